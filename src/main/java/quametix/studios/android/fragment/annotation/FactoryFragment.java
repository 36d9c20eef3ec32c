package quametix.studios.android.fragment.annotation;

import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static int field of a {@link quametix.studios.android.fragment.manage.BaseFragmentFactory}
 * as the id of a fragment the factory creates. The value of the field is the fragment id.
 *
 * @see FragmentAnnotations#setEnabled(boolean)
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FactoryFragment {

	/**
	 * Class of the fragment to be instantiated for the id. It needs a public no-argument constructor.
	 */
	Class<? extends Fragment> value();
}
