/*
 * Stand-in for the de.obvara.tools runtime toolkit, which no registry serves: only the members
 * this library calls.
 */
package de.obvara.tools.servicelocator;

import java.util.HashMap;
import java.util.Map;

/**
 * The one registry of services, keyed by their interface.
 */
public class ServiceLocator {

	static private final ServiceLocator Instance = new ServiceLocator();

	static public ServiceLocator get() {
		return Instance;
	}

	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

	/**
	 * The service put for <code>type</code>, else a kept instance of the class its
	 * {@link ServiceImplementation} names, else null.
	 */
	public synchronized <T> T get(Class<T> type) {
		Object service = services.get(type);
		ServiceImplementation implementation = type.getAnnotation(ServiceImplementation.class);
		if (service == null && implementation != null) {
			try {
				service = implementation.value().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("can't create " + implementation.value().getName(), e);
			}
			services.put(type, service);
		}
		return type.cast(service);
	}

	/**
	 * Install <code>service</code> for <code>type</code>; null falls back to the default.
	 */
	public synchronized <T> void put(Class<T> type, T service) {
		services.put(type, service);
	}

}
