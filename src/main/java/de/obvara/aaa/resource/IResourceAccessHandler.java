package de.obvara.aaa.resource;

import de.obvara.tools.servicelocator.ServiceImplementation;

/**
 * The ResourceAccessHandler is responsible for checking the access to a
 * resource.
 */
@ServiceImplementation(GrantResourceAccessHandler.class)
public interface IResourceAccessHandler {
	/**
	 * Check if the current actor is permitted to access the resource.
	 * 
	 * @param resource
	 *            the resource to access.
	 * 
	 * @return <code>true</code> if the current actor is permitted to access
	 *         the resource.
	 */
	public boolean isAccessGranted(IResource resource);

}
