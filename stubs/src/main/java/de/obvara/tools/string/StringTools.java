/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.string;

public class StringTools {

	static public boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	private StringTools() {
	}

}
