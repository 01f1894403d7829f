/*
 * Supplies the current user; the annotation names UnknownUserProvider as implementation.
 */
package de.obvara.aaa.user;

import de.obvara.tools.servicelocator.ServiceImplementation;

@ServiceImplementation(UnknownUserProvider.class)
public interface IUserProvider {
	
	public IUser getUser();
	
}
