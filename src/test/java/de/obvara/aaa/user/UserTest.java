/*
 * Expects "unknown" as the user id from the default provider. After registering JavaUserProvider
 * it expects the id from the "user.name" system property, a description equal to that id, and
 * attributes that are seen again through the locator. The earlier provider is restored in finally.
 */
package de.obvara.aaa.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.obvara.tools.servicelocator.ServiceLocator;

import org.junit.Test;

/**
 * Users.
 */
public class UserTest {

	@Test
	public void users() {
		IUserProvider found = ServiceLocator.get().get(IUserProvider.class);
		assertEquals("unknown", UserProvider.get().getUser().getId());
		ServiceLocator.get().put(IUserProvider.class, new JavaUserProvider());
		try {
			IUser user = UserProvider.get().getUser();
			assertEquals(System.getProperty("user.name"), user.getId());
			user.setAttribute("role", "admin");
			// A separately built provider must return the very same user, so attributes are shared
			// across providers rather than kept per instance.
			assertSame(user, new JavaUserProvider().getUser());
			assertEquals("admin", UserProvider.get().getUser().getAttribute("role"));
			assertEquals(user.getId(), user.getDescription());
		} finally {
			ServiceLocator.get().put(IUserProvider.class, found);
		}
	}

}
