package com.garvovia.authenticator.setup.qrcode.view

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Starts decoding a single code again, after a previous single decoding delivered its result,
 * resuming the view first if it is paused.
 */
fun DecoratedBarcodeView.restartSingleDecoding(callback: BarcodeCallback) {
    if (!barcodeView.isPreviewActive) resume()
    decodeSingle(callback)
}
