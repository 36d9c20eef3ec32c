package quametix.studios.android.arkhitekton.data.model;

import androidx.annotation.NonNull;

/**
 * Maps a model of one type to a model of another.
 *
 * @param <F> Type of the model mapped from.
 * @param <T> Type of the model mapped to.
 */
public interface ModelMapper<F, T> {

	/**
	 * Maps the given <var>model</var>.
	 *
	 * @param model The model to map.
	 * @return The mapped model.
	 */
	@NonNull
	T map(@NonNull F model);
}
