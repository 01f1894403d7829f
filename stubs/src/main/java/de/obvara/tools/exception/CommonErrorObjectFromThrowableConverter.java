/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.exception;

/**
 * Converts exceptions of {@link #getSourceType()} into an {@link ErrorObject}.
 */
public abstract class CommonErrorObjectFromThrowableConverter {

	public ErrorObject convert(Throwable t) {
		return new ErrorObject(getStatus(t), ExceptionTools.getMessage(t));
	}

	public abstract Class<? extends Throwable> getSourceType();

	protected int getStatus(Throwable t) {
		return 500;
	}

}
