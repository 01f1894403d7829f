package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.aaa.authenticate.api.ICredential;
import de.obvara.aaa.authenticate.api.ICredentialSpec;

/**
 * A basic class for verifying credentials of a specific type, delegating to
 * {@link #basicVerify(CommonAuthenticationState, ICredential)}.
 */
public abstract class CommonCredentialVerifier<S extends ICredentialSpec, C extends ICredential> implements
		ICredentialVerifier {

	private S spec;

	protected CommonCredentialVerifier(S spec) {
		this.spec = spec;
	}

	protected abstract void basicVerify(CommonAuthenticationState authenticationState, C credential)
			throws AuthenticationException;

	public S getSpec() {
		return spec;
	}

	/**
	 * Verify <code>credential</code>. Signal correctness by just returning and
	 * an error by throwing an {@link AuthenticationException}.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void verify(CommonAuthenticationState authenticationState, ICredential credential)
			throws AuthenticationException {
		// The cast is unchecked because of erasure; a credential of the wrong type fails with
		// ClassCastException inside basicVerify, not here.
		basicVerify(authenticationState, (C) credential);
	}

}
