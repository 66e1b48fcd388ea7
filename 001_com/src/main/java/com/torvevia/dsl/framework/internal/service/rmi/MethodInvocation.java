package com.torvevia.dsl.framework.internal.service.rmi;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** 
 * Information regarding a method invocation.
 * Used internally to support the remoting mechanism of
 * MethodInvocationService and this class should not
 * be used elsewhere.
 */
public final class MethodInvocation implements Serializable {
	
	/** The serialVersionUID. */
	private static final long serialVersionUID = 1L;

	//
	// Member variables
	//

	/** 
	 * The args for the given service invocation
	 */ 
	private final Object[] args;

	/**
	 * The method name to invoke.
	 */	
	private final String methodName;

	/**
	 * The method parameter types of the Java parameters. 
	 * The types must be provided and cannot simply because
	 * of null values in the list.
	 */	
	private final Class<?>[] parameterTypes;

	/**
	 * The return type.
	 */	 
	private final Class<?> returnType;
	
	/** additional attributes of the invocation */
	private Map<String, Serializable> attributes;
	
	//
	// Define constants
	//

	/** Pattern for object display */
	private static final String OBJECT_DISPLAY_FMT = "[MethodInvocation: methodName={0}, parameterTypes={1}, returnType={2} ]";
	
	//
	// Methods
	//
	
	/**
	 * Constructor.
	 * 
	 * @param methodName The method name to invoke
	 * @param parameterTypes Method parameter types
	 * @param returnType The return type
	 * @param args Arguments of the method
	 */
	public MethodInvocation(String methodName, Class<?>[] parameterTypes, Class<?> returnType, Object[] args) {

		// The arrays are kept as given, not copied, so later changes by the caller show through in
		// this invocation.
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
		this.returnType = returnType;
		this.args = args;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param method Java reflection method
	 * @param args Arguments of the method
	 */
	public MethodInvocation(java.lang.reflect.Method method, Object[] args) {
		// The types come from the declared method, so a null argument loses no type information,
		// and the far side picks the overload by these types rather than by the runtime types of
		// args.
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		this.returnType = method.getReturnType();
		this.args = args;
	}

     /**
     * Returns the methodArguments.
     *
     * @return the methodArguments
     */
    public final Object[] getArgs() {
        // This is the internal array, not a copy.
        return args;
    }
	
     /**
     * Returns the methodName.
     *
     * @return the methodName
     */
    public final String getMethodName() {
        return methodName;
    }
	
	/**
	 * Get the parameter types.
	 * <p>The types must be provided and cannot simply because
	 * of null values in the list.
	 * The list is not cloned and should be treated as an unmodifiable list.
	 * 
	 * @return parameterTypes the method parameter types of the Java parameters.
	 */	
	public Class<?>[] getParameterTypes() {
		return parameterTypes;
	}
	
	/**
	 * Get the return type.
	 * 
	 * @return returnType result return type
	 */
	public Class<?> getReturnType() {
		return returnType;
	}
	
	/**
	 * Get the attributes.
	 * 
	 * @return attributes the set of attributes as an umodifiable map or null
	 */
	public Map<String, Serializable> getAttributes() {
		// Read-only view; null, not an empty map, while no attribute has been set.
		return (attributes == null) ? null : Collections.unmodifiableMap(attributes);
	}
	
	/**
	 * Allow a copy of the attributes to be set
	 * 
	 * @param attrs the attributes to be set
	 */
	public void setAttributes(Map<String, Serializable> attrs) {
		
		// Create the attribute map on demand
		if (attrs != null) {
			// The map is copied, so later changes to attrs do not reach this invocation. This
			// replaces any attributes added before, with no duplicate check, and a null argument
			// leaves the current attributes as they are instead of clearing them.
			attributes = new HashMap<String, Serializable>(attrs);
		}
	}
	
	/**
	 * Invoke the method service for an object.
	 * 
	 * @param targetObject implementation of the interface
	 * @return result value returned from the service (i.e. from the target object)
	 * @throws NoSuchMethodException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	public Object invoke(Object targetObject) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		
		// Checked only when assertions are enabled; without them a null target fails with a
		// NullPointerException at getClass.
		assert targetObject != null;
		
		// Get the target method
		Class<?> targetClass = targetObject.getClass();		
		// getMethod searches the runtime class for a public method, inherited ones included, whose
		// parameter types match exactly; a mismatch throws NoSuchMethodException. Anything the
		// target method throws comes back wrapped in InvocationTargetException.
		Method targetMethod = targetClass.getMethod(methodName, parameterTypes);
		
		// Make the service call
		return targetMethod.invoke(targetObject, args);
	}

	/**
	 * Allow an attribute to be added to the invocation.
	 * Can be done at construction or client side
	 * but only once for each key.
	 * 
	 * @param key the attribute key
	 * @param value the attribute value
	 * @throws IllegalStateException if the attribute has already been set
	 */
	public void addAttribute(String key, Serializable value) {
		// Create the attribute map on demand
		if (attributes == null) {
			// Created lazily, so getAttributes keeps returning null until the first attribute is
			// added.
			attributes = new HashMap<String, Serializable>();
		}
		
		// Each key may be set only once, even when the new value equals the old one.
		if(attributes.containsKey(key)) {
			throw new IllegalStateException("Already an attribute with key '" + key  + "' defined");
		}
		
		attributes.put(key, value);
	}
	/**
	 * Gets the attribute value for the given key.
	 * 
	 * @param key the attribute key
	 * @return the value
	 */
	public java.io.Serializable getAttribute(String key) {
		// Null when no map exists or the key is absent.
		Object value = (attributes == null) ? null : attributes.get(key);
		return (Serializable) value;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
		
		// parameterTypes must not be null here, or Arrays.asList throws. The cast hands the
		// strings to format as its argument array.
		String display = MessageFormat.format(OBJECT_DISPLAY_FMT, 
			(Object[]) new String[] { 
				methodName, Arrays.asList(parameterTypes).toString(), (returnType == null) ? "null" : returnType.toString()
			});
		
		return display;
	}

}
