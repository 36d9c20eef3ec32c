package com.garvovia.authenticator.setup.manual.view

import android.app.Activity
import androidx.fragment.app.Fragment
import quametix.studios.android.transition.NavigationalCompatTransition
import quametix.studios.android.transition.WindowTransition
import quametix.studios.android.transition.WindowTransitions

/**
 * Transition that can be used to open screen from which it is possible to manually set up
 * a new authenticator set-up.
 */
class ManualSetupTransition private constructor() : NavigationalCompatTransition(ManualSetupActivity::class.java) {

	override fun start(caller: Fragment) {
		// The fragment must be attached, or the null activity throws NullPointerException.
		start(caller.activity!!)
	}

	override fun onStart(caller: Activity) {
		// The window animation is overridden right after startActivity or finish, which is when
		// the pending transition takes effect.
		caller.startActivity(createIntent(caller))
		WINDOW_TRANSITION.overrideStart(caller)
	}

	override fun onFinish(caller: Activity) {
		caller.finish()
		WINDOW_TRANSITION.overrideFinish(caller)
	}

	companion object {

		internal val WINDOW_TRANSITION: WindowTransition = WindowTransitions.SLIDE_TO_TOP_AND_SCALE_OUT

		/**
		 * Factory method to obtain instance of [ManualSetupTransition].
		 *
		 * @return A new instance of transition that can be used to open activity with the manual
		 * set-up screen.
		 */
		fun get(): ManualSetupTransition {
			// Each call returns a new instance.
			return ManualSetupTransition()
		}
	}
}
