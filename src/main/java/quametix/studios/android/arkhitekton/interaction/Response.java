package quametix.studios.android.arkhitekton.interaction;

import androidx.annotation.Nullable;

import quametix.studios.android.arkhitekton.util.Error;

/**
 * The result of an interaction: a success with its value, or a failure with its error.
 *
 * @param <V> Type of the value of a success.
 * @see Responses
 */
public final class Response<V> {

	/**
	 * Value of a success, {@code null} for a failure.
	 */
	private final V value;

	/**
	 * Error of a failure, {@code null} for a success.
	 */
	private final Error error;

	Response(@Nullable final V value, @Nullable final Error error) {
		this.value = value;
		this.error = error;
	}

	/**
	 * Returns true if this response is a success.
	 *
	 * @return {@code True} if there is no error, {@code false} otherwise.
	 */
	public boolean isSuccess() {
		return error == null;
	}

	/**
	 * Returns true if this response is a failure.
	 *
	 * @return {@code True} if there is an error, {@code false} otherwise.
	 */
	public boolean isFailure() {
		return error != null;
	}

	/**
	 * Returns the value of this response.
	 *
	 * @return The value of a success, {@code null} for a failure.
	 */
	public V getValue() {
		return value;
	}

	/**
	 * Returns the error of this response.
	 *
	 * @return The error of a failure, {@code null} for a success.
	 */
	public Error getError() {
		return error;
	}
}
