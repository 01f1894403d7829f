/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.factory;

import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.functor.IArgsAccess;
import de.obvara.tools.reflect.ObjectCreationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.PostConstruct;

/**
 * Describes an object to create: a class name and optional args.
 */
public class InstanceSpec<T> {

	/**
	 * @param spec
	 *            A class name, or {@link IArgs} with "class" and optional "args".
	 */
	static public <T> InstanceSpec<T> toInstanceSpec(Object spec, Class<T> type) throws ObjectCreationException {
		if (spec instanceof String) {
			return new InstanceSpec<T>(type, (String) spec, null);
		}
		if (spec instanceof IArgs) {
			IArgs args = (IArgs) spec;
			return new InstanceSpec<T>(type, ArgTools.getString(args, "class", null),
					ArgTools.getArgs(args, "args", null));
		}
		throw new ObjectCreationException("no instance spec: " + spec);
	}

	private final Class<T> type;

	private final String className;

	private final IArgs args;

	private InstanceSpec(Class<T> type, String className, IArgs args) {
		this.type = type;
		this.className = className;
		this.args = args;
	}

	/**
	 * Create the object with its no-arg constructor, hand it the args and call its
	 * {@link PostConstruct} methods.
	 */
	public T createInstance() throws ObjectCreationException {
		try {
			Class<? extends T> clazz = Class.forName(className).asSubclass(type);
			T result = clazz.getDeclaredConstructor().newInstance();
			if (result instanceof IArgsAccess) {
				((IArgsAccess) result).setArgs(args);
			}
			for (Method method : clazz.getMethods()) {
				if (method.isAnnotationPresent(PostConstruct.class)) {
					method.invoke(result);
				}
			}
			return result;
		} catch (InvocationTargetException e) {
			throw new ObjectCreationException("can't create " + className, e.getCause());
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new ObjectCreationException("can't create " + className, e);
		}
	}

}
