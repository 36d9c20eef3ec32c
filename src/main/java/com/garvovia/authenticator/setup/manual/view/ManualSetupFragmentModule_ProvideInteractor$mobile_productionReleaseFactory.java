/*
 * Builds a ManualSetupInteractor by passing a SetupUseCases from its provider to the module's
 * provideInteractor$mobile_productionRelease. get delegates to the static provideInstance, which
 * resolves the provider and calls the proxy method. The proxy method invokes the module and
 * rejects null. Unlike the controller factory, no fragment is involved, so the interactor depends
 * only on the use cases.
 */
package com.garvovia.authenticator.setup.manual.view;

import com.garvovia.authenticator.setup.interaction.SetupUseCases;
import com.garvovia.authenticator.setup.manual.interaction.ManualSetupInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory implements Factory<ManualSetupInteractor> {
  private final ManualSetupFragmentModule module;

  private final Provider<SetupUseCases> useCasesFactoryProvider;

  public ManualSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory(
      ManualSetupFragmentModule module, Provider<SetupUseCases> useCasesFactoryProvider) {
    this.module = module;
    this.useCasesFactoryProvider = useCasesFactoryProvider;
  }

  @Override
  public ManualSetupInteractor get() {
    return provideInstance(module, useCasesFactoryProvider);
  }

  public static ManualSetupInteractor provideInstance(ManualSetupFragmentModule module,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    // The use cases are fetched anew on each call, so every get may build a separate interactor
    // unless the provider is scoped.
    return proxyProvideInteractor$mobile_productionRelease(module, useCasesFactoryProvider.get());
  }

  public static ManualSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory create(
      ManualSetupFragmentModule module, Provider<SetupUseCases> useCasesFactoryProvider) {
    return new ManualSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory(module, useCasesFactoryProvider);
  }

  public static ManualSetupInteractor proxyProvideInteractor$mobile_productionRelease(
      ManualSetupFragmentModule instance, SetupUseCases useCasesFactory) {
    // A null interactor from the module throws a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideInteractor$mobile_productionRelease(useCasesFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
