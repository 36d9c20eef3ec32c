/*
 * Registers a subcomponent that injects ManualSetupFragment instances, using
 * ManualSetupFragmentModule for its bindings. It then puts that subcomponent's builder into a map
 * of fragment injector factories keyed by ManualSetupFragment.class, where a dispatching injector
 * can find it.
 */
package com.garvovia.authenticator.setup.manual.view;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease.ManualSetupFragmentSubcomponent.class)
public abstract class ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease {

  @Subcomponent(modules = ManualSetupFragmentModule.class)
  public interface ManualSetupFragmentSubcomponent extends AndroidInjector<ManualSetupFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManualSetupFragment> {}
  }

  private ManualSetupActivityModule_ContributeManualSetupFragmentInjector$mobile_productionRelease() {}

  /**
   * The builder is bound directly as the factory, since AndroidInjector.Builder implements
   * AndroidInjector.Factory, so no adapter is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(ManualSetupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ManualSetupFragmentSubcomponent.Builder builder);
}
