/*
 * The single interaction of the QR setup screen: a scan result in, an empty-valued response out.
 */
package com.garvovia.authenticator.setup.qrcode.interaction

import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

interface QRCodeSetupInteractor : Interactor {

    fun createSetupFromScanResult(request: CreateSetupFromScanResultUseCase.Request): Response<Value.Empty>
}
