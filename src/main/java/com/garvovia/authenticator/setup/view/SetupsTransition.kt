/*
 * Opens SetupsActivity with a cross-fade window animation. A start from a fragment is redirected
 * to its activity. Starting launches the target and then finishes the caller, so the caller does
 * not remain underneath it; finishing closes the caller and applies the same animation.
 */
package com.garvovia.authenticator.setup.view

import android.app.Activity

import androidx.fragment.app.Fragment

import quametix.studios.android.transition.NavigationalCompatTransition
import quametix.studios.android.transition.WindowTransition
import quametix.studios.android.transition.WindowTransitions

/**
 * Transition for the {@link SetupsActivity}.
 *
 */
class SetupsTransition private constructor() : NavigationalCompatTransition(SetupsActivity::class.java) {

    override fun start(caller: Fragment) {
        // activity!! throws if the fragment is no longer attached.
        start(caller.activity!!)
    }

    override fun onStart(caller: Activity) {
        caller.startActivity(createIntent(caller))
        WINDOW_TRANSITION.overrideStart(caller)
        // The caller is finished after launching, so going back does not return to it.
        caller.finish()
    }

    override fun onFinish(caller: Activity) {
        caller.finish()
        WINDOW_TRANSITION.overrideFinish(caller)
    }

    companion object {
        /*
		 * Constants ===================================================================================
		 */

        /**
         * Constant that specifies transition between two activities (source -> target).
         */
        internal val WINDOW_TRANSITION: WindowTransition = WindowTransitions.CROSS_FADE

        fun get(): SetupsTransition {
            // Each call returns a new instance.
            return SetupsTransition()
        }
    }
}
