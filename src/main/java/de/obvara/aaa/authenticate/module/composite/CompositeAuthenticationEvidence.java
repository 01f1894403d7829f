/*
 * Collects evidence elements and exports them as one map keyed by their position.
 */
package de.obvara.aaa.authenticate.module.composite;

import de.obvara.aaa.authenticate.api.IAuthenticationEvidence;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositeAuthenticationEvidence implements IAuthenticationEvidence {

	private final List<IAuthenticationEvidence> elements = new ArrayList<IAuthenticationEvidence>();

	public CompositeAuthenticationEvidence() {
		super();
	}

	public void addElement(IAuthenticationEvidence element) {
		elements.add(element);
	}

	/**
	 * @return Returns the elements.
	 */
	public List<IAuthenticationEvidence> getElements() {
		return elements;
	}

	@Override
	public Map<String, Object> toMap() throws IOException {
		Map<String, Object> result = new HashMap<String, Object>();
		int index = 0;
		for (IAuthenticationEvidence evidence : elements) {
			// Keys are the decimal index as a string, so two elements give keys "0" and "1", each
			// holding that element's own map; no elements give an empty map.
			result.put("" + index, evidence.toMap());
			index++;
		}
		return result;
	}
}
