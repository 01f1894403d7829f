package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResource;

/**
 * A logical AND combination of permissions (true if all operands say true).
 * 
 */
public class AndPermission implements IPermission {

	/**
	 * The varargs array is kept as passed, so later changes to it by the caller change the result.
	 */
	private final IPermission[] operands;

	public AndPermission(IPermission... operands) {
		super();
		this.operands = operands;
	}

	/**
	 * Stops at the first denial. An empty operand list grants access.
	 */
	@Override
	public boolean isAccessGranted(IResource resource) {
		for (int i = 0; i < operands.length; i++) {
			if (!operands[i].isAccessGranted(resource)) {
				return false;
			}
		}
		return true;
	}

}
