/*
 * Supplies QRCodeSetupPresenter instances to Dagger by passing a ViewModel from the stored
 * provider to QRCodeSetupFragmentModule.providePresenter$mobile_productionRelease. get() delegates
 * to provideInstance, which resolves the ViewModel and calls the proxy method. The proxy refuses a
 * null presenter.
 */
package com.garvovia.authenticator.setup.qrcode.view;

import com.garvovia.authenticator.setup.qrcode.view.presentation.QRCodeSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import quametix.studios.android.arkhitekton.view.ViewModel;

public final class QRCodeSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory implements Factory<QRCodeSetupPresenter> {
  private final QRCodeSetupFragmentModule module;

  /**
   * Declared with the base ViewModel type, so the presenter receives whichever object the graph
   * binds to that type.
   */
  private final Provider<ViewModel> viewModelProvider;

  public QRCodeSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory(
      QRCodeSetupFragmentModule module, Provider<ViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override public QRCodeSetupPresenter get() {
    return provideInstance(module, viewModelProvider);
  }

  public static QRCodeSetupPresenter provideInstance(QRCodeSetupFragmentModule module,
      Provider<ViewModel> viewModelProvider) {
    return proxyProvidePresenter$mobile_productionRelease(module, viewModelProvider.get());
  }

  public static QRCodeSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory create(
      QRCodeSetupFragmentModule module, Provider<ViewModel> viewModelProvider) {
    return new QRCodeSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory(module, viewModelProvider);
  }

  public static QRCodeSetupPresenter proxyProvidePresenter$mobile_productionRelease(
      QRCodeSetupFragmentModule instance, ViewModel viewModel) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null presenter.
    return Preconditions.checkNotNull(instance.providePresenter$mobile_productionRelease(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
