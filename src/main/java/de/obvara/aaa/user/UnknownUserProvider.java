package de.obvara.aaa.user;

public class UnknownUserProvider implements IUserProvider {

	private static final SimpleUserRegistry REGISTRY = new SimpleUserRegistry();

	public UnknownUserProvider() {
		super();
	}

	@Override
	public IUser getUser() {
		// Every call returns the same cached user with id "unknown", whatever the caller's
		// identity.
		return REGISTRY.lookupUser("unknown");
	}
}
