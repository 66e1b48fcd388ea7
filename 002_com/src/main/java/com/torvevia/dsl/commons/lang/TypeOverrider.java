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
 * A class to factory a InvocationHandler associated to a dynamic proxy.
 * Invocation on this proxy, if corresponding to an overriding method of the
 * overrider passed as input, will trigger the invocation of this overriding
 * method, using the base object as invocation point.
 * 
 * <b>This class is thread-safe </b>
 * 
 */
public class TypeOverrider implements InvocationHandler {

	/*
	 * The base object. To this object will be delegated all non overriden calls
	 * made against the proxy.
	 */
	private final transient Object base;
	/* The overrider. */
	private final transient Object overrider;

	/*
	 * The map of the overriding methods: the key is the method defined by the
	 * override type. The value is the method defined overriden method in the
	 * overrider class.
	 */
	private final transient Map<Method, Method> methodOverrides;

	/*
	 * Ctor: set fields.
	 */
	private TypeOverrider(Object base, Object overrider,
			Map<Method, Method> methodOverrides) {
		this.base = base;
		this.overrider = overrider;
		this.methodOverrides = methodOverrides;
	}

	/**
	 * A dynamic proxy will be returned. Invocation on this proxy, if
	 * corresponding to an overriding method of the overrider passed as input,
	 * will trigger the invocation of this overriding method, using the base
	 * object as invocation point.
	 * 
	 * @param base
	 *            the object on which non overriden calls should be delegated.
	 * @param overrider
	 *            the overrider object. Must not be null.
	 * @param overrideType
	 *            the type of the returned proxy. Should be an interface: this
	 *            is a limitation of the proxy mechanism of java.lang. If the
	 *            base object does not implement and bring all methods of this
	 *            interface in its public api, invocation will fail at runtime.
	 * 
	 * @return a dynamic proxy.
	 * 
	 * @throws ProxyException
	 *             encapsulating any generated exception.
	 */
	public static Object override(Object base, Object overrider,
			Class<?> overrideType) {
		return override(base, overrider, overrideType, (ClassLoader) null);
	}

	/**
	 * Same as
	 * {@link #override(Object, Object, Class)}
	 * . This method allows to override the classloader to use for the proxy
	 * creation.
	 * 
	 * @param classLoader
	 *            the classloader to use for the proxy creation. If null, the
	 *            classloader of the base object will be used.
	 * 
	 */
	public static Object override(Object base, Object overrider,
			Class<?> overrideType, ClassLoader classLoader) {

		if (null == base) {
			throw new ProxyException(Messages.BASE_OBJECT_MISSING);
		}

		if (null == overrider) {
			throw new ProxyException(Messages.OVERRIDER_OBJECT_MISSING);
		}

		if (null == overrideType) {
			throw new ProxyException(Messages.OVERRIDE_TYPE_MISSING);
		}

		Class<?> baseObjectClass = base.getClass();
		// Every method of overrideType must be callable on base, because non-overridden calls are
		// sent to base by reflection in invoke.
		if (!overrideType.isAssignableFrom(baseObjectClass)) {
			throw new ProxyException(Messages.INVALID_BASE_POINT, new Serializable[] {
					baseObjectClass, overrideType});
		}

		// compute the classloder to use.
		ClassLoader actualClassLoader = classLoader == null ? ClassLoaderUtil
				.getObjectClassLoader(base) : classLoader;

		// The overrides are computed once, here. After construction the map is only read, and all
		// calls on the proxy share it.
		Map<Method, Method> methodOverrides = computeOverrides(overrider,
				overrideType);

		TypeOverrider typeOverrider = new TypeOverrider(base, overrider,
				methodOverrides);

		// The proxy implements only overrideType. Proxy.newProxyInstance rejects a class that is
		// not an interface with IllegalArgumentException, not ProxyException.
		return Proxy.newProxyInstance(actualClassLoader,
				new Class[] { overrideType }, typeOverrider);
	}

	// InvocationHandler
	/**
	 * {@inheritDoc}.
	 */
	public Object invoke(Object target, Method method, Object[] args)
			throws Throwable {

		/*
		 * Unwrap argument objects: if one of the argument implements the
		 * overrideType interface of the dynamic proxy, we need to compute the
		 * argument that the base object expects.
		 */
		Object[] myargs = null;
		// Proxy passes null args for a no-argument method. myargs then stays null, which
		// Method.invoke accepts as zero arguments.
		if (args != null) {
			myargs = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				// A proxy built by this class and passed as an argument is replaced by the base of
				// its own handler, not this one's, so the callee receives the unproxied object.
				if (args[i] != null
						&& Proxy.isProxyClass(args[i].getClass())
						&& Proxy.getInvocationHandler(args[i]) instanceof TypeOverrider) {
					myargs[i] = ((TypeOverrider) Proxy
							.getInvocationHandler(args[i])).base;
				} else {
					myargs[i] = args[i];
				}
			}
		}

		try {
			/*
			 * If the method is overriden, we need to invoke the equivalent
			 * method, taken from the overrider object.
			 */
			Method methodOverride = methodOverrides.get(method);
			// Keys are the Method objects from overrideType.getMethods(). equals, hashCode and
			// toString arrive as Object's methods, which an interface's getMethods() does not
			// list, so they always go to base.
			Object retval = (methodOverride == null) ? method.invoke(base,
					myargs) : methodOverride.invoke(overrider, myargs);

			return retval;
		} catch (InvocationTargetException e) {
			// Rethrows the callee's own exception instead of the reflection wrapper. A checked
			// exception the interface does not declare reaches the caller wrapped by Proxy in
			// UndeclaredThrowableException.
			throw e.getCause();
		}
	}

	/*
	 * Resolve the equivalences: for any method in the overrideType that is also
	 * present in the overrider object, put in the overrides map.
	 */
	private static Map<Method, Method> computeOverrides(Object overrider,
			Class<?> overrideType) {

		Map<Method, Method> methodOverrides = new HashMap<Method, Method>();

		Method[] overrideMethods = overrideType.getMethods();
		int overrideMethodCount = overrideMethods == null ? 0
				: overrideMethods.length;
		// getMethods() returns only public methods, inherited ones included, so an overriding
		// method must be public to be found.
		Method[] overriderMethods = overrider.getClass().getMethods();
		int overriderMethodCount = overriderMethods == null ? 0
				: overriderMethods.length;

		// TODO: this implementation is O(n**2), can be improved thanks to a map
		// signature->method.
		for (int overrideIndex = 0; overrideIndex < overrideMethodCount; overrideIndex++) {
			Method overrideMethod = overrideMethods[overrideIndex];

			for (int overriderIndex = 0; overriderIndex < overriderMethodCount; overriderIndex++) {
				Method overriderMethod = overriderMethods[overriderIndex];
				if (EqualityHelper.methodEquals(overrideMethod, overriderMethod)) {
					// If several overrider methods match the same override method, the last one
					// met in getMethods() order replaces the earlier ones.
					// The overrider class itself may be non-public, so its public methods must
					// be made accessible before they can be invoked by reflection.
					overriderMethod.setAccessible(true);
					methodOverrides.put(overrideMethod, overriderMethod);
				}
			}
		}

		return methodOverrides;

	}

}
