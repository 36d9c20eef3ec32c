/*
 * Binds setups to list rows that each show a freshly computed pin and an expiration indicator.
 * Pins are recomputed from each setup's secret when a list is swapped in and each time the shared
 * countdown restarts; after a restart only the visible rows are rebound. In edit mode, rows can be
 * selected by item id through a selection module or dragged vertically to reorder them. Clicks and
 * long clicks are passed on as data-set actions. Rows are linked to the countdown counter only
 * while they are attached to the window.
 */
package com.garvovia.authenticator.setup.view

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.garvovia.authenticator.R
import com.garvovia.authenticator.databinding.ItemListSetupBinding
import com.garvovia.authenticator.otp.OtpProvider
import com.garvovia.authenticator.setup.Setup
import com.garvovia.authenticator.setup.view.widget.SetupExpirationIndicator
import com.garvovia.authenticator.util.Logging
import com.garvovia.authenticator.util.TextUtils

import quametix.studios.android.recycler.helper.ItemDragHelper
import quametix.studios.android.widget.adapter.SimpleRecyclerAdapter
import quametix.studios.android.widget.adapter.holder.AdapterBindingHolder
import quametix.studios.android.widget.adapter.holder.RecyclerViewHolder
import quametix.studios.android.widget.adapter.holder.ViewHolderBinders
import quametix.studios.android.widget.adapter.module.AdapterModule
import quametix.studios.android.widget.adapter.module.SelectionModule

