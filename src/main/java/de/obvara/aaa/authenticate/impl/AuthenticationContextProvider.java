package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.IAuthenticationContext;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Manages the {@link IAuthenticationContext} currently active for a thread.
 */
public class AuthenticationContextProvider {

	/**
	 * Sentinel pushed in place of null, because ArrayDeque rejects null elements.
	 */
	static private final Object NULL = new Object();

	/**
	 * Each thread gets its own stack, so nested enter/leave pairs restore the outer context.
	 */
	static final private ThreadLocal<Deque<Object>> values = new ThreadLocal<Deque<Object>>() {
		@Override
		protected Deque<Object> initialValue() {
			return new ArrayDeque<Object>();
		}
	};

	/**
	 * Make <code>context</code> the current authentication context of this
	 * thread.
	 * 
	 * @param context
	 */
	static public void enter(IAuthenticationContext context) {
		Deque<Object> valueHolder = values.get();
		valueHolder.push(context != null ? context : NULL);
	}

	/**
	 * Return the current authentication context of this thread.
	 * 
	 * @return The current authentication context of this thread.
	 */
	static public IAuthenticationContext getAuthenticationContext() {
		Deque<Object> valueHolder = values.get();
		// An empty stack peeks to null, so a thread that never entered gets no context.
		final Object value = valueHolder.peek();
		return value == NULL ? null : (IAuthenticationContext) value;
	}

	/**
	 * Release the current authentication context of this thread.
	 */
	static public void leave() {
		Deque<Object> valueHolder = values.get();
		// Must pair with exactly one enter; a pop on an empty stack throws NoSuchElementException.
		valueHolder.pop();
	}

}
