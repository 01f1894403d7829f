package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.AuthenticationCanceled;
import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.aaa.authenticate.api.AuthenticationTimeout;
import de.obvara.aaa.authenticate.api.IAuthenticationContext;
import de.obvara.aaa.authenticate.api.IAuthenticationEvidence;
import de.obvara.aaa.authenticate.api.ICredential;
import de.obvara.aaa.authenticate.api.RequestCredential;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.IReplyStage;
import de.obvara.tools.conversation.impl.CancelStage;
import de.obvara.tools.conversation.impl.Conversation;
import de.obvara.tools.conversation.impl.ErrorStage;
import de.obvara.tools.conversation.impl.ResultStage;
import de.obvara.tools.exception.ExceptionTools;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.yalf.api.ILogger;

import java.security.Principal;

import javax.security.auth.Subject;

/**
 * The basic implementations for {@link CommonAuthenticationModule}s. It wraps a
 * authenticate provider with the basic dispatch and subject management
 * functionality.
 * <p>
 * Handling of a {@link RequestCredential} is done by a
 * {@link ICredentialVerifier}.
 * 
 * @see CommonAuthenticationModule
 */
public abstract class CommonAuthenticationContext implements IAuthenticationContext {

	static private final ILogger Log = PACKAGE.Log;

	/**
	 * An {@link IArgs} value key to store the error code occurred while
	 * authenticating.
	 */
	public static final String ARG_ERRORCODE = "errorCode";

	/**
	 * An {@link IArgs} value key to store the error message occurred while
	 * authenticating.
	 */
	public static final String ARG_ERRORMESSAGE = "errorMessage";

	private Subject subject;

	private final CommonAuthenticationModule authenticationModule;

	/**
	 * Identity token placed in the subject's private credentials; only this context's own instance
	 * counts as authenticated.
	 */
	private final Object authenticationMarker = new Object();
	private IAuthenticationEvidence evidence;
	private Principal principal;

	public CommonAuthenticationContext(CommonAuthenticationModule authenticationModule, Subject subject) {
		super();
		this.authenticationModule = authenticationModule;
		this.subject = subject;
	}

	@Override
	public final IConversation<Void> authenticate(IArgs authenticationArgs) {
		Log.trace("{} authenticate", this);
		// A context created without a subject makes its own, so later steps can rely on getSubject
		// being non-null.
		if (subject == null) {
			Log.trace("{} create a new subject", this);
			subject = createSubject();
		}
		// The marker is only present when the module is cached, so uncached modules always run a
		// new conversation.
		if (isAuthenticated(subject)) {
			Log.trace("{} already authenticated, succeed", this);
			return Conversation.completed(null);
		} else {
			// Removes this context's earlier principal, marker and evidence before a new attempt, so
			// a failed retry leaves no stale proof.
			subjectReset();
		}
		// The subject is filled only after the conversation completes with a state; a cancel or
		// failure leaves it reset.
		return basicAuthenticate(authenticationArgs) //
				.thenAccept((result) -> {
					subjectInstall(result);
				});
	}

	/**
	 * Create the authentication conversation and set up its initial reply stage.
	 * 
	 * @param authenticationArgs
	 * @return The authentication conversation.
	 */
	protected IConversation<CommonAuthenticationState> basicAuthenticate(IArgs authenticationArgs) {
		IConversation<CommonAuthenticationState> conversation = createConversation(authenticationArgs);
		// Subclasses may return an already finished conversation; no state or stage is created
		// then.
		if (conversation.getReplyStage().isFinal()) {
			// final stage has already a result
			return conversation;
		}
		try {
			CommonAuthenticationState state = createState(conversation, authenticationArgs);

			// The stage type decides the outcome: result completes, cancel cancels, error fails,
			// and anything else waits for an ack.
			IReplyStage stage = createReplyStage(authenticationArgs);
			if (stage instanceof ResultStage) {
				// we are already logged in, just complete the conversation.
				conversation.complete((CommonAuthenticationState) ((ResultStage) stage).getResult());
			} else if (stage instanceof CancelStage) {
				// authentication was cancelled
				conversation.cancel(false);
			} else if (stage instanceof ErrorStage) {
				// authentication has a problem
				conversation.completeExceptionally(((ErrorStage) stage).getThrowable());
			} else {
				// we have a normal wizard stage.
				stage.onAck((ack) -> {
					// The verification runs when the stage is acknowledged, possibly on another
					// thread and long after this method returns.
					verify(state, ack);
				});
			}
			// The stage is set even for terminal outcomes, so callers can inspect what ended the
			// conversation.
			conversation.setReplyStage(stage);
		} catch (Exception e) {
			// Any failure while building the state or stage becomes a failed conversation instead
			// of an exception for the caller.
			conversation.completeExceptionally(e);
		}
		return conversation;
	}

