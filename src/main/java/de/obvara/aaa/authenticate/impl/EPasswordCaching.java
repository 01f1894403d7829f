package de.obvara.aaa.authenticate.impl;

/**
 * Enumeration for password caching strategies.
 */
public enum EPasswordCaching {
	// never cache passwords
	never,
	// session caching
	session,
	// "long time" caching
	eternal
}
