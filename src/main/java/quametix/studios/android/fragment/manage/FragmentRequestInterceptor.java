package quametix.studios.android.fragment.manage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Interface to be implemented by an activity that wants to see each {@link FragmentRequest} of its
 * {@link FragmentController} before it is executed, for example to set up its transitions.
 */
public interface FragmentRequestInterceptor {

	/**
	 * Invoked before the <var>request</var> is executed.
	 *
	 * @param request The request to be executed, which may still be changed.
	 * @return A fragment to be shown instead of the one of the request, or {@code null} to go on
	 * with the request's own fragment.
	 */
	@Nullable
	Fragment interceptFragmentRequest(@NonNull FragmentRequest request);
}
