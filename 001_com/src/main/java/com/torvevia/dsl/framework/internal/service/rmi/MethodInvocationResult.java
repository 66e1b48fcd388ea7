package com.torvevia.dsl.framework.internal.service.rmi;

import com.torvevia.dsl.framework.serialization.JavaSerializer;
import com.torvevia.dsl.framework.serialization.SerializationException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

/** 
 * Container class for invoking method service result.
 */
public final class MethodInvocationResult implements Serializable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	//
	// Member variables
	//

	/** Exception received. One and/or value these objects will always be null. */
	private final Throwable exception;
	
	/** Return value. One and/or value these objects will always be null. */
	private final Object value;
 
	//
	// Methods
	//	
	
	/**
	 * Constructor
	 * 
	 * @param exception exception thrown
	 */
	public MethodInvocationResult(Throwable exception) {
		// Each constructor sets exactly one field and leaves the other null. Overloads resolve by
		// static type, so a Throwable held in an Object variable goes to the value constructor,
		// and hasException then returns false.
		this.value = null;
		this.exception = exception;
	}

	/**
	 * Constructor
	 * 
	 * @param value return value
	 */
	public MethodInvocationResult(Object value) {
		this.value = value;
		this.exception = null;
	}

	/**
	 * Flag indicating that an exception (not typically a request processing exception)
	 * was received. If true then "Throwable getException();" throw returned exception.
	 * @return True if an exception was received
	 */
	public boolean hasException() {
		// A result built from a null Throwable looks the same as a null return value.
		return (exception != null);
	}
	
	/**
	 * Get exception received. 
	 * @return exception received or null
	 */
	public Throwable getException() {
		return exception;
	}
	
	/**
	 * Return value. 
	 * @return the return value or null
	 */
	public Object getValue() {
		return value;
	}
	
	/**
	 * Recreate the exception or value converting invocation service exceptions.
	 * <p>If the exception is an invocation service exception then 
	 * extract and throw the cause exception.
	 * <p>Throw the exception that originated on the server side so that
	 * callers can catch the exception as if it came from the service interface
	 * and not from service invocation exceptions.
	 * 
	 * @return value the Object or the unwrapped exception 
	 * @throws Throwable any exception was received 
	 */
	public Object recreate() throws Throwable {
		
		// Throw the exception
		if(exception != null) {
			// Remove any invocation service exceptions
			if ( InvocationTargetException.class.isAssignableFrom(exception.getClass())) {
				// Unwraps one level of the reflective wrapper, so callers see the target method's
				// own exception. A null target exception makes this throw a NullPointerException.
				throw ((InvocationTargetException) exception).getTargetException();
			} else {
				throw exception;
			}
		}
		
		// Reached only when no exception was carried.
		return value;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
		
		String fmt = "[Invocation Result: {0}]";
		// Stays empty when both fields are null; a null exception message is printed as "null".
		String result = "";
		
		if (null != exception) {
			result = exception.getMessage();
		} else if (null != value) {
			result = value.toString();
		}
		
		return MessageFormat.format(fmt, new Object[] { result });
	}
	
	/**
	 * Creates a remote method invocation result from a {@link String}.
	 *
	 * @param stringifiedObject the String instance to de-serialize. Never <code>null</code>.
	 * @return the de-serialized result. Never <code>null</code>.
	 * @throws SerializationException if the de-serialization fails.
	 */
	public static MethodInvocationResult unmarshall(final String stringifiedObject) throws SerializationException {
		// A different deserialized type fails the cast with ClassCastException rather than
		// SerializationException.
		final Object object = JavaSerializer.getInstance().fromString(stringifiedObject, true);
		return (MethodInvocationResult) object;
	}
	
	/**
	 * Converts the remote method invocation to a {@code String}.
	 *
	 * @return the serialized version of this object. Never <code>null</code>.
	 * @throws SerializationException if the serialization fails.
	 */
	public String marshall() throws SerializationException {
		// Keep this symmetric with unmarshall: same serializer, same flag.
		return JavaSerializer.getInstance().toString(this, true);
	}

}
