/*
 * Contract the manual set-up screen calls to validate a typed key and to create a set-up.
 */
package com.garvovia.authenticator.setup.manual.control

import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.manual.view.presentation.ManualSetupPresenter
import quametix.studios.android.arkhitekton.control.Controller

interface ManualSetupController : Controller<ManualSetupPresenter> {

	/**
	 * Holder for the attached [ManualSetupController].
	 */
	class Holder : Controller.Holder<ManualSetupController>()

	/**
	 * Takes the key after the fragment has applied its digit substitution.
	 */
	fun validateKey(key: String)

	fun createSetup(setup: Setup)
}
