package de.obvara.aaa.authenticate.api;

/**
 * An exception signaling that the credential was rejected.
 */
public class AuthenticationFailed extends AuthenticationException {

	/**
	 * This has no message, so the error converter reports the simple class name instead.
	 */
	public AuthenticationFailed() {
		super();
	}

}
