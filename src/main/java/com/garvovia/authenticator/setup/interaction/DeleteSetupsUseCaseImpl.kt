/*
 * Deletes setups by identifier in one data source call and reports success with an empty value.
 * The builder supplies the data source, which must be set before build().
 */
package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.setup.data.source.SetupsDataSource

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.interaction.usecase.BaseUseCase
import quametix.studios.android.arkhitekton.util.Value

internal class DeleteSetupsUseCaseImpl(builder: Builder) : BaseUseCase<DeleteSetupsUseCase.Request, Value.Empty>(builder), DeleteSetupsUseCase {

	private val repository = builder.repository

	@Throws
	override fun onExecute(request: DeleteSetupsUseCase.Request): Response<Value.Empty> {
		// No failure response is built here, so an error from the data source leaves onExecute as
		// an exception. An empty id list is passed through as it is.
		repository.deleteByIds(request.setupIds)
		return createSuccess(request, Value.EMPTY)
	}

	class Builder : BaseUseCase.BaseBuilder<Builder>() {

		lateinit var repository: SetupsDataSource

		override fun getSelf() = this

		override fun build(): DeleteSetupsUseCaseImpl = DeleteSetupsUseCaseImpl(this)
	}
}
