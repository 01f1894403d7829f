/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.functor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-ordered {@link IArgs}.
 */
public class Args implements IArgs {

	static public Args create() {
		return new Args();
	}

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	@Override
	public Iterator<IBinding> bindings() {
		Iterator<Map.Entry<String, Object>> entries = values.entrySet().iterator();
		return new Iterator<IBinding>() {
			@Override
			public boolean hasNext() {
				return entries.hasNext();
			}

			@Override
			public IBinding next() {
				Object value = entries.next().getValue();
				return () -> value;
			}
		};
	}

	@Override
	public Object get(String name) {
		return values.get(name);
	}

	@Override
	public void put(String name, Object value) {
		values.put(name, value);
	}

}
