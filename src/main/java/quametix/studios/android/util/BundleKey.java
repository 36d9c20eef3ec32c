package quametix.studios.android.util;

import androidx.annotation.NonNull;

/**
 * Factory of keys for values put into bundles.
 */
public final class BundleKey {

	private BundleKey() {
	}

	/**
	 * Creates a key for an argument of the given <var>owner</var> class.
	 *
	 * @param owner The class that reads the argument.
	 * @param name  The name of the argument.
	 * @return Key unique to the <var>owner</var> and <var>name</var>.
	 */
	@NonNull
	public static String argument(@NonNull final Class<?> owner, @NonNull final String name) {
		return owner.getName() + ".ARGUMENT." + name;
	}
}
