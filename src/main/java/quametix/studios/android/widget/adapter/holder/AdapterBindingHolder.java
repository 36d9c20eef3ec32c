package quametix.studios.android.widget.adapter.holder;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A holder that binds its views itself from the data of an adapter.
 *
 * @param <A> Type of the adapter.
 * @see ViewHolderBinders#binding()
 */
public interface AdapterBindingHolder<A> {

	/**
	 * Binds this holder with the data of the <var>adapter</var> at the specified <var>position</var>.
	 *
	 * @param adapter  The adapter that holds the data.
	 * @param position Position of the item to bind.
	 * @param payloads Payloads of the bind, or an empty list for a full bind.
	 */
	void bind(@NonNull A adapter, int position, @NonNull List<Object> payloads);
}
