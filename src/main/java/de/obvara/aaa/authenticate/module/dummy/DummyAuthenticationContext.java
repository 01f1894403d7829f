package de.obvara.aaa.authenticate.module.dummy;

import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.aaa.authenticate.api.AuthenticationFailed;
import de.obvara.aaa.authenticate.api.ICredential;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationContext;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationModule;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationState;
import de.obvara.aaa.authenticate.impl.PasswordCredential;
import de.obvara.tools.conversation.IReplyStage;
import de.obvara.tools.conversation.impl.ResultStage;
import de.obvara.tools.functor.IArgs;

import javax.security.auth.Subject;

/**
 * This is a testing implementation of the
 * {@link CommonAuthenticationContext}.
 * <p>
 * If the user configures the
 * {@link DummyAuthenticationModule#getPasscode()} to a value != null only this
 * value will be successfully authenticated. Otherwise every password is
 * accepted.
 * 
 */
public class DummyAuthenticationContext extends CommonAuthenticationContext {

	/**
	 * Built by DummyAuthenticationModule.createContext, which passes itself as the module.
	 */
	public DummyAuthenticationContext(
			CommonAuthenticationModule authenticationModule, Subject subject) {
		super(authenticationModule, subject);
	}

	/**
	 * Without a passcode, a ResultStage replaces the inherited reply stage; per the class comment,
	 * any password is then accepted.
	 */
	@Override
	protected IReplyStage createReplyStage(IArgs args) {
		if (getAuthenticationModule().getPasscode() == null) {
			return new ResultStage();
		}
		return super.createReplyStage(args);
	}

	/**
	 * This cast throws ClassCastException unless the context was built with a
	 * DummyAuthenticationModule.
	 */
	@Override
	public DummyAuthenticationModule getAuthenticationModule() {
		return (DummyAuthenticationModule) super.getAuthenticationModule();
	}

	/**
	 * Expects a PasswordCredential, the kind the module's PasswordCredentialSpec describes. The
	 * comparison is exact and case-sensitive, and any mismatch fails.
	 * The module's credential verifier, if any, is asked first.
	 */
	@Override
	protected void verify(CommonAuthenticationState state, ICredential credential)
			throws AuthenticationException {
		super.verify(state, credential);
		PasswordCredential pw = (PasswordCredential) credential;
		if (!getAuthenticationModule().getPasscode().equals(
				new String(pw.getPassword()))) {
			throw new AuthenticationFailed();
		}
	}

}
