package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.ICredentialSpec;
import de.obvara.tools.presentation.IPresentationSupport;

/**
 * A basic implementation base class for an
 * {@link ICredentialSpec}.
 * <p>
 * It provides an additional purpose string that can be used to differentiate
 * otherwise equal {@link ICredentialSpec}s.
 */
public abstract class CommonCredentialSpec implements ICredentialSpec, IPresentationSupport {

	/**
	 * The label doubles as the tip and the description.
	 */
	private final String label;

	/**
	 * Optional and mutable; it can tell apart specs that otherwise have the same label.
	 */
	private String purpose;

	public CommonCredentialSpec(String label) {
		this.label = label;
	}

	@Override
	public String getDescription() {
		return getTip();
	}

	@Override
	public String getIconName() {
		return null;
	}

	/** Return a short label to show to the user as needed */
	@Override
	public String getLabel() {
		return label;
	}

	public String getPurpose() {
		return purpose;
	}

	@Override
	public String getTip() {
		return getLabel();
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

}
