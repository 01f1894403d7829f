package de.obvara.aaa.authenticate.api;

/**
 * A storage for {@link ICredential} objects, each associated with an
 * {@link ICredentialScope}.
 */
public interface ICredentialStore extends ICredentialProvider {

	/**
	 * Clear all available contents from the store.
	 */
	public void clear();

	/**
	 * Remove the credential stored under <code>credentialScope</code>.
	 * 
	 * @param credentialScope
	 *            The scope of the credential to remove.
	 */
	public void removeCredential(ICredentialScope credentialScope);

	/**
	 * Store <code>credential</code> under <code>credentialSpec</code>.
	 * 
	 * @param credentialSpec
	 *            The scope to store <code>credential</code> under.
	 * 
	 * @param credential
	 *            The credential to store.
	 */
	public void setCredential(ICredentialScope credentialSpec, ICredential credential);

}
