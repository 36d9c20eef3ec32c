/*
 * Hosts the QR setup fragment and decides how the screen closes. The ReturnToSetups intent extra
 * is passed on to the fragment and read again on finish: true selects QRCodeSetupTransition's
 * finish, and false or a missing extra selects the base transition.
 */
package com.garvovia.authenticator.setup.qrcode.view

import android.os.Bundle

import com.garvovia.authenticator.R
import com.garvovia.authenticator.view.BaseActivity

import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel

class QRCodeSetupActivity : BaseActivity<Controller<*>, ViewModel>() {

    companion object {
        val EXTRA_RETURN_TO_SETUPS = QRCodeSetupActivity::class.java.name + ".EXTRA.ReturnToSetups"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestFeature(FEATURE_INJECTION_BASIC)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val fragment = QRCodeSetupFragment.newInstance(intent.getBooleanExtra(EXTRA_RETURN_TO_SETUPS, false))
            fragmentController.newRequest(fragment).ignoreLifecycleState(true).immediate(true).execute()
        }
    }

    override fun finishWithNavigationalTransition() {
        if (intent.getBooleanExtra(EXTRA_RETURN_TO_SETUPS, false)) {
            QRCodeSetupTransition.get().finish(this)
        } else {
            super.finishWithNavigationalTransition()
        }
    }
}
