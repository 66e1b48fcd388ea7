/*
 * Builds a dynamic proxy that presents two objects as one, implementing either a given list of
 * interfaces or those declared directly by the two objects' classes. merge checks its operands,
 * settles the interface list through mergeTypes and picks a class loader, then installs a
 * TypeMerger as the proxy's handler. Each proxied call goes to invoke, which finds a matching
 * public method on object1, then object2, and passes it to invokeInternal. invokeInternal makes
 * the reflective call, writes a debug trace when debug was on at class load, and logs and rethrows
 * any failure.
 */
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

public class TypeMerger implements InvocationHandler {
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(TypeMerger.class);
	/**
	 * Read once when the class loads, so changing the debug level later neither turns tracing on
	 * nor off.
	 */
	private static final boolean TRACE_CALL = LOGGER.isDebug();

	private final transient Object object1;
	private final transient Object object2;

	private final transient Method[] methods1;
	private final transient Method[] methods2;

	private static final String OPERANDS_MISSING = "operands missing"; //$NON-NLS-1$
	private static final String MERGED_INTERFACES_MISSING = "merged type should contain at least one interface"; //$NON-NLS-1$

	private static final String PARAMETER_SEPARATOR = " ,"; //$NON-NLS-1$
	private static final MessageFormat CLASS_TRACE = new MessageFormat("<class=\"{0}\">"); //$NON-NLS-1$
	private static final MessageFormat CLASS_VALUE_TRACE = new MessageFormat("<class=\"{0}\" value=\"{1}\""); //$NON-NLS-1$
	private static final MessageFormat CLASS_NULL_TRACE = new MessageFormat("<class=\"{0}\" value=null"); //$NON-NLS-1$

	private static final MessageFormat INVOCATION_TRACE = new MessageFormat("Calling \"{0}.{1}\" with parameters ({2})"); //$NON-NLS-1$

	private TypeMerger(Object object1, Object object2) {
		this.object1 = object1;
		this.object2 = object2;

		// A null operand gets an empty array so invoke's scan skips it; getMethods also returns
		// inherited public methods, including those of Object.
		this.methods1 = object1 == null ? new Method[0] : object1.getClass().getMethods();
		this.methods2 = object2 == null ? new Method[0] : object2.getClass().getMethods();
	}

	public static Object merge(Object object1, Object object2) {
		return TypeMerger.merge(object1, object2, null, null);
	}

	public static Object merge(Object object1, Object object2, Class<?>[] mergedType) {
		return TypeMerger.merge(object1, object2, mergedType, null);
	}

	public static Object merge(Object object1, Object object2, ClassLoader classLoader) {
		return TypeMerger.merge(object1, object2, null, classLoader);
	}

	/**
	 * At least one operand must be non-null; a caller-supplied mergedType is used as given,
	 * without removing duplicates.
	 */
	public static Object merge(Object object1, Object object2, Class<?>[] mergedType, ClassLoader classLoader) {
		if (object1 == null && object2 == null)
			throw new IllegalArgumentException(OPERANDS_MISSING);

		Class<?>[] actualMergedType;
		if (mergedType == null) {
			// getInterfaces lists only interfaces declared directly by the class, so interfaces
			// reached only through a superclass are not merged.
			Class<?>[] type1 = object1 == null ? null : object1.getClass().getInterfaces();
			Class<?>[] type2 = object2 == null ? null : object2.getClass().getInterfaces();

			actualMergedType = TypeMerger.mergeTypes(type1, type2);
		} else {
			actualMergedType = mergedType;
		}

		TypeMerger typeMerger = new TypeMerger(object1, object2);

		// compute the class loader
		ClassLoader actualClassLoader;
		if (classLoader == null)
			actualClassLoader = ClassLoaderUtil.getObjectClassLoader(new Object[] { object1, object2 });
		else
			actualClassLoader = classLoader;

		return Proxy.newProxyInstance(actualClassLoader, actualMergedType, typeMerger);
	}

