/*
 * State bound to the manual set-up layout; the fragment clears keyError when the key is too short
 * to validate.
 */
package com.garvovia.authenticator.setup.manual.view

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import quametix.studios.android.arkhitekton.view.ViewModel

interface ManualSetupViewModel: ViewModel {

	val resources: Resources
	val hasKeyError: ObservableBoolean
	val keyError: ObservableField<CharSequence>
}
