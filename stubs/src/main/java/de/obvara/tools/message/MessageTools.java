/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.message;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageTools {

	/**
	 * @return The bundle "Messages" in the package of <code>clazz</code>, loaded on first use.
	 */
	static public IMessageBundle getMessageBundle(Class<?> clazz) {
		String name = clazz.getPackage().getName() + ".Messages";
		return (key, args) -> {
			try {
				ResourceBundle bundle = ResourceBundle.getBundle(name, Locale.getDefault(),
						clazz.getClassLoader());
				return MessageFormat.format(bundle.getString(key), args);
			} catch (MissingResourceException e) {
				return key;
			}
		};
	}

	private MessageTools() {
	}

}
