/*
 * Prepares global configuration and then builds the Dagger component, so activities can get their
 * injectors from the application. attachBaseContext installs multidex and applies Config before
 * onCreate runs. onCreate then starts analytics, configures the setups repository and builds the
 * component, whose inject call reaches setActivityInjector.
 */
package com.garvovia.authenticator

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

abstract class BaseApplication : Application(), HasActivityInjector {

    private var activityInjector: DispatchingAndroidInjector<Activity>? = null

    private var component: ApplicationComponent? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        Config.apply()
    }

    override fun onCreate() {
        super.onCreate()
        Config.Analytics.configure(this)
        ApplicationInitializer.initialize(this)
        // Runs after ApplicationInitializer, so SetupsRepository is configured before DataModule
        // can be asked for its binding.
        setComponent(DaggerApplicationComponent.builder().build())
    }

    /**
     * Each call replaces the stored component and injects this application again, so
     * activityInjector follows the latest component.
     */
    fun setComponent(component: ApplicationComponent) {
        this.component = component
        component.inject(this)
    }

    fun getComponent(): ApplicationComponent {
        // Throws until setComponent has run, which first happens at the end of onCreate.
        return component ?: throw IllegalStateException("Component is not attached yet!")
    }

    @Inject
    fun setActivityInjector(injector: DispatchingAndroidInjector<Activity>) {
        activityInjector = injector
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity>? {
        return activityInjector
    }
}
