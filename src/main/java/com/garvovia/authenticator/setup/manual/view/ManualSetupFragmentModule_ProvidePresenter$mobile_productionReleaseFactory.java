/*
 * Builds a ManualSetupPresenter from a ManualSetupViewModel by calling the module's
 * providePresenter$mobile_productionRelease. get delegates to the static provideInstance, which
 * takes the view model from its provider and passes it to the proxy method. The proxy method calls
 * the module and refuses a null result. The presenter's only input is the view model.
 */
package com.garvovia.authenticator.setup.manual.view;

import com.garvovia.authenticator.setup.manual.view.presentation.ManualSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory implements Factory<ManualSetupPresenter> {
  private final ManualSetupFragmentModule module;

  private final Provider<ManualSetupViewModel> viewModelProvider;

  public ManualSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory(
      ManualSetupFragmentModule module, Provider<ManualSetupViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ManualSetupPresenter get() {
    return provideInstance(module, viewModelProvider);
  }

  public static ManualSetupPresenter provideInstance(ManualSetupFragmentModule module,
      Provider<ManualSetupViewModel> viewModelProvider) {
    // The view model provider is resolved each time, so the presenter sees the same view model as
    // the fragment only if that provider returns a shared instance.
    return proxyProvidePresenter$mobile_productionRelease(module, viewModelProvider.get());
  }

  public static ManualSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory create(
      ManualSetupFragmentModule module, Provider<ManualSetupViewModel> viewModelProvider) {
    return new ManualSetupFragmentModule_ProvidePresenter$mobile_productionReleaseFactory(module, viewModelProvider);
  }

  public static ManualSetupPresenter proxyProvidePresenter$mobile_productionRelease(
      ManualSetupFragmentModule instance, ManualSetupViewModel viewModel) {
    // A null presenter from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePresenter$mobile_productionRelease(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
