/*
 * Declares the use case that saves a new order of setups. The order of the list in the request is
 * the order that gets stored.
 */
package com.garvovia.authenticator.setup.interaction

import com.garvovia.authenticator.setup.Setup

import quametix.studios.android.arkhitekton.interaction.usecase.UseCase
import quametix.studios.android.arkhitekton.util.Value

interface UpdateSetupsOrderingUseCase : UseCase<UpdateSetupsOrderingUseCase.Request, Value.Empty> {

	class Request(
			val setups: List<Setup>
	) : quametix.studios.android.arkhitekton.interaction.Request
}
