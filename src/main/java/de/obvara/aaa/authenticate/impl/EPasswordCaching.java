package de.obvara.aaa.authenticate.impl;

/**
 * Enumeration for password caching strategies.
 */
public enum EPasswordCaching {
	// never cache passwords
	never, // session caching
	/**
	 * Each constant is one caching strategy: never, per session, or long-term.
	 */
	session,
	// "long time" caching
	eternal
}
