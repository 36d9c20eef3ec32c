package com.garvovia.authenticator.setup.manual.view.presentation

import com.garvovia.authenticator.setup.interaction.CreateSetupUseCase
import com.garvovia.authenticator.setup.manual.view.ManualSetupView
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value
import quametix.studios.android.arkhitekton.view.presentation.Presenter

/**
 * A [Presenter] interface specific for the manual setup view that declares the API used for
 * communication between the view and this presenter.
 *
 * @see ManualSetupDefaultPresenter
 */
interface ManualSetupPresenter : Presenter<ManualSetupView> {

	/**
	 * Should be executed when secret key from user input has been checked.
	 *
	 * @param response Result of secret key being checked.
	 */
	fun onKeyValidationFinished(response: Response<Value.Empty>)

	/**
	 * Should be executed when setup creation from secret key and account name has been started.
	 *
	 * @param request Corresponding request for which is this 'setup creation started callback' being
	 * called.
	 */
	fun onSetupCreationStarted(request: CreateSetupUseCase.Request)

	/**
	 * Should be executed when setup creation from secret key and account name has been finished.
	 *
	 * @param response Result of setup creation from secret key and account name.
	 */
	fun onSetupCreationFinished(response: Response<Value.Empty>)
}
