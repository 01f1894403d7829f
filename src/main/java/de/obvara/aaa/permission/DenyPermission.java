package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResource;

/**
 * A logical permission denying all accesses.
 * 
 */
public class DenyPermission implements IPermission {

	/**
	 * Ignores the resource and never grants, not even for null.
	 */
	@Override
	public boolean isAccessGranted(IResource resource) {
		return false;
	}

}
