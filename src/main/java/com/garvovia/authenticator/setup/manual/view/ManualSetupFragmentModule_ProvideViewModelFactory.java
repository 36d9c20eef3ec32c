/*
 * Builds a ManualSetupViewModel by handing the ManualSetupFragment from its provider to the
 * module's provideViewModel. get delegates to provideInstance, which delegates to the
 * null-checking proxy method.
 */
package com.garvovia.authenticator.setup.manual.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualSetupFragmentModule_ProvideViewModelFactory implements Factory<ManualSetupViewModel> {
  private final ManualSetupFragmentModule module;

  private final Provider<ManualSetupFragment> fragmentProvider;

  public ManualSetupFragmentModule_ProvideViewModelFactory(ManualSetupFragmentModule module,
      Provider<ManualSetupFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ManualSetupViewModel get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ManualSetupViewModel provideInstance(ManualSetupFragmentModule module,
      Provider<ManualSetupFragment> fragmentProvider) {
    // The fragment is resolved on every call, so each get asks the module for a view model tied to
    // the current fragment instance.
    return proxyProvideViewModel(module, fragmentProvider.get());
  }

  public static ManualSetupFragmentModule_ProvideViewModelFactory create(
      ManualSetupFragmentModule module, Provider<ManualSetupFragment> fragmentProvider) {
    return new ManualSetupFragmentModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  public static ManualSetupViewModel proxyProvideViewModel(ManualSetupFragmentModule instance,
      ManualSetupFragment fragment) {
    // If provideViewModel returns null, this throws a NullPointerException with the given message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
