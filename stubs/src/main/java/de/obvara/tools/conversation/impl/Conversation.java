/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.conversation.impl;

import de.obvara.tools.attribute.AttributeMap;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.IReplyStage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A conversation run on the threads that end it. One derived with a "then" method ends when the
 * conversation it waits on ends; until then it shows that one's stage and attributes.
 */
public class Conversation<T> extends AttributeMap implements IConversation<T> {

	static public <T> Conversation<T> completed(T value) {
		Conversation<T> result = new Conversation<T>("completed");
		result.complete(value);
		return result;
	}

	private final String name;

	private final List<Runnable> endActions = new ArrayList<Runnable>();

	private IReplyStage replyStage = new ReplyStage("open");

	private boolean ended;

	private Conversation<?> waitingOn;

	public Conversation(String name) {
		this.name = name;
	}

	@Override
	public void cancel(boolean mayInterrupt) {
		end(new CancelStage());
	}

	@Override
	public void complete(T value) {
		end(new ResultStage(value));
	}

	@Override
	public void completeExceptionally(Throwable t) {
		end(new ErrorStage(t));
	}

	private void end(IReplyStage stage) {
		List<Runnable> actions;
		synchronized (this) {
			if (ended) {
				return;
			}
			ended = true;
			replyStage = stage;
			waitingOn = null;
			actions = new ArrayList<Runnable>(endActions);
			endActions.clear();
		}
		for (Runnable action : actions) {
			action.run();
		}
	}

	@Override
	public Object getAttribute(Object key) {
		Conversation<?> source = waitingOn;
		return source != null ? source.getAttribute(key) : super.getAttribute(key);
	}

	@Override
	public IReplyStage getReplyStage() {
		Conversation<?> source = waitingOn;
		return source != null ? source.getReplyStage() : replyStage;
	}

	@Override
	public void setReplyStage(IReplyStage stage) {
		replyStage = stage;
	}

	@Override
	public IConversation<Void> thenAccept(IAction<? super T> action) {
		Conversation<Void> result = new Conversation<Void>(name);
		result.waitOn(this, (value) -> {
			action.accept(value);
			result.complete(null);
		});
		return result;
	}

	@Override
	public <U> IConversation<U> thenApply(Function<? super T, ? extends U> fn) {
		Conversation<U> result = new Conversation<U>(name);
		result.waitOn(this, (value) -> result.complete(fn.apply(value)));
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <U> IConversation<U> thenCompose(Function<? super T, ? extends IConversation<U>> fn) {
		Conversation<U> result = new Conversation<U>(name);
		result.waitOn(this, (value) -> result.waitOn((Conversation<U>) fn.apply(value), result::complete));
		return result;
	}

	@Override
	public String toString() {
		return name;
	}

	/**
	 * Wait on <code>source</code>: hand its result to <code>onResult</code>, or end with its
	 * error or cancel.
	 */
	@SuppressWarnings("unchecked")
	private <S> void waitOn(Conversation<S> source, IAction<? super S> onResult) {
		Runnable action = () -> {
			IReplyStage stage = source.replyStage;
			if (stage instanceof ResultStage) {
				try {
					onResult.accept((S) ((ResultStage) stage).getResult());
				} catch (Exception e) {
					completeExceptionally(e);
				}
			} else if (stage instanceof ErrorStage) {
				completeExceptionally(((ErrorStage) stage).getThrowable());
			} else {
				cancel(false);
			}
		};
		synchronized (source) {
			if (!source.ended) {
				waitingOn = source;
				source.endActions.add(action);
				return;
			}
		}
		action.run();
	}

}
