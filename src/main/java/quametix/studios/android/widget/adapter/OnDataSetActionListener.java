package quametix.studios.android.widget.adapter;

import androidx.annotation.Nullable;

/**
 * Listener that may be registered upon {@link SimpleRecyclerAdapter} to receive actions selected
 * within its data set, such as a click on one of its items.
 */
public interface OnDataSetActionListener {

	/**
	 * Invoked whenever the specified <var>action</var> has been selected for an item of the data set.
	 *
	 * @param action   The selected action.
	 * @param position Position of the item for which the action has been selected.
	 * @param id       Id of the item at the <var>position</var>.
	 * @param payload  Additional data supplied with the action. May be {@code null}.
	 * @return {@code True} if the action has been handled, {@code false} otherwise.
	 */
	boolean onDataSetActionSelected(int action, int position, long id, @Nullable Object payload);
}
