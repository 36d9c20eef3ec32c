package quametix.studios.android.arkhitekton.util;

import androidx.annotation.NonNull;

/**
 * Factory of {@link Error Errors}.
 */
public final class Errors {

	/**
	 * The error returned by {@link Error#unknown()}.
	 */
	static final Error UNKNOWN = create(Error.class.getName() + ".ERROR.Unknown");

	private Errors() {
	}

	/**
	 * Creates a new error with the given <var>code</var>.
	 *
	 * @param code The code of the error.
	 * @return Error whose {@link Error#code()} returns the <var>code</var>.
	 */
	@NonNull
	public static Error create(@NonNull final String code) {
		return () -> code;
	}
}
