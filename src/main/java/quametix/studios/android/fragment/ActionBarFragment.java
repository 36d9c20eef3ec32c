package quametix.studios.android.fragment;

import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.TransitionRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;

import quametix.studios.android.fragment.annotation.ActionBarOptions;
import quametix.studios.android.fragment.annotation.ActionModeOptions;
import quametix.studios.android.fragment.annotation.ContentView;
import quametix.studios.android.fragment.annotation.FragmentAnnotations;
import quametix.studios.android.fragment.util.FragmentUtils;

/**
 * A Fragment that inflates its view from {@link ContentView}, applies {@link ActionBarOptions} to
 * the action bar of its hosting activity and may start an action mode with the menu of its
 * {@link ActionModeOptions}. The annotations are read only while
 * {@link FragmentAnnotations#isEnabled()}.
 */
public class ActionBarFragment extends Fragment {

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Action mode started by {@link #startActionMode()}, {@code null} when not in action mode.
	 */
	private ActionMode actionMode;

	/**
	 * Callback of the action mode: inflates the menu and hands its item clicks to
	 * {@link #onOptionsItemSelected(MenuItem)}.
	 */
	private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

		@Override
		public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
			final ActionModeOptions options = findAnnotation(ActionModeOptions.class);
			if (options != null && options.menu() != 0) {
				mode.getMenuInflater().inflate(options.menu(), menu);
			}
			return true;
		}

		@Override
		public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
			return false;
		}

		@Override
		public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
			return onOptionsItemSelected(item);
		}

		@Override
		public void onDestroyActionMode(final ActionMode mode) {
			actionMode = null;
			onActionModeFinished();
		}
	};

	/*
	 * Lifecycle ===================================================================================
	 */

	/**
	 * Inflates the layout named by {@link ContentView}, if any.
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		final ContentView contentView = findAnnotation(ContentView.class);
		return contentView != null ?
				inflater.inflate(contentView.value(), container, false) :
				super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Applies {@link ActionBarOptions}, if any, to the action bar of the hosting activity.
	 */
	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final ActionBarOptions options = findAnnotation(ActionBarOptions.class);
		final ActionBarDelegate delegate = options != null ? ActionBarDelegate.create(requireActivity()) : null;
		if (delegate != null) {
			if (options.homeAsUp() != 0) {
				delegate.setDisplayHomeAsUpEnabled(options.homeAsUp() > 0);
			}
			if (options.homeAsUpIndicator() != 0) {
				delegate.setHomeAsUpVectorIndicator(options.homeAsUpIndicator());
			}
		}
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Starts an action mode with the menu of {@link ActionModeOptions} in the hosting
	 * {@link AppCompatActivity}. Its item clicks go to {@link #onOptionsItemSelected(MenuItem)}.
	 *
	 * @return {@code True} if the action mode has been started, {@code false} otherwise.
	 * @see #onActionModeStarted(ActionMode)
	 */
	public boolean startActionMode() {
		final ActionMode mode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
		if (mode != null) {
			this.actionMode = mode;
			onActionModeStarted(mode);
		}
		return mode != null;
	}

	/**
	 * Called once the action mode requested by {@link #startActionMode()} has been started.
	 *
	 * @param actionMode The started action mode, also returned by {@link #getActionMode()}.
	 */
	protected void onActionModeStarted(@NonNull final ActionMode actionMode) {
	}

	/**
	 * Returns whether this fragment is in action mode.
	 *
	 * @return {@code True} if an action mode started by this fragment is active.
	 */
	public boolean isInActionMode() {
		return actionMode != null;
	}

	/**
	 * Returns the action mode started by {@link #startActionMode()}.
	 *
	 * @return The active action mode, or {@code null} if not in action mode.
	 */
	@Nullable
	public ActionMode getActionMode() {
		return actionMode;
	}

	/**
	 * Finishes the current action mode, if any.
	 *
	 * @see #onActionModeFinished()
	 */
	public void finishActionMode() {
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	/**
	 * Called when the action mode of this fragment has finished, whether by
	 * {@link #finishActionMode()} or by the user.
	 */
	protected void onActionModeFinished() {
	}

	/**
	 * Called when a view of this fragment has been clicked (the click bindings route here).
	 *
	 * @param view The clicked view.
	 */
	public void onViewClick(@NonNull final View view) {
	}

	/**
	 * Inflates a framework transition with the context of this fragment.
	 *
	 * @param resource Resource id of the transition.
	 * @return The transition, or {@code null} if it could not be inflated.
	 * @see FragmentUtils#inflateTransition(android.content.Context, int)
	 */
	@Nullable
	protected Transition inflateTransition(@TransitionRes final int resource) {
		return FragmentUtils.inflateTransition(requireContext(), resource);
	}

	/*
	 * Implementation ==============================================================================
	 */

	/**
	 * Returns the annotation of this fragment's class, or {@code null} if absent or if the
	 * annotations are disabled.
	 */
	private <A extends Annotation> A findAnnotation(final Class<A> classOfAnnotation) {
		return FragmentAnnotations.isEnabled() ? getClass().getAnnotation(classOfAnnotation) : null;
	}
}
