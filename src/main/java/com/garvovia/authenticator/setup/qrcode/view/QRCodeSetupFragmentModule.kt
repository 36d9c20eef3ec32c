/*
 * Supplies the fragment's controller for Dagger. It reuses a controller already kept in the
 * fragment's controller holder, and otherwise builds a new one from an interactor and a presenter.
 * The interactor wraps a create-setup use case from QRCodeSetupUseCases, and the presenter is
 * built over an empty view-model contract.
 */
package com.garvovia.authenticator.setup.qrcode.view

import com.garvovia.authenticator.setup.qrcode.control.QRCodeSetupController
import com.garvovia.authenticator.setup.qrcode.control.QRCodeSetupDefaultController
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupDefaultInteractor
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupInteractor
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupUseCases
import com.garvovia.authenticator.setup.qrcode.view.presentation.QRCodeSetupDefaultPresenter
import com.garvovia.authenticator.setup.qrcode.view.presentation.QRCodeSetupPresenter
import com.garvovia.authenticator.view.EmptyFragmentModule
import com.garvovia.authenticator.view.FragmentBaseModule

import dagger.Module
import dagger.Provides

import quametix.studios.android.arkhitekton.view.ViewModel

/**
 * Module used for instantiation of components required by [QRCodeSetupFragment].
 */
@Module(includes = [EmptyFragmentModule::class])
class QRCodeSetupFragmentModule : FragmentBaseModule() {

    @Provides
    fun provideController(fragment: QRCodeSetupFragment, useCasesFactory: QRCodeSetupUseCases): QRCodeSetupController {
        val holder = provideControllerHolder(fragment, QRCodeSetupController.Holder::class.java)
        // provideInteractor and providePresenter are called directly here, so each newly built
        // controller gets its own interactor and use case. The presenter gets
        // ViewModel.Contract.empty() rather than an injected ViewModel.
        return if (holder.hasController()) holder.controller else holder.attachController(QRCodeSetupDefaultController.Builder()
                .setInteractor(provideInteractor(useCasesFactory))
                .setPresenter(providePresenter(ViewModel.Contract.empty()))
                .build()
        )
    }

    @Provides
    internal fun provideInteractor(useCasesFactory: QRCodeSetupUseCases): QRCodeSetupInteractor {
        val builder = QRCodeSetupDefaultInteractor.Builder()
        builder.createUseCase = useCasesFactory.provideCreateUseCase()
        return builder.build()
    }

    @Provides
    internal fun providePresenter(viewModel: ViewModel): QRCodeSetupPresenter {
        return QRCodeSetupDefaultPresenter.create(viewModel)
    }
}
