package de.obvara.aaa.authenticate.module.dummy;

import de.obvara.aaa.authenticate.api.IAuthenticationContext;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationModule;
import de.obvara.aaa.authenticate.impl.PasswordCredentialSpec;

import javax.security.auth.Subject;

/**
 * This is a testing implementation of the
 * {@link CommonAuthenticationModule}.
 * <p>
 * If the user configures the {@link #getPasscode()} to a value != null only
 * this value will be successfully authenticated. Otherwise every password is
 * accepted.
 * 
 */
public class DummyAuthenticationModule extends CommonAuthenticationModule {

	/**
	 * When null, no passcode is enforced and any password is accepted.
	 */
	private String passcode;

	public DummyAuthenticationModule() {
		super();
		// Declares that this module expects password credentials; the context casts to
		// PasswordCredential on this basis.
		setCredentialSpec(new PasswordCredentialSpec());
	}

	@Override
	public IAuthenticationContext createContext(Subject subject) {
		return new DummyAuthenticationContext(this, subject);
	}

	public String getPasscode() {
		return passcode;
	}

	/**
	 * Set null to accept any password.
	 */
	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}

}
