/*
 * Supplies an OtpCounter by calling provideCounter on the stored module. Each get calls the module
 * again, and a null result is rejected.
 */
package com.garvovia.authenticator.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideCounterFactory implements Factory<OtpCounter> {
  private final OtpModule module;

  public OtpModule_ProvideCounterFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpCounter get() {
    // No value is cached, so whether callers share one counter depends only on what the module
    // returns.
    return provideInstance(module);
  }

  public static OtpCounter provideInstance(OtpModule module) {
    return proxyProvideCounter(module);
  }

  public static OtpModule_ProvideCounterFactory create(OtpModule module) {
    return new OtpModule_ProvideCounterFactory(module);}

  public static OtpCounter proxyProvideCounter(OtpModule instance) {
    // A null from provideCounter fails here with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideCounter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