	/**
	 * Create the state for the authentication conversation.
	 * 
	 * @param conversation
	 * @param authenticationArgs
	 */
	protected CommonAuthenticationState basicCreateState(IConversation<CommonAuthenticationState> conversation,
			IArgs authenticationArgs) throws Exception {
		return new GenericAuthenticationState(this, conversation, authenticationArgs);
	}

	protected void basicDeauthenticate() {
	}

	/**
	 * Convert acknowledged answer to credential.
	 * <p>
	 * Default is to check if <code>answer</code> is of type
	 * {@link ICredential}. Override this to convert stage specific answers into
	 * the identification credential.
	 * 
	 * @param answer
	 */
	protected ICredential convertToCredential(Object answer) throws AuthenticationException {
		if (answer instanceof ICredential) {
			return (ICredential) answer;
		}
		// This is not an AuthenticationException, so verify reports it through the generic
		// Exception branch.
		throw new IllegalArgumentException("credential required");
	}

	/**
	 * @param authenticationState
	 * @return The authentication evidence to provide in the subject.
	 */
	protected IAuthenticationEvidence createAuthenticationEvidence(CommonAuthenticationState authenticationState) {
		return new GenericAuthenticationEvidence(authenticationState);
	}

	/**
	 * A factory for creating the conversation.
	 * 
	 * @return the created conversation
	 */
	protected IConversation<CommonAuthenticationState> createConversation(IArgs authenticationArgs) {
		// The conversation name is derived from the module id; for example, id "pwd" gives
		// "authentication-pwd".
		return new Conversation<CommonAuthenticationState>("authentication-" + getAuthenticationModule().getId());
	}

	protected Principal createPrincipal(CommonAuthenticationState authenticationState) throws Exception {
		if (getAuthenticationModule().getPrincipalFactory() != null) {
			return getAuthenticationModule().getPrincipalFactory().createPrincipal(authenticationState);
		}
		// With no principal factory, no principal is added to the subject.
		return null;
	}

	/**
	 * A factory for creating the initial stage. Default is a
	 * {@link RequestCredential} stage with the
	 * {@link ICredentialSpec} provided by the
	 * {@link CommonAuthenticationModule}.
	 * 
	 * @return the created stage
	 */
	protected IReplyStage createReplyStage(IArgs authenticationArgs) {
		return new RequestCredential(getAuthenticationModule().getCredentialSpec());
	}

	protected final CommonAuthenticationState createState(IConversation<CommonAuthenticationState> conversation,
			IArgs authenticationArgs) throws Exception {
		CommonAuthenticationState authenticationState = basicCreateState(conversation, authenticationArgs);
		// Stores the state on the conversation so that getAuthState(conversation) can reach it
		// later.
		CommonAuthenticationState.setAuthState(conversation, authenticationState);
		return authenticationState;
	}

	protected Subject createSubject() {
		return new Subject();
	}

	@Override
	public final void deauthenticate() {
		basicDeauthenticate();
		// Removes only the principal, marker and evidence this context added; principals added by
		// others stay on the subject.
		if (getSubject() != null) {
			subjectReset();
			// Drops the subject reference, so the next authenticate call creates a fresh subject.
			setSubject(null);
		}
		if (getPrincipal() != null) {
			setPrincipal(null);
		}
		if (evidence != null) {
			evidence = null;
		}
	}

	public CommonAuthenticationModule getAuthenticationModule() {
		return authenticationModule;
	}

	protected Principal getPrincipal() {
		return principal;
	}

	/**
	 * @return The associated Subject this authentication context operates on.
	 */
	@Override
	public Subject getSubject() {
		return subject;
	}

