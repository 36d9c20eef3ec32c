/*
 * Makes ManualSetupActivity injectable: the module declares a subcomponent whose bindings come
 * from ManualSetupActivityModule and puts that subcomponent's builder into Dagger's map of
 * activity injector factories under the ManualSetupActivity class key, so a dispatching injector
 * can pick it for that activity.
 */
package com.garvovia.authenticator;

import android.app.Activity;

import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity;
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeManualSetupActivityInjector.ManualSetupActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeManualSetupActivityInjector {
  /**
   * Private constructor: Dagger reads only the annotations and the abstract binding, so no
   * instance is ever made.
   */
  private ActivityInjectionModule_ContributeManualSetupActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ManualSetupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ManualSetupActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ManualSetupActivityModule.class)
  public interface ManualSetupActivitySubcomponent extends AndroidInjector<ManualSetupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManualSetupActivity> {}
  }
}
