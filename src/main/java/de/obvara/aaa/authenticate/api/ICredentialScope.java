package de.obvara.aaa.authenticate.api;

/**
 * An ICredentialScope defines a category of credentials, used to match
 * requests for a credential with providers that can serve them.
 */
public interface ICredentialScope {

	/**
	 * @return the credential spec to be used for this credential scope.
	 */
	public ICredentialSpec getCredentialSpec();

	/**
	 * A prompt to display when requesting a credential for this scope.
	 */
	public String getPrompt();

	/**
	 * Match <code>credentialSelector</code> against <code>this</code>.
	 * 
	 * @param credentialSelector
	 * 
	 * @return the "distance" of <code>credentialSelector</code> to
	 *         <code>this</code>.
	 */
	public int match(ICredentialScope credentialSelector);

}
