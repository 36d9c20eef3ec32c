package com.garvovia.authenticator.intro.view

import com.garvovia.authenticator.view.ScreenView
import quametix.studios.android.arkhitekton.view.ViewModel

/**
 * A [ScreenView] interface for Intro feature screens.
 */
interface IntroView : ScreenView<ViewModel> {

    /**
     * Implemented by IntroActivity; fragments reach it by casting their activity.
     */
    fun navigateToWelcome()

    fun navigateToIntro()

    fun navigateToInitialSetUp()

    fun navigateToSetups()
}
