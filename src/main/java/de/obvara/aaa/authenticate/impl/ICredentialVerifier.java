package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.aaa.authenticate.api.ICredential;

/**
 * A verifier that checks the security properties for an
 * {@link ICredential}.
 * 
 */
public interface ICredentialVerifier {

	/**
	 * Returns normally when the credential is accepted and throws AuthenticationException when it
	 * is rejected.
	 */
	public void verify(CommonAuthenticationState authenticationState,
			ICredential credential) throws AuthenticationException;
}
