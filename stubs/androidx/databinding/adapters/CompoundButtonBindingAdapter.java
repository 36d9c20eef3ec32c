// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of databinding-adapters
// (not served here): only setChecked.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

public class CompoundButtonBindingAdapter {

	/**
	 * Sets the checked state unless the button already has it.
	 */
	@BindingAdapter("android:checked")
	public static void setChecked(CompoundButton view, boolean checked) {
		if (view.isChecked() != checked) {
			view.setChecked(checked);
		}
	}
}
