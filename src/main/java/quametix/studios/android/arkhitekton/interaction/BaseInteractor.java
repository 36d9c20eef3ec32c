package quametix.studios.android.arkhitekton.interaction;

import androidx.annotation.NonNull;

import quametix.studios.android.arkhitekton.util.InstanceBuilder;

/**
 * Base class for interactors that are built by a {@link BaseBuilder}.
 */
public abstract class BaseInteractor implements Interactor {

	/**
	 * Creates a new interactor from the given <var>builder</var>.
	 *
	 * @param builder The builder holding the interactor's dependencies.
	 */
	protected BaseInteractor(@NonNull final BaseBuilder<?> builder) {
	}

	/**
	 * Base builder for interactors.
	 *
	 * @param <B> Type of the builder itself, returned by its chained setters.
	 */
	public static abstract class BaseBuilder<B extends BaseBuilder<B>> implements InstanceBuilder<Interactor> {

		/**
		 * Returns this builder typed as its own subclass.
		 *
		 * @return This builder.
		 */
		@NonNull
		protected abstract B getSelf();
	}
}
