package de.obvara.aaa.resource;

import java.io.Serializable;

/**
 * A logical resource access handler permitting all accesses.
 * 
 */
public class GrantResourceAccessHandler implements IResourceAccessHandler,
		Serializable {

	/**
	 * Always grants, whatever resource is passed, null included.
	 */
	@Override
	public boolean isAccessGranted(IResource resource) {
		return true;
	}

}
