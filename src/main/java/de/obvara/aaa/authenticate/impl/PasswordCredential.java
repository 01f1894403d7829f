/*
 * Holds a password as a character array.
 */
package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.ICredential;

/**
 * A credential holding a password.
 * 
 */
public final class PasswordCredential implements ICredential {

	private char[] password;

	public PasswordCredential(char[] password) {
		// Copies the caller's array, so later changes to it do not reach the credential; a null
		// array fails here.
		this.password = password.clone();
	}

	public char[] getPassword() {
		return password;
	}
}
