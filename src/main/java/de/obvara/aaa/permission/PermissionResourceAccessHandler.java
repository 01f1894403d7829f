/*
 * Grants access as soon as any added permission grants it, so the handler acts as an OR over its
 * permission list.
 */
package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResource;
import de.obvara.aaa.resource.IResourceAccessHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A permission based {@link IResourceAccessHandler}.
 * 
 */
public class PermissionResourceAccessHandler implements IResourceAccessHandler,
		Serializable {

	private final List<IPermission> permissions;

	public PermissionResourceAccessHandler() {
		super();
		permissions = new ArrayList<IPermission>();
	}

	public void addPermission(IPermission permission) {
		permissions.add(permission);
	}

	public List<IPermission> getPermissions() {
		// Returns a copy, so changes made by callers never alter the handler's own list.
		return new ArrayList<IPermission>(permissions);
	}

	@Override
	public boolean isAccessGranted(IResource resource) {
		// Checks permissions in the order they were added and stops at the first grant; an empty
		// list denies every resource.
		for (IPermission permission : permissions) {
			if (permission.isAccessGranted(resource)) {
				return true;
			}
		}
		return false;
	}

	public void removePermission(IPermission permission) {
		// If the same permission was added twice, only its first entry is removed.
		permissions.remove(permission);
	}

}
