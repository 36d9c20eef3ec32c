/*
 * Hosts the setups list. It requests basic injection before the base onCreate, sets the container
 * layout and, on first creation only, adds a SetupsFragment immediately, ignoring the lifecycle
 * state.
 */
package com.garvovia.authenticator.setup.view

import android.os.Bundle

import com.garvovia.authenticator.R
import com.garvovia.authenticator.view.BaseActivity

import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel

class SetupsActivity : BaseActivity<Controller<*>, ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestFeature(FEATURE_INJECTION_BASIC)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // A non-null bundle means the activity is being recreated, so the fragment is not
        // requested a second time.
        if (savedInstanceState == null) {
            with(fragmentController.newRequest(SetupsFragment())) {
                ignoreLifecycleState(true)
                immediate(true)
                execute()
            }
        }
    }
}
