/*
 * Wraps an object in a dynamic proxy over every interface its class implements, so that each call
 * passes through TypeCuts hooks before it runs, after it returns, and when it throws.
 */
package com.torvevia.dsl.commons.lang;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Aspect engineering TypeCuts for logging and application level
 * tracing implementation.
 */
public class TypeCutter implements InvocationHandler
{
	private final transient Object base;
	private final transient TypeCuts cuts;
	
	private TypeCutter(Object base, TypeCuts cuts)
	{
		this.base = base;
		this.cuts = cuts;
	}
	
	public static Object cut(Object base, TypeCuts cuts)
	{
		return cut(base, cuts, (ClassLoader)null);
	}
	
	public static Object cut(Object base, TypeCuts cuts, ClassLoader classLoader)
	{
		// Without an explicit loader, the base object's class loader is used, falling back to the
		// thread context loader and then the system loader.
		ClassLoader actualClassLoader = classLoader == null 
			? ClassLoaderUtil.getObjectClassLoader(new Object[] { base }) 
			: classLoader;
		return Proxy.newProxyInstance(
			actualClassLoader, 
			base.getClass().getInterfaces(), 
			new TypeCutter(base, cuts));
	}

	public Object invoke(Object target, Method method, Object[] args) throws Throwable
	{
		Object subject = target;
		// When the target is a proxy built here, the hooks receive its wrapped base object instead
		// of the proxy.
		if (Proxy.isProxyClass(target.getClass()))
		{
			if (Proxy.getInvocationHandler(target) instanceof TypeCutter)
			{
				subject = ((TypeCutter)Proxy.getInvocationHandler(target)).base;
			}
		}
		
		cuts.entryCut(subject, method, args);
		Object actualResult = null;
		try
		{
			Object result = method.invoke(base, args);
			actualResult = cuts.returnCut(subject, method, args, result);
		}
		catch (InvocationTargetException e)
		{
			Throwable exception = e.getTargetException();
			// The exception is not rethrown here, and whatever errorCut returns becomes the call's
			// result.
			actualResult = cuts.errorCut(subject, method, args, exception);
		}
		return actualResult;
	}
}
