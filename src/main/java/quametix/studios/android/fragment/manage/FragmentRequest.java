package quametix.studios.android.fragment.manage;

import android.transition.Transition;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to show a fragment in the view container of a {@link FragmentController}, either a
 * given fragment or the one its factory creates for an id. Options are set through the chained
 * setters, then {@link #execute()} runs it.
 */
public final class FragmentRequest {

	/*
	 * Members =====================================================================================
	 */

	final FragmentController controller;
	final int fragmentId;
	final Fragment fragment;
	boolean ignoreLifecycleState;
	boolean immediate;
	Transition enterTransition;
	Transition sharedElementEnterTransition;
	final List<View> sharedElements = new ArrayList<>(1);
	final List<String> sharedElementNames = new ArrayList<>(1);

	/*
	 * Constructors ================================================================================
	 */

	FragmentRequest(final FragmentController controller, final int fragmentId, final Fragment fragment) {
		this.controller = controller;
		this.fragmentId = fragmentId;
		this.fragment = fragment;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Returns the id of the requested fragment.
	 *
	 * @return The id given to {@link FragmentController#newRequest(int)}, or {@link View#NO_ID}
	 * for a request of a given fragment.
	 */
	public int fragmentId() {
		return fragmentId;
	}

	/**
	 * Sets whether to execute the request even when the state of the fragment manager has already
	 * been saved, at the risk of losing the change. By default such a request is not executed.
	 *
	 * @return This request to allow methods chaining.
	 */
	public FragmentRequest ignoreLifecycleState(final boolean ignore) {
		this.ignoreLifecycleState = ignore;
		return this;
	}

	/**
	 * Sets whether to commit the request at once, rather than asynchronously (the default).
	 *
	 * @return This request to allow methods chaining.
	 */
	public FragmentRequest immediate(final boolean immediate) {
		this.immediate = immediate;
		return this;
	}

	/**
	 * Sets the enter transition of the requested fragment.
	 *
	 * @return This request to allow methods chaining.
	 * @see Fragment#setEnterTransition(Object)
	 */
	public FragmentRequest enterTransition(@Nullable final Transition transition) {
		this.enterTransition = transition;
		return this;
	}

	/**
	 * Adds a shared element that is mapped to the view named <var>name</var> in the requested
	 * fragment.
	 *
	 * @return This request to allow methods chaining.
	 * @see androidx.fragment.app.FragmentTransaction#addSharedElement(View, String)
	 */
	public FragmentRequest sharedElement(final View view, final String name) {
		sharedElements.add(view);
		sharedElementNames.add(name);
		return this;
	}

	/**
	 * Sets the transition of the shared elements entering with the requested fragment.
	 *
	 * @return This request to allow methods chaining.
	 * @see Fragment#setSharedElementEnterTransition(Object)
	 */
	public FragmentRequest sharedElementEnterTransition(@Nullable final Transition transition) {
		this.sharedElementEnterTransition = transition;
		return this;
	}

	/**
	 * Executes this request: the {@link FragmentRequestInterceptor} of the controller's activity
	 * sees it first, then the fragment replaces the content of the view container.
	 *
	 * @return {@code True} if executed, {@code false} if not, because the state of the fragment
	 * manager was saved and the lifecycle state is not ignored.
	 * @throws IllegalStateException If there is no fragment to show, as the factory has none for the id.
	 */
	public boolean execute() {
		return controller.execute(this);
	}
}
