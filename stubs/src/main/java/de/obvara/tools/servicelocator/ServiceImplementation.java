/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.servicelocator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the default implementation of a service interface.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceImplementation {

	public Class<?> value();

}
