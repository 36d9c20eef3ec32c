package quametix.studios.android.widget.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A basic {@link RecyclerView.ViewHolder} that may be directly extended.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Creates a new instance of RecyclerViewHolder for the given <var>itemView</var>.
	 *
	 * @param itemView Root view of the holder.
	 */
	public RecyclerViewHolder(@NonNull final View itemView) {
		super(itemView);
	}
}
