/*
 * Checks a scanned barcode and, if it is a QR code whose text QRCodeUri can parse, stores a new
 * setup built from its service, secret and user through the repository. Any other format or
 * unparsable text returns a failure carrying ERROR_INVALID_CODE, and nothing is stored then.
 */
package com.garvovia.authenticator.setup.qrcode.interaction

import com.google.zxing.BarcodeFormat
import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.data.source.SetupsDataSource
import com.garvovia.authenticator.setup.qrcode.QRCodeUri

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.interaction.usecase.BaseUseCase
import quametix.studios.android.arkhitekton.util.Errors
import quametix.studios.android.arkhitekton.util.Value

class CreateSetupFromScanResultUseCaseImpl(builder: Builder) : BaseUseCase<CreateSetupFromScanResultUseCase.Request, Value.Empty>(builder), CreateSetupFromScanResultUseCase {

    companion object {
        private val BARCODE_FORMAT = BarcodeFormat.QR_CODE
    }

    /**
     * The constructor reads this field once, so the builder's repository must be assigned before
     * build(), or the lateinit access throws.
     */
    private val repository = builder.repository

    override fun onExecute(request: CreateSetupFromScanResultUseCase.Request): Response<Value.Empty> {
        val scanResult = request.scanResult
        // For example, a scan with format EAN_13 skips both checks and returns the invalid-code
        // failure.
        if (scanResult.barcodeFormat == BARCODE_FORMAT) {
            val qrCodeUri = QRCodeUri.parse(scanResult.text)
            if (qrCodeUri != null) {
                // The parsed user becomes the setup's account.
                repository.create(Setup(service = qrCodeUri.getService(), secret = qrCodeUri.getSecret(), account = qrCodeUri.getUser()))
                return createSuccess(request, Value.EMPTY)
            }
        }
        return createFailure(request, Errors.create(CreateSetupFromScanResultUseCase.ERROR_INVALID_CODE))
    }

    class Builder : BaseUseCase.BaseBuilder<Builder>() {

        lateinit var repository: SetupsDataSource

        override fun getSelf(): Builder {
            return this
        }

        override fun build(): CreateSetupFromScanResultUseCaseImpl {
            return CreateSetupFromScanResultUseCaseImpl(this)
        }
    }
}
