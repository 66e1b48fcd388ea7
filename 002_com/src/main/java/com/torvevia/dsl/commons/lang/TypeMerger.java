package com.torvevia.dsl.commons.lang;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * <p>
 * Function used to dynamically compose two objects into the same type.
 * </p>
 * <p>
 * This function may be used as a mixin technique to add strong typing to an
 * object delegate instance that is aggregated into the invoked object.
 * </p>
 * <p>
 * The mix inn operation creates a dynamic proxy class fully implementing the
 * <code>mergedType</code> that is filled with the specified <code>object1</code>
 * methods and with the <code>object2</code> methods.
 * </p>
 * <p>
 * When <code>object1</code> method has the same signature as <code>object2</code>
 * one, the <code>object1</code> one is called first and this has the higher
 * priority over the <code>object2</code> one.
 * </p>
 * <p>
 * In tracing mode, every method invocation on the merged type is logged with the
 * activation parameter(s).
 * </p> 
 * 
 * 
 */
public class TypeMerger implements InvocationHandler
{
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(TypeMerger.class);
    /**
     * Read once when the class loads, so later changes to the logger level do not turn call
     * tracing on or off.
     */
    private static final boolean TRACE_CALL = LOGGER.isDebug();
    
	private final transient Object object1;
	private final transient Object object2;
	private final transient Method[] methods1;
	private final transient Method[] methods2;

	private TypeMerger(Object object1, Object object2)
	{
		this.object1 = object1;
		this.object2 = object2;
		// Uses the public methods of the concrete classes, including inherited ones and those of
		// Object, so equals, hashCode and toString go to object1 when it is non-null.
		methods1 = object1 == null ? new Method[0] : object1.getClass().getMethods();
		methods2 = object2 == null ? new Method[0] : object2.getClass().getMethods();
	}

	/**
	 * Merges both <code>object1</code> and <code>object2</code> into the same type
	 * aggregating all methods of <code>object1</code> and <code>object2</code> into
	 * a new type.
	 * 
	 * @param object1
	 * 		any object; cannot be <i>null</i> if <code>object2</code> is <i>null</i>.
	 * @param object2
	 * 		any object; cannot be <i>null</i> if <code>object1</code> is <i>null</i>.
	 * @return a new instance of a fully aggregated type of <code>object1</code> and
	 * 		<code>object2</code> whose content is first dispatched to <code>object1</code>
	 * 		and then to <code>object2</code>.
	 * 
	 * @throws IllegalArgumentException if <code>object1</code> is <i>null</i> and
     *         <code>object2</code> is <i>null</i> or 
     *         object1 and object2 do not implement / extend at least one interface. 
	 */
	public static Object merge(Object object1, Object object2)
	{
		return merge(object1, object2, (Class<?>[])null, (ClassLoader)null);
	}
	
	/**
	 * Merges both <code>object1</code> and <code>object2</code> into the specified
	 * <code>mergedType</code> aggregating all methods of <code>object1</code> and <code>object2</code>
	 * into a new type.
	 * 
	 * @param object1
	 * 		any object; cannot be <i>null</i> if <code>object2</code> is <i>null</i>.
	 * @param object2
	 * 		any object; cannot be <i>null</i> if <code>object1</code> is <i>null</i>.
	 * @param mergedType
	 * 		any type or <i>null</i>.
	 * @return a new instance of a fully aggregated type of <code>object1</code> and
	 * 		<code>object2</code> typed as <code>mergedType</code> whose content is first dispatched
	 * 		to <code>object1</code> and then to <code>object2</code>.
	 * 
	 * @throws IllegalArgumentException if <code>object1</code> is <i>null</i> and
     *         <code>object2</code> is <i>null</i> or 
     *         object1 and object2 do not implement / extend at least one interface. 
	 */
	public static Object merge(Object object1, Object object2, Class<?>[] mergedType)
	{
		return merge(object1, object2, mergedType, (ClassLoader)null);
	}
	
	/**
	 * Merges both <code>object1</code> and <code>object2</code> into the same type
	 * aggregating all methods of <code>object1</code> and <code>object2</code>
	 * into a new type.
	 * 
	 * @param object1
	 * 		any object; cannot be <i>null</i> if <code>object2</code> is <i>null</i>.
	 * @param object2
	 * 		any object; cannot be <i>null</i> if <code>object1</code> is <i>null</i>.
	 * @param classLoader
	 * 		any class loader or <i>null</i>.
	 * @return a new instance of a fully aggregated type of <code>object1</code> and
	 * 		<code>object2</code> whose content is first dispatched
	 * 		to <code>object1</code> and then to <code>object2</code>.
	 * 
	 * @throws IllegalArgumentException if <code>object1</code> is <i>null</i> and
     *         <code>object2</code> is <i>null</i> or 
     *         object1 and object2 do not implement / extend at least one interface. 
	 */
	public static Object merge(Object object1, Object object2, ClassLoader classLoader)
	{
		return merge(object1, object2, (Class<?>[])null, classLoader);
	}
	
