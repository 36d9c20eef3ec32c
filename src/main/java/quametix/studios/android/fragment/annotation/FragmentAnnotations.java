package quametix.studios.android.fragment.annotation;

/**
 * Global switch for the processing of the fragment annotations ({@link ContentView},
 * {@link ActionBarOptions}, {@link ActionModeOptions} and {@link FactoryFragment}). Processing is
 * disabled until enabled here, and the annotations are then ignored.
 */
public final class FragmentAnnotations {

	/*
	 * Static members ==============================================================================
	 */

	private static volatile boolean enabled;

	/*
	 * Constructors ================================================================================
	 */

	private FragmentAnnotations() {
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Enables or disables the processing of the fragment annotations.
	 *
	 * @param enabled {@code True} to process the annotations, {@code false} to ignore them.
	 */
	public static void setEnabled(final boolean enabled) {
		FragmentAnnotations.enabled = enabled;
	}

	/**
	 * Returns whether the fragment annotations are processed.
	 *
	 * @return {@code True} if enabled, {@code false} otherwise.
	 * @see #setEnabled(boolean)
	 */
	public static boolean isEnabled() {
		return enabled;
	}
}
