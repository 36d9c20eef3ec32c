/*
 * Shows a chooser dialog that offers two ways to create a setup, built on BaseDialog for its title
 * and single-button frame. Clicks on the two option views in the inflated content map to
 * CREATE_VIA_QR_CODE or CREATE_MANUALLY and go to the registered OnItemSelectionListener. The
 * listener must be set for a choice to have any effect.
 */
package com.garvovia.authenticator.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garvovia.authenticator.R

class AddSetupChooserDialog: BaseDialog() {

	companion object {

		val DIALOG_TAG = AddSetupChooserDialog::class.java.name

		const val CREATE_VIA_QR_CODE = 1

		const val CREATE_MANUALLY = 2
	}

	/*
	 * Interface ===================================================================================
	 */

	interface OnItemSelectionListener {
		/**
		 * Receives the chosen id, which is either CREATE_VIA_QR_CODE or CREATE_MANUALLY.
		 */
		fun onDialogItemSelected(dialog: AddSetupChooserDialog, itemId: Int): Boolean
	}

	/*
	 * Members =====================================================================================
	 */

	private var itemSelectionListener: OnItemSelectionListener? = null

	/*
	 * Methods =====================================================================================
	 */

	fun setOnItemSelectionListener(listener: OnItemSelectionListener?) {
		itemSelectionListener = listener
	}

	private fun dispatchItemSelected(itemId: Int): Boolean {
		// With no listener registered this yields false, so a click then does nothing.
		return itemSelectionListener?.onDialogItemSelected(this, itemId) ?: false
	}

	fun show(manager: FragmentManager) {
		super.show(manager, DIALOG_TAG)
	}

	/*
	 * Inheritance =================================================================================
	 */

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTitle(getString(R.string.dialog_setup_create_title))
		// The only button is labeled cancel. With no negative text set, BaseDialog reports its
		// click as BUTTON_NEUTRAL and dismisses the dialog unless a button listener consumes the
		// click.
		setPositiveButtonText(getString(R.string.button_cancel))
	}

	override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
		return inflater.inflate(R.layout.dialog_content_add_setup, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val clickListener = View.OnClickListener { v ->
			when(v.id) {
				R.id.dialog_create_setup_via_qr_code -> dispatchItemSelected(CREATE_VIA_QR_CODE)
				R.id.dialog_create_setup_manually -> dispatchItemSelected(CREATE_MANUALLY)
			}
		}

		view.findViewById<View>(R.id.dialog_create_setup_via_qr_code).setOnClickListener(clickListener)
		view.findViewById<View>(R.id.dialog_create_setup_manually).setOnClickListener(clickListener)
	}
}
