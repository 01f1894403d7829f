/*
 * Gives static access to the IResourceAccessHandler the service locator returns, plus a check that
 * turns a refusal into an exception.
 */
package de.obvara.aaa.resource;

import de.obvara.tools.component.SingletonProvider;
import de.obvara.tools.servicelocator.ServiceLocator;

/**
 * The accessor of the current {@link IResourceAccessHandler}.
 */
@SingletonProvider
public final class ResourceAccessHandler {
	/**
	 * Returns normally when access is granted; otherwise throws ResourceAccessException, so
	 * callers need no boolean test.
	 */
	public static void checkAccess(IResource resource)
			throws ResourceAccessException {
		if (get().isAccessGranted(resource)) {
			return;
		}
		throw new ResourceAccessException("access denied");
	}

	public static IResourceAccessHandler get() {
		// The handler is looked up again on every call, not cached.
		return ServiceLocator.get().get(
				IResourceAccessHandler.class);
	}

	private ResourceAccessHandler() {
		super();
	}

}
