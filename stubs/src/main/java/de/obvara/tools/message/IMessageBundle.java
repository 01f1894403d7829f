/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.message;

public interface IMessageBundle {

	/**
	 * @return The text for <code>key</code> with <code>args</code> filled in, or the key when
	 *         there is none.
	 */
	public String getString(String key, Object... args);

}
