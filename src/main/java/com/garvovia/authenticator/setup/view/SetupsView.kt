package com.garvovia.authenticator.setup.view

import com.garvovia.authenticator.view.ScreenView

/**
 * Marker interface for screen that represents list of setups and allows to control them.
 *
 */
interface SetupsView : ScreenView<SetupsViewModel>
