/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.exception;

/**
 * A status and a message describing an error to a client.
 */
public class ErrorObject {

	private final int status;

	private final String message;

	public ErrorObject(int status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public int getStatus() {
		return status;
	}

}
