/*
 * Makes IntroActivity injectable: the module declares a subcomponent built from
 * IntroActivityModule and binds that subcomponent's builder into a Dagger map of injector
 * factories keyed by activity class, where a dispatching injector can find it when an
 * IntroActivity is injected.
 */
package com.garvovia.authenticator;

import android.app.Activity;

import com.garvovia.authenticator.intro.view.IntroActivity;
import com.garvovia.authenticator.intro.view.IntroActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributeIntroActivityInjector.IntroActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeIntroActivityInjector {
  private ActivityInjectionModule_ContributeIntroActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IntroActivitySubcomponent.Builder builder);

  @Subcomponent(modules = IntroActivityModule.class)
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {}
  }
}
