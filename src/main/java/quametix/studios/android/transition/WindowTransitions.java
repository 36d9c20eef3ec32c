package quametix.studios.android.transition;

/**
 * Predefined {@link WindowTransition}s.
 */
public final class WindowTransitions {

	/**
	 * The started activity slides in to the top while the caller scales out; on finish the caller
	 * scales back in while the finishing activity slides out to the bottom. Uses the app's anim
	 * resources {@code window_slide_to_top_in}, {@code window_scale_out}, {@code window_scale_in}
	 * and {@code window_slide_to_bottom_out}.
	 */
	public static final WindowTransition SLIDE_TO_TOP_AND_SCALE_OUT = new WindowTransition(
			"window_slide_to_top_in", "window_scale_out",
			"window_scale_in", "window_slide_to_bottom_out"
	);

	/**
	 * The activities cross-fade, both on start and on finish.
	 */
	public static final WindowTransition CROSS_FADE = new WindowTransition(
			"android:anim/fade_in", "android:anim/fade_out",
			"android:anim/fade_in", "android:anim/fade_out"
	);

	private WindowTransitions() {
	}
}
