/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation.impl;

/**
 * The final stage of a completed conversation.
 */
public class ResultStage extends ReplyStage {

	private final Object result;

	public ResultStage() {
		this(null);
	}

	public ResultStage(Object result) {
		super("result");
		this.result = result;
	}

	public Object getResult() {
		return result;
	}

	@Override
	public boolean isFinal() {
		return true;
	}

}
