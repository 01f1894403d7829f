/*
 * Signals that authorization is still pending; CommonAuthenticationContext.verify treats it like
 * any AuthenticationException, recording authentication_failed and failing the conversation unless
 * retries are allowed.
 */
package de.obvara.aaa.authenticate.api;

/**
 * An exception signaling that the authorization is still pending.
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