	/**
	 * @param subject
	 * @return <code>true</code> if <code>subject</code> carries the
	 *         authentication marker of this context.
	 */
	protected boolean isAuthenticated(Subject subject) {
		// Checks identity rather than equals, so an equal-looking object cannot count as the
		// marker.
		for (Object current : subject.getPrivateCredentials()) {
			if (current == authenticationMarker) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Override if you want to allow retries on failed authentications.
	 * 
	 * @return <code>true</code> if the conversation should be kept open after a
	 *         failed verification.
	 */
	protected boolean isRetry() {
		return false;
	}

	protected void setPrincipal(Principal principal) {
		this.principal = principal;
	}

	protected void setSubject(Subject subject) {
		this.subject = subject;
	}

	/**
	 * This is a callback when the subject is configured. Override this method if
	 * you have to do implementation specific additions to the {@link Subject}.
	 */
	protected void subjectInstall(CommonAuthenticationState state) throws Exception {
		// The marker is added only for cached modules, while evidence is always added when it is
		// not null.
		principal = createPrincipal(state);
		if (principal != null) {
			getSubject().getPrincipals().add(principal);
		}
		evidence = createAuthenticationEvidence(state);
		if (getAuthenticationModule().isCached()) {
			getSubject().getPrivateCredentials().add(authenticationMarker);
		}
		if (evidence != null) {
			getSubject().getPublicCredentials().add(evidence);
		}
	}

	/**
	 * This is a callback used to reset the subject for a new authentication or a
	 * deauthentication. The default implementation removes the principal,
	 * authentication marker and evidence added in
	 * {@link #subjectInstall(CommonAuthenticationState)}.
	 * 
	 * @see #subjectInstall(CommonAuthenticationState)
	 */
	protected void subjectReset() {
		// The marker is final and never null, so the marker is always removed.
		if (authenticationMarker != null) {
			getSubject().getPrivateCredentials().remove(authenticationMarker);
		}
		if (evidence != null) {
			getSubject().getPublicCredentials().remove(evidence);
		}
		if (principal != null) {
			getSubject().getPrincipals().remove(principal);
		}
	}

	/**
	 * Verify the credential using the credential verifier of the module, if any.
	 * 
	 * @param state
	 * @param credential
	 * @throws AuthenticationException
	 */
	protected void verify(CommonAuthenticationState state, ICredential credential) throws AuthenticationException {
		if (getAuthenticationModule().getCredentialVerifier() != null) {
			getAuthenticationModule().getCredentialVerifier().verify(state, credential);
		}
	}

	/**
	 * Verify the acknowledged answer and complete, cancel or fail the
	 * conversation accordingly.
	 */
	public void verify(CommonAuthenticationState state, Object ack) {
		// A null acknowledgement means the user gave no answer; this is treated as a cancel, not a
		// failure.
		if (ack == null) {
			state.getConversation().cancel(false);
			return;
		}
		try {
			ICredential credential = convertToCredential(ack);
			verify(state, credential);
			// Error entries are cleared on success so that messages from failed retries do not
			// remain.
			state.getArgs().put(ARG_ERRORCODE, null);
			state.getArgs().put(ARG_ERRORMESSAGE, null);
			state.setCredential(credential);
			state.getConversation().complete(state);
		} catch (AuthenticationCanceled e) {
			state.getArgs().put(ARG_ERRORCODE, "authentication_canceled");
			state.getArgs().put(ARG_ERRORMESSAGE, ExceptionTools.getMessage(e));
			state.getConversation().cancel(false);
		} catch (AuthenticationTimeout e) {
			// illegal authentication attempt
			state.getArgs().put(ARG_ERRORCODE, "authentication_timeout");
			state.getArgs().put(ARG_ERRORMESSAGE, ExceptionTools.getMessage(e));
			state.getConversation().completeExceptionally(e);
		} catch (AuthenticationException e) {
			// illegal authentication attempt
			state.getArgs().put(ARG_ERRORCODE, "authentication_failed");
			state.getArgs().put(ARG_ERRORMESSAGE, ExceptionTools.getMessage(e));
			// With retries, the conversation stays open and the stage may be acknowledged again,
			// with the error recorded in the args.
			if (!isRetry()) {
				state.getConversation().completeExceptionally(e);
			}
		} catch (Exception e) {
			state.getArgs().put(ARG_ERRORCODE, "authentication_failed");
			state.getArgs().put(ARG_ERRORMESSAGE, ExceptionTools.getMessage(e));
			state.getConversation().completeExceptionally(e);
		}
	}
}
