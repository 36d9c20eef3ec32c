package quametix.studios.android.recycler.helper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An {@link ItemTouchHelper} that supports dragging of items of a {@link DragAdapter}. The drag
 * is reported to the adapter and to a dragged holder that is a {@link DragViewHolder}.
 */
public class ItemDragHelper extends ItemTouchHelper {

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Adapter whose items may be dragged.
	 */
	public interface DragAdapter {

		/**
		 * Returns the drag flags for the item at the <var>position</var>.
		 *
		 * @return Flags made by {@link #makeDragFlags(int)}, {@code 0} if the item cannot be dragged.
		 */
		int getItemDragFlags(int position);

		/**
		 * Checks whether the dragged item at the <var>currentPosition</var> may be dropped over the
		 * item at the <var>targetPosition</var>.
		 */
		boolean canDropItemOver(int currentPosition, int targetPosition);

		/**
		 * Moves the dragged item from the <var>currentPosition</var> to the <var>targetPosition</var>.
		 *
		 * @return {@code True} if the item has been moved, {@code false} otherwise.
		 */
		boolean onMoveItem(int currentPosition, int targetPosition);

		/**
		 * Invoked when a drag of the item at the <var>position</var> has started.
		 */
		void onItemDragStarted(int position);

		/**
		 * Invoked when a drag has finished, with the item's start and end position (the same if it
		 * has not been moved).
		 */
		void onItemDragFinished(int fromPosition, int toPosition);
	}

	/**
	 * Holder that is informed about its drag and may draw during it. The <var>interaction</var> is
	 * the {@link ItemTouchHelper} action state, {@link ItemTouchHelper#ACTION_STATE_DRAG}.
	 */
	public interface DragViewHolder {

		/**
		 * Returns the view to be moved during the <var>interaction</var>.
		 *
		 * @return The view or {@code null} to move the whole item view.
		 */
		@Nullable
		View getInteractiveView(int interaction);

		/**
		 * Invoked when the drag of this holder has started.
		 */
		void onDragStarted();

		/**
		 * Invoked when this holder has been dropped at another position than where its drag started.
		 */
		void onDragFinished(int fromPosition, int toPosition);

		/**
		 * Invoked when this holder has been dropped at the position where its drag started.
		 */
		void onDragCanceled();

		/**
		 * Invoked to draw under the item during the <var>interaction</var>.
		 */
		void onDraw(@NonNull Canvas canvas, float dX, float dY, int interaction, boolean isCurrentlyActive);

		/**
		 * Invoked to draw over the item during the <var>interaction</var>.
		 */
		void onDrawOver(@NonNull Canvas canvas, float dX, float dY, int interaction, boolean isCurrentlyActive);
	}

	/*
	 * Static members ==============================================================================
	 */

	/**
	 * Makes flags that allow dragging in the given <var>directions</var>.
	 *
	 * @param directions Directions such as {@link #UP} | {@link #DOWN}.
	 * @return Flags for {@link DragAdapter#getItemDragFlags(int)}.
	 */
	public static int makeDragFlags(final int directions) {
		return Callback.makeMovementFlags(directions, 0);
	}

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Callback of this helper.
	 */
	private final Interactor interactor;

	/*
	 * Constructors ================================================================================
	 */

	/**
	 * Creates a new instance of ItemDragHelper with long-press drag enabled.
	 */
	public ItemDragHelper() {
		this(new Interactor());
	}

	private ItemDragHelper(final Interactor interactor) {
		super(interactor);
		this.interactor = interactor;
	}

	/*
	 * Methods =====================================================================================
	 */

	/**
	 * Returns the interactor that handles the drag interaction of this helper.
	 *
	 * @return This helper's interactor.
	 */
	@NonNull
	public Interactor getInteractor() {
		return interactor;
	}

	@Override
	public void attachToRecyclerView(@Nullable final RecyclerView recyclerView) {
		interactor.recyclerView = recyclerView;
		super.attachToRecyclerView(recyclerView);
	}

	/*
	 * Inner classes ===============================================================================
	 */

	/**
	 * Callback that delegates the drag interaction to the {@link DragAdapter} and {@link DragViewHolder}.
	 */
	public static class Interactor extends Callback {

		/**
		 * RecyclerView to which the helper is attached.
		 */
		RecyclerView recyclerView;

