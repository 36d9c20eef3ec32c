package quametix.studios.android.arkhitekton.interaction.usecase;

import androidx.annotation.NonNull;

import quametix.studios.android.arkhitekton.interaction.Request;
import quametix.studios.android.arkhitekton.interaction.Response;

/**
 * A single piece of business logic, executed for a request.
 *
 * @param <R> Type of the request.
 * @param <V> Type of the value of a successful response.
 */
public interface UseCase<R extends Request, V> {

	/**
	 * Executes this use case for the given <var>request</var>.
	 *
	 * @param request The request to execute.
	 * @return Response telling of the success or failure of the execution.
	 */
	@NonNull
	Response<V> execute(@NonNull R request);
}
