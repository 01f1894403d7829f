package de.obvara.aaa.permission;

import de.obvara.aaa.resource.IResourceAccessHandler;

/**
 * Permissions are {@link IResourceAccessHandler}.
 * 
 */
public interface IPermission extends IResourceAccessHandler {
}
