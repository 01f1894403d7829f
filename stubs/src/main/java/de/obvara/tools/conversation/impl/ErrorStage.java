/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation.impl;

/**
 * The final stage of a failed conversation.
 */
public class ErrorStage extends ReplyStage {

	private final Throwable throwable;

	public ErrorStage(Throwable throwable) {
		super("error");
		this.throwable = throwable;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	@Override
	public boolean isFinal() {
		return true;
	}

}
