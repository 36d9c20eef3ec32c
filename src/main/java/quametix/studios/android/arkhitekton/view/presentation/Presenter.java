package quametix.studios.android.arkhitekton.view.presentation;

import androidx.annotation.NonNull;

import quametix.studios.android.arkhitekton.view.View;

/**
 * A presenter hands the results of a controller to its attached view.
 *
 * @param <V> Type of the view.
 */
public interface Presenter<V extends View<?>> {

	/**
	 * Attaches the given <var>view</var> to this presenter, in place of any view attached before.
	 *
	 * @param view The view, of type {@code V}.
	 */
	void attachView(@NonNull View<?> view);

	/**
	 * Detaches the given <var>view</var> from this presenter, if it is the attached one.
	 *
	 * @param view The view to detach.
	 */
	void detachView(@NonNull View<?> view);
}
