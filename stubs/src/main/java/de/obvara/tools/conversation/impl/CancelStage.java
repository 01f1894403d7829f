/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation.impl;

/**
 * The final stage of a canceled conversation.
 */
public class CancelStage extends ReplyStage {

	public CancelStage() {
		super("cancel");
	}

	@Override
	public boolean isFinal() {
		return true;
	}

}
