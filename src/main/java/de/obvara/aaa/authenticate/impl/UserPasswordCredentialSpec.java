package de.obvara.aaa.authenticate.impl;

/**
 * The specification of a password credential for a user name.
 * 
 */
public class UserPasswordCredentialSpec extends PasswordCredentialSpec {

	/**
	 * The user name, or null when any user may be given.
	 */
	private final String user;

	public UserPasswordCredentialSpec() {
		this(null);
	}

	/**
	 * user may be null, which means any user; the value is kept as given.
	 */
	public UserPasswordCredentialSpec(String user) {
		super();
		this.user = user;
	}

	public String getUser() {
		return user;
	}

}
