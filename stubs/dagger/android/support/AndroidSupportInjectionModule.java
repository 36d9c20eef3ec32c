// Stand-in for dagger.android.support.AndroidSupportInjectionModule of dagger-android-support,
// whose served versions bind the old support library's Fragment instead of androidx's.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

/**
 * Declares the (possibly empty) maps of androidx {@link Fragment} injector factories, besides
 * those of {@link AndroidInjectionModule}.
 */
@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

	@Multibinds
	abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> supportFragmentInjectorFactories();

	@Multibinds
	abstract Map<String, AndroidInjector.Factory<? extends Fragment>> supportFragmentInjectorFactoriesWithStringKeys();

	private AndroidSupportInjectionModule() {
	}
}
