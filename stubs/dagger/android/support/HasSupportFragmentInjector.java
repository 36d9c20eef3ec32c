// Stand-in for dagger.android.support.HasSupportFragmentInjector of dagger-android-support, whose
// served versions take the old support library's Fragment instead of androidx's.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Provides an {@link AndroidInjector} of {@link Fragment}s.
 */
public interface HasSupportFragmentInjector {

	/**
	 * Returns an {@link AndroidInjector} of {@link Fragment}s.
	 */
	AndroidInjector<Fragment> supportFragmentInjector();
}
