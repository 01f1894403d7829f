package de.obvara.aaa.authenticate.api;

import de.obvara.tools.conversation.impl.ReplyStage;

/**
 * A reply stage implementing a request for a credential.
 * <p>
 * This stage is not final, the conversation is kept open until the credential
 * is provided.
 */
public class RequestCredential extends ReplyStage {

	/**
	 * Scheme identifier that every RequestCredential stage passes to its ReplyStage superclass.
	 */
	static public final String SCHEME = "urn:obvara:names:conversation:1.0:schemes:RequestCredential";

	private ICredentialSpec credentialSpec;

	public RequestCredential(ICredentialSpec credentialSpec) {
		super(SCHEME);
		this.credentialSpec = credentialSpec;
	}

	public ICredentialSpec getCredentialSpec() {
		return credentialSpec;
	}

	/**
	 * Never final, so the conversation stays open until an answer is acknowledged and verified.
	 */
	@Override
	public boolean isFinal() {
		return false;
	}

	public void setCredentialSpec(ICredentialSpec credentialSpec) {
		this.credentialSpec = credentialSpec;
	}

}