	@Override
	public Object invoke(Object target, Method method, Object[] args) throws Throwable {
		Object[] myargs = args;

		Object retval = null;

		// find the method to invoke
		boolean success = false;
		// Order decides ties: if both objects implement run() from Runnable, the call goes to
		// object1. Proxied equals, hashCode and toString also match here, so they reach object1
		// whenever it is non-null.
		for (int i = 0; i < methods1.length; i++) {
			if (EqualityHelper.methodEquals(method, methods1[i])) {
				// The interface Method is invoked when the target implements its declaring type;
				// otherwise the matched public method of the target is invoked.
				retval = invokeInternal(object1, method.getDeclaringClass().isInstance(object1) ? method : methods1[i], myargs);
				success = true;
				break;
			}
		}

		// object2 is searched only when object1 had no matching method.
		if (!success) {
			for (int i = 0; i < methods2.length; i++) {
				if (EqualityHelper.methodEquals(method, methods2[i])) {
					retval = invokeInternal(object2, method.getDeclaringClass().isInstance(object2) ? method : methods2[i], myargs);
					success = true;
					break;
				}
			}
		}

		// Happens when a supplied mergedType declares a method that neither operand has.
		if (!success) {
			throw new IllegalArgumentException("method not found: " + method.toString()); //$NON-NLS-1$
		}

		return retval;
	}

	private static Object invokeInternal(Object target, Method method, Object[] args) throws Throwable {

		if (TRACE_CALL)
			TypeMerger.logMethodCall(target, method, args);

		Object retval = null;
		try {
			// args is null for methods without parameters, and Method.invoke treats null as no
			// arguments.
			retval = method.invoke(target, args);
		} catch (InvocationTargetException eInvocationTarget) {
			TypeMerger.logException(eInvocationTarget.getCause());
			// The wrapped cause is rethrown so callers see the target's own exception rather than
			// the reflection wrapper.
			throw eInvocationTarget.getCause();
		} catch (Exception e) {
			TypeMerger.logException(e);
			throw e;
		}

		return retval;
	}

	private static Class<?>[] mergeTypes(Class<?>[] type1, Class<?>[] type2) {
		// compute the number of interfaces to merge
		int count1 = type1 == null ? 0 : type1.length;
		int count2 = type2 == null ? 0 : type2.length;

		if (count1 == 0 && count2 == 0)
			throw new IllegalArgumentException(MERGED_INTERFACES_MISSING);

		// put the interfaces into a set to eliminate duplicates
		Set<Class<?>> mergedTypeSet = new LinkedHashSet<Class<?>>(count1 + count2);
		for (int index = 0; index < count1; index++)
			mergedTypeSet.add(type1[index]);

		for (int index = 0; index < count2; index++)
			mergedTypeSet.add(type2[index]);

		return mergedTypeSet.toArray(new Class[mergedTypeSet.size()]);
	}

	/**
	 * Log a trace of the method call
	 * 
	 * @param target
	 * @param method
	 * @param parameterValues
	 */
	private static void logMethodCall(Object target, Method method, Object[] parameterValues) {
		StringBuilder parameters = new StringBuilder();
		TypeMerger.traceParameters(parameters, method.getParameterTypes(), parameterValues);

		String trace = INVOCATION_TRACE.format(new String[] { target.getClass().getName(), method.getName(), parameters.toString() });

		LOGGER.logDebug(trace);
	}

	private static void logException(Throwable cause) {
		LOGGER.logError(cause);
	}

	private static void traceParameters(StringBuilder parameters, Class<?>[] parameterTypes, Object[] parameterValues) {
		int count = (parameterTypes == null) ? 0 : parameterTypes.length;
		// The loop length comes from the parameter types, and each value is read at the same
		// index.
		for (int index = 0; index < count; index++) {
			Class<?> parameterType = parameterTypes[index];
			Object parameterValue = parameterValues[index];

			if (index > 0)
				parameters.append(TypeMerger.PARAMETER_SEPARATOR);

			TypeMerger.traceParameter(parameters, parameterType, parameterValue);
		}
	}

	private static void traceParameter(StringBuilder parameters, Class<?> parameterType, Object parameterValue) {
		// Only CharSequence arguments have their value printed; other types show just the class
		// name, and null shows value=null.
		if (parameterValue == null)
			parameters.append(TypeMerger.CLASS_NULL_TRACE.format(new String[] { parameterType.getName() }));
		else if (CharSequence.class.isAssignableFrom(parameterType))
			parameters.append(TypeMerger.CLASS_VALUE_TRACE.format(new String[] { parameterType.getName(), parameterValue.toString() }));
		else
			parameters.append(TypeMerger.CLASS_TRACE.format(new String[] { parameterType.getName() }));
	}

}
