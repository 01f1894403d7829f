/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.attribute;

import java.util.HashMap;
import java.util.Map;

/**
 * A map-backed {@link IAttributeSupport}.
 */
public class AttributeMap implements IAttributeSupport {

	private final Map<Object, Object> values = new HashMap<Object, Object>();

	@Override
	public synchronized Object getAttribute(Object key) {
		return values.get(key);
	}

	@Override
	public synchronized Object removeAttribute(Object key) {
		return values.remove(key);
	}

	@Override
	public synchronized Object setAttribute(Object key, Object value) {
		return values.put(key, value);
	}

}
