package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.IAuthenticationEvidence;

/**
 * An authentication evidence implementation.
 * <p>
 * An {@link IAuthenticationEvidence} instance is handed out to the
 * {@link Subject}'s public credentials.
 */
public abstract class CommonAuthenticationEvidence implements IAuthenticationEvidence {

	/**
	 * Creation time in milliseconds since the epoch, fixed when the evidence is constructed.
	 */
	private final long created;

	private final CommonAuthenticationState authenticationState;

	/**
	 * The evidence keeps a reference to the whole authentication state, including its credential;
	 * only subclasses reach it, as readers of the public credentials must not.
	 */
	public CommonAuthenticationEvidence(CommonAuthenticationState authenticationState) {
		super();
		this.authenticationState = authenticationState;
		this.created = System.currentTimeMillis();
	}

	protected CommonAuthenticationState getAuthenticationState() {
		return authenticationState;
	}

	public long getCreated() {
		return created;
	}

}
