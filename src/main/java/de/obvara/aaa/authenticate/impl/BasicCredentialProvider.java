package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.ICredential;
import de.obvara.aaa.authenticate.api.ICredentialScope;
import de.obvara.aaa.authenticate.api.ICredentialStore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An in-memory {@link ICredentialStore}. A credential is served for the stored
 * scope that matches the requested one best.
 */
public class BasicCredentialProvider implements ICredentialStore {

	private final Map<ICredentialScope, ICredential> credentials = new LinkedHashMap<ICredentialScope, ICredential>();

	@Override
	public boolean acceptCredentialScope(ICredentialScope credentialScope) {
		// A scope is accepted exactly when some stored scope matches it at a non-negative
		// distance.
		return lookupScope(credentialScope) != null;
	}

	@Override
	public synchronized void clear() {
		credentials.clear();
	}

	@Override
	public synchronized ICredential getCredential(ICredentialScope credentialScope) {
		// With no match the key is null, so the result is null unless a credential was stored
		// under a null scope.
		return credentials.get(lookupScope(credentialScope));
	}

	/**
	 * The stored scope with the smallest distance to <code>credentialScope</code>;
	 * a negative distance is no match.
	 */
	protected synchronized ICredentialScope lookupScope(ICredentialScope credentialScope) {
		ICredentialScope best = null;
		int bestDistance = Integer.MAX_VALUE;
		for (ICredentialScope stored : credentials.keySet()) {
			int distance = stored.match(credentialScope);
			// The strict less-than keeps the earliest stored of equally close scopes, in insertion
			// order. For example, for "host/path/file" the stored "host/path" (distance 5) beats
			// "host" (distance 10).
			if (distance >= 0 && distance < bestDistance) {
				best = stored;
				bestDistance = distance;
			}
		}
		return best;
	}

	@Override
	public synchronized void removeCredential(ICredentialScope credentialScope) {
		// Removal is by an equal key only; no scope matching applies here, unlike the getters.
		credentials.remove(credentialScope);
	}

	@Override
	public synchronized void setCredential(ICredentialScope credentialSpec, ICredential credential) {
		// An equal key has its credential replaced but keeps its place in the iteration order.
		credentials.put(credentialSpec, credential);
	}

}
