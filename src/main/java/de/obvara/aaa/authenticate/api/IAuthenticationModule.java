package de.obvara.aaa.authenticate.api;

import javax.security.auth.Subject;

/**
 * An authentication module knows how to create an authentication context for
 * authenticating a {@link Subject}.
 */
public interface IAuthenticationModule {

	/**
	 * Create an authentication context for the {@link Subject} with this
	 * {@link IAuthenticationModule}.
	 * 
	 * @param subject
	 *            The subject to operate on. If authentication succeeds, the
	 *            subject is filled with appropriate {@link Principal}s and possibly
	 *            {@link IAuthenticationEvidence}.
	 * @return An {@link IAuthenticationContext} associated to <code>subject</code>
	 *         with this {@link IAuthenticationModule}.
	 */
	public IAuthenticationContext createContext(Subject subject);

	/**
	 * @return The identifier of this {@link IAuthenticationModule}.
	 */
	public String getId();

}
