package quametix.studios.android.transition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Transition that navigates to an activity and back from it. {@link #start(Activity)} and
 * {@link #finish(Activity)} run the {@link #onStart(Activity)} and {@link #onFinish(Activity)}
 * hooks, which subclasses override to apply their own window transitions.
 */
public class NavigationalCompatTransition {

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Class of the activity started by this transition.
	 */
	private final Class<? extends Activity> activityClass;

	/**
	 * Extras put into the intent of {@link #createIntent(Context)}, created on first request.
	 */
	private Bundle intentExtras;

	/*
	 * Constructors ================================================================================
	 */

	/**
	 * Creates a new transition to the activity of the given class.
	 *
	 * @param activityClass Class of the activity to be started.
	 */
	public NavigationalCompatTransition(@NonNull final Class<? extends Activity> activityClass) {
		this.activityClass = activityClass;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Returns the extras to be put into the intent starting the activity. Extras put into the
	 * returned bundle reach the started activity.
	 *
	 * @return Bundle of the intent extras, the same on each call.
	 */
	@NonNull
	public Bundle intentExtras() {
		if (intentExtras == null) {
			intentExtras = new Bundle();
		}
		return intentExtras;
	}

	/**
	 * Creates the intent that starts the activity of this transition, with the
	 * {@link #intentExtras()}.
	 *
	 * @param context The context from which the activity is started.
	 * @return New intent.
	 */
	@NonNull
	public Intent createIntent(@NonNull final Context context) {
		final Intent intent = new Intent(context, activityClass);
		if (intentExtras != null) {
			intent.putExtras(intentExtras);
		}
		return intent;
	}

	/**
	 * Starts this transition from the given <var>caller</var> activity.
	 *
	 * @see #onStart(Activity)
	 */
	public void start(@NonNull final Activity caller) {
		onStart(caller);
	}

	/**
	 * Starts this transition from the activity of the given <var>caller</var> fragment.
	 *
	 * @see #start(Activity)
	 */
	public void start(@NonNull final Fragment caller) {
		start(caller.requireActivity());
	}

	/**
	 * Finishes the given <var>caller</var> activity with this transition.
	 *
	 * @see #onFinish(Activity)
	 */
	public void finish(@NonNull final Activity caller) {
		onFinish(caller);
	}

	/*
	 * Hooks =======================================================================================
	 */

	/**
	 * Invoked to start the activity from the <var>caller</var>. Starts it with the intent of
	 * {@link #createIntent(Context)}.
	 */
	protected void onStart(@NonNull final Activity caller) {
		caller.startActivity(createIntent(caller));
	}

	/**
	 * Invoked to finish the <var>caller</var> activity. Finishes it.
	 */
	protected void onFinish(@NonNull final Activity caller) {
		caller.finish();
	}
}
