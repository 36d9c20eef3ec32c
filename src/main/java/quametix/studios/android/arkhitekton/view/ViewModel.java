package quametix.studios.android.arkhitekton.view;

import androidx.annotation.NonNull;

/**
 * Interface for the state that a {@link View} presents.
 */
public interface ViewModel {

	/**
	 * Factory of view models.
	 */
	final class Contract {

		/**
		 * The view model returned by {@link #empty()}.
		 */
		private static final ViewModel EMPTY = new ViewModel() {
		};

		private Contract() {
		}

		/**
		 * Returns a view model that holds no state, for views that need none.
		 *
		 * @return The empty view model.
		 */
		@NonNull
		public static ViewModel empty() {
			return EMPTY;
		}
	}
}
