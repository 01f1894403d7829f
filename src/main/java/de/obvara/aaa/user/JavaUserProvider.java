/*
 * Resolves the current user from the JVM user.name property through one static registry.
 */
package de.obvara.aaa.user;

public class JavaUserProvider implements IUserProvider {

	private static final SimpleUserRegistry REGISTRY = new SimpleUserRegistry();

	public JavaUserProvider() {
		super();
	}

	@Override
	public IUser getUser() {
		String name = System.getProperty("user.name");
		if (name == null) {
			// A missing property falls back to the name "unknown".
			name = "unknown";
		}
		return REGISTRY.lookupUser(name);
	}
}
