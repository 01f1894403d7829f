/*
 * Serializes evidence for flows that carry no specific authentication type into a map holding a
 * fixed type marker and the inherited creation value.
 */
package de.obvara.aaa.authenticate.impl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Evidence without a specific authentication type.
 * 
 */
public class GenericAuthenticationEvidence extends CommonAuthenticationEvidence {

	public GenericAuthenticationEvidence(CommonAuthenticationState authenticationState) {
		super(authenticationState);
	}

	@Override
	public Map<String, Object> toMap() throws IOException {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("type", "None");
		result.put("created", getCreated());
		return result;
	}

}
