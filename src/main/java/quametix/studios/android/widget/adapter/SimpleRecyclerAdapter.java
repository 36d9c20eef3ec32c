package quametix.studios.android.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quametix.studios.android.widget.adapter.holder.ViewHolderBinder;

/**
 * A {@link RecyclerView.Adapter} over a simple list of items. Binding of view holders is delegated
 * to a {@link ViewHolderBinder} and actions selected within the data set are delivered to the
 * registered {@link OnDataSetActionListener OnDataSetActionListeners}.
 *
 * @param <A>  Type of the adapter subclass.
 * @param <VH> Type of the view holders created by the adapter.
 * @param <I>  Type of the items presented by the adapter.
 */
public abstract class SimpleRecyclerAdapter<A extends SimpleRecyclerAdapter<A, VH, I>, VH extends RecyclerView.ViewHolder, I> extends RecyclerView.Adapter<VH> {

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Inflater used to inflate item views.
	 */
	private final LayoutInflater layoutInflater;

	/**
	 * Current items of this adapter. May be {@code null}.
	 */
	private List<I> items;

	/**
	 * Binder used to bind view holders. May be {@code null}, then holders are not bound.
	 */
	private ViewHolderBinder<A, VH> holderBinder;

	/**
	 * Listeners notified about actions selected within the data set.
	 */
	private final List<OnDataSetActionListener> actionListeners = new ArrayList<>(1);

	/*
	 * Constructors ================================================================================
	 */

	/**
	 * Creates a new instance of SimpleRecyclerAdapter without items.
	 *
	 * @param context Context used to inflate item views.
	 */
	public SimpleRecyclerAdapter(@NonNull final Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Sets a binder that binds view holders of this adapter.
	 *
	 * @param binder The desired binder.
	 */
	public void setHolderBinder(@Nullable final ViewHolderBinder<A, VH> binder) {
		this.holderBinder = binder;
	}

	/**
	 * Registers a listener to be notified about actions selected within the data set.
	 *
	 * @param listener The desired listener. Registered once only.
	 */
	public void registerOnDataSetActionListener(@NonNull final OnDataSetActionListener listener) {
		if (!actionListeners.contains(listener)) {
			actionListeners.add(listener);
		}
	}

	/**
	 * Notifies that the specified <var>action</var> has been selected for the item at the
	 * <var>position</var>. The action is first offered to {@link #onDataSetActionSelected(int, int, Object)}
	 * and, if not handled there, to the registered listeners (with the item's id) until one handles it.
	 *
	 * @param action   The selected action.
	 * @param position Position of the item.
	 * @param payload  Additional data for the action. May be {@code null}.
	 * @return {@code True} if the action has been handled, {@code false} otherwise.
	 */
	public boolean notifyDataSetActionSelected(final int action, final int position, @Nullable final Object payload) {
		if (onDataSetActionSelected(action, position, payload)) {
			return true;
		}
		final long id = getItemId(position);
		for (final OnDataSetActionListener listener : actionListeners) {
			if (listener.onDataSetActionSelected(action, position, id, payload)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Invoked from {@link #notifyDataSetActionSelected(int, int, Object)} before the registered
	 * listeners are notified.
	 *
	 * @return {@code True} to consume the action so the listeners are not notified. This
	 * implementation returns {@code false}.
	 */
	protected boolean onDataSetActionSelected(final int action, final int position, @Nullable final Object payload) {
		return false;
	}

	/**
	 * Changes items of this adapter via {@link #onSwapItems(List)} and notifies a data set change.
	 *
	 * @param items The new items. May be {@code null}.
	 */
	public void changeItems(@Nullable final List<I> items) {
		onSwapItems(items);
		notifyDataSetChanged();
	}

	/**
	 * Swaps the current items for the given ones without notifying any change.
	 *
	 * @param items The new items. May be {@code null}.
	 * @return The old items. May be {@code null}.
	 */
	@Nullable
	protected List<I> onSwapItems(@Nullable final List<I> items) {
		final List<I> oldItems = this.items;
		this.items = items;
		return oldItems;
	}

	/**
	 * Returns the current items of this adapter.
	 *
	 * @return Current items or {@code null} if there are none.
	 */
	@Nullable
	public List<I> getItems() {
		return items;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Returns the item at the specified <var>position</var>.
	 *
	 * @param position Position of the desired item.
	 * @return The item at the position.
	 */
	public I getItem(final int position) {
		return items.get(position);
	}

	/**
	 * Moves the item at the <var>fromPosition</var> to the <var>toPosition</var> and notifies the move.
	 *
	 * @param fromPosition Current position of the item.
	 * @param toPosition   New position of the item.
	 */
	public void moveItem(final int fromPosition, final int toPosition) {
		items.add(toPosition, items.remove(fromPosition));
		notifyItemMoved(fromPosition, toPosition);
	}

	/**
	 * Inflates a view from the specified layout <var>resource</var>, not attached to the <var>parent</var>.
	 *
	 * @param resource Resource id of the layout to inflate.
	 * @param parent   Parent whose layout params are used for the view.
	 * @return The inflated view.
	 */
	@NonNull
	protected View inflateView(@LayoutRes final int resource, @Nullable final ViewGroup parent) {
		return layoutInflater.inflate(resource, parent, false);
	}

	@Override
	public void onBindViewHolder(@NonNull final VH holder, final int position) {
		onBindViewHolder(holder, position, Collections.emptyList());
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(@NonNull final VH holder, final int position, @NonNull final List<Object> payloads) {
		if (holderBinder != null) {
			holderBinder.bindViewHolder((A) this, holder, position, payloads);
		}
	}
}
