/*
 * Makes SetupsActivity injectable: the module declares a subcomponent using SetupsActivityModule
 * and binds that subcomponent's builder into Dagger's map of activity injector factories keyed by
 * SetupsActivity's class.
 */
package com.garvovia.authenticator;

import android.app.Activity;

import com.garvovia.authenticator.setup.view.SetupsActivity;
import com.garvovia.authenticator.setup.view.SetupsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeSetupsActivityInjector.SetupsActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSetupsActivityInjector {
  private ActivityInjectionModule_ContributeSetupsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SetupsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetupsActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SetupsActivityModule.class)
  public interface SetupsActivitySubcomponent extends AndroidInjector<SetupsActivity> {
    /**
     * Declared abstract so Dagger supplies its body; AndroidInjector.Builder binds the activity
     * instance into the subcomponent before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SetupsActivity> {}
  }
}
