/*
 * Dagger generates a subcomponent that injects QRCodeSetupFragment using
 * QRCodeSetupFragmentModule.
 */
package com.garvovia.authenticator.setup.qrcode.view

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QRCodeSetupActivityModule {

    @ContributesAndroidInjector(modules = [QRCodeSetupFragmentModule::class])
    internal abstract fun contributeQRCodeSetupFragmentInjector(): QRCodeSetupFragment
}
