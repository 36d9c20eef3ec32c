package quametix.studios.android.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A logger that logs through {@link Log} the messages at and above its level.
 */
public class SimpleLogger {

	/**
	 * The least priority logged, one of the {@link Log} priorities.
	 */
	private final int level;

	/**
	 * Creates a new logger with the given <var>level</var>.
	 *
	 * @param level The least priority to log, such as {@link Log#DEBUG}.
	 */
	public SimpleLogger(final int level) {
		this.level = level;
	}

	/**
	 * Logs a message with {@link Log#VERBOSE} priority.
	 *
	 * @param tag     The tag of the message.
	 * @param message The message.
	 * @param cause   The cause to log with the message, may be {@code null}.
	 */
	public void v(@NonNull final String tag, @NonNull final String message, @Nullable final Throwable cause) {
		log(Log.VERBOSE, tag, message, cause);
	}

	/**
	 * Logs a message with {@link Log#DEBUG} priority.
	 *
	 * @see #v(String, String, Throwable)
	 */
	public void d(@NonNull final String tag, @NonNull final String message, @Nullable final Throwable cause) {
		log(Log.DEBUG, tag, message, cause);
	}

	/**
	 * Logs a message with {@link Log#INFO} priority.
	 *
	 * @see #v(String, String, Throwable)
	 */
	public void i(@NonNull final String tag, @NonNull final String message, @Nullable final Throwable cause) {
		log(Log.INFO, tag, message, cause);
	}

	/**
	 * Logs a message with {@link Log#WARN} priority.
	 *
	 * @see #v(String, String, Throwable)
	 */
	public void w(@NonNull final String tag, @NonNull final String message, @Nullable final Throwable cause) {
		log(Log.WARN, tag, message, cause);
	}

	/**
	 * Logs a message with {@link Log#ERROR} priority.
	 *
	 * @see #v(String, String, Throwable)
	 */
	public void e(@NonNull final String tag, @NonNull final String message, @Nullable final Throwable cause) {
		log(Log.ERROR, tag, message, cause);
	}

	/**
	 * Logs the <var>message</var>, followed by the stack trace of the <var>cause</var>, if the
	 * <var>priority</var> is at least the level of this logger.
	 */
	private void log(final int priority, final String tag, final String message, final Throwable cause) {
		if (priority >= level) {
			Log.println(priority, tag, cause == null ? message : message + '\n' + Log.getStackTraceString(cause));
		}
	}
}
