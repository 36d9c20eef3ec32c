/*
 * Declares the interactor for reordering and deleting setups. Each method takes the matching use
 * case's request and returns a response with no value.
 */
package com.garvovia.authenticator.setup.interaction

import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

interface SetupsInteractor : Interactor {

	fun updateSetupsOrdering(request: UpdateSetupsOrderingUseCase.Request): Response<Value.Empty>

	fun deleteSetups(request: DeleteSetupsUseCase.Request): Response<Value.Empty>
}
