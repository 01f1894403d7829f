/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.yalf.api;

public interface ILogger {

	/**
	 * Log <code>message</code> at the finest level, each "{}" filled with the next argument.
	 */
	public void trace(String message, Object... args);

}
