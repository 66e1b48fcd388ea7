/*
 * Keeps named objects in a concurrent in-memory map and returns them by string name or by class.
 * The class overloads use the class's fully qualified name from getName() as the key, so
 * bind(Foo.class, x) and lookup("pkg.Foo") reach the same entry. Lookups never return null: a
 * missing or wrong-type entry raises ObjectNotFoundException. close empties the map once and sets
 * the closed flag that isClosed reports.
 */
package com.torvevia.dsl.framework.naming;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class defines the default naming context.
 * By default, it is a local naming context based on an in-memory map.
 */
public final class DefaultNamingContext implements GenericNamingContext {

	private static final long serialVersionUID = 1L;

	public static GenericNamingContext newInstance ( ) {
		return new DefaultNamingContext ( );
	}

	/**
	 * Both fields are transient, so a deserialized context comes back with an empty map and open,
	 * whatever was bound before.
	 */
	private final transient Map<String,Serializable> bindingMap = new ConcurrentHashMap<> ( );
	private transient boolean closed;

	private DefaultNamingContext ( ) { }

	/**
	 * A deserialized object is swapped for a newly constructed one, because default
	 * deserialization skips field initializers and would leave the transient final map null.
	 */
	private Object readResolve ( ) {
		return new DefaultNamingContext ( );
	}

	@Override
	public void bind ( final String name, final Serializable object ) {
		// Rebinding a name replaces the old value. ConcurrentHashMap rejects a null name or a null
		// object with a NullPointerException.
		this.bindingMap.put ( name, object );
	}

	@Override
	public void bind ( final Class<?> clazz, final Serializable object ) {
		this.bind ( clazz.getName ( ), object );
	}

	@Override
	public Serializable lookup ( final String name ) throws NamingException {
		Serializable object = this.bindingMap.get ( name );

		// Uses the one-argument exception, so the class parameter in the message is the empty
		// string.
		if ( object == null ) throw new NamingException.ObjectNotFoundException ( name );

		return object;
	}

	@Override
	public Serializable lookup ( final String name, final Class<?> clazz ) throws NamingException {
		Serializable object = this.bindingMap.get ( name );

		// This is a subtype check, not exact equality: an Integer bound under "n" is returned for
		// Number.class but not for String.class. A wrong-type entry is reported in the same way as
		// a missing one.
		if ( ( object != null ) && clazz.isAssignableFrom ( object.getClass ( ) ) ) return object;

		throw new NamingException.ObjectNotFoundException( name, clazz.getName ( ) );
	}

	@Override
	public Serializable lookup ( final Class<?> clazz ) throws NamingException {
		return this.lookup ( clazz.getName ( ), clazz );
	}

	@Override
	public void unbind ( final String name ) {
		this.bindingMap.remove ( name );
	}

	@Override
	public void close ( ) {
		// The flag makes a second close a no-op.
		if ( !this.closed ) {
			this.bindingMap.clear ( );
			this.closed = true;
		}
	}

	@Override
	public boolean isClosed ( ) {
		return this.closed;
	}

	@Override
	public void unbind ( final Class<?> clazz ) {
		this.unbind ( clazz.getName ( ) );
	}
}