		/**
		 * Whether a long press on an item starts its drag.
		 */
		private boolean longPressDragEnabled = true;

		/**
		 * Start and current position of the dragged item.
		 */
		private int fromPosition, toPosition;

		Interactor() {
		}

		/**
		 * Sets whether a long press on an item should start its drag. Enabled by default.
		 *
		 * @param enabled {@code True} to enable, {@code false} to start drags via
		 *                {@link ItemTouchHelper#startDrag(RecyclerView.ViewHolder)} only.
		 */
		public void setLongPressDragEnabled(final boolean enabled) {
			this.longPressDragEnabled = enabled;
		}

		@Override
		public boolean isLongPressDragEnabled() {
			return longPressDragEnabled;
		}

		@Override
		public boolean isItemViewSwipeEnabled() {
			return false;
		}

		@Override
		public int getMovementFlags(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder) {
			final RecyclerView.Adapter adapter = recyclerView.getAdapter();
			return adapter instanceof DragAdapter ? ((DragAdapter) adapter).getItemDragFlags(viewHolder.getAdapterPosition()) : 0;
		}

		@Override
		public boolean canDropOver(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder current, @NonNull final RecyclerView.ViewHolder target) {
			return ((DragAdapter) recyclerView.getAdapter()).canDropItemOver(current.getAdapterPosition(), target.getAdapterPosition());
		}

		@Override
		public boolean onMove(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, @NonNull final RecyclerView.ViewHolder target) {
			final int targetPosition = target.getAdapterPosition();
			if (((DragAdapter) recyclerView.getAdapter()).onMoveItem(viewHolder.getAdapterPosition(), targetPosition)) {
				this.toPosition = targetPosition;
				return true;
			}
			return false;
		}

		@Override
		public void onSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, final int direction) {
			// Swipe is not enabled.
		}

		@Override
		public void onSelectedChanged(@Nullable final RecyclerView.ViewHolder viewHolder, final int actionState) {
			if (viewHolder == null || actionState != ACTION_STATE_DRAG) {
				super.onSelectedChanged(viewHolder, actionState);
				return;
			}
			getDefaultUIUtil().onSelected(interactiveView(viewHolder, actionState));
			this.fromPosition = toPosition = viewHolder.getAdapterPosition();
			((DragAdapter) recyclerView.getAdapter()).onItemDragStarted(fromPosition);
			if (viewHolder instanceof DragViewHolder) {
				((DragViewHolder) viewHolder).onDragStarted();
			}
		}

		@Override
		public void onChildDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
			getDefaultUIUtil().onDraw(canvas, recyclerView, interactiveView(viewHolder, actionState), dX, dY, actionState, isCurrentlyActive);
			if (viewHolder instanceof DragViewHolder) {
				((DragViewHolder) viewHolder).onDraw(canvas, dX, dY, actionState, isCurrentlyActive);
			}
		}

		@Override
		public void onChildDrawOver(@NonNull final Canvas canvas, @NonNull final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
			getDefaultUIUtil().onDrawOver(canvas, recyclerView, interactiveView(viewHolder, actionState), dX, dY, actionState, isCurrentlyActive);
			if (viewHolder instanceof DragViewHolder) {
				((DragViewHolder) viewHolder).onDrawOver(canvas, dX, dY, actionState, isCurrentlyActive);
			}
		}

		/**
		 * Ends the drag: the holder is told whether it has moved, then the adapter the drag has finished.
		 */
		@Override
		public void clearView(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder) {
			getDefaultUIUtil().clearView(interactiveView(viewHolder, ACTION_STATE_DRAG));
			if (viewHolder instanceof DragViewHolder) {
				if (fromPosition == toPosition) {
					((DragViewHolder) viewHolder).onDragCanceled();
				} else {
					((DragViewHolder) viewHolder).onDragFinished(fromPosition, toPosition);
				}
			}
			((DragAdapter) recyclerView.getAdapter()).onItemDragFinished(fromPosition, toPosition);
		}

		/**
		 * Returns the view of the <var>viewHolder</var> moved during the <var>interaction</var>.
		 */
		private static View interactiveView(final RecyclerView.ViewHolder viewHolder, final int interaction) {
			final View view = viewHolder instanceof DragViewHolder ? ((DragViewHolder) viewHolder).getInteractiveView(interaction) : null;
			return view == null ? viewHolder.itemView : view;
		}
	}
}
