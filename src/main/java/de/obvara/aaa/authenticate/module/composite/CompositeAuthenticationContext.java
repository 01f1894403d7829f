/*
 * Authentication context that runs a list of child contexts one after another and tears them down
 * together. The owning module fills the child list. Authentication then composes each child's
 * conversation onto the previous one, and deauthentication walks the same list before the common
 * cleanup.
 */
package de.obvara.aaa.authenticate.module.composite;

import de.obvara.aaa.authenticate.api.IAuthenticationContext;
import de.obvara.aaa.authenticate.api.IAuthenticationEvidence;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationContext;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationModule;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationState;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.impl.Conversation;
import de.obvara.tools.functor.IArgs;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

public class CompositeAuthenticationContext extends CommonAuthenticationContext {

	private final List<IAuthenticationContext> authenticationContexts = new ArrayList<IAuthenticationContext>();

	public CompositeAuthenticationContext(CommonAuthenticationModule authenticationModule, Subject subject) {
		super(authenticationModule, subject);
	}

	/**
	 * Add a child {@link IAuthenticationContext} that takes part in the
	 * authentication of this context.
	 * 
	 * @param authenticationContext The {@link IAuthenticationContext} to add.
	 */
	protected void addAuthenticationContext(IAuthenticationContext authenticationContext) {
		authenticationContexts.add(authenticationContext);
	}

	@Override
	protected IConversation<CommonAuthenticationState> basicAuthenticate(IArgs args) {
		// With no children the loop never runs, and this conversation, completed with null, is
		// returned as is.
		IConversation<CommonAuthenticationState> conversation = Conversation.completed(null);
		// authenticate each child context in turn
		for (final IAuthenticationContext authenticationContext : getAuthenticationContexts()) {
			// The child's authenticate call sits inside the composed function, so it is made from
			// the previous step rather than up front; the incoming state is ignored.
			conversation = conversation.thenCompose(authenticationState -> {
				IConversation<Void> authConversation = authenticationContext.authenticate(args);
				// The child's result is dropped and replaced by null to fit the composite
				// conversation's type.
				return authConversation.thenApply(authState -> null);
			});
		}
		return conversation;
	}

	@Override
	protected void basicDeauthenticate() {
		// Children are deauthenticated in list order, before the common cleanup of this context
		// runs.
		for (IAuthenticationContext authenticationContext : getAuthenticationContexts()) {
			authenticationContext.deauthenticate();
		}
		super.basicDeauthenticate();
	}

	@Override
	protected IAuthenticationEvidence createAuthenticationEvidence(CommonAuthenticationState authenticationState) {
		return null;
	}

	public List<IAuthenticationContext> getAuthenticationContexts() {
		return authenticationContexts;
	}

	@Override
	public CompositeAuthenticationModule getAuthenticationModule() {
		// The constructor accepts any common module, so this cast throws ClassCastException unless
		// the context was built with a composite module.
		return (CompositeAuthenticationModule) super.getAuthenticationModule();
	}

}
