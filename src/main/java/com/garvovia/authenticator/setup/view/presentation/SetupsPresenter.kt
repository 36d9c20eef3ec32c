package com.garvovia.authenticator.setup.view.presentation

import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.view.SetupsView
import quametix.studios.android.arkhitekton.interaction.Response
import quametix.studios.android.arkhitekton.view.presentation.Presenter

/**
 * Specific [Presenter] implementation which presents [setups][Setup].
 */
interface SetupsPresenter : Presenter<SetupsView> {

    /**
     * Called whenever set of available [setups][Setup] changes.
     *
     * @param response [Response] that provides new set of setups.
     */
    fun onSetupsUpdated(response: Response<List<Setup>>)
}
