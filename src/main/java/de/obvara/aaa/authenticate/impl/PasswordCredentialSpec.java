package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.ICredentialSpec;

/**
 * The specification of a password credential.
 * 
 */
public class PasswordCredentialSpec implements ICredentialSpec {

	/**
	 * Carries no properties; the type alone specifies a password credential.
	 */
	public PasswordCredentialSpec() {
		super();
	}

}
