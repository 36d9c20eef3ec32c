/*
 * Routes screen requests to the interactor and reports the outcomes to the presenter. Key
 * validation runs synchronously on the calling thread. Set-up creation runs on the interaction
 * scheduler and delivers its response on the presentation scheduler.
 */
package com.garvovia.authenticator.setup.manual.control

import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.interaction.CreateSetupUseCase
import com.garvovia.authenticator.setup.interaction.ValidateSecretKeyUseCase
import com.garvovia.authenticator.setup.manual.interaction.ManualSetupInteractor
import com.garvovia.authenticator.setup.manual.view.presentation.ManualSetupPresenter
import io.reactivex.Single
import io.reactivex.functions.Consumer
import quametix.studios.android.arkhitekton.control.ReactiveController

class ManualSetupDefaultController(builder: Builder) : ReactiveController<ManualSetupInteractor, ManualSetupPresenter>(builder), ManualSetupController {

	override fun validateKey(key: String) {
		// The validation result is handed straight to the presenter, so the caller waits for the
		// use case to finish.
		presenter.onKeyValidationFinished(interactor.validateKey(ValidateSecretKeyUseCase.Request(key)))
	}

	override fun createSetup(setup: Setup) {
		val request = CreateSetupUseCase.Request(setup)
		presenter.onSetupCreationStarted(request)
		// fromCallable defers the interactor call until subscription, so it runs on the
		// interaction scheduler. The response is then observed on the presentation scheduler and
		// passed to the presenter.
		registerSubscription(Single.fromCallable { interactor.createSetup(request) }
				.observeOn(presentationScheduler)
				.subscribeOn(interactionScheduler)
				.subscribe(Consumer(presenter::onSetupCreationFinished)))
	}

	class Builder : ReactiveController.BaseBuilder<Builder, ManualSetupInteractor, ManualSetupPresenter>() {
		private val self = this
		override fun getSelf(): Builder = self
		override fun build(): ManualSetupDefaultController = ManualSetupDefaultController(this)
	}
}
