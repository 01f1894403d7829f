/*
 * A user with a fixed id that stores attributes in its own AttributeMap; all of its presentation
 * text comes from the id.
 */
package de.obvara.aaa.user;

import de.obvara.tools.attribute.AttributeMap;

public class SimpleUser implements IUser {
	private final String id;
	private final AttributeMap attributes = new AttributeMap();

	public SimpleUser(String id) {
		super();
		this.id = id;
	}

	@Override
	public Object getAttribute(Object key) {
		return attributes.getAttribute(key);
	}

	public String getDescription() {
		// getDescription calls getTip, which calls getLabel, which returns the id, so all three
		// give the id.
		return getTip();
	}

	public String getIconName() {
		// No icon name is provided.
		return null;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return getId();
	}

	public String getTip() {
		return getLabel();
	}

	@Override
	public Object removeAttribute(Object key) {
		return attributes.removeAttribute(key);
	}

	@Override
	public Object setAttribute(Object key, Object value) {
		return attributes.setAttribute(key, value);
	}

}
