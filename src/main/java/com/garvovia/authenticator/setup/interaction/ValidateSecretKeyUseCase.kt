package com.garvovia.authenticator.setup.interaction

import quametix.studios.android.arkhitekton.interaction.usecase.UseCase
import quametix.studios.android.arkhitekton.util.Value

/**
 * Checks that a secret key decodes as Base32 and is long enough. Success carries no value.
 */
interface ValidateSecretKeyUseCase : UseCase<ValidateSecretKeyUseCase.Request, Value.Empty> {

	class Request(
			val key: String
	) : quametix.studios.android.arkhitekton.interaction.Request

	/**
	 * The class-name prefix keeps these codes distinct from CreateSetupUseCase's codes with the
	 * same suffix.
	 */
	companion object {

		/**
		 * Error code used when the specified secret key is too short.
		 */
		val ERROR_KEY_TOO_SHORT: String = ValidateSecretKeyUseCase::class.java.name + ".ERROR.Key.TooShort"

		/**
		 * Error code used when the specified secret key contains an illegal character.
		 */
		val ERROR_KEY_ILLEGAL_CHARACTER: String = ValidateSecretKeyUseCase::class.java.name + ".ERROR.Key.IllegalCharacter"
	}
}
