package quametix.studios.android.fragment.annotation;

import androidx.annotation.MenuRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Options of the action mode started by {@link quametix.studios.android.fragment.ActionBarFragment#startActionMode()}.
 *
 * @see FragmentAnnotations#setEnabled(boolean)
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionModeOptions {

	/**
	 * Resource id of the menu to be inflated into the action mode, or {@code 0} for none.
	 */
	@MenuRes int menu() default 0;
}
