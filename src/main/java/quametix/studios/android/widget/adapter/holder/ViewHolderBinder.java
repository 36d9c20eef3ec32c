package quametix.studios.android.widget.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binds view holders of an adapter.
 *
 * @param <A>  Type of the adapter.
 * @param <VH> Type of the view holders.
 * @see ViewHolderBinders
 */
public interface ViewHolderBinder<A, VH extends RecyclerView.ViewHolder> {

	/**
	 * Binds the <var>holder</var> with the data of the <var>adapter</var> at the <var>position</var>.
	 *
	 * @param adapter  The adapter that holds the data.
	 * @param holder   The holder to bind.
	 * @param position Position of the item to bind.
	 * @param payloads Payloads of the bind, or an empty list for a full bind.
	 */
	void bindViewHolder(@NonNull A adapter, @NonNull VH holder, int position, @NonNull List<Object> payloads);
}
