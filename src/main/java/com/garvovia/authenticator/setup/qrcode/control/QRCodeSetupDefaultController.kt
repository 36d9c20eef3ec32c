/*
 * Starts setup creation from a scanned QR code result and reports to the presenter at both ends.
 * The presenter learns of the start synchronously on the calling thread. The interactor's work is
 * then wrapped in a Single that is subscribed on the interaction scheduler and observed on the
 * presentation scheduler. As a result, creation runs off the caller and the finished callback
 * arrives on the presentation side. The subscription is registered with the base controller, and
 * the nested Builder returns itself for chained calls and builds the controller.
 */
package com.garvovia.authenticator.setup.qrcode.control

import com.google.zxing.Result
import com.garvovia.authenticator.setup.qrcode.interaction.CreateSetupFromScanResultUseCase
import com.garvovia.authenticator.setup.qrcode.interaction.QRCodeSetupInteractor
import com.garvovia.authenticator.setup.qrcode.view.presentation.QRCodeSetupPresenter
import io.reactivex.Single
import java.util.concurrent.Callable
import quametix.studios.android.arkhitekton.control.ReactiveController
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

/**
 * Default controller implementation for [QRCodeSetupController].
 */
class QRCodeSetupDefaultController(builder: QRCodeSetupDefaultController.Builder) :
		ReactiveController<QRCodeSetupInteractor, QRCodeSetupPresenter>(builder),
		QRCodeSetupController {

	/*
	 * Implementation =============================================================================
	 */

	/** @suppress */
	override fun createSetupFromScanResult(result: Result) {
		// The same request object goes to the presenter's start callback and to the interactor.
		val request = CreateSetupFromScanResultUseCase.Request(result)
		getPresenter().onSetupCreationStarted(request)
		// fromCallable defers the interactor call until subscription, so it runs on the scheduler
		// given to subscribeOn and not on the calling thread.
		registerSubscription(Single.fromCallable(object : Callable<Response<Value.Empty>> {
			override fun call(): Response<Value.Empty> {
				return getInteractor().createSetupFromScanResult(request)
			}
		}).observeOn(getPresentationScheduler()).subscribeOn(getInteractionScheduler()).subscribe(getPresenter()::onSetupCreationFinished))
	}

	/*
	 * Inner classes ==============================================================================
	 */

	/**
	 * Builder which may be used to construct an instance of [QRCodeSetupDefaultController].
	 */
	class Builder : ReactiveController.BaseBuilder<QRCodeSetupDefaultController.Builder, QRCodeSetupInteractor, QRCodeSetupPresenter>() {

		/*
		 * Members ====================================================================================
		 */

		private val self = this

		/** @suppress */
		override fun getSelf(): QRCodeSetupDefaultController.Builder {
			// Returns the stored reference so that base builder methods can hand back the concrete
			// Builder type.
			return self
		}

		/** @suppress */
		override fun build(): QRCodeSetupDefaultController {
			// Passes this builder, with everything the base builder collected, to the controller's
			// constructor.
			return QRCodeSetupDefaultController(this)
		}
	}
}
