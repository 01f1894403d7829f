package de.obvara.aaa.resource;

import java.io.Serializable;

/**
 * A resource being actively protected.
 */
public abstract class Resource implements IResource, Serializable {
}
