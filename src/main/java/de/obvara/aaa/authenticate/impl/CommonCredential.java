package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.ICredential;

/**
 * A basic {@link ICredential} implementation referring to the
 * {@link CommonCredentialSpec} it was created for.
 */
public class CommonCredential implements ICredential {

	private final CommonCredentialSpec spec;

	public CommonCredential(CommonCredentialSpec spec) {
		this.spec = spec;
	}

	public CommonCredentialSpec getSpec() {
		return spec;
	}

}
