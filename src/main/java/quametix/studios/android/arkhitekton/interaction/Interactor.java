package quametix.studios.android.arkhitekton.interaction;

/**
 * Interface for the business logic a controller delegates to. Each interaction takes a
 * {@link Request} and returns a {@link Response}.
 */
public interface Interactor {
}
