package quametix.studios.android.fragment.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.InflateException;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.TransitionRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Utilities used by the fragment framework.
 */
public final class FragmentUtils {

	/*
	 * Constructors ================================================================================
	 */

	private FragmentUtils() {
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Inflates a framework transition from the specified <var>resource</var>.
	 *
	 * @param context  The context used to inflate the transition.
	 * @param resource Resource id of the transition to inflate.
	 * @return The inflated transition, or {@code null} if it could not be inflated or transitions
	 * are not supported by the current API level.
	 */
	@Nullable
	public static Transition inflateTransition(final Context context, @TransitionRes final int resource) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return null;
		}
		try {
			return TransitionInflater.from(context).inflateTransition(resource);
		} catch (Resources.NotFoundException | InflateException e) {
			return null;
		}
	}

	/**
	 * Obtains a vector drawable, also on API levels without native vector support.
	 *
	 * @param resources The resources to load the drawable from.
	 * @param resource  Resource id of the vector drawable.
	 * @param theme     The theme used to resolve the attributes of the drawable, may be {@code null}.
	 * @return The drawable, or {@code null} if it could not be loaded.
	 */
	@Nullable
	public static Drawable getVectorDrawable(final Resources resources, @DrawableRes final int resource, @Nullable final Theme theme) {
		return VectorDrawableCompat.create(resources, resource, theme);
	}
}
