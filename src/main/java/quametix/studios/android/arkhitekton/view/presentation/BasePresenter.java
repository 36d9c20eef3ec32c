package quametix.studios.android.arkhitekton.view.presentation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import quametix.studios.android.arkhitekton.view.View;
import quametix.studios.android.arkhitekton.view.ViewModel;

/**
 * Base class for presenters that hold a view model and perform their actions on the attached view
 * only when its lifecycle allows it.
 *
 * @param <V>  Type of the view.
 * @param <VM> Type of the view model.
 * @see #performViewLifecycleAction(LifecycleAction)
 */
public abstract class BasePresenter<V extends View<VM>, VM extends ViewModel> implements Presenter<V> {

	/*
	 * Members =====================================================================================
	 */

	private final VM viewModel;

	/**
	 * The attached view, {@code null} if none is attached.
	 */
	private V view;

	/**
	 * Actions waiting for their lifecycle condition, in the order they were requested.
	 */
	private final List<LifecycleAction> pendingActions = new ArrayList<>();

	/**
	 * Performs the pending actions on each lifecycle change of the attached view.
	 */
	private final LifecycleEventObserver viewLifecycleObserver = (owner, event) -> performPendingActions();

	/*
	 * Constructors ================================================================================
	 */

	/**
	 * Creates a new presenter with the view model of the given <var>builder</var>.
	 *
	 * @param builder The builder holding the view model.
	 */
	protected BasePresenter(@NonNull final BaseBuilder<?, V, VM> builder) {
		this.viewModel = builder.viewModel;
	}

	/*
	 * Interface ===================================================================================
	 */

	/**
	 * Attaches the <var>view</var> and observes its lifecycle, if it has one. Pending actions whose
	 * condition the view meets are performed.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attachView(@NonNull final View<?> view) {
		if (this.view != null) {
			detachView(this.view);
		}
		this.view = (V) view;
		if (view instanceof LifecycleOwner) {
			((LifecycleOwner) view).getLifecycle().addObserver(viewLifecycleObserver);
		}
		performPendingActions();
	}

	/**
	 * Detaches the <var>view</var>. Pending actions wait for the next attached view.
	 */
	@Override
	public void detachView(@NonNull final View<?> view) {
		if (this.view == view) {
			if (view instanceof LifecycleOwner) {
				((LifecycleOwner) view).getLifecycle().removeObserver(viewLifecycleObserver);
			}
			this.view = null;
		}
	}

	/**
	 * Returns the attached view.
	 *
	 * @return The view, or {@code null} if none is attached.
	 */
	protected V getView() {
		return view;
	}

	/**
	 * Returns the view model of this presenter.
	 *
	 * @return The view model.
	 */
	@NonNull
	protected VM getViewModel() {
		return viewModel;
	}

	/**
	 * Performs the given <var>action</var> as soon as a view is attached whose lifecycle is at
	 * least in the action's state: at once if the attached view already is.
	 *
	 * @param action The action to perform.
	 * @see LifecycleAction#withStateCondition(Lifecycle.State)
	 */
	protected void performViewLifecycleAction(@NonNull final LifecycleAction action) {
		pendingActions.add(action);
		performPendingActions();
	}

	/**
	 * Performs, in order, each pending action whose condition the attached view meets.
	 */
	private void performPendingActions() {
		for (int i = 0; i < pendingActions.size(); ) {
			final LifecycleAction action = pendingActions.get(i);
			if (view != null && (!(view instanceof LifecycleOwner)
					|| ((LifecycleOwner) view).getLifecycle().getCurrentState().isAtLeast(action.state))) {
				pendingActions.remove(i);
				action.run();
			} else {
				i++;
			}
		}
	}

	/*
	 * Inner classes ===============================================================================
	 */

	/**
	 * An action to be performed on the view once its lifecycle is at least in a given state.
	 */
	public static abstract class LifecycleAction implements Runnable {

		/**
		 * The state the view's lifecycle must at least be in, by default any state but destroyed.
		 */
		Lifecycle.State state = Lifecycle.State.INITIALIZED;

		/**
		 * Sets the state that the view's lifecycle must at least be in for this action to run.
		 *
		 * @param state The least state.
		 * @return This action.
		 */
		@NonNull
		public LifecycleAction withStateCondition(@NonNull final Lifecycle.State state) {
			this.state = state;
			return this;
		}
	}

	/**
	 * Base builder for presenters.
	 *
	 * @param <B>  Type of the builder itself, returned by its chained setters.
	 * @param <V>  Type of the view.
	 * @param <VM> Type of the view model.
	 */
	public static abstract class BaseBuilder<B extends BaseBuilder<B, V, VM>, V extends View<VM>, VM extends ViewModel> {

		VM viewModel;

		/**
		 * Sets the view model of the presenter.
		 *
		 * @param viewModel The view model.
		 * @return This builder.
		 */
		@NonNull
		public B setViewModel(@NonNull final VM viewModel) {
			this.viewModel = viewModel;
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

	/**
	 * A builder that holds only the view model.
	 *
	 * @param <V>  Type of the view.
	 * @param <VM> Type of the view model.
	 */
	public static final class SimpleBuilder<V extends View<VM>, VM extends ViewModel> extends BaseBuilder<SimpleBuilder<V, VM>, V, VM> {

		/**
		 * Creates a new builder with the given <var>viewModel</var>.
		 *
		 * @param viewModel The view model of the presenter.
		 * @return The builder.
		 */
		@NonNull
		public static <V extends View<VM>, VM extends ViewModel> SimpleBuilder<V, VM> create(@NonNull final VM viewModel) {
			return new SimpleBuilder<V, VM>().setViewModel(viewModel);
		}

		@NonNull
		@Override
		protected SimpleBuilder<V, VM> getSelf() {
			return this;
		}
	}
}
