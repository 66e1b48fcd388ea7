/*
 * Exceptions raised by the naming code, each carrying a message key, an array of parameters and an
 * optional cause that are passed up to BaseException. getLocalizer points at the naming Messages,
 * so every nested subclass resolves its key there. Each nested class fixes its own key and
 * parameter layout, so callers pass only names or causes.
 */
package com.torvevia.dsl.framework.naming;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.framework.internal.naming.Messages;

import java.io.Serializable;

/**
 * Naming root exception
 */
public class NamingException extends BaseException {

	private static final long serialVersionUID = 1L;

	public NamingException ( final MessageKey key, final Serializable[] messageParams, final Throwable cause ) {
		super ( key, messageParams, cause );
	}

	@Override
	public Localizer getLocalizer ( ) {
		// The nested subclasses do not override this, so they inherit the naming localizer.
		return Messages.getLocalizer ( );
	}

	/**
	 * Object not found in resource context exception
	 */
	public static final class ObjectNotFoundException extends NamingException {

		private static final long serialVersionUID = 1L;

		public ObjectNotFoundException ( final String objectName, final String clazz, final Throwable cause ) {
			// The parameters always hold two entries, [objectName, clazz]. For example,
			// lookup("db", Foo.class) yields {"db", "pkg.Foo"}.
			super ( Messages.OBJECT_NOT_FOUND, new Serializable[]{ objectName, clazz }, cause );
		}

		public ObjectNotFoundException ( final String objectName ) {
			// An empty class name keeps the array at two entries, so the message layout stays the
			// same as in the typed lookup.
			this ( objectName, "", null );
		}

		public ObjectNotFoundException ( final String objectName, final String clazz ) {
			this ( objectName, clazz, null );
		}
	}

	/**
	 * Error during naming context creation
	 */
	public static final class NamingContextCreateException extends NamingException {

		private static final long serialVersionUID = 1L;

		public NamingContextCreateException ( final Throwable nsEx ) {
			// Shares NAMING_CONTEXT_ERROR with NamingContextMissingException. The only difference
			// is that this one wraps a cause.
			super ( Messages.NAMING_CONTEXT_ERROR, new Serializable[0], nsEx );
		}
	}

	/**
	 * Naming context not created before use exception
	 */
	public static final class NamingContextMissingException extends NamingException {

		private static final long serialVersionUID = 1L;

		public NamingContextMissingException ( ) {
			super ( Messages.NAMING_CONTEXT_ERROR, new Serializable[0], null );
		}
	}

	/**
	 * Invalid usage of naming service because of invalid naming context exception
	 */
	public static final class NamingContextClosedException extends NamingException {

		private static final long serialVersionUID = 1L;

		public NamingContextClosedException ( ) {
			super ( Messages.NAMING_CONTEXT_CLOSED, new Serializable[0], null );
		}
	}
}
