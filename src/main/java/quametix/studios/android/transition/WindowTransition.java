package quametix.studios.android.transition;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Window animations of a switch between two activities, applied through
 * {@link Activity#overridePendingTransition(int, int)}. The animations are named anim resources,
 * looked up in the package of the activity unless the name holds its package
 * ({@code "android:anim/fade_in"}); a missing one means no animation.
 */
public class WindowTransition {

	/*
	 * Members =====================================================================================
	 */

	private final String startEnterAnimation;
	private final String startExitAnimation;
	private final String finishEnterAnimation;
	private final String finishExitAnimation;

	/*
	 * Constructors ================================================================================
	 */

	/**
	 * @param startEnterAnimation  Animation of the started activity.
	 * @param startExitAnimation   Animation of the activity that starts it.
	 * @param finishEnterAnimation Animation of the activity shown again when the started one finishes.
	 * @param finishExitAnimation  Animation of the finishing activity.
	 */
	WindowTransition(final String startEnterAnimation, final String startExitAnimation,
			final String finishEnterAnimation, final String finishExitAnimation) {
		this.startEnterAnimation = startEnterAnimation;
		this.startExitAnimation = startExitAnimation;
		this.finishEnterAnimation = finishEnterAnimation;
		this.finishExitAnimation = finishExitAnimation;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Overrides the window animations of an activity started by the <var>activity</var>. To be
	 * called right after {@link Activity#startActivity(android.content.Intent)}.
	 */
	public void overrideStart(final Activity activity) {
		override(activity, startEnterAnimation, startExitAnimation);
	}

	/**
	 * Overrides the window animations of the finishing <var>activity</var>. To be called right after
	 * {@link Activity#finish()}.
	 */
	public void overrideFinish(final Activity activity) {
		override(activity, finishEnterAnimation, finishExitAnimation);
	}

	/*
	 * Implementation ==============================================================================
	 */

	private static void override(final Activity activity, final String enterAnimation, final String exitAnimation) {
		final Resources resources = activity.getResources();
		final String packageName = activity.getPackageName();
		activity.overridePendingTransition(
				resources.getIdentifier(enterAnimation, "anim", packageName),
				resources.getIdentifier(exitAnimation, "anim", packageName)
		);
	}
}
