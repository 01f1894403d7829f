package de.obvara.aaa.authenticate.api;

/**
 * An ICredentialSpec describes a category of {@link ICredential}s.
 */
public interface ICredentialSpec {

}
