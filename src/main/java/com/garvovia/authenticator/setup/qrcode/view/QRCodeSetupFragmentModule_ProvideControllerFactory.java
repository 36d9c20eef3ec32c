/*
 * Supplies QRCodeSetupController instances to Dagger by calling
 * QRCodeSetupFragmentModule.provideController with the fragment and the use cases. get() goes
 * through provideInstance, which resolves both providers and hands their values to
 * proxyProvideController. That last step rejects a null result. create() builds a factory from a
 * module and two providers, and the static methods let callers skip the Factory object altogether.
 */
package com.garvovia.authenticator.setup.qrcode.view;

import com.garvovia.authenticator.setup.qrcode.control.QRCodeSetupController;
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeSetupFragmentModule_ProvideControllerFactory implements Factory<QRCodeSetupController> {
  private final QRCodeSetupFragmentModule module;

  private final Provider<QRCodeSetupFragment> fragmentProvider;

  private final Provider<QRCodeSetupUseCases> useCasesFactoryProvider;

  public QRCodeSetupFragmentModule_ProvideControllerFactory(QRCodeSetupFragmentModule module,
      Provider<QRCodeSetupFragment> fragmentProvider,
      Provider<QRCodeSetupUseCases> useCasesFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCasesFactoryProvider = useCasesFactoryProvider;
  }

  @Override public QRCodeSetupController get() {
    return provideInstance(module, fragmentProvider, useCasesFactoryProvider);
  }

  public static QRCodeSetupController provideInstance(QRCodeSetupFragmentModule module,
      Provider<QRCodeSetupFragment> fragmentProvider,
      Provider<QRCodeSetupUseCases> useCasesFactoryProvider) {
    // The fragment is resolved before the use cases, following argument order. Both providers are
    // asked on every call, and the module method runs once per get().
    return proxyProvideController(module, fragmentProvider.get(), useCasesFactoryProvider.get());
  }

  public static QRCodeSetupFragmentModule_ProvideControllerFactory create(
      QRCodeSetupFragmentModule module, Provider<QRCodeSetupFragment> fragmentProvider,
      Provider<QRCodeSetupUseCases> useCasesFactoryProvider) {
    return new QRCodeSetupFragmentModule_ProvideControllerFactory(module, fragmentProvider, useCasesFactoryProvider);
  }

  public static QRCodeSetupController proxyProvideController(QRCodeSetupFragmentModule instance,
      QRCodeSetupFragment fragment, QRCodeSetupUseCases useCasesFactory) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a null controller is never returned.
    return Preconditions.checkNotNull(instance.provideController(fragment, useCasesFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
