/*
 * Opens and closes QRCodeSetupActivity with a slide-to-top-and-scale-out window animation. get()
 * builds a new instance on each call, since the constructor is private.
 */
package com.garvovia.authenticator.setup.qrcode.view

import android.app.Activity

import androidx.fragment.app.Fragment

import quametix.studios.android.transition.NavigationalCompatTransition
import quametix.studios.android.transition.WindowTransitions

class QRCodeSetupTransition private constructor() : NavigationalCompatTransition(QRCodeSetupActivity::class.java) {

    companion object {

        internal val WINDOW_TRANSITION = WindowTransitions.SLIDE_TO_TOP_AND_SCALE_OUT

        fun get(): QRCodeSetupTransition {
            return QRCodeSetupTransition()
        }
    }

    override fun start(caller: Fragment) {
        // Starts from the fragment's host activity, so the fragment must be attached.
        start(caller.activity!!)
    }

    override fun onStart(caller: Activity) {
        caller.startActivity(createIntent(caller))
        // The animation override comes right after startActivity here, and after finish in
        // onFinish, so it applies to that change.
        WINDOW_TRANSITION.overrideStart(caller)
    }

    override fun onFinish(caller: Activity) {
        caller.finish()
        WINDOW_TRANSITION.overrideFinish(caller)
    }
}
