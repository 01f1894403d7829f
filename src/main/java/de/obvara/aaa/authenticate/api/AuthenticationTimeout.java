package de.obvara.aaa.authenticate.api;

/**
 * An exception signaling that the authentication has timed out.
 */
public class AuthenticationTimeout extends AuthenticationException {

	/**
	 * Raised from a credential verifier, this fails the conversation even when retries are
	 * allowed.
	 */
	public AuthenticationTimeout() {
		super();
	}

	public AuthenticationTimeout(String message) {
		super(message);
	}

	public AuthenticationTimeout(String message, Throwable cause) {
		super(message, cause);
	}

}
