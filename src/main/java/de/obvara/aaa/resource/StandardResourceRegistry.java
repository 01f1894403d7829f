/*
 * Keeps resources in a plain list: registration appends, lookup scans linearly by id, and removal
 * drops the first equal entry.
 */
package de.obvara.aaa.resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The default registry of all resources.
 */
public class StandardResourceRegistry implements IResourceRegistry {
	private List<IResource> resources;

	public StandardResourceRegistry() {
		super();
		this.resources = new ArrayList<IResource>();
	}

	@Override
	public List<IResource> getResources() {
		// Returns the live list, so changes made by callers affect the registry directly.
		return resources;
	}

	@Override
	public IResource lookupResource(String id) {
		for (IResource resource : resources) {
			// Duplicate ids are not rejected, so the first registered match wins; a null id
			// argument matches nothing.
			if (resource.getId().equals(id)) {
				return resource;
			}
		}
		return null;
	}

	@Override
	public void registerResource(IResource resource) {
		resources.add(resource);
	}

	@Override
	public void unregisterResource(IResource resource) {
		resources.remove(resource);
	}
}
