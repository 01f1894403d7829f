/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.collection;

import java.util.Iterator;

public class IterableTools {

	/**
	 * @return An {@link Iterable} for one pass over <code>iterator</code>.
	 */
	static public <T> Iterable<T> in(Iterator<T> iterator) {
		return () -> iterator;
	}

	private IterableTools() {
	}

}
