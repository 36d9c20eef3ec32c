/*
 * Injects SetupsActivity with the fragment-level DispatchingAndroidInjector through the shared
 * BaseActivity helper, the same way QRCodeSetupActivity is injected.
 */
package com.garvovia.authenticator.setup.view;

import androidx.fragment.app.Fragment;

import com.garvovia.authenticator.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SetupsActivity_MembersInjector implements MembersInjector<SetupsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public SetupsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<SetupsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new SetupsActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(SetupsActivity instance) {
    // The dispatching injector is pulled from the provider only when injection runs, not when this
    // injector object is created.
    BaseActivity_MembersInjector.injectSetFragmentInjector(instance, injectorProvider.get());
  }
}
