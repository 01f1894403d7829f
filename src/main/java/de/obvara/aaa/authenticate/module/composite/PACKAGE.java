/*
 * Keeps the message bundle and logger for this package, both keyed by this class; the private
 * constructor prevents instances.
 */
package de.obvara.aaa.authenticate.module.composite;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;
import de.obvara.tools.yalf.api.ILogger;
import de.obvara.tools.yalf.common.LogTools;

final class PACKAGE {

	public static IMessageBundle Messages = MessageTools
			.getMessageBundle(PACKAGE.class);

	public static final ILogger Log = LogTools.getLogger(PACKAGE.class);

	private PACKAGE() {
	}
}
