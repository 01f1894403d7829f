/*
 * Returns the IAuthenticationModule held by the service locator; the private constructor keeps
 * this class a static-only access point.
 */
package de.obvara.aaa.authenticate.api;

import de.obvara.tools.component.SingletonProvider;
import de.obvara.tools.servicelocator.ServiceLocator;

@SingletonProvider
public final class AuthenticationModule {
	static public IAuthenticationModule get() {
		return ServiceLocator.get().get(IAuthenticationModule.class);
	}

	private AuthenticationModule() {
		super();
	}

}
