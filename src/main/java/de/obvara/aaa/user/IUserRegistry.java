/*
 * Resolves a user from its id; implementations define the lookup behaviour.
 */
package de.obvara.aaa.user;

public interface IUserRegistry {
	public IUser lookupUser(String id);
}
