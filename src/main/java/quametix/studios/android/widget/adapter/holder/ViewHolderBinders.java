package quametix.studios.android.widget.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Factory for common {@link ViewHolderBinder ViewHolderBinders}.
 */
public final class ViewHolderBinders {

	/**
	 * Binder that lets each holder bind itself as {@link AdapterBindingHolder}.
	 */
	@SuppressWarnings("unchecked")
	private static final ViewHolderBinder BINDING = new ViewHolderBinder<Object, RecyclerView.ViewHolder>() {

		@Override
		public void bindViewHolder(@NonNull final Object adapter, @NonNull final RecyclerView.ViewHolder holder, final int position, @NonNull final List<Object> payloads) {
			((AdapterBindingHolder<Object>) holder).bind(adapter, position, payloads);
		}
	};

	private ViewHolderBinders() {
		// Not allowed to be instantiated.
	}

	/**
	 * Returns a binder that binds each holder, which must implement {@link AdapterBindingHolder},
	 * via its {@link AdapterBindingHolder#bind(Object, int, List)}.
	 *
	 * @return The binding binder.
	 */
	@NonNull
	@SuppressWarnings("unchecked")
	public static <A, VH extends RecyclerView.ViewHolder> ViewHolderBinder<A, VH> binding() {
		return (ViewHolderBinder<A, VH>) BINDING;
	}
}
