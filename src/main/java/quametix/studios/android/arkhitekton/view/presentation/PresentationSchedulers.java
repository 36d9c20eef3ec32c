package quametix.studios.android.arkhitekton.view.presentation;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * Holds the scheduler on which results are presented.
 */
public final class PresentationSchedulers {

	/**
	 * The primary scheduler, {@code null} until set.
	 */
	private static volatile Scheduler primaryScheduler;

	private PresentationSchedulers() {
	}

	/**
	 * Sets the scheduler on which results are presented.
	 *
	 * @param scheduler The new primary scheduler.
	 */
	public static void setPrimaryScheduler(@NonNull final Scheduler scheduler) {
		primaryScheduler = scheduler;
	}

	/**
	 * Returns the scheduler on which results are presented.
	 *
	 * @return The primary scheduler, or {@code null} if none was set.
	 */
	public static Scheduler getPrimaryScheduler() {
		return primaryScheduler;
	}
}
