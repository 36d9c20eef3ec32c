// Stand-in for androidx.databinding.BaseObservable of databinding-runtime (not served here).
package androidx.databinding;

/**
 * An {@link Observable} that notifies its callbacks of a change of one or all properties.
 */
public class BaseObservable implements Observable {

	private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
			new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
				@Override
				public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int arg, Void notUsed) {
					callback.onPropertyChanged(sender, arg);
				}
			};

	private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

	@Override
	public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		synchronized (this) {
			if (mCallbacks == null) {
				mCallbacks = new CallbackRegistry<>(NOTIFIER);
			}
		}
		mCallbacks.add(callback);
	}

	@Override
	public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
		synchronized (this) {
			if (mCallbacks == null) {
				return;
			}
		}
		mCallbacks.remove(callback);
	}

	/**
	 * Notifies a change of all properties (id 0).
	 */
	public void notifyChange() {
		notifyPropertyChanged(0);
	}

	public void notifyPropertyChanged(int fieldId) {
		synchronized (this) {
			if (mCallbacks == null) {
				return;
			}
		}
		mCallbacks.notifyCallbacks(this, fieldId, null);
	}
}