	/**
	 * Merges both <code>object1</code> and <code>object2</code> into the specified
	 * <code>mergedType</code> aggregating all methods of <code>object1</code> and
	 * <code>object2</code> into a new type.
	 * 
	 * @param object1
	 * 		any object; cannot be <i>null</i> if <code>object2</code> is <i>null</i>.
	 * @param object2
	 * 		any object; cannot be <i>null</i> if <code>object1</code> is <i>null</i>.
	 * @param mergedType
	 * 		any type or <i>null</i>.
	 * @param classLoader
	 * 		any class loader or <i>null</i>.
	 * @return a new instance of a fully aggregated type of <code>object1</code> and
	 * 		<code>object2</code> whose content is first dispatched to <code>object1</code>
	 * 		and then to <code>object2</code>.
	 * 
	 * @throws IllegalArgumentException if <code>object1</code> is <i>null</i> and
     *         <code>object2</code> is <i>null</i> or 
     *         object1 and object2 do not implement / extend at least one interface. 
	 */
	public static Object merge(Object object1, Object object2, Class<?>[] mergedType, ClassLoader classLoader)
	{
		if (object1 == null && object2 == null)
		{
            throw new IllegalArgumentException(OPERANDS_MISSING);
        }
		
		// compute the actual mix inn type
		Class<?>[] actualMergedType;
		if (mergedType == null)
		{
			// Only interfaces declared directly on each concrete class are used; interfaces of
			// superclasses are not included.
			Class<?>[] type1 = object1 == null ? null : object1.getClass().getInterfaces();
			Class<?>[] type2 = object2 == null ? null : object2.getClass().getInterfaces();
			actualMergedType = mergeTypes(type1, type2);
		}
		else
		{
			actualMergedType = mergedType;
		}
		// When mergedType is given, the objects are not checked to implement it; a missing method
		// fails only when it is called.
		TypeMerger typeMerger = new TypeMerger(object1, object2);
		// create a new dynamic proxy to compose *object1* and *object2*
		ClassLoader actualClassLoader = classLoader == null
			? ClassLoaderUtil.getObjectClassLoader(new Object[] { object1, object2 })
			: classLoader;
		return Proxy.newProxyInstance(actualClassLoader, actualMergedType, typeMerger);
	}
	
	/**
	 * Invokes first the method on <code>object1</code> if it contains that method. 
	 */
	public Object invoke(Object target, Method method, Object[] args) throws Throwable
	{
		// object1 is searched first, so on a duplicate signature object2's method is never
		// reached.
		Object retval = null;
		boolean success = false;
		// look for the method in the first argument
		for (int i = 0; i < methods1.length; i++)
		{
			if (EqualityHelper.methodEquals(method, methods1[i]))
			{
				retval = invokeInternal(object1, method.getDeclaringClass().isInstance(object1) ? method : methods1[i], args);
				success = true;
				break;
			}
		}
		if (!success)
		{
			// look for the method in the second argument
			for (int i = 0; i < methods2.length; i++)
			{
				if (EqualityHelper.methodEquals(method, methods2[i]))
				{
					retval = invokeInternal(object2, method.getDeclaringClass().isInstance(object2) ? method : methods2[i], args);
					success = true;
					break;
				}
			}
		}
		if (!success)
		{
			// Reached only when neither object has a matching public method, which can happen with
			// a caller-supplied mergedType.
			throw new IllegalArgumentException("method not found: " + method.toString());
		}
		return retval;
	}
	
	private static Object invokeInternal(Object target, Method method, Object[] args) throws Throwable
	{
		if (TRACE_CALL)
		{
			logMethodCall(target, method, args);
		}
		Object retval = null;
		try
		{
			// initiates the call on the intended target
			retval = method.invoke(target,  args);
		}
		catch (InvocationTargetException eInvocationTarget)
		{
			// get the real cause exception
			logException(eInvocationTarget.getCause());
			// The target's exception is logged at error level each time before it is rethrown
			// unwrapped, so callers that catch it still get an error log.
			throw eInvocationTarget.getCause();
		}
		catch (Exception e)
		{
			// should never happen, the method should be valid; logged and rethrown as is.
			logException(e);
			throw e;
		}
		return retval;
	}
	/**
	 * Merges both type1 and type2.
	 * 
	 * @param type1
	 * 		any array or <i>null</i>.
	 * @param type2
	 * 		any array or <i>null</i>.
	 * @return the union of types <code>type1</code> and <code>type2</code>.
	 * @throws IllegalArgumentException if the resulting union of types is empty. 
	 */
	private static Class<?>[] mergeTypes(Class<?>[] type1, Class<?>[] type2)
	{
		int count1 = type1 == null ? 0 : type1.length;
		int count2 = type2 == null ? 0 : type2.length;
		
		if (count1 == 0 && count2 == 0)
		{
			// Raised when neither object's class declares an interface, since a proxy needs at
			// least one.
			throw new IllegalArgumentException(MERGED_INTERFACES_MISSING);
		}
		
		// A LinkedHashSet drops interfaces present in both arrays and keeps first-seen order,
		// object1's first. Example: {A,B} and {B,C} give {A,B,C}.
		Set<Class<?>> mergedTypeSet = new LinkedHashSet<Class<?>>(count1 + count2);
		for (int index = 0; index < count1; index++)
		{
			mergedTypeSet.add(type1[index]);
		}
		for (int index = 0; index < count2; index++)
		{
			mergedTypeSet.add(type2[index]);
		}
		return mergedTypeSet.toArray(new Class[mergedTypeSet.size()]);
	}
	
