/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation;

import java.util.function.Consumer;

/**
 * A stage of a conversation, answered by the caller with {@link #ack(Object)}.
 */
public interface IReplyStage {

	/**
	 * Answer this stage: <code>answer</code> goes to each handler registered with
	 * {@link #onAck(Consumer)}.
	 */
	public void ack(Object answer);

	public boolean isFinal();

	public void onAck(Consumer<Object> handler);

}
