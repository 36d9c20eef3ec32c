package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.setup.Setup

import quametix.studios.android.arkhitekton.interaction.usecase.UseCase
import quametix.studios.android.arkhitekton.util.Value

/**
 * Stores a setup only after its secret key passes validation, failing with one of the codes below.
 */
interface CreateSetupUseCase : UseCase<CreateSetupUseCase.Request, Value.Empty> {

	class Request(
			val setup: Setup
	) : quametix.studios.android.arkhitekton.interaction.Request

	/**
	 * Codes carry this interface's class name, so they differ from the validator's codes with the
	 * same suffix.
	 */
	companion object {

		/**
		 * Error code used when the secret key of the specified setup is too short.
		 */
		val ERROR_KEY_TOO_SHORT: String = CreateSetupUseCase::class.java.name + ".ERROR.Key.TooShort"

		/**
		 * Error code used when the secret key of the specified setup contains an illegal character.
		 */
		val ERROR_KEY_ILLEGAL_CHARACTER: String = CreateSetupUseCase::class.java.name + ".ERROR.Key.IllegalCharacter"
	}
}
