/*
 * Turns the result of creating a setup from a scan into one view action. Success opens the setup
 * list, the invalid-code error shows the invalid QR code dialog, and any other error closes the
 * screen. The action is handed to performViewLifecycleAction with a RESUMED state condition, so it
 * is tied to the view's resumed state rather than run directly from the callback.
 */
package com.garvovia.authenticator.setup.qrcode.view.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.garvovia.authenticator.setup.qrcode.interaction.CreateSetupFromScanResultUseCase
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupView

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.arkhitekton.view.presentation.BasePresenter

class QRCodeSetupDefaultPresenter private constructor(
        builder: BaseBuilder<*, QRCodeSetupView, ViewModel>
) : BasePresenter<QRCodeSetupView, ViewModel>(builder), QRCodeSetupPresenter, LifecycleObserver {
    /**
     * Nothing happens when creation starts; only the finished response drives the view.
     */
    override fun onSetupCreationStarted(request: CreateSetupFromScanResultUseCase.Request) {}

    override fun onSetupCreationFinished(response: Response<Value.Empty>) {
        performViewLifecycleAction(object : LifecycleAction() {
            override fun run() {
                with(view) {
                    if (response.isSuccess) {
                        navigateToSetups()
                    } else {
                        // Only the invalid-code error gets a dialog; every other failure code
                        // falls through to closing the screen.
                        if (response.error.code() == CreateSetupFromScanResultUseCase.ERROR_INVALID_CODE) {
                            showDialogWithId(QRCodeSetupView.DIALOG_INVALID_QR_CODE)
                        } else {
                            close()
                        }
                    }
                }
            }
        }.withStateCondition(Lifecycle.State.RESUMED))
    }

    companion object {
        /**
         * Instances are built only here, since the constructor is private, by wrapping the view
         * model in a simple builder.
         */
        fun create(viewModel: ViewModel): QRCodeSetupDefaultPresenter {
            return QRCodeSetupDefaultPresenter(
                    SimpleBuilder.create<QRCodeSetupView, ViewModel>(viewModel)
            )
        }
    }
}
