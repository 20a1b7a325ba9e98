package app.graph;

/**
 * An object whose string representation is a fixed name.
 */
final class Label
{
	/**
	 * Creates an instance with the specified name.
	 * @param name
	 *            The name of the instance.
	 */
	Label(String name) {
		text = name;
	}

	/**
	 * Fixed at construction; a null name makes toString return null.
	 */
	private final String text;

	/**
	 * Returns the name of this instance.
	 * @return The name.
	 */
	public String toString() {
		return text;
	}
}
