/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.component;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose static accessors provide a single service.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SingletonProvider {
}
