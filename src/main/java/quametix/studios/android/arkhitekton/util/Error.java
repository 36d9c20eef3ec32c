package quametix.studios.android.arkhitekton.util;

import androidx.annotation.NonNull;

/**
 * An error identified by its code.
 *
 * @see Errors#create(String)
 */
public interface Error {

	/**
	 * Returns the error used when no more specific error is known.
	 *
	 * @return The unknown error.
	 */
	@NonNull
	static Error unknown() {
		return Errors.UNKNOWN;
	}

	/**
	 * Returns the code of this error.
	 *
	 * @return This error's code.
	 */
	@NonNull
	String code();
}
