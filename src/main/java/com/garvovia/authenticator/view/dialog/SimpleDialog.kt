/*
 * Uses BaseDialog unchanged and adds a show overload that always registers the fragment with its
 * class name as the tag.
 */
package com.garvovia.authenticator.view.dialog

import androidx.fragment.app.FragmentManager

class SimpleDialog: BaseDialog() {

	companion object {

		val DIALOG_TAG = SimpleDialog::class.java.name
	}

	/*
	 * Methods =====================================================================================
	 */

	fun show(manager: FragmentManager) {
		super.show(manager, DIALOG_TAG)
	}
}
