/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.yalf.common;

import de.obvara.tools.yalf.api.ILogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogTools {

	/**
	 * @return A logger over java.util.logging, named after <code>clazz</code>.
	 */
	static public ILogger getLogger(Class<?> clazz) {
		Logger logger = Logger.getLogger(clazz.getName());
		return (message, args) -> {
			if (!logger.isLoggable(Level.FINEST)) {
				return;
			}
			StringBuilder text = new StringBuilder(message);
			int at = 0;
			for (Object arg : args) {
				at = text.indexOf("{}", at);
				if (at < 0) {
					break;
				}
				String value = String.valueOf(arg);
				text.replace(at, at + 2, value);
				at += value.length();
			}
			logger.finest(text.toString());
		};
	}

	private LogTools() {
	}

}
