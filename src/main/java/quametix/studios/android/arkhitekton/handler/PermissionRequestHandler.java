package quametix.studios.android.arkhitekton.handler;

/**
 * Interface to be implemented by all components that wants to handle result from requesting a
 * specific permission or set of permissions.
 */
public interface PermissionRequestHandler {

	/**
	 * Returns true if the result was handled, false otherwise, as with ActivityResultHandler.
	 */
	boolean handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
