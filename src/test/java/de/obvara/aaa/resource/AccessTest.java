/*
 * Checks access through ResourceAccessHandler with the registered handler and with a permission
 * handler, evaluates the combining permissions directly, and registers, looks up and unregisters a
 * resource. Changes to the service locator and the registry are undone in finally.
 */
package de.obvara.aaa.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obvara.aaa.permission.AndPermission;
import de.obvara.aaa.permission.DenyPermission;
import de.obvara.aaa.permission.GrantPermission;
import de.obvara.aaa.permission.IPermission;
import de.obvara.aaa.permission.NotPermission;
import de.obvara.aaa.permission.OrPermission;
import de.obvara.aaa.permission.PermissionResourceAccessHandler;
import de.obvara.tools.servicelocator.ServiceLocator;

import org.junit.Test;

/**
 * Access checks and the resource registry.
 */
public class AccessTest {

	static private final IResource Document = () -> "document";

	static private final IPermission Grant = new GrantPermission();

	static private final IPermission Deny = new DenyPermission();

	@Test
	public void accessChecks() throws ResourceAccessException {
		// Saved so the earlier handler can be put back in finally.
		IResourceAccessHandler found = ServiceLocator.get().get(IResourceAccessHandler.class);
		// The handler registered before this test must grant this resource, or the test fails
		// here.
		ResourceAccessHandler.checkAccess(Document);
		PermissionResourceAccessHandler handler = new PermissionResourceAccessHandler();
		// Grant and not Deny is true and true, so the check that follows must pass.
		handler.addPermission(new AndPermission(Grant, new NotPermission(Deny)));
		ServiceLocator.get().put(IResourceAccessHandler.class, handler);
		try {
			ResourceAccessHandler.checkAccess(Document);
			// The permission is removed by the instance taken from the list, leaving only the one
			// added next.
			handler.removePermission(handler.getPermissions().get(0));
			// Deny or not Grant is false or false, so access must be denied with the message
			// "access denied".
			handler.addPermission(new OrPermission(Deny, new NotPermission(Grant)));
			try {
				ResourceAccessHandler.checkAccess(Document);
				fail("access granted");
			} catch (ResourceAccessException e) {
				assertEquals("access denied", e.getMessage());
			}
		} finally {
			ServiceLocator.get().put(IResourceAccessHandler.class, found);
		}
	}

	@Test
	public void permissionRules() {
		// An empty And grants and an empty Or denies. A handler with no permissions denies, and
		// with Deny and Grant added it grants, so one granting permission is enough there.
		assertTrue(new AndPermission().isAccessGranted(Document));
		assertFalse(new AndPermission(Grant, Deny).isAccessGranted(Document));
		assertFalse(new OrPermission().isAccessGranted(Document));
		assertTrue(new OrPermission(Deny, Grant).isAccessGranted(Document));
		PermissionResourceAccessHandler handler = new PermissionResourceAccessHandler();
		assertFalse(handler.isAccessGranted(Document));
		handler.addPermission(Deny);
		handler.addPermission(Grant);
		assertTrue(handler.isAccessGranted(Document));
	}

	@Test
	public void resourceRegistry() {
		// The registry is shared, so the resource is unregistered in finally and the last line
		// checks that it is gone.
		IResourceRegistry registry = ResourceRegistry.get();
		registry.registerResource(Document);
		try {
			assertSame(Document, registry.lookupResource("document"));
			assertNull(registry.lookupResource("unknown"));
			assertTrue(registry.getResources().contains(Document));
		} finally {
			registry.unregisterResource(Document);
		}
		assertNull(ResourceRegistry.get().lookupResource("document"));
	}

}
