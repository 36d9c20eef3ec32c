/*
 * Shows a camera barcode view that decodes one result and hands its ZXing Result to the
 * controller's createSetupFromScanResult. The QRCodeSetupView methods handle the outcome: an
 * invalid code opens a dialog whose button restarts decoding, and navigateToSetups either finishes
 * the activity or starts the setups screen, depending on the ReturnToSetups argument. A
 * CaptureManager bound to the barcode view receives the fragment's resume, pause and destroy
 * calls.
 */
package com.garvovia.authenticator.setup.qrcode.view

import android.content.Context
import android.os.Bundle
import android.view.View

import com.google.zxing.ResultPoint
import com.garvovia.authenticator.R
import com.garvovia.authenticator.setup.qrcode.control.QRCodeSetupController
import com.garvovia.authenticator.setup.view.SetupsTransition
import com.garvovia.authenticator.view.BaseActivity
import com.garvovia.authenticator.view.BaseFragment
import com.garvovia.authenticator.view.dialog.BaseDialog
import com.garvovia.authenticator.view.dialog.SimpleDialog
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import quametix.studios.android.arkhitekton.view.ViewModel
import quametix.studios.android.fragment.annotation.ActionBarOptions
import quametix.studios.android.fragment.annotation.ContentView
import quametix.studios.android.util.BundleKey

@ContentView(R.layout.fragment_setup_qr_code)
@ActionBarOptions(homeAsUpIndicator = R.drawable.vc_tb_close, homeAsUp = 1)
class QRCodeSetupFragment : BaseFragment<QRCodeSetupController, ViewModel>(), QRCodeSetupView, BarcodeCallback {

    companion object {
        val ARGUMENT_RETURN_TO_SETUPS: String = BundleKey.argument(QRCodeSetupFragment::class.java, "ReturnToSetups")

        /**
         * The flag is stored in the arguments bundle so it survives fragment recreation, and
         * navigateToSetups reads it back from there.
         */
        fun newInstance(returnToSetups: Boolean): QRCodeSetupFragment {
            val fragment = QRCodeSetupFragment()
            val arguments = Bundle()
            arguments.putBoolean(ARGUMENT_RETURN_TO_SETUPS, returnToSetups)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * It is created in onViewCreated, and onResume, onPause and onDestroy all assume it exists.
     */
    private lateinit var captureManager: CaptureManager

    public override fun onAttach(context: Context) {
        requestFeature(FEATURE_INJECTION_BASIC)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        captureManager = CaptureManager(activity, view.findViewById(R.id.barcode_view))
        // Takes scan settings from the host activity's intent, and null means no saved decoding
        // state is restored.
        captureManager.initializeFromIntent(activity!!.intent, null)
        // decodeSingle delivers one result and then stops decoding, and the invalid-code dialog's
        // button restarts it.
        view.findViewById<DecoratedBarcodeView>(R.id.barcode_view).decodeSingle(this)
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // The raw ZXing Result is passed rather than the BarcodeResult wrapper, because the use
        // case request holds that type.
        controller.createSetupFromScanResult(result!!.result)
    }

    /**
     * Only the invalid-code dialog is known; any other id shows nothing.
     */
    override fun showDialogWithId(dialogId: Int) {
        when (dialogId) {
            QRCodeSetupView.DIALOG_INVALID_QR_CODE -> {
                val dialog = SimpleDialog().apply {
                    setTitle(this@QRCodeSetupFragment.getString(R.string.dialog_setup_qr_code_invalid_title))
                    setContent(this@QRCodeSetupFragment.getString(R.string.dialog_setup_qr_code_invalid_content))
                    setPositiveButtonText(this@QRCodeSetupFragment.getString(R.string.button_ok))
                    setOnButtonListener(object : BaseDialog.OnButtonListener {
                        override fun onDialogButtonClick(dialog: BaseDialog, buttonId: Int): Boolean {
                            dialog.dismiss()
                            // The dialog is dismissed first, then decoding resumes with this
                            // fragment as the callback, so the next scan reaches barcodeResult
                            // again.
                            this@QRCodeSetupFragment.requireView().findViewById<DecoratedBarcodeView>(R.id.barcode_view).restartSingleDecoding(this@QRCodeSetupFragment)
                            return true
                        }
                    })
                }
                // With no fragment manager, as when the fragment is not attached, the dialog is
                // not shown.
                fragmentManager?.let { dialog.show(it) }
            }
        }
    }

    override fun navigateToSetups() {
        // Null arguments or a false flag start the setups screen instead of finishing the
        // activity.
        if (arguments?.getBoolean(ARGUMENT_RETURN_TO_SETUPS) == true) {
            (activity as BaseActivity<*, *>).finishWithNavigationalTransition()
        } else {
            SetupsTransition.get().start(this)
        }
    }

    override fun close() {
        (activity as BaseActivity<*, *>).finishWithNavigationalTransition()
    }

    /**
     * Candidate points seen during decoding are not used.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {

    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }
}
