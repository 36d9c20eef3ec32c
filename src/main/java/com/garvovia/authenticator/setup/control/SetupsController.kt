/*
 * Declares what a view can ask of the setups list, bound to a SetupsPresenter: watch the stored
 * setups, save a new order, and delete setups by id.
 */
package com.garvovia.authenticator.setup.control

import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.view.presentation.SetupsPresenter
import quametix.studios.android.arkhitekton.control.Controller

interface SetupsController : Controller<SetupsPresenter> {

    fun observeSetups()

    fun updateSetupsOrdering(setups: List<Setup>)

    fun deleteSetupsByIds(ids: List<Long>)

    /**
     * @see Controller.Holder
     */
    class Holder : Controller.Holder<SetupsController>()
}
