package com.garvovia.authenticator

import android.app.Application
import com.garvovia.authenticator.data.source.PrimaryDatabase
import com.garvovia.authenticator.setup.data.source.SetupsRepository

/**
 * Initializer for the Android application; initializes all components that are used by the Android
 * framework.
 *
 */
class ApplicationInitializer private constructor() {

    companion object {

        /**
         * Initializes all required components of the Android framework.
         *
         * @param application The application to be initialized.
         */
        fun initialize(application: Application) {
            // The repository is configured here, before the Dagger component is built in
            // BaseApplication.onCreate, because DataModule and IntroActivity read
            // SetupsRepository.get().
            SetupsRepository.configure(
                    SetupsRepository.Configuration.Builder(
                            PrimaryDatabase.get(application).setupsGateway()
                    ).build()
            )
        }
    }
}
