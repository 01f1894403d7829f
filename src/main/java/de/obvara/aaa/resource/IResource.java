package de.obvara.aaa.resource;

/**
 * A Resource being actively protected
 */
public interface IResource {
	/**
	 * The unique id of the resource.
	 * 
	 * @return The unique id of the resource.
	 */
	String getId();
}
