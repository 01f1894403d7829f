package de.obvara.aaa.authenticate.api;

/**
 * An {@link ICredential} is the result provided by an authentication provider
 * to be used for authentication.
 * 
 * @see ICredentialVerifier
 */
public interface ICredential {

}
