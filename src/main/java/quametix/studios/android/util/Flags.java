package quametix.studios.android.util;

/**
 * A mutable set of bit flags.
 */
public final class Flags {

	private int flags;

	/**
	 * Creates a new set holding the given <var>flags</var>.
	 *
	 * @param flags The initial flags.
	 */
	public Flags(final int flags) {
		this.flags = flags;
	}

	/**
	 * Adds the given <var>flag</var> to this set.
	 *
	 * @param flag The flag, or several or-ed together.
	 */
	public void add(final int flag) {
		this.flags |= flag;
	}

	/**
	 * Returns all flags of this set.
	 *
	 * @return The flags or-ed together.
	 */
	public int get() {
		return flags;
	}

	/**
	 * Returns true if this set holds the given <var>flag</var>.
	 *
	 * @param flag The flag, or several or-ed together.
	 * @return {@code True} if all bits of the <var>flag</var> are set, {@code false} otherwise.
	 */
	public boolean has(final int flag) {
		return (flags & flag) == flag;
	}
}
