package quametix.studios.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import quametix.studios.android.fragment.util.FragmentUtils;

/**
 * A simple delegate class that allows to manipulate with action bar of an according Activity hosting
 * some Fragment.
 */
public abstract class ActionBarDelegate {

	/*
	 * Static members ==============================================================================
	 */

	/**
	 * Creates a new instance of ActionBarDelegate within the specified <var>activity</var>.
	 *
	 * @param activity The activity used as to obtain the current action bar.
	 * @return ActionBarDelegate that will keeps reference to the action bar of the <var>activity</var>,
	 * or {@code null} if the activity has no action bar.
	 */
	public static ActionBarDelegate create(final Activity activity) {
		// An AppCompatActivity is only asked for its support action bar and never falls back to
		// getActionBar. Any other activity uses the framework bar.
		if (activity instanceof AppCompatActivity) {
			final ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
			// Null is returned when the chosen bar is absent, so callers must check the result
			// before use.
			return supportActionBar != null ? create(activity, supportActionBar) : null;
		} else {
			final android.app.ActionBar actionBar = activity.getActionBar();
			return actionBar != null ? create(activity, actionBar) : null;
		}
	}

	/**
	 * Creates a new instance of ActionBarDelegate within the specified <var>actionBar</var>.
	 *
	 * @param context   The context to be used for retrieving resources by this delegate.
	 * @param actionBar The action bar used as to wrap it.
	 * @return ActionBarDelegate that will wrap the given <var>actionBar</var>.
	 */
	public static ActionBarDelegate create(final Context context, final android.app.ActionBar actionBar) {
		// A null bar is accepted here. Every setter of the result then does nothing.
		return new Impl(context, actionBar);
	}

	/**
	 * Creates a new instance of ActionBarDelegate within the specified <var>actionBar</var>.
	 *
	 * @param context   The context to be used for retrieving resources by this delegate.
	 * @param actionBar The action bar used as to wrap it.
	 * @return ActionBarDelegate that will wrap the given <var>actionBar</var>.
	 */
	public static ActionBarDelegate create(final Context context, final ActionBar actionBar) {
		// A null bar is accepted here. Every setter of the result then does nothing.
		return new SupportImpl(context, actionBar);
	}

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Context used to retrieve resources by this delegate.
	 */
	final Context context;

	/*
	 * Constructors ================================================================================
	 */

