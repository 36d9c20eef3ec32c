/*
 * Holds app-wide constants and the start-up wiring for outside libraries. apply is called from
 * attachBaseContext: it turns on fragment annotations and assigns the data, interaction and
 * presentation schedulers. Analytics.configure is called later from onCreate and starts Fabric
 * with the Crashlytics and Answers kits.
 */
package com.garvovia.authenticator

import android.app.Application
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.core.CrashlyticsCore
import com.garvovia.authenticator.util.ReactiveSchedulers
import io.fabric.sdk.android.Fabric
import quametix.studios.android.arkhitekton.data.DataSchedulers
import quametix.studios.android.arkhitekton.interaction.InteractionSchedulers
import quametix.studios.android.arkhitekton.view.presentation.PresentationSchedulers
import quametix.studios.android.fragment.annotation.FragmentAnnotations

/**
 * Global configuration for the app.
 *
 */
class Config {

    class App private constructor() {
        companion object {
            /* Flags */
            const val DEBUG = false
        }
    }

    class Setup private constructor() {
        companion object {
            const val COUNTDOWN_INTERVAL = 30L
        }
    }

    class Analytics private constructor() {

        companion object {

            /**
             * Passed to CrashlyticsCore.Builder().disabled, so false keeps crash reporting on.
             */
            private const val CRASHLYTICS_DISABLED = false

            fun configure(application: Application) {
                // Called once per process from BaseApplication.onCreate, which registers Answers
                // alongside Crashlytics.
                Fabric.with(
                        application,
                        Crashlytics.Builder()
                                .core(CrashlyticsCore.Builder().disabled(CRASHLYTICS_DISABLED).build())
                                .build(),
                        Answers()
                )
            }
        }
    }

    companion object {

        /**
         * Applies this global configuration during application start up.
         */
        fun apply() {
            // These settings are in place before onCreate, so any fragment or reactive chain an
            // activity builds already finds its primary schedulers.
            FragmentAnnotations.setEnabled(true)
            DataSchedulers.setPrimaryScheduler(ReactiveSchedulers.DATA)
            InteractionSchedulers.setPrimaryScheduler(ReactiveSchedulers.INTERACTION)
            PresentationSchedulers.setPrimaryScheduler(ReactiveSchedulers.PRESENTATION)
        }
    }
}
