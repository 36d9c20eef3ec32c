/*
 * Supplies QRCodeSetupInteractor instances to Dagger from
 * QRCodeSetupFragmentModule.provideInteractor$mobile_productionRelease, fed with
 * QRCodeSetupUseCases from the stored provider. The call path runs from get() to provideInstance
 * to the proxy method, and the proxy turns a null return into an exception. Unlike the controller
 * factory, this one needs no fragment, so the interactor depends only on the use cases.
 */
package com.garvovia.authenticator.setup.qrcode.view;

import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupInteractor;
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory implements Factory<QRCodeSetupInteractor> {
  private final QRCodeSetupFragmentModule module;

  private final Provider<QRCodeSetupUseCases> useCasesFactoryProvider;

  public QRCodeSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory(
      QRCodeSetupFragmentModule module, Provider<QRCodeSetupUseCases> useCasesFactoryProvider) {
    this.module = module;
    this.useCasesFactoryProvider = useCasesFactoryProvider;
  }

  @Override public QRCodeSetupInteractor get() {
    return provideInstance(module, useCasesFactoryProvider);
  }

  public static QRCodeSetupInteractor provideInstance(QRCodeSetupFragmentModule module,
      Provider<QRCodeSetupUseCases> useCasesFactoryProvider) {
    // The use cases are requested again on each get(), so whether interactors share one use-cases
    // object depends on how that provider is scoped.
    return proxyProvideInteractor$mobile_productionRelease(module, useCasesFactoryProvider.get());
  }

  public static QRCodeSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory create(
      QRCodeSetupFragmentModule module, Provider<QRCodeSetupUseCases> useCasesFactoryProvider) {
    return new QRCodeSetupFragmentModule_ProvideInteractor$mobile_productionReleaseFactory(module, useCasesFactoryProvider);
  }

  public static QRCodeSetupInteractor proxyProvideInteractor$mobile_productionRelease(
      QRCodeSetupFragmentModule instance, QRCodeSetupUseCases useCasesFactory) {
    // A null from the module throws a NullPointerException with this message; any other value is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideInteractor$mobile_productionRelease(useCasesFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
