/*
 * Animates a logo view from the bounds of a larger start view into its own place. It scales the
 * logo down from the start size, moves it vertically, fades its logo child out and then fades its
 * QR code child in. captureValues records screen location, width and height in both scenes.
 * createAnimator reads those values back under the same keys and runs all four animations together
 * in one AnimatorSet.
 */
package com.garvovia.authenticator.view.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.transition.Transition
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.garvovia.authenticator.R
import quametix.studios.android.transition.Translate

class TransformLogoTransition: Transition {

	companion object {

		const val TAG = "TransformLogoTransition"

		/**
		 * Each key is prefixed with the class name so it cannot clash with values captured by
		 * other transitions.
		 */
		internal val TRANSITION_PROPERTY_LOCATION_ON_SCREEN = TransformLogoTransition::class.java.name + ".PROPERTY.LocationOnScreen"

		internal val TRANSITION_PROPERTY_WIDTH = TransformLogoTransition::class.java.name + ".PROPERTY.Width"

		internal val TRANSITION_PROPERTY_HEIGHT = TransformLogoTransition::class.java.name + ".PROPERTY.Height"
	}

	/*
	 * Construction ================================================================================
	 */

	constructor(): super()

	constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

	/*
	 * Inheritance =================================================================================
	 */

	override fun captureStartValues(values: TransitionValues) {
		captureValues(values)
	}

	override fun captureEndValues(values: TransitionValues) {
		captureValues(values)
	}

	private fun captureValues(values: TransitionValues) {
		val view = values.view
		// Screen coordinates let start and end views in different parents be compared directly.
		IntArray(2).also {
			view.getLocationOnScreen(it)
			values.values[TRANSITION_PROPERTY_LOCATION_ON_SCREEN] = it
		}
		values.values[TRANSITION_PROPERTY_WIDTH] = view.width
		values.values[TRANSITION_PROPERTY_HEIGHT] = view.height
	}

	override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
		// When the view is missing from either scene, no animator is created for it.
		if (startValues != null && endValues != null) {
			val startLocationOnScreen = startValues.values[TRANSITION_PROPERTY_LOCATION_ON_SCREEN] as IntArray
			val startWidth = startValues.values[TRANSITION_PROPERTY_WIDTH] as Int
			val startHeight = startValues.values[TRANSITION_PROPERTY_HEIGHT] as Int
			val endLocationOnScreen = endValues.values[TRANSITION_PROPERTY_LOCATION_ON_SCREEN] as IntArray
			val endWidth = endValues.values[TRANSITION_PROPERTY_WIDTH] as Int
			val endHeight = endValues.values[TRANSITION_PROPERTY_HEIGHT] as Int

			// Prepare for vertical translation of the endValue view (logo) that justifies & centers it with the
			// startValue view (background).
			val toY = startLocationOnScreen[1] - (endLocationOnScreen[1] - (startHeight - endHeight) / 2f)

			val logoScaleAnimator = AnimatorSet().apply {
				// Each start scale is a size ratio: a 400 wide start over a 100 wide logo starts
				// at 4x and shrinks to 1x. toFloat avoids integer division.
				playTogether(
						ObjectAnimator.ofFloat(endValues.view, View.SCALE_X, startWidth / endWidth.toFloat(), 1f),
						ObjectAnimator.ofFloat(endValues.view, View.SCALE_Y, startHeight / endHeight.toFloat(), 1f)
				)
			}

			// We base translation on the endValue view (logo) properties.
			val logoTranslationAnimator = Translate.createAnimator(this, endValues.view, endValues,
					endLocationOnScreen[0], endLocationOnScreen[1], 0f, toY, 0f, 0f)

			// Fade logo view out & then fade QR code in.
			val logoFadeOutAnimator = ObjectAnimator.ofFloat(endValues.view.findViewById(R.id.logo_content_logo), View.ALPHA, 1f, 0f).apply {
				// With a 400 ms duration, the logo fades out over 0 to 200 ms and the QR code
				// fades in over 200 to 400 ms.
				duration = this@TransformLogoTransition.duration / 2
			}
			// The end view must contain both logo_content_logo and logo_content_qr_code, because
			// findViewById is used to pick the faded children.
			val qrcodeFadeInAnimator = ObjectAnimator.ofFloat(endValues.view.findViewById(R.id.logo_content_qr_code), View.ALPHA, 0f, 1f).apply {
				startDelay = this@TransformLogoTransition.duration / 2
				duration = this@TransformLogoTransition.duration / 2
			}

			return AnimatorSet().apply {
				playTogether(logoScaleAnimator, logoTranslationAnimator, logoFadeOutAnimator, qrcodeFadeInAnimator)
			}
		}
		return null
	}
}
