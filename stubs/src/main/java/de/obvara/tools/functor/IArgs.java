/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.functor;

import java.util.Iterator;

/**
 * Named arguments.
 */
public interface IArgs {

	/**
	 * A name and its value.
	 */
	public interface IBinding {

		public Object getValue();

	}

	/**
	 * @return The bindings in the order they were put.
	 */
	public Iterator<IBinding> bindings();

	public Object get(String name);

	public void put(String name, Object value);

}
