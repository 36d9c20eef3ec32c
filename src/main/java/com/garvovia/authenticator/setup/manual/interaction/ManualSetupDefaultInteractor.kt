/*
 * Implements the manual set-up interactor by forwarding each request unchanged to one of two use
 * cases taken from the builder. Both lateinit use case fields of the builder must be set before
 * build. The constructor reads them, and an unset one throws UninitializedPropertyAccessException.
 */
package com.garvovia.authenticator.setup.manual.interaction

import com.garvovia.authenticator.setup.interaction.CreateSetupUseCase
import com.garvovia.authenticator.setup.interaction.ValidateSecretKeyUseCase
import quametix.studios.android.arkhitekton.interaction.BaseInteractor
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

class ManualSetupDefaultInteractor(builder: Builder) : BaseInteractor(builder), ManualSetupInteractor {

	private val validateKeyUseCase: ValidateSecretKeyUseCase = builder.validateKeyUseCase
	private val createSetupUseCase: CreateSetupUseCase = builder.createSetupUseCase

	override fun validateKey(request: ValidateSecretKeyUseCase.Request): Response<Value.Empty> = validateKeyUseCase.execute(request)

	/**
	 * Runs on whatever thread the caller uses; the controller calls it on its interaction
	 * scheduler.
	 */
	override fun createSetup(request: CreateSetupUseCase.Request): Response<Value.Empty> {
		return createSetupUseCase.execute(request)
	}

	/**
	 * Builder
	 */
	class Builder : BaseInteractor.BaseBuilder<Builder>() {

		private val self = this

		lateinit var validateKeyUseCase: ValidateSecretKeyUseCase

		lateinit var createSetupUseCase: CreateSetupUseCase

		override fun getSelf(): Builder = self

		override fun build(): ManualSetupDefaultInteractor = ManualSetupDefaultInteractor(this)
	}
}
