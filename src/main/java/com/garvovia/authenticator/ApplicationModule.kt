/*
 * Puts the running Application into the dependency graph. The instance comes in through the
 * constructor and is returned by provideApplication, while the included modules add the data and
 * OTP bindings.
 */
package com.garvovia.authenticator

import android.app.Application
import com.garvovia.authenticator.data.DataModule
import com.garvovia.authenticator.otp.OtpModule
import dagger.Module
import dagger.Provides

/**
 * Dagger module for providing application dependencies.
 */
@Module(
        includes = [
            DataModule::class,
            OtpModule::class
        ]
)
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application {
        return this.application
    }
}
