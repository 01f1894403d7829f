package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.ICredential;
import de.obvara.tools.attribute.Attribute;
import de.obvara.tools.attribute.AttributeMap;
import de.obvara.tools.attribute.IAttributeSupport;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.presentation.IPresentationSupport;
import de.obvara.tools.presentation.PresentationAdapter;
import de.obvara.tools.string.StringTools;

/**
 * The state of an authentication conversation on a
 * {@link CommonAuthenticationContext}.
 * <p>
 * It provides the information to inform the user ({@link #label},
 * {@link #description}) and is the result of the authentication conversation.
 */
public abstract class CommonAuthenticationState implements IPresentationSupport {

	/**
	 * Key under which the state is attached to a conversation or another attribute holder.
	 */
	private static final Attribute ATTR_AUTH_STATE = new Attribute("AuthState");

	static private final IMessageBundle Msg = PACKAGE.Messages;

	/**
	 * An accessor for the authentication state stored with some attribute
	 * support.
	 * 
	 * @param as
	 * @return The authentication state stored with <code>as</code>.
	 */
	public static CommonAuthenticationState getAuthState(IAttributeSupport as) {
		// A null holder yields null instead of throwing.
		if (as == null) {
			return null;
		}
		return (CommonAuthenticationState) as.getAttribute(ATTR_AUTH_STATE);
	}

	/**
	 * Store the authentication state with some attribute support.
	 * 
	 * @param as
	 * @param value
	 */
	public static void setAuthState(IAttributeSupport as, CommonAuthenticationState value) {
		// A null holder is silently ignored.
		if (as == null) {
			return;
		}
		as.setAttribute(ATTR_AUTH_STATE, value);
	}

	private final IAttributeSupport attributes = new AttributeMap();

	private final CommonAuthenticationContext context;

	private final IConversation<CommonAuthenticationState> conversation;

	private final IArgs args;

	private String label;

	private String description;

	private ICredential credential;

	/**
	 * @param context
	 * @param conversation
	 * @param args
	 *            state parameters
	 */
	public CommonAuthenticationState(CommonAuthenticationContext context,
			IConversation<CommonAuthenticationState> conversation, IArgs args) {
		this.context = context;
		this.conversation = conversation;
		this.args = args;
		// Runs from the constructor, before any subclass fields are set, so overrides of update
		// methods must not rely on them.
		init();
	}

	public IArgs getArgs() {
		return args;
	}

	public Object getAttribute(Object key) {
		return attributes.getAttribute(key);
	}

	public CommonAuthenticationContext getAuthenticationContext() {
		return context;
	}

	public IConversation<CommonAuthenticationState> getConversation() {
		return conversation;
	}

	public ICredential getCredential() {
		return credential;
	}

	/** Return a short description to show to the user as needed */
	@Override
	public String getDescription() {
		return description;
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

	@Override
	public String getTip() {
		return getLabel();
	}

	private void init() {
		updateLabel();
		updateDescription();
	}

	public Object removeAttribute(Object key) {
		return attributes.removeAttribute(key);
	}

	public Object setAttribute(Object key, Object value) {
		return attributes.setAttribute(key, value);
	}

	public void setCredential(ICredential credential) {
		this.credential = credential;
	}

	/** Set a short description to show to the user as needed */
	public void setDescription(String description) {
		this.description = description;
	}

	/** Set a short label to show to the user as needed */
	public void setLabel(String label) {
		this.label = label;
	}

	protected void updateDescription() {
		String txt = ArgTools.getString(args, "description", null);
		// An empty or missing "description" arg falls back to the bundled default text.
		if (StringTools.isEmpty(txt)) {
			txt = Msg.getString("CommonAuthenticationState.description");
		}
		setDescription(txt);
	}

	protected void updateLabel() {
		String txt = ArgTools.getString(args, "label", null);
		if (StringTools.isEmpty(txt)) {
			// The default label is built from the presentation of the module's credential spec,
			// with the module id passed as the fallback.
			IPresentationSupport ps = PresentationAdapter.create(
					getAuthenticationContext().getAuthenticationModule().getCredentialSpec(),
					getAuthenticationContext().getAuthenticationModule().getId());
			txt = Msg.getString("CommonAuthenticationState.label", ps.getLabel());
		}
		setLabel(txt);
	}

}
