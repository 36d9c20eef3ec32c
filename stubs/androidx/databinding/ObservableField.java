// Stand-in for androidx.databinding.ObservableField of databinding-runtime (not served here).
package androidx.databinding;

/**
 * A value that notifies its callbacks when it is set to another value.
 */
public class ObservableField<T> extends BaseObservable {

	private T mValue;

	public ObservableField() {
	}

	public T get() {
		return mValue;
	}

	public void set(T value) {
		if (value != mValue) {
			mValue = value;
			notifyChange();
		}
	}
}
