/*
 * Supplies an OtpClock by calling provideClock on the module passed in. Each get calls the module
 * again, and a null result is rejected.
 */
package com.garvovia.authenticator.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideClockFactory implements Factory<OtpClock> {
  private final OtpModule module;

  public OtpModule_ProvideClockFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpClock get() {
    // Nothing is cached here, so every call goes back to the module.
    return provideInstance(module);
  }

  public static OtpClock provideInstance(OtpModule module) {
    return proxyProvideClock(module);
  }

  public static OtpModule_ProvideClockFactory create(OtpModule module) {
    return new OtpModule_ProvideClockFactory(module);}

  public static OtpClock proxyProvideClock(OtpModule instance) {
    // checkNotNull turns a null from provideClock into a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