class SetupsAdapter(
        context: Context,
        private val countdownCounter: SetupExpirationIndicator.CountdownCounter,
        private val otpProvider: OtpProvider
) : SimpleRecyclerAdapter<SetupsAdapter, SetupsAdapter.ItemHolder, Setup>(context),
        AdapterModule.ModuleAdapter, ItemDragHelper.DragAdapter {

    /**
     * Read by each row during bind. startEditMode and finishEditMode change it and then rebind
     * every row.
     */
    private var inEditMode = false
    /**
     * Selection is keyed by stable item id rather than by position. Adapter notification is turned
     * off here, so toggleItemSelection notifies the changed row itself.
     */
    private val selectionModule = SelectionModule().apply {
        setMode(2)
        setAdapterNotificationEnabled(false)
    }

    /**
     * Set only while the adapter is attached to a RecyclerView that uses a LinearLayoutManager;
     * otherwise it is null and restarts rebind the whole list.
     */
    internal var layoutManager: LinearLayoutManager? = null

    init {
        setHolderBinder(ViewHolderBinders.binding())
        // getItemId returns Setup.id, and that id also keys the selection.
        setHasStableIds(true)
        countdownCounter.addListener(object : SetupExpirationIndicator.CountdownCounter.Listener {
            override fun onRestart() {
                // On each restart, pins are recomputed for all items but only the visible range is
                // notified. For example, if rows 3 to 7 are visible, 5 rows are notified starting
                // at position 3. Without a layout manager the range runs from 0 to itemCount - 1.
                val itemCount = itemCount
                if (itemCount > 0) {
                    updatePinCodes(items!!)
                    val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: itemCount - 1
                    notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1)
                }
            }

            override fun onCountdown(progress: Float) {
                // ignore
            }
        })
        selectionModule.attachToAdapter(this)
    }

    override fun onSwapItems(items: MutableList<Setup>?): MutableList<Setup>? {
        Logging.d(SetupsAdapter::class.java.simpleName, "onSwapItems(..., count: ${items?.size ?: 0})")
        // Pins are filled in before the list reaches the base class, so rows bind with a current
        // code. A null list is passed through unchanged.
        return super.onSwapItems(items?.let { updatePinCodes(it) })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutManager = recyclerView.layoutManager as? LinearLayoutManager
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        layoutManager = null
    }

    /**
     * Writes the pins into the given setups in place and returns the same list, which lets
     * onSwapItems chain it.
     */
    internal fun updatePinCodes(setups: MutableList<Setup>): MutableList<Setup> {
        setups.forEach { setup ->
            setup.pin = otpProvider.provideCode(setup.secret)
        }
        return setups
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    fun startEditMode(): Boolean {
        if (inEditMode) {
            // Returns false if edit mode is already on and true once it has been entered.
            return false
        }
        inEditMode = true
        notifyDataSetChanged()
        return true
    }

    fun isInEditMode(): Boolean {
        return inEditMode
    }

    fun finishEditMode(): Boolean {
        if (inEditMode) {
            inEditMode = false
            // Leaving edit mode drops any selection, so no row stays checked afterwards.
            selectionModule.clearSelection()
            notifyDataSetChanged()
            return true
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflatedView: View = inflateView(R.layout.item_list_setup, parent)
        return ItemHolder(inflatedView)
    }

    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        // A row's indicator is given the shared counter only while the row is attached to the
        // window; on detach it is given null.
        holder.setCountdownCounter(countdownCounter)
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.setCountdownCounter(null)
    }

    override fun onDataSetActionSelected(action: Int, position: Int, payload: Any?): Boolean {
        // A request to start the action mode is reported as handled only while in edit mode. Other
        // actions go to the base handling.
        return if (action == ACTION_START_ACTION_MODE) {
            inEditMode
        } else super.onDataSetActionSelected(action, position, payload)

    }

    fun toggleItemSelection(position: Int): Int {
        // Toggles selection by item id, then notifies the row here because the selection module's
        // own adapter notification is off. Returns the state reported by toggleSelection.
        val selectionState: Int = selectionModule.toggleSelection(getItemId(position))
        notifyItemChanged(position)
        return selectionState
    }

    fun isItemSelected(itemId: Long): Boolean {
        return selectionModule.isSelected(itemId)
    }

    fun getSelectedItemsCount(): Int {
        return selectionModule.selectionSize
    }

    fun getSelectedItemIds(): List<Long> {
        return selectionModule.selection
    }

    override fun getItemDragFlags(position: Int): Int {
        // Vertical dragging (up and down).
        return ItemDragHelper.makeDragFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    /**
     * Any target position inside the list is accepted as a drop.
     */
    override fun canDropItemOver(currentPosition: Int, targetPosition: Int): Boolean {
        return targetPosition < itemCount
    }

    override fun onMoveItem(currentPosition: Int, targetPosition: Int): Boolean {
        moveItem(currentPosition, targetPosition)
        return true
    }

    override fun onItemDragStarted(position: Int) {
        // empty
    }

    /**
     * A move down from 2 to 5 rebinds positions 2 through 5, a count of 4. A move up rebinds only
     * the start and end rows.
     */
    override fun onItemDragFinished(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            notifyItemRangeChanged(fromPosition, toPosition - fromPosition + 1)
        } else {
            notifyItemChanged(fromPosition)
            notifyItemChanged(toPosition)
        }
    }

    /*
     * Inner classes ===============================================================================
     */

    inner class ItemHolder(itemView: View) : RecyclerViewHolder(itemView),
            AdapterBindingHolder<SetupsAdapter>, ItemDragHelper.DragViewHolder,
            View.OnClickListener, View.OnLongClickListener {

        private val binding = ItemListSetupBinding.bind(itemView)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * Binds the spaced pin text, the setup, the edit-mode flag, whether reordering is offered
         * and whether this row's id is selected. It then executes the bindings immediately so the
         * row is up to date before it is drawn.
         */
        override fun bind(adapter: SetupsAdapter, position: Int, payloads: MutableList<Any>) {
            val item = adapter.getItem(position)
            with(item) {
                binding.apply {
                    layout.changePin(TextUtils.makeSpacedText(pin).toString())
                    setup = item
                    inEditMode = adapter.isInEditMode()
                    // With a single item there is nothing to reorder.
                    reorderingAvailable = adapter.itemCount > 1
                    checked = adapter.isItemSelected(item.id)
                }.executePendingBindings()
            }
        }

        internal fun setCountdownCounter(counter: SetupExpirationIndicator.CountdownCounter?) {
            binding.layout.setIndicatorCountdownCounter(counter)
        }

        /**
         * The selected state marks the row being dragged; it is cleared when the drag finishes or
         * is cancelled.
         */
        override fun onDragStarted() {
            itemView.isSelected = true
        }

        override fun onDragFinished(fromPosition: Int, toPosition: Int) {
            itemView.isSelected = false
        }

        override fun onDragCanceled() {
            itemView.isSelected = false
        }

        override fun onClick(view: View) {
            // Clicks are passed on with the current adapter position and no payload.
            notifyDataSetActionSelected(ACTION_CLICK, adapterPosition, null)
        }

        override fun onLongClick(view: View): Boolean {
            // In edit mode with at least two items, a long click asks to start reordering, passing
            // this holder as the payload. Otherwise it asks to start the action mode, which
            // onDataSetActionSelected accepts only while in edit mode.
            return notifyDataSetActionSelected(when {
                binding.inEditMode && binding.reorderingAvailable -> ACTION_START_REORDERING
                else -> ACTION_START_ACTION_MODE
            }, adapterPosition, this)
        }

        override fun getInteractiveView(interaction: Int): View? {
            return null
        }

        override fun onDraw(canvas: Canvas, dX: Float, dY: Float, interaction: Int, isCurrentlyActive: Boolean) {
            // empty
        }

        override fun onDrawOver(canvas: Canvas, dX: Float, dY: Float, interaction: Int, isCurrentlyActive: Boolean) {
            // empty
        }
    }

    /**
     * These are the action codes the row click handlers pass to notifyDataSetActionSelected.
     */
    companion object {

        internal const val ACTION_CLICK = 1
        internal const val ACTION_START_ACTION_MODE = 2
        internal const val ACTION_START_REORDERING = 3
    }
}
