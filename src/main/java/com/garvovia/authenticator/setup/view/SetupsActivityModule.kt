/*
 * Dagger module that gives SetupsFragment its own injector, built with the bindings from
 * SetupsFragmentModule.
 */
package com.garvovia.authenticator.setup.view

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class SetupsActivityModule {
    @ContributesAndroidInjector(modules = [SetupsFragmentModule::class])
    internal abstract fun contributeSetupsFragmentInjector(): SetupsFragment
}
