/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.attribute;

/**
 * An object holding attributes by key.
 */
public interface IAttributeSupport {

	public Object getAttribute(Object key);

	public Object removeAttribute(Object key);

	/**
	 * @return The value stored before under <code>key</code>.
	 */
	public Object setAttribute(Object key, Object value);

}
