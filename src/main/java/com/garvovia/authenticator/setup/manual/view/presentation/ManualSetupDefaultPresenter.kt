/*
 * Turns key validation and setup creation results into view model state and navigation for the
 * manual setup screen. A validation result writes straight to the view model's key error: success
 * clears it, and two known error codes map to localized messages. Starting creation clears any
 * shown error. The creation result runs as a lifecycle action tied to the RESUMED state and either
 * navigates to the setups or sets the same messages from the creation use case's codes. Instances
 * come only from the companion create method, since the constructor is private.
 */
package com.garvovia.authenticator.setup.manual.view.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.garvovia.authenticator.R
import com.garvovia.authenticator.setup.interaction.CreateSetupUseCase
import com.garvovia.authenticator.setup.interaction.ValidateSecretKeyUseCase
import com.garvovia.authenticator.setup.manual.view.ManualSetupView
import com.garvovia.authenticator.setup.manual.view.ManualSetupViewModel
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.util.Value
import quametix.studios.android.arkhitekton.view.presentation.BasePresenter

/**
 * Default implementation of [ManualSetupPresenter].
 */
class ManualSetupDefaultPresenter private constructor(
		builder: BasePresenter.BaseBuilder<*, ManualSetupView, ManualSetupViewModel>
) : BasePresenter<ManualSetupView, ManualSetupViewModel>(builder),
		ManualSetupPresenter, LifecycleObserver {

	/*
	 * Implementation =============================================================================
     */

	/** @suppress */
	override fun onKeyValidationFinished(response: Response<Value.Empty>) {
		if (response.isSuccess) {
			viewModel.keyError.set(null)
		} else {
			// Error codes other than the two checked below leave the previous key error as it was.
			val code = response.getError().code()
			if (code == ValidateSecretKeyUseCase.ERROR_KEY_TOO_SHORT) {
				// The text is read from the view model's resources, so it follows the app's
				// current configuration.
				viewModel.keyError.set(viewModel.resources.getString(R.string.setup_key_error_to_short))
			} else if (code == ValidateSecretKeyUseCase.ERROR_KEY_ILLEGAL_CHARACTER) {
				viewModel.keyError.set(viewModel.resources.getString(R.string.setup_key_error_illegal_character))
			}
		}
	}

	/** @suppress */
	override fun onSetupCreationStarted(request: CreateSetupUseCase.Request) {
		// Clears any earlier error so that a stale message is not shown while creation runs.
		viewModel.keyError.set(null)
	}

	/** @suppress */
	override fun onSetupCreationFinished(response: Response<Value.Empty>) {
		// Unlike validation, this result is not applied at once; it is wrapped in a lifecycle
		// action whose state condition is RESUMED.
		performViewLifecycleAction(object : LifecycleAction() {
			override fun run() {
				with(view) {
					// Qualified with the presenter label so the name is not resolved against the
					// view, the receiver of with.
					val model = this@ManualSetupDefaultPresenter.viewModel
					if (response.isSuccess) {
						// Called on the view, the receiver of with.
						navigateToSetups()
					} else {
						val code = response.getError().code()
						// These codes come from CreateSetupUseCase rather than
						// ValidateSecretKeyUseCase, and an unknown code sets no message.
						if (code == CreateSetupUseCase.ERROR_KEY_TOO_SHORT) {
							// Format and show keyError error.
							model.keyError.set(model.resources.getString(R.string.setup_key_error_to_short))
						} else if (code == CreateSetupUseCase.ERROR_KEY_ILLEGAL_CHARACTER) {
							// Format and show keyError error.
							model.keyError.set(model.resources.getString(R.string.setup_key_error_illegal_character))
						}
					}
				}
			}
		}.withStateCondition(Lifecycle.State.RESUMED))
	}

	/*
	 * Inner classes ==============================================================================
	 */

	companion object {

		/**
		 * Same as [ManualSetupDefaultPresenter] constructor.
		 *
		 * @param viewModel The view model for the corresponding presenter.
		 * @return Presenter ready to use.
		 */
		fun create(viewModel: ManualSetupViewModel) = ManualSetupDefaultPresenter(SimpleBuilder.create(viewModel))
	}
}
