package quametix.studios.android.widget.adapter.module;

import androidx.annotation.NonNull;

/**
 * Base of modules that add a feature to an adapter and may notify it of changes of their state.
 */
public abstract class AdapterModule {

	/**
	 * Adapter to which an {@link AdapterModule} may be attached.
	 */
	public interface ModuleAdapter {

		/**
		 * Notifies that the whole data set of this adapter has changed.
		 */
		void notifyDataSetChanged();
	}

	/*
	 * Members =====================================================================================
	 */

	/**
	 * Adapter to which this module is attached. May be {@code null}.
	 */
	private ModuleAdapter adapter;

	/**
	 * Whether the attached adapter is notified of changes of this module.
	 */
	private boolean adapterNotificationEnabled = true;

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Attaches this module to the given <var>adapter</var>.
	 *
	 * @param adapter The adapter to be notified of changes of this module.
	 */
	public void attachToAdapter(@NonNull final ModuleAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Sets whether the attached adapter should be notified of changes of this module. Enabled by default.
	 *
	 * @param enabled {@code True} to notify the adapter, {@code false} otherwise.
	 */
	public void setAdapterNotificationEnabled(final boolean enabled) {
		this.adapterNotificationEnabled = enabled;
	}

	/**
	 * Notifies the attached adapter of a change of this module, if there is one and notification
	 * is enabled.
	 */
	protected void notifyAdapter() {
		if (adapterNotificationEnabled && adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}
