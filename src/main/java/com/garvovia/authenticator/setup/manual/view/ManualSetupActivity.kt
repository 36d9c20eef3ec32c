package com.garvovia.authenticator.setup.manual.view

import android.os.Bundle
import com.garvovia.authenticator.R
import com.garvovia.authenticator.view.BaseActivity
import quametix.studios.android.arkhitekton.control.Controller
import quametix.studios.android.arkhitekton.view.ViewModel

class ManualSetupActivity : BaseActivity<Controller<*>, ViewModel>() {

	override fun onCreate(savedInstanceState: Bundle?) {
		// The injection feature has to be requested before super.onCreate, which injects.
		requestFeature(FEATURE_INJECTION_BASIC)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_container)
		// On recreation the fragment manager restores the fragment, so it is added only on first
		// creation.
		if (savedInstanceState == null) {
			fragmentController
					.newRequest(ManualSetupFragment.newInstance(intent.getBooleanExtra(EXTRA_RETURN_TO_SETUPS, false)))
					.ignoreLifecycleState(true)
					.immediate(true)
					.execute()
		}
	}

	override fun finishWithNavigationalTransition() {
		// A screen opened to return to set-ups closes with this screen's own window animation.
		if (intent.getBooleanExtra(EXTRA_RETURN_TO_SETUPS, false)) {
			ManualSetupTransition.get().finish(this)
		} else {
			super.finishWithNavigationalTransition()
		}
	}

	companion object {

		/**
		 * Extra used to identify whether the transition used to open this screen was requested
		 * in order to transition back to "set-ups" screen or something else.
		 */
		val EXTRA_RETURN_TO_SETUPS = ManualSetupActivity::class.java.name + ".EXTRA.ReturnToSetups"
	}
}
