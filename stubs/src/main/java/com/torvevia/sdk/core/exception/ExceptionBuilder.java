// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): builds framework exceptions from their class and constructor arguments.
package com.torvevia.sdk.core.exception;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExceptionBuilder {

	private ExceptionBuilder() {
	}

	/**
	 * Creates an exception of the given type with the public constructor whose parameters accept
	 * the given arguments (a null argument fits any non-primitive parameter).
	 */
	public static <E extends Throwable> E make(Class<E> type, Object... args) {
		Object[] arguments = args == null ? new Object[] { null } : args;
		for (Constructor<?> constructor : type.getConstructors()) {
			Class<?>[] parameterTypes = constructor.getParameterTypes();
			if (accepts(parameterTypes, arguments)) {
				try {
					return type.cast(constructor.newInstance(arguments));
				} catch (InvocationTargetException e) {
					throw new IllegalStateException("cannot build " + type.getName(), e.getCause());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("cannot build " + type.getName(), e);
				}
			}
		}
		throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + arguments.length + " such arguments");
	}

	private static boolean accepts(Class<?>[] parameterTypes, Object[] arguments) {
		if (parameterTypes.length != arguments.length) {
			return false;
		}
		for (int i = 0; i < parameterTypes.length; i++) {
			Class<?> parameterType = box(parameterTypes[i]);
			if (arguments[i] == null) {
				if (parameterTypes[i].isPrimitive()) {
					return false;
				}
			} else if (!parameterType.isInstance(arguments[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		return Character.class;
	}
}
