package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResource;

/**
 * A logical permission allowing all accesses.
 * 
 */
public class GrantPermission implements IPermission {

	/**
	 * Ignores the resource and always grants, even for null.
	 */
	@Override
	public boolean isAccessGranted(IResource resource) {
		return true;
	}

}
