// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters (not
// served here): only setText.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

	/**
	 * Sets {@code text} unless the view already shows the same text.
	 */
	@BindingAdapter("android:text")
	public static void setText(TextView view, CharSequence text) {
		final CharSequence oldText = view.getText();
		if (text == oldText || (text == null && oldText.length() == 0)) {
			return;
		}
		if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
			return;
		}
		view.setText(text);
	}
}
