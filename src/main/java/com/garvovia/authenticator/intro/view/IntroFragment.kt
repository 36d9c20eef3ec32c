/*
 * Intro screen whose only action, the start-setup button, asks the hosting IntroView to show the
 * initial-setup fragment. When its view is created, it combines the exit_intro transition with a
 * fade-out of its content and the button, so both fade as the screen leaves.
 */
package com.garvovia.authenticator.intro.view

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.garvovia.authenticator.R
import com.garvovia.authenticator.view.BaseFragment
import com.garvovia.authenticator.view.transition.TransitionHelper
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.annotation.ContentView

@ContentView(R.layout.fragment_intro)
class IntroFragment : BaseFragment<Controller<*>, ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestFeature(FEATURE_INJECTION_UI)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes onViewCreated throw if exit_intro cannot be inflated.
        exitTransition = TransitionHelper.incorporateFadeOut(
                inflateTransition(R.transition.exit_intro)!!, view.findViewById(R.id.intro_content),
                view.findViewById(R.id.start_setup)
        )
    }

    @OnClick(R.id.start_setup)
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.start_setup -> {
                // The cast throws if the fragment is hosted by an activity that does not implement
                // IntroView, or if it is no longer attached.
                val screenView = activity as IntroView
                screenView.navigateToInitialSetUp()
            }
            else -> super.onViewClick(view)
        }
    }
}
