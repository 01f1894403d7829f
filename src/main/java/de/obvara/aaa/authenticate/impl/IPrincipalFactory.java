package de.obvara.aaa.authenticate.impl;

import java.security.Principal;

/**
 * A factory to create a {@link Principal} from a complete authentication
 * state.
 * 
 */
public interface IPrincipalFactory {

	/**
	 * The state should be complete when this is called; any failure surfaces as a checked
	 * Exception.
	 */
	public Principal createPrincipal(CommonAuthenticationState authenticationState) throws Exception;
}
