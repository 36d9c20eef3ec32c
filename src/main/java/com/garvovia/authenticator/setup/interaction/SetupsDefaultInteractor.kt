/*
 * Puts the ordering and deletion use cases behind the interactor interface. Each request goes
 * unchanged to its use case, and that use case's response is returned. Both use cases come from
 * the builder and are read at construction, so both lateinit fields must be assigned before
 * build().
 */
package com.garvovia.authenticator.setup.interaction

import quametix.studios.android.arkhitekton.interaction.BaseInteractor
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

internal class SetupsDefaultInteractor(builder: Builder) : BaseInteractor(builder), SetupsInteractor {

	private val updateOrderingUseCase = builder.updateOrderingUseCase
	private val deleteUseCase = builder.deleteUseCase

	override fun updateSetupsOrdering(request: UpdateSetupsOrderingUseCase.Request): Response<Value.Empty> = updateOrderingUseCase.execute(request)

	override fun deleteSetups(request: DeleteSetupsUseCase.Request): Response<Value.Empty> = deleteUseCase.execute(request)

	class Builder : BaseInteractor.BaseBuilder<Builder>() {

		lateinit var updateOrderingUseCase: UpdateSetupsOrderingUseCase
		lateinit var deleteUseCase: DeleteSetupsUseCase

		override fun getSelf() = this

		override fun build() = SetupsDefaultInteractor(this)
	}
}
