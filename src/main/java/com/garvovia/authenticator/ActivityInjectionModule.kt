/*
 * Registers the intro and setup activities with Dagger's Android injection. Each contributes
 * method makes Dagger generate a subcomponent for the returned activity type, built with the
 * listed activity module. The two included injection modules gather those subcomponents into the
 * map that DispatchingAndroidInjector reads when an activity asks to be injected.
 */
package com.garvovia.authenticator

import com.garvovia.authenticator.intro.view.IntroActivity
import com.garvovia.authenticator.intro.view.IntroActivityModule
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivityModule
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivityModule
import com.garvovia.authenticator.setup.view.SetupsActivity
import com.garvovia.authenticator.setup.view.SetupsActivityModule
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Dagger module for providing activity injectors.
 *
 * @see AndroidInjectionModule
 * @see AndroidSupportInjectionModule
 * @see ContributesAndroidInjector
 */
@Module(
        includes = [
            AndroidInjectionModule::class,
            AndroidSupportInjectionModule::class
        ]
)
/**
 * The class is abstract and only declares methods, so Dagger writes the code. An activity that
 * requests injection without a method here has no injector in the map, and
 * DispatchingAndroidInjector throws at runtime.
 */
abstract class ActivityInjectionModule {

    /**
     * The return type picks the activity, and bindings from the listed module are visible only
     * inside that activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = [IntroActivityModule::class])
    abstract fun contributeIntroActivityInjector(): IntroActivity

    @ContributesAndroidInjector(modules = [SetupsActivityModule::class])
    abstract fun contributeSetupsActivityInjector(): SetupsActivity

    @ContributesAndroidInjector(modules = [ManualSetupActivityModule::class])
    abstract fun contributeManualSetupActivityInjector(): ManualSetupActivity

    @ContributesAndroidInjector(modules = [QRCodeSetupActivityModule::class])
    abstract fun contributeQRCodeSetupActivityInjector(): QRCodeSetupActivity
}
