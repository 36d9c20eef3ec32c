/*
 * Shows the stored setups in a list, lets the user select several for deletion or drag them into a
 * new order while an action mode is active, and opens a chooser for adding a setup from the
 * floating button. Data flows in one direction: onCreate asks the controller to observe setups,
 * the view model's LiveData pushes each list into the adapter, and the adapter reports clicks,
 * long presses and drag requests back through onDataSetActionSelected. A long press enters the
 * adapter's edit mode and starts the action mode. When the action mode finishes, edit mode ends
 * and the adapter's current item order goes to the controller. One countdown counter runs from
 * onCreate to onDestroy and is shared by every row through the adapter.
 */
package com.garvovia.authenticator.setup.view

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garvovia.authenticator.R
import com.garvovia.authenticator.otp.OtpClock
import com.garvovia.authenticator.otp.OtpCounter
import com.garvovia.authenticator.otp.OtpProvider
import com.garvovia.authenticator.setup.control.SetupsController
import com.garvovia.authenticator.setup.manual.view.ManualSetupActivity
import com.garvovia.authenticator.setup.manual.view.ManualSetupTransition
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupActivity
import com.garvovia.authenticator.setup.qrcode.view.QRCodeSetupTransition
import com.garvovia.authenticator.view.BaseFragment
import com.garvovia.authenticator.view.dialog.AddSetupChooserDialog

import javax.inject.Inject

import quametix.studios.android.fragment.annotation.ActionModeOptions
import quametix.studios.android.fragment.annotation.ContentView
import quametix.studios.android.recycler.helper.ItemDragHelper
import quametix.studios.android.widget.adapter.OnDataSetActionListener

