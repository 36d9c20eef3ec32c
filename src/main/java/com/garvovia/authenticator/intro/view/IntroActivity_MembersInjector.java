/*
 * Injects an IntroActivity by passing it a fragment injector taken from the provider, through
 * BaseActivity_MembersInjector.injectSetFragmentInjector.
 */
package com.garvovia.authenticator.intro.view;

import androidx.fragment.app.Fragment;

import com.garvovia.authenticator.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public IntroActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new IntroActivity_MembersInjector(injectorProvider);}

  @Override
  public void injectMembers(IntroActivity instance) {
    // The provider's get runs on every injection, so whatever it returns at that moment is what
    // the activity is given.
    BaseActivity_MembersInjector.injectSetFragmentInjector(instance, injectorProvider.get());
  }
}
