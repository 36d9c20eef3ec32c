/*
 * Fills in the members a ManualSetupActivity inherits from its base activity, giving it the
 * dispatching fragment injector its fragments use for injection.
 */
package com.garvovia.authenticator.setup.manual.view;

import androidx.fragment.app.Fragment;

import com.garvovia.authenticator.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManualSetupActivity_MembersInjector implements MembersInjector<ManualSetupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public ManualSetupActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<ManualSetupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new ManualSetupActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(ManualSetupActivity instance) {
    // The provider is read on each injectMembers call, not at construction, so the activity gets
    // whatever injector the provider yields then; the setter itself lives in
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectSetFragmentInjector(instance, injectorProvider.get());
  }
}
