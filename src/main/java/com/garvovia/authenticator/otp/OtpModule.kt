/*
 * Every call builds new instances, and provideProvider calls the other two methods directly rather
 * than receiving injected ones.
 */
package com.garvovia.authenticator.otp

import dagger.Module
import dagger.Provides

/**
 * Dagger module for providing OTP dependencies.
 */
@Module
class OtpModule {

    @Provides
    fun provideClock(): OtpClock = OtpClock()

    @Provides
    fun provideCounter(): OtpCounter = OtpCounter()

    @Provides
    fun provideProvider(): OtpProvider = OtpProvider(provideClock(), provideCounter())
}
