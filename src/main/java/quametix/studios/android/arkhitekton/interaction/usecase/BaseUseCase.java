package quametix.studios.android.arkhitekton.interaction.usecase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quametix.studios.android.arkhitekton.interaction.Request;
import quametix.studios.android.arkhitekton.interaction.Response;
import quametix.studios.android.arkhitekton.interaction.Responses;
import quametix.studios.android.arkhitekton.util.Error;
import quametix.studios.android.arkhitekton.util.InstanceBuilder;

/**
 * Base class for use cases that are built by a {@link BaseBuilder}.
 *
 * @param <R> Type of the request.
 * @param <V> Type of the value of a successful response.
 */
public abstract class BaseUseCase<R extends Request, V> implements UseCase<R, V> {

	/**
	 * Creates a new use case from the given <var>builder</var>.
	 *
	 * @param builder The builder holding the use case's dependencies.
	 */
	protected BaseUseCase(@NonNull final BaseBuilder<?> builder) {
	}

	/**
	 * Executes this use case through {@link #onExecute(Request)}. An exception thrown there is
	 * answered by a failure with the {@link Error#unknown() unknown error}.
	 */
	@NonNull
	@Override
	public Response<V> execute(@NonNull final R request) {
		try {
			return onExecute(request);
		} catch (Exception e) {
			return createFailure(request, Error.unknown());
		}
	}

	/**
	 * Invoked to perform the execution of this use case.
	 *
	 * @param request The request to execute.
	 * @return Response telling of the success or failure of the execution.
	 * @throws Exception If the execution fails unexpectedly.
	 */
	@NonNull
	protected abstract Response<V> onExecute(@NonNull R request) throws Exception;

	/**
	 * Creates a successful response to the given <var>request</var>.
	 *
	 * @see Responses#createSuccess(Request, Object)
	 */
	@NonNull
	protected Response<V> createSuccess(@NonNull final R request, @Nullable final V value) {
		return Responses.createSuccess(request, value);
	}

	/**
	 * Creates a failed response to the given <var>request</var>.
	 *
	 * @see Responses#createFailure(Request, Error)
	 */
	@NonNull
	protected Response<V> createFailure(@NonNull final R request, @NonNull final Error error) {
		return Responses.createFailure(request, error);
	}

	/**
	 * Base builder for use cases.
	 *
	 * @param <B> Type of the builder itself, returned by its chained setters.
	 */
	public static abstract class BaseBuilder<B extends BaseBuilder<B>> implements InstanceBuilder<UseCase<?, ?>> {

		/**
		 * Returns this builder typed as its own subclass.
		 *
		 * @return This builder.
		 */
		@NonNull
		protected abstract B getSelf();
	}
}
