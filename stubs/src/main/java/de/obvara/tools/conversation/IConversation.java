/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation;

import de.obvara.tools.attribute.IAttributeSupport;

import java.util.function.Function;

/**
 * A conversation that ends with a result, an error or a cancel; its current stage tells which,
 * or what it waits for.
 */
public interface IConversation<T> extends IAttributeSupport {

	/**
	 * An action on the result that may fail.
	 */
	public interface IAction<T> {

		public void accept(T value) throws Exception;

	}

	public void cancel(boolean mayInterrupt);

	public void complete(T value);

	public void completeExceptionally(Throwable t);

	public IReplyStage getReplyStage();

	public void setReplyStage(IReplyStage stage);

	public IConversation<Void> thenAccept(IAction<? super T> action);

	public <U> IConversation<U> thenApply(Function<? super T, ? extends U> fn);

	public <U> IConversation<U> thenCompose(Function<? super T, ? extends IConversation<U>> fn);

}
