/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.functor;

/**
 * Typed reading of {@link IArgs}; each gives the default when <code>args</code> is null or the
 * value is missing.
 */
public class ArgTools {

	static public IArgs getArgs(IArgs args, String name, IArgs defaultValue) {
		Object value = args == null ? null : args.get(name);
		return value == null ? defaultValue : (IArgs) value;
	}

	static public boolean getBoolean(IArgs args, String name, boolean defaultValue) {
		Object value = args == null ? null : args.get(name);
		return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
	}

	static public String getString(IArgs args, String name, String defaultValue) {
		Object value = args == null ? null : args.get(name);
		return value == null ? defaultValue : value.toString();
	}

	private ArgTools() {
	}

}
