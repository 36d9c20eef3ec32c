/*
 * Interactor contract for the manual set-up screen. Both operations return a Response holding an
 * empty value, so any outcome travels in the response itself rather than in a payload.
 */
package com.garvovia.authenticator.setup.manual.interaction

import com.garvovia.authenticator.setup.interaction.CreateSetupUseCase
import com.garvovia.authenticator.setup.interaction.ValidateSecretKeyUseCase
import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value

interface ManualSetupInteractor : Interactor {

	fun validateKey(request: ValidateSecretKeyUseCase.Request): Response<Value.Empty>

	fun createSetup(request: CreateSetupUseCase.Request): Response<Value.Empty>
}
