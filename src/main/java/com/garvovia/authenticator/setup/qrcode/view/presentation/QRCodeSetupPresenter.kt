/*
 * Declares the two callbacks the QR code setup flow reports to its presenter: one when creating a
 * setup from a scan request begins, and one with the empty-valued response when it ends.
 */
package com.garvovia.authenticator.setup.qrcode.view.presentation

import com.garvovia.authenticator.setup.qrcode.interaction.CreateSetupFromScanResultUseCase
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupView

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value
import quametix.studios.android.arkhitekton.view.presentation.Presenter

interface QRCodeSetupPresenter : Presenter<QRCodeSetupView> {
    fun onSetupCreationStarted(request: CreateSetupFromScanResultUseCase.Request)
    fun onSetupCreationFinished(response: Response<Value.Empty>)
}
