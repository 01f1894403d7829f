package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResource;

/**
 * A logical OR combination of permissions (true if one operand says true).
 * 
 */
public class OrPermission implements IPermission {

	/**
	 * The varargs array is kept as passed, so later changes to it by the caller change the result.
	 */
	private final IPermission[] operands;

	public OrPermission(IPermission... operands) {
		super();
		this.operands = operands;
	}

	/**
	 * Stops at the first grant. An empty operand list denies access.
	 */
	@Override
	public boolean isAccessGranted(IResource resource) {
		for (int i = 0; i < operands.length; i++) {
			if (operands[i].isAccessGranted(resource)) {
				return true;
			}
		}
		return false;
	}

}
