/*
 * Builds setup use cases on demand from one injected data source. Each provide call returns a new
 * instance, and the create use case gets its own newly built validator.
 */
package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.setup.data.source.SetupsDataSource

import javax.inject.Inject

class SetupUseCases @Inject constructor(private val repository: SetupsDataSource) {

	fun provideCreateUseCase(): CreateSetupUseCase {
		val builder = CreateSetupUseCaseImpl.Builder()
		builder.validateKeyUseCase = provideValidateSecretKeyUseCase()
		builder.repository = repository
		return builder.build()
	}

	/**
	 * Needs no data source, because validation only decodes the key.
	 */
	fun provideValidateSecretKeyUseCase(): ValidateSecretKeyUseCase = ValidateSecretKeyUseCaseImpl.Builder()
			.build()

	fun provideUpdateOrderingUseCase(): UpdateSetupsOrderingUseCase {
		val builder = UpdateSetupsOrderingUseCaseImpl.Builder()
		builder.repository = repository
		return builder.build()
	}

	fun provideDeleteUseCase(): DeleteSetupsUseCase {
		val builder = DeleteSetupsUseCaseImpl.Builder()
		builder.repository = repository
		return builder.build()
	}
}