	protected ActionBarDelegate(final Context context) {
		// When built through create(Activity), this is the activity itself. The delegate therefore
		// keeps the activity reachable for as long as it lives.
		this.context = context;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Returns a context used to retrieve resources by this delegate.
	 *
	 * @return Used context.
	 */
	protected Context getContext() {
		return context;
	}

	/**
	 * Sets up the <b>action bar</b> to give it the look of an up/home option when <var>enabled</var>.
	 *
	 * @param enabled Indicates whether to enable or disable up/home option.
	 * @see android.app.ActionBar#setDisplayHomeAsUpEnabled(boolean)
	 * @see ActionBar#setDisplayHomeAsUpEnabled(boolean)
	 */
	public abstract void setDisplayHomeAsUpEnabled(final boolean enabled);

	/**
	 * Sets an icon to visually represent to the index of the current position in the navigation
	 * hierarchy.
	 *
	 * @param resourceId Resource id of the icon to be used.
	 * @see #setHomeAsUpIndicator(Drawable)
	 * @see android.app.ActionBar#setHomeAsUpIndicator(int)
	 * @see ActionBar#setHomeAsUpIndicator(int)
	 */
	public abstract void setHomeAsUpIndicator(@DrawableRes final int resourceId);

	/**
	 * Sets an icon to visually represent to the index of the current position in the navigation
	 * hierarchy.
	 *
	 * @param resourceId Resource id of the vector icon to be used.
	 * @see #setHomeAsUpIndicator(Drawable)
	 * @see android.app.ActionBar#setHomeAsUpIndicator(int)
	 * @see ActionBar#setHomeAsUpIndicator(int)
	 */
	public abstract void setHomeAsUpVectorIndicator(@DrawableRes final int resourceId);

	/**
	 * Sets an icon to visually represent to the index of the current position in the navigation
	 * hierarchy.
	 *
	 * @param indicator The drawable icon to be used.
	 * @see android.app.ActionBar#setHomeAsUpIndicator(Drawable)
	 * @see ActionBar#setHomeAsUpIndicator(Drawable)
	 */
	public abstract void setHomeAsUpIndicator(final Drawable indicator);

	/**
	 * Sets the title displayed by the action bar.
	 *
	 * @param resourceId Resource id of the title to be viewed as the title of the action bar.
	 * @see #setTitle(CharSequence)
	 * @see android.app.ActionBar#setTitle(int)
	 * @see ActionBar#setTitle(CharSequence)
	 */
	public abstract void setTitle(@StringRes final int resourceId);

	/**
	 * Sets the title displayed by the action bar.
	 *
	 * @param title The title to be viewed as the title of the action bar.
	 * @see android.app.ActionBar#setTitle(CharSequence)
	 * @see ActionBar#setTitle(CharSequence)
	 */
	public abstract void setTitle(final CharSequence title);

	/**
	 * Sets the logo displayed by the action bar.
	 *
	 * @param resourceId Resource id of the icon to be used.
	 * @see #setIcon(Drawable)
	 * @see android.app.ActionBar#setIcon(int)
	 * @see ActionBar#setIcon(int)
	 */
	public abstract void setIcon(@DrawableRes final int resourceId);

	/**
	 * Sets the logo displayed by the action bar.
	 *
	 * @param icon The drawable icon to be used.
	 * @see android.app.ActionBar#setIcon(Drawable)
	 * @see ActionBar#setIcon(Drawable)
	 */
	public abstract void setIcon(final Drawable icon);

	/*
	 * Implementation ==============================================================================
	 */

	@RequiresApi(14)
	static final class Impl extends ActionBarDelegate {

		/**
		 * May be null when built through create(Context, ActionBar), so every setter checks it
		 * first.
		 */
		private final android.app.ActionBar actionBar;

		/*
		 * Constructors ============================================================================
		 */

		Impl(final Context context, final android.app.ActionBar actionBar) {
			super(context);
			this.actionBar = actionBar;
		}

		/*
		 * Interface ===============================================================================
		 */

		@Override
		@SuppressWarnings("deprecation")
		public void setDisplayHomeAsUpEnabled(final boolean enabled) {
			if (actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(enabled);
			}
		}

		@Override
		@RequiresApi(18)
		public void setHomeAsUpIndicator(@DrawableRes final int resourceId) {
			// Below API 18 the call is skipped silently, since the framework bar has no
			// setHomeAsUpIndicator there.
			if (actionBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				actionBar.setHomeAsUpIndicator(resourceId);
			}
		}

		/**
		 * @see FragmentUtils#getVectorDrawable(Resources, int, Theme)
		 */
		@Override
		public void setHomeAsUpVectorIndicator(@DrawableRes final int resourceId) {
			// The vector resource is resolved with the context theme and routed through the
			// Drawable overload, so the same API 18 guard applies.
			setHomeAsUpIndicator(FragmentUtils.getVectorDrawable(context.getResources(), resourceId, context.getTheme()));
		}

		@Override
		@RequiresApi(18)
		public void setHomeAsUpIndicator(final Drawable indicator) {
			if (actionBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				actionBar.setHomeAsUpIndicator(indicator);
			}
		}

		@Override
		public void setTitle(@StringRes final int resourceId) {
			// getText throws for an unknown resourceId before the bar is even checked, so a
			// missing bar does not hide a bad id.
			setTitle(context.getText(resourceId));
		}

		@Override
		public void setTitle(final CharSequence title) {
			if (actionBar != null) {
				actionBar.setTitle(title);
			}
		}

		@Override
		@RequiresApi(14)
		public void setIcon(@DrawableRes final int resourceId) {
			// Guarded at API 14. On older devices the icon stays unchanged without error.
			if (actionBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				actionBar.setIcon(resourceId);
			}
		}

		@Override
		@RequiresApi(14)
		public void setIcon(final Drawable icon) {
			// The same API 14 guard as the resource overload.
			if (actionBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				actionBar.setIcon(icon);
			}
		}
	}

	/**
	 * Wraps the AppCompat bar. Only null checks are kept, with no API level checks, unlike Impl.
	 */
	static final class SupportImpl extends ActionBarDelegate {

		private final ActionBar actionBar;

		/*
		 * Constructors ============================================================================
		 */

		SupportImpl(final Context context, final ActionBar actionBar) {
			super(context);
			this.actionBar = actionBar;
		}

		/*
		 * Interface ===============================================================================
		 */

		@Override
		public void setDisplayHomeAsUpEnabled(final boolean enabled) {
			if (actionBar != null) {
				actionBar.setDisplayHomeAsUpEnabled(enabled);
			}
		}

		@Override
		public void setHomeAsUpIndicator(final int resourceId) {
			if (actionBar != null) {
				actionBar.setHomeAsUpIndicator(resourceId);
			}
		}

		/**
		 * @see FragmentUtils#getVectorDrawable(Resources, int, Theme)
		 */
		@Override
		public void setHomeAsUpVectorIndicator(final int resourceId) {
			// Same path as in Impl. The vector drawable is built with the context theme, then
			// passed to the Drawable overload.
			setHomeAsUpIndicator(FragmentUtils.getVectorDrawable(context.getResources(), resourceId, context.getTheme()));
		}

		@Override
		public void setHomeAsUpIndicator(final Drawable indicator) {
			if (actionBar != null) {
				actionBar.setHomeAsUpIndicator(indicator);
			}
		}

		@Override
		public void setIcon(@DrawableRes final int resourceId) {
			if (actionBar != null) {
				actionBar.setIcon(resourceId);
			}
		}

		@Override
		public void setIcon(final Drawable icon) {
			if (actionBar != null) {
				actionBar.setIcon(icon);
			}
		}

		@Override
		public void setTitle(int resourceId) {
			// As in Impl, an unknown resourceId throws from getText even when the bar is null.
			setTitle(context.getText(resourceId));
		}

		@Override
		public void setTitle(CharSequence title) {
			if (actionBar != null) {
				actionBar.setTitle(title);
			}
		}
	}
}
