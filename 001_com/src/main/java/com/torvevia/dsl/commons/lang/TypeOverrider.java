package com.torvevia.dsl.commons.lang;

import com.torvevia.dsl.commons.internal.lang.Messages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to proxy a core object in order to add some new behavior.
 * It uses an invocationHandler and takes care of redirecting only the relevant
 * methods to an additional overrider object.
 */
public class TypeOverrider implements InvocationHandler {

	/**
	 * Proxy handler that runs the overrider's matching methods in place of the base's and
	 * delegates all other methods of the override type to the base.
	 */
	private final transient Object base;
	private final transient Object overrider;
	private final transient Map<Method, Method> methodOverrides;

	private TypeOverrider(Object base, Object overrider, Map<Method, Method> methodOverrides) {
		this.base = base;
		this.overrider = overrider;
		this.methodOverrides = methodOverrides;
	}

	public static Object override(Object base, Object overrider, Class<?> overrideType) {
		return override(base, overrider, overrideType, null);
	}

	/**
	 * Create a proxyObject for a base object by overriding the methods of
	 * overrideType by the methods implemented by the overrider
	 * 
	 * @param base
	 * @param overrider
	 * @param overrideType
	 * @param classLoader
	 * @return an object implementing the overrideType
	 */
	public static Object override(Object base, Object overrider, Class<?> overrideType, ClassLoader classLoader) {
		// All three arguments are required, and the base must implement overrideType, because
		// non-overridden methods are invoked on it directly.
		if (null == base) {
			throw new ProxyException(Messages.BASE_OBJECT_MISSING);
		} else if (null == overrider) {
			throw new ProxyException(Messages.OVERRIDER_OBJECT_MISSING);
		} else if (null == overrideType) {
			throw new ProxyException(Messages.OVERRIDE_TYPE_MISSING);
		}
		Class<?> baseObjectClass = base.getClass();
		if (!overrideType.isAssignableFrom(baseObjectClass)) {
			throw new ProxyException(Messages.INVALID_BASE_POINT, new Serializable[] { baseObjectClass, overrideType });
		}

		// compute the class loader
		ClassLoader actualClassLoader = classLoader;
		if (classLoader == null)
			actualClassLoader = ClassLoaderUtil.getObjectClassLoader(new Object[] { base });

		// compute the method overrides
		Map<Method, Method> methodOverrides = computeOverrides(overrider, overrideType);

		TypeOverrider typeOverrider = new TypeOverrider(base, overrider, methodOverrides);

		// create the proxy
		return Proxy.newProxyInstance(actualClassLoader, new Class[] { overrideType }, typeOverrider);
	}

	@Override
	public Object invoke(Object target, Method method, Object[] args) throws Throwable {
		Object[] myargs = null;
		if (args != null) {
			myargs = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				// Arguments that are themselves TypeOverrider proxies are replaced by their base
				// objects, so the base and overrider receive unwrapped objects.
				if (args[i] != null && Proxy.isProxyClass(args[i].getClass()) && (Proxy.getInvocationHandler(args[i]) instanceof TypeOverrider))
					myargs[i] = ((TypeOverrider) Proxy.getInvocationHandler(args[i])).base;
				else
					myargs[i] = args[i];
			}
		}

		try {
			// The lookup key is the interface Method the proxy passes in, which is the same key
			// computeOverrides stored from overrideType.getMethods().
			Method methodOverride = methodOverrides.get(method);
			return (methodOverride == null ? method.invoke(base, myargs) : methodOverride.invoke(overrider, myargs));
		} catch (InvocationTargetException e) {
			// Rethrows the target's own exception instead of the reflection wrapper.
			throw e.getCause();
		}

	}

	/**
	 * Identify the overridable methods in overrideType, and find the matching
	 * methods in the overrider type so that they can be called through the
	 * invocation mechanism.
	 * 
	 * @param overrider
	 * @param overrideType
	 * @return the map from each overridden method to its overriding method
	 */
	private static Map<Method, Method> computeOverrides(Object overrider, Class<?> overrideType) {
		// Matching uses EqualityHelper.methodEquals, so the overrider need not implement
		// overrideType; it only needs public methods that match.
		Map<Method, Method> methodOverrides = new HashMap<Method, Method>();

		Method[] overrideMethods = overrideType.getMethods();
		int overrideMethodCount = (overrideMethods == null) ? 0 : overrideMethods.length;

		Method[] overriderMethods = overrider.getClass().getMethods();
		int overriderMethodCount = (overriderMethods == null) ? 0 : overriderMethods.length;
		for (int overrideIndex = 0; overrideIndex < overrideMethodCount; overrideIndex++) {
			Method overrideMethod = overrideMethods[overrideIndex];

			for (int overriderIndex = 0; overriderIndex < overriderMethodCount; overriderIndex++) {
				Method overriderMethod = overriderMethods[overriderIndex];

				// If several overrider methods match, the last one in getMethods order replaces
				// the earlier ones.
				// The overrider class may be non-public, so its methods are made accessible.
				if (EqualityHelper.methodEquals(overrideMethod, overriderMethod)) {
					overriderMethod.setAccessible(true);
					methodOverrides.put(overrideMethod, overriderMethod);
				}
			}
		}

		return methodOverrides;
	}
}
