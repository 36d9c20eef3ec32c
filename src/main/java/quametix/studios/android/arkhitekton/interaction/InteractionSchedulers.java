package quametix.studios.android.arkhitekton.interaction;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * Holds the scheduler on which interactions run.
 */
public final class InteractionSchedulers {

	/**
	 * The primary scheduler, {@code null} until set.
	 */
	private static volatile Scheduler primaryScheduler;

	private InteractionSchedulers() {
	}

	/**
	 * Sets the scheduler on which interactions run.
	 *
	 * @param scheduler The new primary scheduler.
	 */
	public static void setPrimaryScheduler(@NonNull final Scheduler scheduler) {
		primaryScheduler = scheduler;
	}

	/**
	 * Returns the scheduler on which interactions run.
	 *
	 * @return The primary scheduler, or {@code null} if none was set.
	 */
	public static Scheduler getPrimaryScheduler() {
		return primaryScheduler;
	}
}
