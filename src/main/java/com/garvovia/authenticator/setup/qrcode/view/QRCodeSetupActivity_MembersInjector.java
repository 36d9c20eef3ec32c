/*
 * Injects QRCodeSetupActivity by handing it the fragment-level DispatchingAndroidInjector through
 * the shared BaseActivity injection helper.
 */
package com.garvovia.authenticator.setup.qrcode.view;

import androidx.fragment.app.Fragment;

import com.garvovia.authenticator.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QRCodeSetupActivity_MembersInjector implements MembersInjector<QRCodeSetupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public QRCodeSetupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<QRCodeSetupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new QRCodeSetupActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(QRCodeSetupActivity instance) {
    // The provider is read only when injectMembers runs, so each injection gets whatever instance
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectSetFragmentInjector(instance, injectorProvider.get());
  }
}
