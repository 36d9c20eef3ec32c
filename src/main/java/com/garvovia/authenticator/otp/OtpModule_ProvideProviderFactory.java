/*
 * Supplies an OtpProvider by calling provideProvider on the stored module. Static entry points let
 * callers build the factory or get the value without making an instance first.
 */
package com.garvovia.authenticator.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideProviderFactory implements Factory<OtpProvider> {
  private final OtpModule module;

  public OtpModule_ProvideProviderFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpProvider get() {
    // Every call delegates to the module again, because nothing here is cached.
    return provideInstance(module);
  }

  public static OtpProvider provideInstance(OtpModule module) {
    return proxyProvideProvider(module);
  }

  public static OtpModule_ProvideProviderFactory create(OtpModule module) {
    return new OtpModule_ProvideProviderFactory(module);}

  public static OtpProvider proxyProvideProvider(OtpModule instance) {
    // checkNotNull rejects a null from provideProvider and throws with this message.
    return Preconditions.checkNotNull(instance.provideProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
