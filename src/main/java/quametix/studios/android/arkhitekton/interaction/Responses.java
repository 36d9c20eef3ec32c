package quametix.studios.android.arkhitekton.interaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quametix.studios.android.arkhitekton.util.Error;

/**
 * Factory of {@link Response Responses}.
 */
public final class Responses {

	private Responses() {
	}

	/**
	 * Creates a successful response to the given <var>request</var>.
	 *
	 * @param request The request being answered.
	 * @param value   The value of the success.
	 * @param <V>     Type of the value.
	 * @return Response with the <var>value</var>.
	 */
	@NonNull
	public static <V> Response<V> createSuccess(@NonNull final Request request, @Nullable final V value) {
		return new Response<>(value, null);
	}

	/**
	 * Creates a failed response to the given <var>request</var>.
	 *
	 * @param request The request being answered.
	 * @param error   The error of the failure.
	 * @param <V>     Type of the value a success would have.
	 * @return Response with the <var>error</var>.
	 */
	@NonNull
	public static <V> Response<V> createFailure(@NonNull final Request request, @NonNull final Error error) {
		return new Response<>(null, error);
	}
}
