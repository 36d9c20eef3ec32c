package quametix.studios.android.arkhitekton.control;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import quametix.studios.android.arkhitekton.interaction.InteractionSchedulers;
import quametix.studios.android.arkhitekton.interaction.Interactor;
import quametix.studios.android.arkhitekton.util.InstanceBuilder;
import quametix.studios.android.arkhitekton.view.presentation.PresentationSchedulers;
import quametix.studios.android.arkhitekton.view.presentation.Presenter;

/**
 * A {@link Controller} that performs its actions through RxJava: on the interaction scheduler,
 * with the results delivered on the presentation scheduler. The subscriptions it registers end
 * when it is released.
 *
 * @param <I> Type of the interactor.
 * @param <P> Type of the presenter.
 */
public abstract class ReactiveController<I extends Interactor, P extends Presenter<?>> implements Controller<P> {

	/*
	 * Members =====================================================================================
	 */

	private final I interactor;
	private final P presenter;

	/**
	 * Subscriptions registered via {@link #registerSubscription(Disposable)}.
	 */
	private final CompositeDisposable subscriptions = new CompositeDisposable();

	/*
	 * Constructors ================================================================================
	 */

	/**
	 * Creates a new controller with the interactor and presenter of the given <var>builder</var>.
	 *
	 * @param builder The builder holding the interactor and presenter.
	 */
	protected ReactiveController(@NonNull final BaseBuilder<?, I, P> builder) {
		this.interactor = builder.interactor;
		this.presenter = builder.presenter;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Returns the interactor of this controller.
	 *
	 * @return The interactor.
	 */
	@NonNull
	public I getInteractor() {
		return interactor;
	}

	@NonNull
	@Override
	public P getPresenter() {
		return presenter;
	}

	/**
	 * Returns the scheduler on which interactions run.
	 *
	 * @return The primary scheduler of {@link InteractionSchedulers}.
	 */
	@NonNull
	protected Scheduler getInteractionScheduler() {
		return InteractionSchedulers.getPrimaryScheduler();
	}

	/**
	 * Returns the scheduler on which results are presented.
	 *
	 * @return The primary scheduler of {@link PresentationSchedulers}.
	 */
	@NonNull
	protected Scheduler getPresentationScheduler() {
		return PresentationSchedulers.getPrimaryScheduler();
	}

	/**
	 * Registers the given <var>subscription</var> to be disposed when this controller is
	 * released. A subscription registered after that is disposed at once.
	 *
	 * @param subscription The subscription to register.
	 */
	protected void registerSubscription(@NonNull final Disposable subscription) {
		subscriptions.add(subscription);
	}

	/**
	 * Disposes all registered subscriptions.
	 */
	@Override
	public void release() {
		subscriptions.dispose();
	}

	/*
	 * Inner classes ===============================================================================
	 */

	/**
	 * Base builder for reactive controllers.
	 *
	 * @param <B> Type of the builder itself, returned by its chained setters.
	 * @param <I> Type of the interactor.
	 * @param <P> Type of the presenter.
	 */
	public static abstract class BaseBuilder<B extends BaseBuilder<B, I, P>, I extends Interactor, P extends Presenter<?>>
			implements InstanceBuilder<ReactiveController<I, P>> {

		I interactor;
		P presenter;

		/**
		 * Sets the interactor of the controller.
		 *
		 * @param interactor The interactor.
		 * @return This builder.
		 */
		@NonNull
		public B setInteractor(@NonNull final I interactor) {
			this.interactor = interactor;
			return getSelf();
		}

		/**
		 * Sets the presenter of the controller.
		 *
		 * @param presenter The presenter.
		 * @return This builder.
		 */
		@NonNull
		public B setPresenter(@NonNull final P presenter) {
			this.presenter = presenter;
			return getSelf();
		}

		/**
		 * Returns this builder typed as its own subclass.
		 *
		 * @return This builder.
		 */
		@NonNull
		protected abstract B getSelf();
	}
}
