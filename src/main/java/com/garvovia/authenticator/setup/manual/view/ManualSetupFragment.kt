package com.garvovia.authenticator.setup.manual.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garvovia.authenticator.R
import com.garvovia.authenticator.databinding.FragmentSetupManualBinding
import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.manual.control.ManualSetupController
import com.garvovia.authenticator.setup.view.SetupsTransition
import com.garvovia.authenticator.view.BaseActivity
import com.garvovia.authenticator.view.BaseFragment
import com.jakewharton.rxbinding2.widget.RxTextView
import butterknife.OnClick
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import quametix.studios.android.fragment.annotation.ActionBarOptions
import quametix.studios.android.fragment.annotation.ContentView
import quametix.studios.android.util.BundleKey

@ContentView(R.layout.fragment_setup_manual)
@ActionBarOptions(homeAsUp = 1,
		homeAsUpIndicator = R.drawable.vc_tb_close)
class ManualSetupFragment : BaseFragment<ManualSetupController, ManualSetupViewModel>(), ManualSetupView {

	private lateinit var binding: FragmentSetupManualBinding

	override fun onAttach(context: Context) {
		requestFeature(FEATURE_INJECTION_BASIC or FEATURE_INJECTION_UI)
		super.onAttach(context)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Starts hidden; the combined subscription below shows it once every field qualifies.
		requireView().findViewById<FloatingActionButton>(R.id.fab).hide()
		binding = FragmentSetupManualBinding.bind(view)
		binding.viewModel = viewModel
		keyTextChangeSubscription =
				RxTextView.textChanges(requireView().findViewById(R.id.input_setup_key))
						.subscribe {
							// Shorter keys, for example 4 characters, skip validation and clear
							// any shown key error instead.
							if (it.length >= KEY_TEXT_MIN_LENGTH_TO_VALIDATE) {
								controller.validateKey(ManualSetupFragment.ensureProperKey(it.toString()))
							} else {
								viewModel.keyError.set(null)
							}
						}
		// textChanges emits the current text on subscribe, so combineLatest sets the button state
		// right away. For service "Mail", key "ABCDE" and an empty account the result is false.
		textChangeCombinedSubscription =  Observable.combineLatest(RxTextView.textChanges(requireView().findViewById(R.id.input_setup_service)), RxTextView.textChanges(requireView().findViewById(R.id.input_setup_key)), RxTextView.textChanges(requireView().findViewById(R.id.input_setup_account)),
				Function3<CharSequence, CharSequence, CharSequence, Boolean> { t1, t2, t3 ->
					t1.isNotEmpty() && t2.length >= KEY_TEXT_MIN_LENGTH_TO_VALIDATE && t3.isNotEmpty()
		}).subscribe { if (it) requireView().findViewById<FloatingActionButton>(R.id.fab).show() else requireView().findViewById<FloatingActionButton>(R.id.fab).hide() }
	}

	@OnClick(R.id.fab)
	override fun onViewClick(view: View) {
		return when (view.id) {
			// Setup.NO_ID is used for the new set-up. The key gets the same substitution as during
			// validation, so both see identical text.
			R.id.fab -> controller.createSetup(
							Setup(Setup.NO_ID,
									requireView().findViewById<EditText>(R.id.input_setup_service).text.toString(),
					ManualSetupFragment.ensureProperKey(requireView().findViewById<EditText>(R.id.input_setup_key).text.toString()),
									requireView().findViewById<EditText>(R.id.input_setup_account).text.toString()))
			else -> super.onViewClick(view)
		}
	}

	override fun navigateToSetups() {
		val arguments = arguments
		// Finishes back to the previous screen when opened with the return flag; otherwise opens
		// the set-ups screen.
		if (arguments != null && arguments.getBoolean(ARGUMENT_RETURN_TO_SETUPS)) {
			(activity as BaseActivity<*, *>).finishWithNavigationalTransition()
		} else {
            SetupsTransition.get().start(this)
		}
	}

    private var keyTextChangeSubscription: Disposable? = null
	private var textChangeCombinedSubscription: Disposable? = null

	/**
	 * Disposing here stops the text streams from calling the controller after the view is gone.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		keyTextChangeSubscription?.dispose()
		keyTextChangeSubscription = null
		textChangeCombinedSubscription?.dispose()
		textChangeCombinedSubscription = null
		binding.unbind()
	}

	companion object {

		/**
		 * This is also the minimum key length that lets the button appear.
		 */
		const val KEY_TEXT_MIN_LENGTH_TO_VALIDATE = 5

		val ARGUMENT_RETURN_TO_SETUPS = BundleKey.argument(ManualSetupFragment::class.java, "ReturnToSetups")

		fun newInstance(returnToSetups: Boolean): ManualSetupFragment {
			return ManualSetupFragment().apply {
				arguments = Bundle().apply {
					putBoolean(ARGUMENT_RETURN_TO_SETUPS, returnToSetups)
				}
			}
		}

		/**
		 * Replaces the digits '1' and '0' with the similar looking letters 'I' and 'O'.
		 */
		fun ensureProperKey(key: String) : String {
			// For example, "AB10C" becomes "ABIOC".
			return key.replace('1', 'I').replace('0', 'O')
		}
	}
}
