/*
 * Declares a Dagger module that registers a subcomponent for injecting SetupsFragment, configured
 * by SetupsFragmentModule. The binding below maps SetupsFragment.class to that subcomponent's
 * Builder. Android injection uses that entry to pick the right factory when a SetupsFragment is
 * injected.
 */
package com.garvovia.authenticator.setup.view;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease.SetupsFragmentSubcomponent.class
)
public abstract class SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease {
  private SetupsActivityModule_ContributeSetupsFragmentInjector$mobile_productionRelease() {}

  @Subcomponent(
      modules = {
          SetupsFragmentModule.class
      }
  )
  public interface SetupsFragmentSubcomponent extends AndroidInjector<SetupsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetupsFragment> {
    }
  }

  /**
   * Without this map entry, no injector factory exists for the SetupsFragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(SetupsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SetupsFragmentSubcomponent.Builder builder);
}
