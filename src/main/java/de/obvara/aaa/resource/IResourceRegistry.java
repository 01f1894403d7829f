package de.obvara.aaa.resource;

import de.obvara.tools.servicelocator.ServiceImplementation;

import java.util.List;

/**
 * The registry of all resources.
 */
@ServiceImplementation(StandardResourceRegistry.class)
public interface IResourceRegistry {
	/**
	 * Return all resources currently registered. It is not defined, if this is
	 * the original list or a copy, so beware!
	 * 
	 * @return All resources currently registered.
	 */
	public List<IResource> getResources();

	/**
	 * Lookup the resource with <code>id</code>.
	 * 
	 * @param id
	 *            The id of the resource to lookup
	 * 
	 * @return The resource with <code>id</code> or <code>null</code> if unknown.
	 */
	public IResource lookupResource(String id);

	/**
	 * Register <code>resource</code> to this registry.
	 * 
	 * @param resource
	 *            The resource to register.
	 */
	public void registerResource(IResource resource);

	/**
	 * Unregister <code>resource</code> from the registry.
	 * 
	 * @param resource
	 *            The resource to remove.
	 */
	public void unregisterResource(IResource resource);
}
