/*
 * Builds a ManualSetupController by passing a ManualSetupFragment and a SetupUseCases, each taken
 * from its own provider, to the module's provideController. get delegates to the static
 * provideInstance, which resolves both providers and hands the values to proxyProvideController.
 * That method calls the module and rejects a null result. The static create and proxy methods let
 * other code build this factory, or get a controller, without holding an instance of this class.
 */
package com.garvovia.authenticator.setup.manual.view;

import com.garvovia.authenticator.setup.interaction.SetupUseCases;
import com.garvovia.authenticator.setup.manual.control.ManualSetupController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualSetupFragmentModule_ProvideControllerFactory implements Factory<ManualSetupController> {
  private final ManualSetupFragmentModule module;

  private final Provider<ManualSetupFragment> fragmentProvider;

  private final Provider<SetupUseCases> useCasesFactoryProvider;

  public ManualSetupFragmentModule_ProvideControllerFactory(ManualSetupFragmentModule module,
      Provider<ManualSetupFragment> fragmentProvider,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.useCasesFactoryProvider = useCasesFactoryProvider;
  }

  @Override
  public ManualSetupController get() {
    return provideInstance(module, fragmentProvider, useCasesFactoryProvider);
  }

  public static ManualSetupController provideInstance(ManualSetupFragmentModule module,
      Provider<ManualSetupFragment> fragmentProvider,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    // Both providers are resolved on every call. Whether the fragment and use cases are shared
    // between controllers therefore depends on how those providers are scoped.
    return proxyProvideController(module, fragmentProvider.get(), useCasesFactoryProvider.get());
  }

  public static ManualSetupFragmentModule_ProvideControllerFactory create(
      ManualSetupFragmentModule module, Provider<ManualSetupFragment> fragmentProvider,
      Provider<SetupUseCases> useCasesFactoryProvider) {
    return new ManualSetupFragmentModule_ProvideControllerFactory(module, fragmentProvider, useCasesFactoryProvider);
  }

  public static ManualSetupController proxyProvideController(ManualSetupFragmentModule instance,
      ManualSetupFragment fragment, SetupUseCases useCasesFactory) {
    // A null from provideController becomes a NullPointerException carrying this message, so
    // consumers never receive a null controller.
    return Preconditions.checkNotNull(instance.provideController(fragment, useCasesFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
