/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.presentation;

/**
 * An object that can present itself to a user.
 */
public interface IPresentationSupport {

	public String getDescription();

	public String getIconName();

	public String getLabel();

	public String getTip();

}
