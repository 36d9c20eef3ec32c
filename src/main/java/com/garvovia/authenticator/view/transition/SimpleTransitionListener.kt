package com.garvovia.authenticator.view.transition

import android.transition.Transition

/**
 * [Transition.TransitionListener] with empty implementations, so subclasses override only what they need.
 */
open class SimpleTransitionListener : Transition.TransitionListener {

	override fun onTransitionStart(transition: Transition) {}

	override fun onTransitionEnd(transition: Transition) {}

	override fun onTransitionCancel(transition: Transition) {}

	override fun onTransitionPause(transition: Transition) {}

	override fun onTransitionResume(transition: Transition) {}
}
