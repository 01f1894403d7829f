/*
 * Gives static access to the IUserProvider the service locator supplies on each call; not
 * instantiable.
 */
package de.obvara.aaa.user;

import de.obvara.tools.component.SingletonProvider;
import de.obvara.tools.servicelocator.ServiceLocator;

@SingletonProvider
public final class UserProvider {

	public static IUserProvider get() {
		return ServiceLocator.get().get(IUserProvider.class);
	}
	
	private UserProvider() {
		super();
	}

}
