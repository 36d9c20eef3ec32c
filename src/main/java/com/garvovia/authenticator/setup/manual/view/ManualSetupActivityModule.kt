/*
 * Dagger module that generates a subcomponent injecting ManualSetupFragment with
 * ManualSetupFragmentModule bindings.
 */
package com.garvovia.authenticator.setup.manual.view

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ManualSetupActivityModule {

	@ContributesAndroidInjector(modules = [ManualSetupFragmentModule::class])
	internal abstract fun contributeManualSetupFragmentInjector(): ManualSetupFragment
}
