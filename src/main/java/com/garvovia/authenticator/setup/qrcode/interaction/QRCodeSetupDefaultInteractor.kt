/*
 * Passes the QR setup screen's request straight to the create-setup use case and returns that use
 * case's response unchanged. The use case comes from the builder and must be assigned before
 * build(), since the constructor reads the lateinit field.
 */
package com.garvovia.authenticator.setup.qrcode.interaction

import quametix.studios.android.arkhitekton.interaction.BaseInteractor
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

class QRCodeSetupDefaultInteractor(builder: Builder) : BaseInteractor(builder), QRCodeSetupInteractor {

    private val useCase = builder.createUseCase

    override fun createSetupFromScanResult(request: CreateSetupFromScanResultUseCase.Request): Response<Value.Empty> {
        return useCase.execute(request)
    }

    class Builder : BaseInteractor.BaseBuilder<Builder>() {

        lateinit var createUseCase: CreateSetupFromScanResultUseCase

        override fun getSelf(): Builder {
            return this
        }

        override fun build(): QRCodeSetupDefaultInteractor {
            return QRCodeSetupDefaultInteractor(this)
        }
    }
}
