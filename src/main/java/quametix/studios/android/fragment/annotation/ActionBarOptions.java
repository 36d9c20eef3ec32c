package quametix.studios.android.fragment.annotation;

import androidx.annotation.DrawableRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Options that an {@link quametix.studios.android.fragment.ActionBarFragment} applies to the action
 * bar of its hosting activity once its view is created.
 *
 * @see FragmentAnnotations#setEnabled(boolean)
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionBarOptions {

	/**
	 * Whether to show the up/home option: a positive value shows it, a negative one hides it and
	 * {@code 0} leaves it as it is.
	 */
	int homeAsUp() default 0;

	/**
	 * Resource id of the vector drawable to be used as the up/home indicator, or {@code 0} to leave
	 * the current indicator.
	 */
	@DrawableRes int homeAsUpIndicator() default 0;
}
