package de.obvara.aaa.resource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class acts as protected resource and may be passed to an
 * {@link IResourceAccessHandler}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtectedResource {
}
