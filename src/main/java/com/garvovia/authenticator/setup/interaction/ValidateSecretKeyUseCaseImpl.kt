/*
 * Checks a secret key by decoding it as Base32. A key that fails to decode is reported as
 * containing an illegal character. A key that decodes to fewer than SECRET_KEY_MIN_BYTES bytes is
 * reported as too short.
 */
package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.util.Base32

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.interaction.usecase.BaseUseCase
import quametix.studios.android.arkhitekton.util.Errors
import quametix.studios.android.arkhitekton.util.Value

internal class ValidateSecretKeyUseCaseImpl(builder: Builder) : BaseUseCase<ValidateSecretKeyUseCase.Request, Value.Empty>(builder), ValidateSecretKeyUseCase {

	@Throws
	override fun onExecute(request: ValidateSecretKeyUseCase.Request): Response<Value.Empty> {
		try {
			val bytes = Base32.decode(request.key)
			// Decoding runs before the length check, so a short key with a bad character reports
			// the illegal-character error. At five bits per Base32 character, 16 characters give
			// 80 bits, exactly 10 bytes, and pass.
			if (bytes.size < SECRET_KEY_MIN_BYTES) {
				return createFailure(request, Errors.create(ValidateSecretKeyUseCase.ERROR_KEY_TOO_SHORT))
			}
		} catch (e: Base32.DecodingException) {
			return createFailure(request, Errors.create(ValidateSecretKeyUseCase.ERROR_KEY_ILLEGAL_CHARACTER))
		}
		return createSuccess(request, Value.EMPTY)
	}

	class Builder : BaseUseCase.BaseBuilder<Builder>() {

		override fun getSelf() = this

		override fun build(): ValidateSecretKeyUseCaseImpl = ValidateSecretKeyUseCaseImpl(this)
	}

	companion object {
		/**
		 * Minimum secret key bytes.
		 */
		const val SECRET_KEY_MIN_BYTES = 10
	}
}
