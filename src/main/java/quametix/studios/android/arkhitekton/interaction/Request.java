package quametix.studios.android.arkhitekton.interaction;

import androidx.annotation.NonNull;

/**
 * A request for an interaction. Implementations carry the data that the interaction needs.
 */
public interface Request {

	/**
	 * Returns a request that carries no data, for responses that no request triggered.
	 *
	 * @return An empty request.
	 */
	@NonNull
	static Request empty() {
		return new Request() {
		};
	}
}
