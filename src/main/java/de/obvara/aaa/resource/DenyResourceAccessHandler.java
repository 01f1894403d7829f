package de.obvara.aaa.resource;

import java.io.Serializable;

/**
 * A logical resource access handler denying all accesses.
 * 
 */
public class DenyResourceAccessHandler implements IResourceAccessHandler,
		Serializable {

	/**
	 * Never grants, whatever resource is passed, null included.
	 */
	@Override
	public boolean isAccessGranted(IResource resource) {
		return false;
	}

}
