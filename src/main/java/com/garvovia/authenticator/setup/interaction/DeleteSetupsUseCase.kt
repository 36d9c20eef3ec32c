/*
 * Declares the use case that removes stored setups: it takes the identifiers of the setups to
 * delete and returns no value.
 */
package com.garvovia.authenticator.setup.interaction

import quametix.studios.android.arkhitekton.interaction.usecase.UseCase
import quametix.studios.android.arkhitekton.util.Value

interface DeleteSetupsUseCase : UseCase<DeleteSetupsUseCase.Request, Value.Empty> {

	class Request(
			val setupIds: List<Long>
	) : quametix.studios.android.arkhitekton.interaction.Request
}
