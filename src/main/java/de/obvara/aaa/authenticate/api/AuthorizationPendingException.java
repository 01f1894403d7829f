package de.obvara.aaa.authenticate.api;

/**
 * An authentication exception subtype; the shown code gives it no handling of its own.
 */
public class AuthorizationPendingException extends AuthenticationException {

	public AuthorizationPendingException() {
		super();
	}

	public AuthorizationPendingException(String message) {
		super(message);
	}

	public AuthorizationPendingException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthorizationPendingException(Throwable cause) {
		super(cause);
	}

}
