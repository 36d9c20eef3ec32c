package quametix.studios.android.arkhitekton.util;

/**
 * Holder of value types that carry no data of their own.
 */
public final class Value {

	/**
	 * The one instance of {@link Empty}.
	 */
	public static final Empty EMPTY = new Empty();

	private Value() {
	}

	/**
	 * Type of a value that holds nothing, used where a response only tells whether it succeeded.
	 *
	 * @see #EMPTY
	 */
	public static final class Empty {

		private Empty() {
		}
	}
}
