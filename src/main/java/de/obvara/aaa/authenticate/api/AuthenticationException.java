package de.obvara.aaa.authenticate.api;

/**
 * The base of all exceptions signaling that an authentication did not succeed.
 */
public class AuthenticationException extends Exception {

	/**
	 * Message and cause are passed unchanged to Exception; every constructor is a plain
	 * pass-through.
	 */
	public AuthenticationException() {
		super();
	}

	public AuthenticationException(String message) {
		super(message);
	}

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthenticationException(Throwable cause) {
		super(cause);
	}

}
