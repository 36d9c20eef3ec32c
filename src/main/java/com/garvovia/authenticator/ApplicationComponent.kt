/*
 * Singleton component that joins the application bindings and the activity injectors; its one
 * entry point fills BaseApplication's @Inject members.
 */
package com.garvovia.authenticator

import dagger.Component
import javax.inject.Singleton

/**
 * Dagger component for the Android application.
 */
@Singleton
@Component(
        modules = [
            ApplicationModule::class,
            ActivityInjectionModule::class
        ]
)
interface ApplicationComponent {

    fun inject(application: BaseApplication)
}
