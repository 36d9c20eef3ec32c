/*
 * Contract for turning a ZXing scan result into a stored setup, answering with an empty value on
 * success.
 */
package com.garvovia.authenticator.setup.qrcode.interaction

import com.google.zxing.Result

import quametix.studios.android.arkhitekton.interaction.usecase.UseCase
import quametix.studios.android.arkhitekton.util.Value

interface CreateSetupFromScanResultUseCase : UseCase<CreateSetupFromScanResultUseCase.Request, Value.Empty> {

    class Request(val scanResult: Result) : quametix.studios.android.arkhitekton.interaction.Request

    companion object {
        /**
         * The key is this interface's qualified class name plus a fixed suffix.
         */
        val ERROR_INVALID_CODE = CreateSetupFromScanResultUseCase::class.java.name + ".ERROR.InvalidCode"
    }
}
