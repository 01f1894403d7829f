/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.attribute;

/**
 * An attribute key, compared by identity.
 */
public class Attribute {

	private final String name;

	public Attribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

}
