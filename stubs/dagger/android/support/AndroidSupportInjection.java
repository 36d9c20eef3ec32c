// Stand-in for dagger.android.support.AndroidSupportInjection of dagger-android-support, whose
// served versions take the old support library's Fragment instead of androidx's.
package dagger.android.support;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Injects core Android types from androidx.
 */
public final class AndroidSupportInjection {

	private static final String TAG = "dagger.android.support";

	/**
	 * Injects {@code fragment} with the injector of the first parent fragment that implements
	 * {@link HasSupportFragmentInjector}, else of its activity, else of its application.
	 *
	 * @throws IllegalArgumentException if none of them implements it
	 */
	public static void inject(Fragment fragment) {
		checkNotNull(fragment, "fragment");
		final HasSupportFragmentInjector hasSupportFragmentInjector = findHasFragmentInjector(fragment);
		if (Log.isLoggable(TAG, Log.DEBUG)) {
			Log.d(TAG, String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), hasSupportFragmentInjector.getClass().getCanonicalName()));
		}
		final AndroidInjector<Fragment> fragmentInjector = hasSupportFragmentInjector.supportFragmentInjector();
		checkNotNull(fragmentInjector, "%s.supportFragmentInjector() returned null", hasSupportFragmentInjector.getClass());
		fragmentInjector.inject(fragment);
	}

	private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
		Fragment parentFragment = fragment;
		while ((parentFragment = parentFragment.getParentFragment()) != null) {
			if (parentFragment instanceof HasSupportFragmentInjector) {
				return (HasSupportFragmentInjector) parentFragment;
			}
		}
		final Activity activity = fragment.getActivity();
		if (activity instanceof HasSupportFragmentInjector) {
			return (HasSupportFragmentInjector) activity;
		}
		if (activity.getApplication() instanceof HasSupportFragmentInjector) {
			return (HasSupportFragmentInjector) activity.getApplication();
		}
		throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
	}

	private AndroidSupportInjection() {
	}
}
