package quametix.studios.android.fragment.annotation;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout that an {@link quametix.studios.android.fragment.ActionBarFragment} inflates as
 * its view.
 *
 * @see FragmentAnnotations#setEnabled(boolean)
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentView {

	/**
	 * Resource id of the layout to be inflated as the content view.
	 */
	@LayoutRes int value();
}
