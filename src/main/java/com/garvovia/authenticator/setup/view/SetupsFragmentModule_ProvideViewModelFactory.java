/*
 * Supplies SetupsViewModel instances to Dagger by calling SetupsFragmentModule.provideViewModel
 * with the fragment from the stored provider. get() goes through provideInstance to the proxy
 * method, which throws instead of returning a null view model.
 */
package com.garvovia.authenticator.setup.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupsFragmentModule_ProvideViewModelFactory implements Factory<SetupsViewModel> {
  private final SetupsFragmentModule module;

  /**
   * The same SetupsFragment type also feeds SetupsFragmentModule_ProvideControllerFactory.
   */
  private final Provider<SetupsFragment> fragmentProvider;

  public SetupsFragmentModule_ProvideViewModelFactory(SetupsFragmentModule module,
      Provider<SetupsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override public SetupsViewModel get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SetupsViewModel provideInstance(SetupsFragmentModule module,
      Provider<SetupsFragment> fragmentProvider) {
    // The fragment is fetched on every call, so the view model is built from whatever fragment the
    // provider currently returns.
    return proxyProvideViewModel(module, fragmentProvider.get());
  }

  public static SetupsFragmentModule_ProvideViewModelFactory create(SetupsFragmentModule module,
      Provider<SetupsFragment> fragmentProvider) {
    return new SetupsFragmentModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  public static SetupsViewModel proxyProvideViewModel(SetupsFragmentModule instance,
      SetupsFragment fragment) {
    // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
