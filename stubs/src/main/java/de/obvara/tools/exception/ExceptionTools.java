/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.exception;

public class ExceptionTools {

	/**
	 * @return The message of <code>t</code>, or its simple class name when it has none.
	 */
	static public String getMessage(Throwable t) {
		return t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
	}

	private ExceptionTools() {
	}

}
