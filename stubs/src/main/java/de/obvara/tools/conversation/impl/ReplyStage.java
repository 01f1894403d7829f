/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation.impl;

import de.obvara.tools.conversation.IReplyStage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A stage of a given scheme, open for answers.
 */
public class ReplyStage implements IReplyStage {

	private final String scheme;

	private final List<Consumer<Object>> handlers = new ArrayList<Consumer<Object>>();

	public ReplyStage(String scheme) {
		this.scheme = scheme;
	}

	@Override
	public void ack(Object answer) {
		for (Consumer<Object> handler : new ArrayList<Consumer<Object>>(handlers)) {
			handler.accept(answer);
		}
	}

	public String getScheme() {
		return scheme;
	}

	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public void onAck(Consumer<Object> handler) {
		handlers.add(handler);
	}

}
