package quametix.studios.android.arkhitekton.handler;

import android.content.Intent;

/**
 * Interface to be implemented by all components that wants to handle results from starting an
 * activity.
 */
public interface ActivityResultHandler {

	/**
	 * Invoked to handle result for a previously requested activity.
	 *
	 * @param requestCode The code which was used when requesting the activity.
	 * @param resultCode  The code about result of the started activity.
	 * @param data        The data returned by the started activity.
	 * @return {@code True} if result has been handled, {@code false} otherwise.
	 */
	boolean handleActivityResult(int requestCode, int resultCode, Intent data);
}
