/*
 * Last intro screen, offering two ways to add a setup. Tapping the logo frame starts the QR-code
 * setup, and the manual button starts the manual setup. Either choice finishes the hosting
 * activity, so going back from the setup screen does not return to the intro flow.
 */
package com.garvovia.authenticator.intro.view

import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.garvovia.authenticator.R
import com.garvovia.authenticator.setup.manual.view.ManualSetupTransition
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupTransition
import com.garvovia.authenticator.view.BaseFragment
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.annotation.ContentView

@ContentView(R.layout.fragment_initial_setup)
class InitialSetupFragment : BaseFragment<Controller<*>, ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestFeature(FEATURE_INJECTION_UI)
    }

    @OnClick(R.id.logo_frame, R.id.start_manual_setup)
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.logo_frame -> {
                QRCodeSetupTransition.get().start(this)
                // The finish is skipped if the fragment is already detached, because activity is
                // then null.
                activity?.finish()
            }
            R.id.start_manual_setup -> {
                ManualSetupTransition.get().start(this)
                activity?.finish()
            }
            else -> super.onViewClick(view)
        }
    }
}
