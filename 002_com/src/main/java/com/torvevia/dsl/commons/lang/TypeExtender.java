package com.torvevia.dsl.commons.lang;

import com.torvevia.dsl.commons.internal.lang.Messages;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Extends a base object with an extension object into a proxy implementing
 * the extended type.
 * 
 * Methods declared by the extension type are called on the extension;
 * all other methods are called on the base object.
 */
public class TypeExtender implements InvocationHandler
{
	private final transient Object base;
	private final transient Object extension;
	private final transient Method[] extensionMethods;

	private TypeExtender(Object base, Object extension, Class<?> extensionType)
	{
		this.base = base;
		this.extension = extension;
		// Public methods of extensionType, including inherited ones, are captured once at
		// construction and decide routing on every call.
		extensionMethods = extensionType.getMethods();
	}

	/**
	 * Allows to extend the public interface.
	 * 
	 * @param base
	 * @param extension
	 * @param extensionType
	 * @param extendedType
	 * @return a newly instantiated proxy implementing extended type.
	 */
	public static Object extend(Object base, Object extension, Class<?> extensionType, Class<?> extendedType)
	{
		return extend(base, extension, extensionType, extendedType, (ClassLoader)null);
	}
	
	public static Object extend(Object base, Object extension, Class<?> extensionType, Class<?> extendedType, ClassLoader classLoader)
	{
		if (null == base)
		{
		    throw new ProxyException(Messages.BASE_OBJECT_MISSING);
		}
		
		if (null == extension)
		{
		    throw new ProxyException(Messages.EXTENSION_OBJECT_MISSING);
		}
		Class<?> extensionClass = extension.getClass();
		
		// The extended type and the extension's class must both be assignable
		// to the extension type.
		
		if ((null == extensionType)
				|| (null == extendedType)
				|| !extensionType.isAssignableFrom(extendedType) 
				|| !extensionType.isAssignableFrom(extensionClass))
		{
		    throw new ProxyException(Messages.INVALID_EXTENSION_POINT,  new Serializable[]{extensionClass, extensionType, extendedType});
		}

		ClassLoader actualClassLoader = classLoader == null
			? ClassLoaderUtil.getObjectClassLoader(new Object[] { base })
			: classLoader;
		// Only extendedType is implemented, so base must supply every method of extendedType that
		// is not declared by extensionType.
		return Proxy.newProxyInstance(actualClassLoader, new Class[] { extendedType }, new TypeExtender(base, extension, extensionType));
	}
	
	public Object invoke(Object target, Method method, Object[] args) throws Throwable
	{
		Object retval = null;
		try
		{
			//look for the method in the extension first
			boolean success = false;
			// Linear scan on every call. Extension methods win over base methods with an equal
			// signature.
			for (int i = 0; i < extensionMethods.length; i++)
			{
				if (EqualityHelper.methodEquals(method, extensionMethods[i]))
				{
					retval = method.invoke(extension, args);
					success = true;
					break;
				}
			}
			if (!success)
			{
				//look on the base implementation
				retval = method.invoke(base, args);
			}
			return retval;
		}
		catch (InvocationTargetException e)
		{
			// Rethrows the extension's or base's own exception rather than the reflective wrapper.
			throw e.getCause();
		}
	}
}
