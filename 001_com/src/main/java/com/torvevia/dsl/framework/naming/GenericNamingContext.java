package com.torvevia.dsl.framework.naming;

import com.torvevia.dsl.commons.resource.CloseableObject;

import java.io.Serializable;

/**
 * Defines a generic lookup/bind/unbind implementation.
 * <p>
 * A naming context is used to store and retrieve objects using String or Class based typing.
 */
public interface GenericNamingContext extends Serializable, CloseableObject {

	/**
	 * Resolves an object for a given name.
	 * <p>
	 * The name parameter is used to identify the object associated with the name and is mainly used to
	 * store multiple instances of an object with different roles.
	 * This lookup is performed locally.
	 */
	Serializable lookup ( final String name ) throws NamingException ;

	/**
	 * Resolves an object for a given class name.
	 * <p>
	 * The class parameter is used as a key to identify the object and as a check to be sure the object is
	 * of the expected type.
	 *
	 * @throws NamingException.ObjectNotFoundException
	 */
	Serializable lookup ( final String name, final Class<?> clazz ) throws NamingException ;

	/**
	 * Resolves an object for a given class name.
	 * <p>
	 * The class parameter is used as a key to identify the object and as a check to be sure the object is
	 * of the expected type.
	 *
	 * @throws NamingException.ObjectNotFoundException
	 */
	Serializable lookup ( final Class<?> clazz ) throws NamingException ;

	/**
	 * Binds an object using a given name.
	 * <p>
	 * The name parameter is used to identify the object associated with the name and is mainly used to
	 * store multiple instances of an object with different roles.
	 * This bind or rebind will be performed locally.
	 */
	void bind ( final String name, final Serializable object ) throws NamingException ;

	/**
	 * Binds an object using a given class name.
	 * <p>
	 * The class parameter is used as a key to identify the object and as a check to be sure the object is
	 * of the expected type.
	 * This bind or rebind will be performed locally.
	 */
	void bind ( final Class<?> clazz, final Serializable object ) throws NamingException ;

	/**
	 * Unbinds a previously bound object using the specified name.
	 */
	void unbind ( final String name ) throws NamingException ;

	/**
	 * Unbinds a previously bound object using the specified class name.
	 */
	void unbind ( final Class<?> clazz ) throws NamingException ;
}
