package quametix.studios.android.arkhitekton.data;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * Holds the scheduler on which data work runs.
 */
public final class DataSchedulers {

	/**
	 * The primary scheduler, {@code null} until set.
	 */
	private static volatile Scheduler primaryScheduler;

	private DataSchedulers() {
	}

	/**
	 * Sets the scheduler on which data work runs.
	 *
	 * @param scheduler The new primary scheduler.
	 */
	public static void setPrimaryScheduler(@NonNull final Scheduler scheduler) {
		primaryScheduler = scheduler;
	}

	/**
	 * Returns the scheduler on which data work runs.
	 *
	 * @return The primary scheduler, or {@code null} if none was set.
	 */
	public static Scheduler getPrimaryScheduler() {
		return primaryScheduler;
	}
}
