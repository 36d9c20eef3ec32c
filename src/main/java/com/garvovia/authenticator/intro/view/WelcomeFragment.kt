/*
 * Welcome screen with no actions of its own; IntroActivity moves on from it to the intro screen
 * after its enter transition ends. Its exit transition fades out the welcome content along with
 * exit_welcome, and the !! makes view creation throw if that transition cannot be inflated.
 */
package com.garvovia.authenticator.intro.view

import android.os.Bundle
import android.view.View
import com.garvovia.authenticator.R
import com.garvovia.authenticator.view.BaseFragment
import com.garvovia.authenticator.view.transition.TransitionHelper
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.annotation.ContentView

@ContentView(R.layout.fragment_welcome)
class WelcomeFragment : BaseFragment<Controller<*>, ViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exitTransition = TransitionHelper.incorporateFadeOut(
                inflateTransition(R.transition.exit_welcome)!!, view.findViewById(R.id.welcome_content)
        )
    }
}
