/*
 * Defines a user as an id plus attribute and presentation support.
 */
package de.obvara.aaa.user;

import de.obvara.tools.attribute.IAttributeSupport;
import de.obvara.tools.presentation.IPresentationSupport;

public interface IUser extends IAttributeSupport, IPresentationSupport {
	public String getId();
}