	/**
	 * Logs the method invocation with its parameters.
	 * 
	 * @param target
	 * 		the target object for the specified invocation signature.
	 * @param method
	 * 		the invocation signature.
	 * @param parameterValues
	 * 		the array of parameter's value(s) or <i>null</i>.
	 */
	private static void logMethodCall(Object target, Method method, Object[] parameterValues)
	{
		StringBuilder parameters = new StringBuilder();

		traceParameters(parameters, method.getParameterTypes(), parameterValues);
		String trace = INVOCATION_TRACE.format(new String[]{ target.getClass().getName(),
			method.getName(), parameters.toString() });
		LOGGER.logDebug(trace);
	}
	
	/**
	 * Logs an Exception 
	 * @param cause
	 */
	private static void logException(Throwable cause)
	{
	    LOGGER.logError(cause);
	}

	/**
	 * Draws the channel argument(s).
	 * 
	 * @param parameters
	 * 		the output to complete with the arguments.
	 * @param parameterTypes
	 * 		the invocation parameters' type.
	 * @param parameterValues
	 * 		the invocations parameter's value.
	 */
	private static void traceParameters(StringBuilder parameters, Class<?>[] parameterTypes, Object[] parameterValues)
	{
		// The count comes from the parameter types; parameterValues is null for no-argument
		// methods, which is safe only because the count is then 0.
		int count = parameterTypes == null ? 0 : parameterTypes.length;
		
		for (int index = 0; index < count; index++)
		{
			Class<?> parameterType = parameterTypes[index];
			Object parameterValue = parameterValues[index];
			
			if (index > 0)
			{
				parameters.append(PARAMETER_SEPARATOR);
			}
			traceParameter(parameters, parameterType, parameterValue);
		}
	}
	
	/**
	 * Draws a channel argument's content.
	 * 
	 * @param parameters
	 * 		the output to complete with the argument.
	 * @param parameterType
	 * 		the argument's type.
	 * @param parameterValue
	 * 		the argument's value.
	 */
	private static void traceParameter(StringBuilder parameters, Class<?> parameterType, Object parameterValue)
	{
		// Only CharSequence values are printed; other values show their declared type only.
		if (parameterValue == null)
		{
			parameters.append(CLASS_NULL_TRACE.format(new String[] { parameterType.getName() }));
		}
		else if (CharSequence.class.isAssignableFrom(parameterType))
		{
			parameters.append(CLASS_VALUE_TRACE.format(new String[] {
				parameterType.getName(), parameterValue.toString() }));
		}
		else
		{
			parameters.append(CLASS_TRACE.format(new String[] { parameterType.getName() }));
		}
	}
	
	// --------------------------------------------------------------------------------------
	// Attributes & constants.
	// --------------------------------------------------------------------------------------
	private static final String OPERANDS_MISSING = "operands missing";
	private static final String MERGED_INTERFACES_MISSING = "merged type should contain at least one interface";
	/**
	 * Separator is space then comma, so two parameters read as "<class=\"A\"> ,<class=\"B\">".
	 */
	private static final String PARAMETER_SEPARATOR = " ,";
	/**
	 * A shared MessageFormat is not thread-safe; concurrent traced calls format through these same
	 * instances.
	 */
	private static final MessageFormat CLASS_TRACE = new MessageFormat("<class=\"{0}\">");
	/**
	 * The value forms lack the closing '>' that CLASS_TRACE has, so the output differs between
	 * value-bearing and type-only parameters.
	 */
	private static final MessageFormat CLASS_VALUE_TRACE = new MessageFormat("<class=\"{0}\" value=\"{1}\"");
	private static final MessageFormat CLASS_NULL_TRACE = new MessageFormat("<class=\"{0}\" value=null");
	private static final MessageFormat INVOCATION_TRACE = new MessageFormat(
		"Calling \"{0}.{1}\" with parameters ({2})");
}
