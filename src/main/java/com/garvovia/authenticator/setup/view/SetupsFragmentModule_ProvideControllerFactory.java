/*
 * Supplies SetupsController instances to Dagger by calling SetupsFragmentModule.provideController
 * with the fragment, a SetupsDataSource and the SetupUseCases. get() passes the three providers to
 * provideInstance, which resolves them in that order. It then hands the values to
 * proxyProvideController, where a null controller is rejected. Unlike the QR code controller, this
 * controller receives the data source directly as well as the use cases.
 */
package com.garvovia.authenticator.setup.view;

import com.garvovia.authenticator.setup.control.SetupsController;
import com.garvovia.authenticator.setup.data.source.SetupsDataSource;
import com.garvovia.authenticator.setup.interaction.SetupUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupsFragmentModule_ProvideControllerFactory implements Factory<SetupsController> {
  private final SetupsFragmentModule module;

  private final Provider<SetupsFragment> fragmentProvider;

  /**
   * The same SetupsDataSource type backs QRCodeSetupUseCases, so both setup screens depend on one
   * data-source type.
   */
  private final Provider<SetupsDataSource> repositoryProvider;

  /**
   * These use cases are a different type from the QRCodeSetupUseCases used by the QR code screen.
   */
  private final Provider<SetupUseCases> useCasesFactoryProvider;

  public SetupsFragmentModule_ProvideControllerFactory(SetupsFragmentModule module,
      Provider<SetupsFragment> fragmentProvider, Provider<SetupsDataSource> repositoryProvider,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCasesFactoryProvider = useCasesFactoryProvider;
  }

  @Override public SetupsController get() {
    return provideInstance(module, fragmentProvider, repositoryProvider, useCasesFactoryProvider);
  }

  public static SetupsController provideInstance(SetupsFragmentModule module,
      Provider<SetupsFragment> fragmentProvider, Provider<SetupsDataSource> repositoryProvider,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    // Each call resolves all three providers and calls the module method once with their current
    // values.
    return proxyProvideController(module, fragmentProvider.get(), repositoryProvider.get(), useCasesFactoryProvider.get());
  }

  public static SetupsFragmentModule_ProvideControllerFactory create(
      SetupsFragmentModule module, Provider<SetupsFragment> fragmentProvider,
      Provider<SetupsDataSource> repositoryProvider,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    return new SetupsFragmentModule_ProvideControllerFactory(module, fragmentProvider, repositoryProvider, useCasesFactoryProvider);
  }

  public static SetupsController proxyProvideController(SetupsFragmentModule instance,
      SetupsFragment fragment, SetupsDataSource repository,
      SetupUseCases useCasesFactory) {
    // If provideController returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideController(fragment, repository, useCasesFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
