package de.obvara.aaa.authenticate.impl;

/**
 * The spec of an NT user name.
 * 
 */
public class NTCredentialSpec extends UserPasswordCredentialSpec {

	public NTCredentialSpec() {
		super();
	}

	/**
	 * The user name is handed to the superclass unchanged.
	 */
	public NTCredentialSpec(String user) {
		super(user);
	}

}
