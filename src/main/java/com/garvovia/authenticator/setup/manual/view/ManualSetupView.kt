/*
 * View contract whose only addition is navigating to the set-ups screen.
 */
package com.garvovia.authenticator.setup.manual.view

import com.garvovia.authenticator.view.ScreenView

interface ManualSetupView : ScreenView<ManualSetupViewModel> {

	fun navigateToSetups()
}
