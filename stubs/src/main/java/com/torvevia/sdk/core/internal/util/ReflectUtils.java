// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): bean property access
// by reflection.
package com.torvevia.sdk.core.internal.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils {

	private ReflectUtils() {
	}

	/**
	 * The public getter of the property ("get" or "is" + the name with its first letter in upper
	 * case, without parameters), or null.
	 */
	public static Method getGetter(Object target, String name) {
		String suffix = capitalize(name);
		for (String prefix : new String[] { "get", "is" }) {
			try {
				Method method = target.getClass().getMethod(prefix + suffix);
				if (method.getReturnType() != void.class) {
					return method;
				}
			} catch (NoSuchMethodException e) {
				// try the next prefix
			}
		}
		return null;
	}

	/**
	 * The public setter of the property ("set" + the name with its first letter in upper case)
	 * taking the type, or null.
	 */
	public static Method getSetter(Object target, String name, Class<?> type) {
		try {
			return target.getClass().getMethod("set" + capitalize(name), type);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	/**
	 * Invokes the method; what it throws is rethrown unchecked.
	 */
	public static Object invokeMethod(Object target, Method method, Object[] arguments) {
		try {
			return method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new IllegalStateException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String capitalize(String name) {
		return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
}
