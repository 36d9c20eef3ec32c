package quametix.studios.android.widget.adapter.module;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Module that keeps the ids of selected adapter items, either one ({@code 1}, the default mode)
 * or many ({@code 2}).
 */
public class SelectionModule extends AdapterModule {

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Selection mode: 1 for a single selected item, 2 for many.
	 */
	private int mode = 1;

	/**
	 * Ids of the selected items in the order of their selection.
	 */
	private final Set<Long> selection = new LinkedHashSet<>();

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Sets the selection mode of this module.
	 *
	 * @param mode {@code 1} to keep at most one item selected, {@code 2} to allow many.
	 */
	public void setMode(final int mode) {
		this.mode = mode;
	}

	/**
	 * Toggles the selection of the item with the given <var>id</var> and notifies the adapter.
	 * In single mode, selecting an item deselects any other one.
	 *
	 * @param id Id of the item.
	 * @return The new selection state: {@code 1} if the item is now selected, {@code 0} otherwise.
	 */
	public int toggleSelection(final long id) {
		final boolean selected = !selection.remove(id);
		if (selected) {
			if (mode != 2) {
				selection.clear();
			}
			selection.add(id);
		}
		notifyAdapter();
		return selected ? 1 : 0;
	}

	/**
	 * Checks whether the item with the given <var>id</var> is selected.
	 *
	 * @param id Id of the item.
	 * @return {@code True} if the item is selected, {@code false} otherwise.
	 */
	public boolean isSelected(final long id) {
		return selection.contains(id);
	}

	/**
	 * Returns the count of the selected items.
	 *
	 * @return Selection size.
	 */
	public int getSelectionSize() {
		return selection.size();
	}

	/**
	 * Returns the ids of the selected items in the order of their selection.
	 *
	 * @return A new list with the selected ids.
	 */
	@NonNull
	public List<Long> getSelection() {
		return new ArrayList<>(selection);
	}

	/**
	 * Clears the selection and notifies the adapter.
	 */
	public void clearSelection() {
		selection.clear();
		notifyAdapter();
	}
}
