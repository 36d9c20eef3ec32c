/*
 * Attaches a listener that fades the given views to transparent when the transition starts and
 * cancels those fades if the transition is cancelled. The same transition is returned so calls can
 * be chained.
 */
package com.garvovia.authenticator.view.transition

import android.transition.Transition
import android.view.View

object TransitionHelper {

	fun incorporateFadeOut(transition: Transition, vararg views: View): Transition {
		transition.addListener(object: SimpleTransitionListener() {
			override fun onTransitionStart(transition: Transition) {
				super.onTransitionStart(transition)
				views.forEach { it.animate().alpha(0f).start() }
			}

			override fun onTransitionCancel(transition: Transition) {
				super.onTransitionCancel(transition)
				views.forEach { it.animate().cancel() }
			}
		})
		return transition
	}
}
