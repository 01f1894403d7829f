/*
 * Returns the ICredentialProvider held by the service locator; the private constructor keeps this
 * class a static-only access point.
 */
package de.obvara.aaa.authenticate.api;

import de.obvara.tools.component.SingletonProvider;
import de.obvara.tools.servicelocator.ServiceLocator;

@SingletonProvider
public final class CredentialProvider {
	static public ICredentialProvider get() {
		return ServiceLocator.get().get(ICredentialProvider.class);
	}

	private CredentialProvider() {
		super();
	}
}
