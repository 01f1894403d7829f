/*
 * Evidence added to a Subject's public credentials, readable as a map.
 */
package de.obvara.aaa.authenticate.api;

import java.io.IOException;
import java.util.Map;

public interface IAuthenticationEvidence {

	public Map<String, Object> toMap() throws IOException;
}
