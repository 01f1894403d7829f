package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResource;

/**
 * A logical NOT combination of a permission (true if operand says false).
 * 
 */
public class NotPermission implements IPermission {

	private final IPermission operand;

	/**
	 * Inverts the operand's answer for every resource, including null.
	 */
	public NotPermission(IPermission operand) {
		super();
		this.operand = operand;
	}

	@Override
	public boolean isAccessGranted(IResource resource) {
		return !operand.isAccessGranted(resource);
	}

}
