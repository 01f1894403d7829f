/*
 * Creates each user on its first lookup and caches it, so repeated lookups of one id return the
 * same instance.
 */
package de.obvara.aaa.user;

import java.util.HashMap;
import java.util.Map;

public class SimpleUserRegistry implements IUserRegistry {

	private final Map<String, SimpleUser> users = new HashMap<String, SimpleUser>();

	/**
	 * Overridable factory for new users.
	 */
	protected SimpleUser createUser(String id) {
		return new SimpleUser(id);
	}

	@Override
	public IUser lookupUser(String id) {
		SimpleUser user = users.get(id);
		if (user == null) {
			user = createUser(id);
			users.put(id, user);
		}
		return user;
	}
}
