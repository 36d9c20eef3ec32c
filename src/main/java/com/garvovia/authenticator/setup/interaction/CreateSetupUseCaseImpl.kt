/*
 * Stores a new setup only after its secret passes the secret-key validation use case, and turns
 * validation failures into this use case's own error codes. The builder supplies the validator and
 * the data source. onExecute checks first and writes second, so a rejected key never reaches the
 * repository.
 */
package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.setup.data.source.SetupsDataSource

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.interaction.usecase.BaseUseCase
import quametix.studios.android.arkhitekton.util.Error
import quametix.studios.android.arkhitekton.util.Errors
import quametix.studios.android.arkhitekton.util.Value

internal class CreateSetupUseCaseImpl(builder: Builder) : BaseUseCase<CreateSetupUseCase.Request, Value.Empty>(builder), CreateSetupUseCase {

	/**
	 * Both values are read from the builder at construction, so both lateinit builder fields must
	 * be set before build(), or construction throws.
	 */
	private val validateKeyUseCase = builder.validateKeyUseCase
	private val repository = builder.repository

	@Throws
	override fun onExecute(request: CreateSetupUseCase.Request): Response<Value.Empty> {
		val response = validateKeyUseCase.execute(ValidateSecretKeyUseCase.Request(request.setup.secret))
		// Callers see only CreateSetupUseCase error codes. Any validation code other than the two
		// known ones becomes an unknown error.
		if (response.isFailure) {
			// Maps validation error codes to the error codes of this use case.
			return when (response.error.code()) {
				ValidateSecretKeyUseCase.ERROR_KEY_TOO_SHORT -> createFailure(request, Errors.create(CreateSetupUseCase.ERROR_KEY_TOO_SHORT))
				ValidateSecretKeyUseCase.ERROR_KEY_ILLEGAL_CHARACTER -> createFailure(request, Errors.create(CreateSetupUseCase.ERROR_KEY_ILLEGAL_CHARACTER))
				else -> createFailure(request, Error.unknown())
			}
		}
		repository.create(request.setup)
		return createSuccess(request, Value.EMPTY)
	}

	class Builder : BaseUseCase.BaseBuilder<Builder>() {

		lateinit var validateKeyUseCase: ValidateSecretKeyUseCase
		lateinit var repository: SetupsDataSource

		override fun getSelf() = this

		override fun build(): CreateSetupUseCaseImpl = CreateSetupUseCaseImpl(this)
	}
}
