package de.obvara.aaa.resource;

/**
 * An exception signaling that the access to a resource is denied.
 */
public class ResourceAccessException extends Exception {

	/**
	 * Only a message is carried; callers print or compare it.
	 */
	public ResourceAccessException(String message) {
		super(message);
	}

}
