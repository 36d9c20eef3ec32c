package quametix.studios.android.fragment.manage;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows fragments in a view container of an activity through {@link FragmentRequest}s. When the
 * activity implements {@link FragmentRequestInterceptor}, it sees each request before it is
 * executed.
 */
public final class FragmentController {

	/*
	 * Static members ==============================================================================
	 */

	/**
	 * Creates a new controller for the fragment manager of the given <var>activity</var>.
	 *
	 * @param activity The activity hosting the fragments.
	 * @return New FragmentController.
	 */
	public static FragmentController create(@NonNull final FragmentActivity activity) {
		return new FragmentController(activity);
	}

	/*
	 * Members =====================================================================================
	 */

	private final FragmentActivity activity;

	private int viewContainerId = View.NO_ID;

	private BaseFragmentFactory factory;

	/*
	 * Constructors ================================================================================
	 */

	private FragmentController(final FragmentActivity activity) {
		this.activity = activity;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Sets the id of the view container in which the requested fragments are shown.
	 */
	public void setViewContainerId(@IdRes final int viewContainerId) {
		this.viewContainerId = viewContainerId;
	}

	/**
	 * Sets the factory that creates the fragments requested by id.
	 *
	 * @see #newRequest(int)
	 */
	public void setFactory(final BaseFragmentFactory factory) {
		this.factory = factory;
	}

	/**
	 * Creates a request for the fragment that the factory of this controller creates for the
	 * <var>fragmentId</var>.
	 */
	public FragmentRequest newRequest(final int fragmentId) {
		return new FragmentRequest(this, fragmentId, null);
	}

	/**
	 * Creates a request for the given <var>fragment</var>.
	 */
	public FragmentRequest newRequest(@NonNull final Fragment fragment) {
		return new FragmentRequest(this, View.NO_ID, fragment);
	}

	/*
	 * Implementation ==============================================================================
	 */

	/**
	 * @see FragmentRequest#execute()
	 */
	boolean execute(final FragmentRequest request) {
		final FragmentManager manager = activity.getSupportFragmentManager();
		if (!request.ignoreLifecycleState && manager.isStateSaved()) {
			return false;
		}
		Fragment fragment = activity instanceof FragmentRequestInterceptor ?
				((FragmentRequestInterceptor) activity).interceptFragmentRequest(request) : null;
		if (fragment == null) {
			fragment = request.fragment != null ? request.fragment :
					(factory != null ? factory.createFragment(request.fragmentId) : null);
		}
		if (fragment == null) {
			throw new IllegalStateException("No fragment to show for id(" + request.fragmentId + ").");
		}
		if (request.enterTransition != null) {
			fragment.setEnterTransition(request.enterTransition);
		}
		if (request.sharedElementEnterTransition != null) {
			fragment.setSharedElementEnterTransition(request.sharedElementEnterTransition);
		}
		final FragmentTransaction transaction = manager.beginTransaction().replace(viewContainerId, fragment);
		for (int i = 0; i < request.sharedElements.size(); i++) {
			transaction.addSharedElement(request.sharedElements.get(i), request.sharedElementNames.get(i));
		}
		if (request.immediate) {
			if (request.ignoreLifecycleState) {
				transaction.commitNowAllowingStateLoss();
			} else {
				transaction.commitNow();
			}
		} else if (request.ignoreLifecycleState) {
			transaction.commitAllowingStateLoss();
		} else {
			transaction.commit();
		}
		return true;
	}
}
