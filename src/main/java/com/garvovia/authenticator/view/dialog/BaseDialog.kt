/*
 * Provides a frameless dialog fragment that stacks a title, a content area and a button row
 * vertically, and subclasses can replace any of the three views. Texts are set through the setters
 * before the view is created and applied in onViewCreated. They are also saved to and restored
 * from the instance state bundle, so a recreated dialog shows the same texts. Button clicks go
 * first to the optional OnButtonListener, and if it does not consume them the dialog dismisses
 * itself.
 */
package com.garvovia.authenticator.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.garvovia.authenticator.R

abstract class BaseDialog: AppCompatDialogFragment() {

	companion object {

		const val BUTTON_POSITIVE = 1

		const val BUTTON_NEGATIVE = 2

		const val BUTTON_NEUTRAL = 3

		private const val STATE_TEXTS = "BaseDialog.Texts"
	}

	/*
	 * Interface ===================================================================================
	 */

	interface OnButtonListener {
		/**
		 * Return true to consume the click and keep the dialog open, or false to let
		 * handleButtonClick dismiss it.
		 */
		fun onDialogButtonClick(dialog: BaseDialog, buttonId: Int): Boolean
	}

	/*
	 * Members =====================================================================================
	 */

	private var title = ""

	private var content = ""

	private var titleView: TextView? = null

	private var contentView: TextView? = null

	/**
	 * bindButtons makes a button visible and clickable only when its text is non-null, so leaving
	 * this null keeps the button unbound.
	 */
	private var buttonTextPositive: String? = null

	private var buttonTextNegative: String? = null

	private var buttonListener: OnButtonListener? = null

	/*
	 * Methods =====================================================================================
	 */

	fun setTitle(title: String) {
		// Only the stored text changes here. The title view reads it in onViewCreated, so a call
		// made after the view exists does not update the screen.
		this.title = title
	}

	fun setContent(content: String) {
		this.content = content
	}

	fun setPositiveButtonText(text: String) {
		buttonTextPositive = text
	}

	fun setNegativeButtonText(text: String) {
		buttonTextNegative = text
	}

	fun setOnButtonListener(listener: OnButtonListener?) {
		buttonListener = listener
	}

	protected fun dispatchButtonClick(buttonId: Int): Boolean {
		return buttonListener?.onDialogButtonClick(this, buttonId) ?: false
	}

	protected fun handleButtonClick(buttonId: Int) {
		if (dispatchButtonClick(buttonId)) {
			return
		}

		// Every id, including the BUTTON_NEUTRAL that a lone positive button reports, ends in
		// dismiss when the listener did not consume the click.
		when(buttonId) {
			BUTTON_POSITIVE -> dismiss()
			BUTTON_NEGATIVE -> dismiss()
			BUTTON_NEUTRAL -> dismiss()
		}
	}

	/*
	 * Inheritance =================================================================================
	 */

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A dialog recreated by the system gets back the texts it was shown with.
		savedInstanceState?.getStringArray(STATE_TEXTS)?.let { texts ->
			title = texts[0]!!
			// These indices must match the array order written in onSaveInstanceState: title,
			// content, positive text, negative text.
			content = texts[1]!!
			buttonTextPositive = texts[2]
			buttonTextNegative = texts[3]
		}
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The order of the addView calls sets the vertical order: title on top, then content, then
		// buttons.
		return LinearLayout(inflater.context).apply {
			orientation = LinearLayout.VERTICAL
			addView(onCreateTitleView(inflater, container))
			addView(onCreateContentView(inflater, container))
			addView(onCreateButtonsView(inflater, container))
		}
	}

	protected open fun onCreateTitleView(inflater: LayoutInflater, container: ViewGroup?): View {
		return inflater.inflate(R.layout.dialog_title, container, false)
	}

	protected open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
		return inflater.inflate(R.layout.dialog_content, container, false)
	}

	protected open fun onCreateButtonsView(inflater: LayoutInflater, container: ViewGroup?): View {
		return inflater.inflate(R.layout.dialog_buttons, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// findViewById can return null when a subclass replaces the title or content layout
		// without this id, and then the text is simply not applied.
		titleView = view.findViewById<TextView>(R.id.dialog_title)?.apply {
			text = title
		}
		contentView = view.findViewById<TextView>(R.id.dialog_content)?.apply {
			text = content
		}

		bindButtons(view)
	}

	private fun bindButtons(view: View) {
		view.findViewById<Button>(R.id.dialog_button_negative).also { button ->
			buttonTextNegative?.also {
				button.text = it
				button.visibility = View.VISIBLE
				button.setOnClickListener { handleButtonClick(BUTTON_NEGATIVE) }
			}
		}
		view.findViewById<Button>(R.id.dialog_button_positive).also { button ->
			buttonTextPositive?.also {
				button.text = it
				button.visibility = View.VISIBLE
				button.setOnClickListener {
					// Note that in fact, the button is positive only if a negative button has been binded also.
					// In other case we consider the positive button as a neutral one instead.
					val buttonId = if (buttonTextNegative != null) BUTTON_POSITIVE else BUTTON_NEUTRAL
					handleButtonClick(buttonId)
				}
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putStringArray(STATE_TEXTS, arrayOf(title, content, buttonTextPositive, buttonTextNegative))
	}

	override fun onDestroy() {
		super.onDestroy()
		// Because the listener is dropped here, a recreated dialog has no listener until its owner
		// sets one again.
		buttonListener = null
	}
}
