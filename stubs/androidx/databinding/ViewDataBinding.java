// Stand-in for androidx.databinding.ViewDataBinding of databinding-runtime (not served here):
// only the members the generated binding classes of this app call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Base of the generated bindings: maps the tagged views of a layout, re-evaluates the binding
 * expressions on the main thread after a change and follows the observable fields they read.
 */
public abstract class ViewDataBinding extends BaseObservable {

	private static final String BINDING_TAG_PREFIX = "binding_";

	private final View mRoot;
	private final WeakPropertyListener[] mLocalFieldObservers;
	private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
	private boolean mPendingRebind;
	private boolean mIsExecutingPendingBindings;

	private final Runnable mRebindRunnable = new Runnable() {
		@Override
		public void run() {
			synchronized (ViewDataBinding.this) {
				mPendingRebind = false;
			}
			if (!mRoot.isAttachedToWindow()) {
				// Bindings wait until the root is attached again.
				mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
				mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
				return;
			}
			executePendingBindings();
		}
	};

	private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
		@Override
		public void onViewAttachedToWindow(View v) {
			mRebindRunnable.run();
			v.removeOnAttachStateChangeListener(this);
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
		}
	};

	protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
		mRoot = root;
		mLocalFieldObservers = new WeakPropertyListener[localFieldCount];
	}

	/**
	 * Holds the included layouts of a binding; none of this app's layouts include any.
	 */
	protected static class IncludedLayouts {
	}

	/**
	 * Looks up the binding of {@code view} for {@code layoutId} through the data binder mappers.
	 */
	protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
		return DataBindingUtil.bind(bindingComponent, view, layoutId);
	}

	/**
	 * Returns the binding set on {@code view} by {@link #setRootTag}, or null.
	 */
	static ViewDataBinding getBinding(View view) {
		return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
	}

	/**
	 * Collects the views of a processed layout: the root (tag {@code layout/<name>_<n>}), the views
	 * tagged {@code binding_<n>} and the views with an id of {@code viewsWithIds}, each at its index.
	 */
	protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
		Object[] bindings = new Object[numBindings];
		mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
		return bindings;
	}

	private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
		if (getBinding(view) != null) {
			return;
		}
		final Object objTag = view.getTag();
		final String tag = objTag instanceof String ? (String) objTag : null;
		int index = -1;
		if (isRoot && tag != null && tag.startsWith("layout")) {
			final int underscoreIndex = tag.lastIndexOf('_');
			if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
				index = Integer.parseInt(tag.substring(underscoreIndex + 1));
			}
		} else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
			index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
		} else if (view.getId() > 0 && viewsWithIds != null) {
			index = viewsWithIds.get(view.getId(), -1);
		}
		if (index >= 0 && bindings[index] == null) {
			bindings[index] = view;
		}
		if (view instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				mapBindings(bindingComponent, viewGroup.getChildAt(i), bindings, includes, viewsWithIds, false);
			}
		}
	}

	private static boolean isNumeric(String s, int start) {
		if (start >= s.length()) {
			return false;
		}
		for (int i = start; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Marks the root view as bound by this binding.
	 */
	protected void setRootTag(View view) {
		view.setTag(this);
	}

	public abstract void invalidateAll();

	public abstract boolean hasPendingBindings();

	public abstract boolean setVariable(int variableId, Object value);

	protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

	protected abstract void executeBindings();

	/**
	 * Schedules the pending bindings for the next pass of the main thread.
	 */
	protected void requestRebind() {
		synchronized (this) {
			if (mPendingRebind) {
				return;
			}
			mPendingRebind = true;
		}
		mUIThreadHandler.post(mRebindRunnable);
	}

	/**
	 * Evaluates the pending bindings now; must run on the main thread.
	 */
	public void executePendingBindings() {
		if (mIsExecutingPendingBindings) {
			requestRebind();
			return;
		}
		if (!hasPendingBindings()) {
			return;
		}
		mIsExecutingPendingBindings = true;
		executeBindings();
		mIsExecutingPendingBindings = false;
	}

	/**
	 * Stops following every observable field this binding registered.
	 */
	public void unbind() {
		for (int i = 0; i < mLocalFieldObservers.length; i++) {
			unregisterFrom(i);
		}
	}

	/**
	 * Follows {@code observable} as the local field {@code localFieldId}, replacing the one followed
	 * before. Returns whether the registration changed.
	 */
	protected boolean updateRegistration(int localFieldId, Observable observable) {
		if (observable == null) {
			return unregisterFrom(localFieldId);
		}
		final WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
		if (listener != null) {
			if (listener.mTarget == observable) {
				return false;
			}
			unregisterFrom(localFieldId);
		}
		final WeakPropertyListener added = new WeakPropertyListener(this, localFieldId, observable);
		mLocalFieldObservers[localFieldId] = added;
		observable.addOnPropertyChangedCallback(added);
		return true;
	}

	protected boolean unregisterFrom(int localFieldId) {
		final WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
		if (listener == null) {
			return false;
		}
		mLocalFieldObservers[localFieldId] = null;
		listener.mTarget.removeOnPropertyChangedCallback(listener);
		return true;
	}

	private void handleFieldChange(int localFieldId, Object object, int fieldId) {
		if (onFieldChange(localFieldId, object, fieldId)) {
			requestRebind();
		}
	}

	/**
	 * Forwards the changes of one observable field without keeping the binding alive.
	 */
	private static class WeakPropertyListener extends Observable.OnPropertyChangedCallback {

		private final WeakReference<ViewDataBinding> mBinding;
		private final int mLocalFieldId;
		final Observable mTarget;

		WeakPropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
			mBinding = new WeakReference<>(binding);
			mLocalFieldId = localFieldId;
			mTarget = target;
		}

		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			final ViewDataBinding binding = mBinding.get();
			if (binding == null) {
				sender.removeOnPropertyChangedCallback(this);
			} else if (sender == mTarget) {
				binding.handleFieldChange(mLocalFieldId, sender, propertyId);
			}
		}
	}
}
