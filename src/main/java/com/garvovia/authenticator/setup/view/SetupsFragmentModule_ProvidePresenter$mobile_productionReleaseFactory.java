/*
 * Supplies SetupsPresenter instances to Dagger by passing a SetupsViewModel to
 * SetupsFragmentModule.providePresenter$mobile_productionRelease. get() resolves the view model
 * through provideInstance and hands it to the proxy method, which rejects a null presenter.
 */
package com.garvovia.authenticator.setup.view;

import com.garvovia.authenticator.setup.view.presentation.SetupsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupsFragmentModule_ProvidePresenter$mobile_productionReleaseFactory implements Factory<SetupsPresenter> {
  private final SetupsFragmentModule module;

  /**
   * Typed as SetupsViewModel, the type that SetupsFragmentModule.provideViewModel returns. The QR
   * code presenter factory takes the base ViewModel instead.
   */
  private final Provider<SetupsViewModel> viewModelProvider;

  public SetupsFragmentModule_ProvidePresenter$mobile_productionReleaseFactory(
      SetupsFragmentModule module, Provider<SetupsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override public SetupsPresenter get() {
    return provideInstance(module, viewModelProvider);
  }

  public static SetupsPresenter provideInstance(SetupsFragmentModule module,
      Provider<SetupsViewModel> viewModelProvider) {
    // The view model provider is read on every call, and the module method runs once per get().
    return proxyProvidePresenter$mobile_productionRelease(module, viewModelProvider.get());
  }

  public static SetupsFragmentModule_ProvidePresenter$mobile_productionReleaseFactory create(
      SetupsFragmentModule module, Provider<SetupsViewModel> viewModelProvider) {
    return new SetupsFragmentModule_ProvidePresenter$mobile_productionReleaseFactory(module, viewModelProvider);
  }

  public static SetupsPresenter proxyProvidePresenter$mobile_productionRelease(
      SetupsFragmentModule instance, SetupsViewModel viewModel) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter$mobile_productionRelease(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
