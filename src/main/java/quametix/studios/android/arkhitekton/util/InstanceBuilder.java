package quametix.studios.android.arkhitekton.util;

import androidx.annotation.NonNull;

/**
 * A builder of instances of type {@code T}.
 *
 * @param <T> Type of the built instances.
 */
public interface InstanceBuilder<T> {

	/**
	 * Builds a new instance from the current state of this builder.
	 *
	 * @return The new instance.
	 */
	@NonNull
	T build();
}
