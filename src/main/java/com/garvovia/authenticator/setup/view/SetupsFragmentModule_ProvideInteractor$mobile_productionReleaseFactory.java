/*
 * Supplies SetupsInteractor instances to Dagger from
 * SetupsFragmentModule.provideInteractor$mobile_productionRelease, given SetupUseCases from the
 * stored provider. get() calls provideInstance, which resolves the use cases and passes them to
 * the proxy method. The flow mirrors the QR code interactor factory, with SetupUseCases in place
 * of QRCodeSetupUseCases.
 */
package com.garvovia.authenticator.setup.view;

import com.garvovia.authenticator.setup.interaction.SetupUseCases;
import com.garvovia.authenticator.setup.interaction.SetupsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupsFragmentModule_ProvideInteractor$mobile_productionReleaseFactory implements Factory<SetupsInteractor> {
  private final SetupsFragmentModule module;

  private final Provider<SetupUseCases> useCasesFactoryProvider;

  public SetupsFragmentModule_ProvideInteractor$mobile_productionReleaseFactory(
      SetupsFragmentModule module, Provider<SetupUseCases> useCasesFactoryProvider) {
    this.module = module;
    this.useCasesFactoryProvider = useCasesFactoryProvider;
  }

  @Override public SetupsInteractor get() {
    return provideInstance(module, useCasesFactoryProvider);
  }

  public static SetupsInteractor provideInstance(SetupsFragmentModule module,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    // The use cases are fetched anew on each call, so sharing between interactors depends on that
    // provider's scoping.
    return proxyProvideInteractor$mobile_productionRelease(module, useCasesFactoryProvider.get());
  }

  public static SetupsFragmentModule_ProvideInteractor$mobile_productionReleaseFactory create(
      SetupsFragmentModule module, Provider<SetupUseCases> useCasesFactoryProvider) {
    return new SetupsFragmentModule_ProvideInteractor$mobile_productionReleaseFactory(module, useCasesFactoryProvider);
  }

  public static SetupsInteractor proxyProvideInteractor$mobile_productionRelease(
      SetupsFragmentModule instance, SetupUseCases useCasesFactory) {
    // A null interactor from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideInteractor$mobile_productionRelease(useCasesFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