@ContentView(R.layout.fragment_setups)
@ActionModeOptions(menu = R.menu.setups_action_mode)
class SetupsFragment : BaseFragment<SetupsController, SetupsViewModel>(), //
        AddSetupChooserDialog.OnItemSelectionListener, //
        OnDataSetActionListener {

    companion object {
        internal const val TAG = "SetupsFragment"
    }
    /*
     * Members =====================================================================================
     */

    /**
     * Single instance of {@link SetupExpirationIndicator.CountdownCounter} that is used to control
     * expiration indicators on individual items.
     * <p>
     * Lazy initialized on first request.
     */
    private val countdownCounter by lazy {
        // Built from the injected clock and counter, so it must not be touched before injection
        // has run; its first access is the start call in onCreate or the adapter creation.
        SetupCountdownCounter(otpClock, otpCounter)
    }

    private val adapter: SetupsAdapter by lazy {
        // context!! throws if first accessed while the fragment is detached; the first access is
        // in onViewCreated. Every row gets the same countdown counter, so all rows follow one
        // timer.
        return@lazy SetupsAdapter(context!!, countdownCounter, otpProvider)
    }

    /**
     * Single instance of {@link ItemDragHelper} to handle drag'n'drop of items.
     */
    private val dragHelper = ItemDragHelper()

    /*
     * Injections ==================================================================================
     */

    @Inject
    lateinit var otpClock: OtpClock
    @Inject
    lateinit var otpCounter: OtpCounter
    @Inject
    lateinit var otpProvider: OtpProvider

    /*
     * Lifecycle ===================================================================================
     */
    override fun onAttach(context: Context) {
        // Both features are requested before super.onAttach runs; the lazy counter and adapter
        // depend on the @Inject fields below being filled.
        requestFeature(FEATURE_INJECTION_BASIC or FEATURE_INJECTION_UI)
        super.onAttach(context)
    }

    @Suppress("Deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so it runs once per fragment instance even when
        // the view is recreated.
        controller.observeSetups()
        countdownCounter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not add a second one; each emitted list replaces the adapter's items.
        viewModel.getSetupsData().observe(viewLifecycleOwner, Observer { setups ->
            adapter.changeItems(setups)
        })
        // Setups.
        val list = this.view!!.findViewById(R.id.list) as RecyclerView
        // Routes clicks, long presses and drag requests to onDataSetActionSelected.
        this.adapter.registerOnDataSetActionListener(this)
        list.adapter = adapter
        // Drag'N'drop.
        dragHelper.interactor.setLongPressDragEnabled(false)
        dragHelper.attachToRecyclerView(this.view!!.findViewById(R.id.list))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        if (item.itemId == R.id.menu_item_delete) {
            // Only the ids selected in the adapter are deleted; the action mode is then finished
            // and the item is reported as handled.
            controller.deleteSetupsByIds(adapter.getSelectedItemIds())
            finishActionMode()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }
    /*
     * Listeners ===================================================================================
     */

    @OnClick(R.id.fab)
    override fun onViewClick(view: View) {
        if (view.id == R.id.fab) {

            fragmentManager?.let { fragmentManager ->
                val dialog = AddSetupChooserDialog()
                dialog.setOnItemSelectionListener(this)
                dialog.show(fragmentManager)
            }
        } else {
            super.onViewClick(view)
        }
    }


    override fun onDataSetActionSelected(action: Int, position: Int, id: Long, payload: Any?): Boolean {
        var handled = true
        // Known actions return true even when nothing happens, e.g. a click outside the action
        // mode. For a reorder request the payload must be the row's ViewHolder, or the cast
        // throws.
        when(action) {
            // Item clicked.
            SetupsAdapter.ACTION_CLICK -> if (isInActionMode()) {
                adapter.toggleItemSelection(position)
                updateActionModeTitle()
            }
            // Item long pressed.
            SetupsAdapter.ACTION_START_ACTION_MODE -> {
                this.adapter.startEditMode() // When long pressed on item then enter edit mode.
                this.adapter.toggleItemSelection(position)
                // The pressed row is already selected here, so the title set in
                // onActionModeStarted counts one item.
                startActionMode()
            }
            // Item drag requested.
            SetupsAdapter.ACTION_START_REORDERING -> dragHelper.startDrag(payload as RecyclerView.ViewHolder)
            else -> handled = false
        }
        return handled
    }


    override fun onActionModeStarted(actionMode: ActionMode) {
        super.onActionModeStarted(actionMode)
        updateActionModeTitle()
        // Hidden for the length of the action mode and shown again in onActionModeFinished.
        view!!.findViewById<FloatingActionButton>(R.id.fab).hide()
    }

    private fun updateActionModeTitle() {
        val selectedItemCount = adapter.getSelectedItemsCount()
        // The count both chooses the plural form and fills the placeholder, e.g. 3 selected gives
        // the plural text formatted with 3. Nothing is set while actionMode is null.
        actionMode?.title = resources.getQuantityString(R.plurals.setup_action_mode_title_selection_state, selectedItemCount, selectedItemCount)
    }

    override fun onActionModeFinished() {
        // getItems() must return a list here or the !! throws; the whole current order is passed
        // on, not only the moved rows.
        super.onActionModeFinished()
        // Finish edit mode on action mode finish.
        this.adapter.finishEditMode()
        // Persist ordering changes.
        controller.updateSetupsOrdering(adapter.getItems()!!)
        view!!.findViewById<FloatingActionButton>(R.id.fab).show()
    }

    /**
     * Both creation routes put EXTRA_RETURN_TO_SETUPS as true into the target's extras before
     * starting it. The dialog is dismissed and true returned for every id.
     */
    override fun onDialogItemSelected(dialog: AddSetupChooserDialog, itemId: Int): Boolean {
        when (itemId) {
            // Any other id just dismisses the dialog.
            AddSetupChooserDialog.CREATE_VIA_QR_CODE -> {
                val transition = QRCodeSetupTransition.get()
                transition.intentExtras().putBoolean(QRCodeSetupActivity.EXTRA_RETURN_TO_SETUPS, true)
                transition.start(this)
            }
            AddSetupChooserDialog.CREATE_MANUALLY -> {
                val transition = ManualSetupTransition.get()
                transition.intentExtras().putBoolean(ManualSetupActivity.EXTRA_RETURN_TO_SETUPS, true)
                transition.start(this)
            }
        }
        dialog.dismiss()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the start call in onCreate, so the counter runs for the whole fragment instance.
        countdownCounter.stop()
    }
}
