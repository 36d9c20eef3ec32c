package com.garvovia.authenticator.setup.qrcode.control

import com.google.zxing.Result
import com.garvovia.authenticator.setup.qrcode.view.presentation.QRCodeSetupPresenter
import quametix.studios.android.arkhitekton.control.Controller

/**
 * Controller handling setup creation from QR code scan results.
 */
interface QRCodeSetupController : Controller<QRCodeSetupPresenter> {

	/**
	 * Creates a setup from the given QR code scan result.
	 *
	 * @param result The scan result.
	 */
	fun createSetupFromScanResult(result: Result)

	/*
	 * Inner classes ==============================================================================
	 */

	/**
	 * Holder for [QRCodeSetupController].
	 */
	class Holder : Controller.Holder<QRCodeSetupController>()
}
