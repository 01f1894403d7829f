/*
 * Gives static access to the IResourceRegistry the service locator supplies, looked up on each
 * call; the private constructor prevents instances.
 */
package de.obvara.aaa.resource;

import de.obvara.tools.component.SingletonProvider;
import de.obvara.tools.servicelocator.ServiceLocator;

/**
 * The accessor of the current {@link IResourceRegistry}.
 */
@SingletonProvider
public final class ResourceRegistry {
	public static IResourceRegistry get() {
		return ServiceLocator.get().get(
				IResourceRegistry.class);
	}

	private ResourceRegistry() {
		super();
	}
}
