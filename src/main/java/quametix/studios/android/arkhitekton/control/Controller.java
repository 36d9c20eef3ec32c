package quametix.studios.android.arkhitekton.control;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import quametix.studios.android.arkhitekton.view.presentation.Presenter;

/**
 * A controller takes the actions of a view, has them performed and hands their results to its
 * presenter.
 *
 * @param <P> Type of the presenter.
 */
public interface Controller<P extends Presenter<?>> {

	/**
	 * Returns the presenter of this controller.
	 *
	 * @return The presenter.
	 */
	@NonNull
	P getPresenter();

	/**
	 * Releases this controller once it is no longer used. Does nothing by default.
	 */
	default void release() {
	}

	/**
	 * A view model that keeps a controller across re-creation of its view, and releases it when
	 * the view model is cleared.
	 *
	 * @param <C> Type of the controller.
	 */
	class Holder<C extends Controller<?>> extends ViewModel {

		/**
		 * The held controller, {@code null} if none is attached.
		 */
		private C controller;

		/**
		 * Returns true if a controller is attached to this holder.
		 *
		 * @return {@code True} if there is a controller, {@code false} otherwise.
		 */
		public boolean hasController() {
			return controller != null;
		}

		/**
		 * Returns the controller attached to this holder.
		 *
		 * @return The controller, or {@code null} if none is attached.
		 */
		public C getController() {
			return controller;
		}

		/**
		 * Attaches the given <var>controller</var> to this holder.
		 *
		 * @param controller The controller to hold.
		 * @return The <var>controller</var>.
		 */
		@NonNull
		public C attachController(@NonNull final C controller) {
			this.controller = controller;
			return controller;
		}

		/**
		 * Releases the attached controller.
		 */
		@Override
		protected void onCleared() {
			if (controller != null) {
				controller.release();
				this.controller = null;
			}
		}
	}
}
