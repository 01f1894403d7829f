/*
 * Holds the package's shared message bundle and logger, each fetched once for this class when it
 * is first initialized; the private constructor prevents instances.
 */
package de.obvara.aaa.authenticate.module.dummy;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;
import de.obvara.tools.yalf.api.ILogger;
import de.obvara.tools.yalf.common.LogTools;

final class PACKAGE {

	public static IMessageBundle Messages = MessageTools
			.getMessageBundle(PACKAGE.class);

	public final static ILogger Log = LogTools
			.getLogger(PACKAGE.class);

	private PACKAGE() {
	}
}
