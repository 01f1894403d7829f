/*
 * Holds the configuration that CommonAuthenticationContext reads during authentication: the
 * identifier, the credential spec, an optional verifier and principal factory, and the cached
 * flag. Presentation text (label, tip, description, icon) is delegated to a PresentationMixin
 * built on this module. Setters are meant to run before init, which rereads id and cached from the
 * injected args and uses the current values as defaults.
 */
package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.IAuthenticationModule;
import de.obvara.aaa.authenticate.api.ICredentialSpec;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.functor.IArgsAccess;
import de.obvara.tools.presentation.IPresentationSupport;
import de.obvara.tools.presentation.PresentationMixin;

import javax.annotation.PostConstruct;

/**
 * The base class for authentication modules.
 * 
 * @see CommonAuthenticationContext
 */
public abstract class CommonAuthenticationModule implements IAuthenticationModule, IPresentationSupport, IArgsAccess {

	/**
	 * When null, CommonAuthenticationContext skips verification and accepts any answer that
	 * converts to a credential.
	 */
	private ICredentialVerifier credentialVerifier;

	private final PresentationMixin presentation = new PresentationMixin(this);

	/**
	 * When null, no principal is created or added to the subject.
	 */
	private IPrincipalFactory principalFactory;

	private ICredentialSpec credentialSpec;

	/**
	 * Names the conversation: id "ldap" gives "authentication-ldap".
	 */
	private String id;

	private IArgs args;

	/**
	 * When true, a successful authentication leaves a marker, so the next authenticate call on the
	 * same context completes at once.
	 */
	private boolean cached;

	@Override
	public IArgs getArgs() {
		return args;
	}

	public ICredentialSpec getCredentialSpec() {
		return credentialSpec;
	}

	public ICredentialVerifier getCredentialVerifier() {
		return credentialVerifier;
	}

	@Override
	public String getDescription() {
		return presentation.getDescription();
	}

	@Override
	public String getIconName() {
		return presentation.getIconName();
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return presentation.getLabel();
	}

	public IPrincipalFactory getPrincipalFactory() {
		return principalFactory;
	}

	@Override
	public String getTip() {
		return presentation.getTip();
	}

	/**
	 * Arguments override fields; a missing "id" keeps the id already set.
	 */
	@PostConstruct
	public void init() {
		setId(ArgTools.getString(getArgs(), "id", getId()));
		setCached(ArgTools.getBoolean(getArgs(), "cached", isCached()));
	}

	public boolean isCached() {
		return cached;
	}

	@Override
	public void setArgs(IArgs args) {
		this.args = args;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	public void setCredentialSpec(ICredentialSpec credentialSpec) {
		this.credentialSpec = credentialSpec;
	}

	public void setCredentialVerifier(ICredentialVerifier credentialVerifier) {
		this.credentialVerifier = credentialVerifier;
	}

	public void setDescription(Object description) {
		presentation.setDescription(description);
	}

	public void setIconName(Object iconName) {
		presentation.setIconName(iconName);
	}

	/**
	 * Configure the id of this module.
	 * 
	 * @param value
	 */
	public void setId(String value) {
		id = value;
	}

	public void setLabel(Object label) {
		presentation.setLabel(label);
	}

	public void setPrincipalFactory(IPrincipalFactory principalFactory) {
		this.principalFactory = principalFactory;
	}

	public void setTip(Object tip) {
		presentation.setTip(tip);
	}
}
