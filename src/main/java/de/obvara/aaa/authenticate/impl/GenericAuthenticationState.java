/*
 * Concrete state for generic authentication flows; it adds nothing of its own and passes the
 * context, conversation and arguments straight to the common state.
 */
package de.obvara.aaa.authenticate.impl;

import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.functor.IArgs;

/**
 * The basic state to record generic authentication flows.
 * 
 */
public class GenericAuthenticationState extends CommonAuthenticationState {

	public GenericAuthenticationState(CommonAuthenticationContext authenticationContext,
			IConversation<CommonAuthenticationState> conversation, IArgs args) {
		super(authenticationContext, conversation, args);
	}

}
