/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.functor;

/**
 * An object configured by {@link IArgs}.
 */
public interface IArgsAccess {

	public IArgs getArgs();

	public void setArgs(IArgs args);

}
