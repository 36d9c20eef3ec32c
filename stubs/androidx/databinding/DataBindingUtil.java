// Stand-in for androidx.databinding.DataBindingUtil of databinding-runtime (not served here): the
// mapper lookup that the generated bind(view) methods go through.
package androidx.databinding;

import android.view.View;

/**
 * Finds bindings through the app's generated {@link DataBinderMapperImpl}.
 */
public class DataBindingUtil {

	private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
	private static DataBindingComponent sDefaultComponent = null;

	private DataBindingUtil() {
	}

	public static DataBindingComponent getDefaultComponent() {
		return sDefaultComponent;
	}

	@SuppressWarnings("unchecked")
	static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
		return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
	}
}
