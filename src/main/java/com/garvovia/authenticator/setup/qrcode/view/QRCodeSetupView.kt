/*
 * Declares what the QR code setup screen must do after a scan: show a dialog by id, open the setup
 * list, or close itself.
 */
package com.garvovia.authenticator.setup.qrcode.view

import com.garvovia.authenticator.view.ScreenView

import quametix.studios.android.arkhitekton.view.ViewModel

interface QRCodeSetupView : ScreenView<ViewModel> {

    fun showDialogWithId(dialogId: Int)

    fun navigateToSetups()

    fun close()

    companion object {
        const val DIALOG_INVALID_QR_CODE = 1
    }
}
