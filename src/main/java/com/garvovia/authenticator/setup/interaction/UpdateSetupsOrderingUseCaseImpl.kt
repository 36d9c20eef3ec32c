/*
 * Gives each setup its position in the list as its ordering, then writes the whole list back
 * through the data source.
 */
package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.setup.data.source.SetupsDataSource

import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.interaction.usecase.BaseUseCase
import quametix.studios.android.arkhitekton.util.Value

internal class UpdateSetupsOrderingUseCaseImpl(builder: Builder) : BaseUseCase<UpdateSetupsOrderingUseCase.Request, Value.Empty>(builder), UpdateSetupsOrderingUseCase {

	private val repository = builder.repository

	@Throws
	override fun onExecute(request: UpdateSetupsOrderingUseCase.Request): Response<Value.Empty> {
		// When the data source holds no setups, nothing is renumbered or written, but success is
		// still returned.
		if (repository.getCount() > 0) {
			for ((i, setup) in request.setups.withIndex()) {
				// Numbering starts at 1, and the setup objects in the request are changed in
				// place. For setups [A, B, C], A gets 1, B gets 2 and C gets 3.
				setup.ordering = i + 1 // ordering starts from 1
			}
			repository.update(request.setups)
		}
		return createSuccess(request, Value.EMPTY)
	}

	class Builder : BaseUseCase.BaseBuilder<Builder>() {

		lateinit var repository: SetupsDataSource

		override fun getSelf() = this

		override fun build(): UpdateSetupsOrderingUseCaseImpl = UpdateSetupsOrderingUseCaseImpl(this)
	}
}
