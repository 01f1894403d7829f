package de.obvara.aaa.authenticate.api;

import de.obvara.aaa.authenticate.impl.BasicCredentialProvider;
import de.obvara.tools.servicelocator.ServiceImplementation;

/**
 * An ICredentialProvider provides {@link ICredential} objects for a given
 * {@link ICredentialScope}.
 */
@ServiceImplementation(BasicCredentialProvider.class)
public interface ICredentialProvider {

	/**
	 * Return <code>true</code> if <code>credentialScope</code> is handled by this
	 * implementation.
	 * 
	 * @param credentialScope
	 *            ICredentialScope to be checked.
	 * @return Return <code>true</code> if <code>credentialScope</code> is handled
	 *         by this implementation.
	 */
	boolean acceptCredentialScope(ICredentialScope credentialScope);

	/**
	 * Return the credential for <code>credentialScope</code>.
	 */
	public ICredential getCredential(ICredentialScope credentialScope);

}
