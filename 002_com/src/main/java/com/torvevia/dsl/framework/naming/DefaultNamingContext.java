/*
 * Keeps named Serializable objects in an in-memory concurrent map, with class-keyed variants that
 * use the fully qualified class name as the key. Lookups throw ObjectNotFoundException instead of
 * returning null, and the typed lookup also rejects an object that is not assignable to the
 * requested type. close empties the map once and marks the context closed.
 */
package com.torvevia.dsl.framework.naming;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DefaultNamingContext implements GenericNamingContext {
	private static final long serialVersionUID = 1L;

	/**
	 * ConcurrentHashMap rejects null keys and values, so binding or looking up with null throws
	 * NullPointerException.
	 */
	private final transient Map<String, Serializable> bindingMap;

	private transient boolean closed;

	public static GenericNamingContext newInstance() {
		return new DefaultNamingContext();
	}

	private DefaultNamingContext() {
		/*
		 * Instantiating the data structure where to store the binding objects
		 */
		bindingMap = new ConcurrentHashMap<String, Serializable>();
	}

	/**
	 * The binding map is transient: a deserialized context comes back empty and open.
	 */
	private Object readResolve() {
		return new DefaultNamingContext();
	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#bind(java.lang.String,
	 *      java.io.Serializable)
	 */
	public void bind(final String name, final Serializable object) {
		// Replaces any object already bound to the same name, without warning.
		bindingMap.put(name, object);

	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#bind(java.lang.Class,
	 *      java.io.Serializable)
	 */
	public void bind(final Class<?> type, final Serializable object) {
		// Keyed by type.getName(), so bind(Foo.class, x) and bind("com.x.Foo", x) share one entry
		// when Foo lives in com.x.
		bind(type.getName(), object);
	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#lookup(java.lang.String)
	 */
	public Serializable lookup(final String name) throws NamingException {
		final Serializable object = bindingMap.get(name);

		if (object == null) {
			throw new NamingException.ObjectNotFoundException(name);
		}

		return object;
	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#lookup(java.lang.String,
	 *      java.lang.Class)
	 */
	public Serializable lookup(final String name, final Class<?> type)
			throws NamingException {
		final Serializable object = bindingMap.get(name);

		// With a String bound under "a", lookup("a", CharSequence.class) returns it, while
		// lookup("a", Integer.class) throws as if nothing were bound.
		if (object == null || !type.isAssignableFrom(object.getClass())) {
			throw new NamingException.ObjectNotFoundException(name, type.getName());
		}

		return object;
	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#lookup(java.lang.Class)
	 */
	public Serializable lookup(final Class<?> type) throws NamingException {
		// Combines the class-name key with the type check, so an object bound by name under that
		// class name must also be an instance of it.
		return lookup(type.getName(), type);
	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#unbind(java.lang.String)
	 */
	public void unbind(final String name) {
		bindingMap.remove(name);
	}

	/**
	 * @see com.torvevia.dsl.framework.naming.GenericNamingContext#unbind(java.lang.Class)
	 */
	public void unbind(final Class<?> type) {
		unbind(type.getName());
	}

	/**
	 * @see com.torvevia.dsl.commons.resource.CloseableObject#close()
	 */
	public void close() {
		// The flag makes every close after the first do nothing.
		if (!closed) {
			bindingMap.clear();

			closed = true;
		}
	}

	public boolean isClosed() {
		return closed;
	}
}
