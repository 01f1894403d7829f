package de.obvara.aaa.authenticate.api;

import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.functor.IArgs;

import javax.security.auth.Subject;

/**
 * An authentication context represents an established context between the
 * "requestor" and an authentication module, operating on a {@link Subject}.
 */
public interface IAuthenticationContext {

	/**
	 * Authenticate within the context of a {@link Subject}.
	 * 
	 * @param authenticationArgs
	 *            The arguments that are used to configure the authentication
	 *            conversation.
	 * 
	 * @return The conversation created to authenticate for the context.
	 */
	public IConversation<Void> authenticate(IArgs authenticationArgs);

	/**
	 * Deauthenticate in the context of the associated {@link Subject}.
	 */
	public void deauthenticate();

	/**
	 * @return The associated {@link Subject} this authentication context operates
	 *         on.
	 */
	public Subject getSubject();

}
