package de.obvara.aaa.authenticate.api;

/**
 * An exception signaling that the user has canceled the authentication.
 */
public class AuthenticationCanceled extends AuthenticationException {

	/**
	 * Raised from a credential verifier, this makes the conversation be cancelled rather than
	 * failed.
	 */
	public AuthenticationCanceled() {
		super();
	}

	public AuthenticationCanceled(String message) {
		super(message);
	}

	public AuthenticationCanceled(String message, Throwable cause) {
		super(message, cause);
	}

}
