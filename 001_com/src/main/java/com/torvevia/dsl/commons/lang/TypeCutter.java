package com.torvevia.dsl.commons.lang;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <p>TypeCutter is a Dynamic Proxy which allows cuts to be applied to the wrapped target. The target may be any object 
 * implementing one or more interfaces. The proxy will allow a different implementation of these interfaces with 
 * actions performed before and after the target's implementation for each method call, to be provided via
 * an implementation of the TypeCuts interface.</p>
 *
 * <p>Targets are only classes implementing interfaces.</p>
 */
public class TypeCutter implements InvocationHandler
{
    private transient final Object base;
    private transient final TypeCuts cuts;

    /** Private constructor. */
    private TypeCutter(Object base, TypeCuts cuts) {
        this.base = base;
        this.cuts = cuts;
    }

    /**
     * Create a proxy object that wraps the actual implementation and allows cuts to be performed before and after 
     * the actual implementation is performed. 
     *
     * @param base The object to which the actual execution will be delegated. This
     *                  object <b>must</b> implement the required interface.
     * @param cuts  The cuts to be performed before and after (normal or with exception) the actual implementation of 
     *               the method.
     * @return Returns a Proxy instance that implements the interfaces of the base object and delegates
     *         its execution to it.
     */
    public static Object cut(Object base, TypeCuts cuts) {
        // A null loader means the loader is derived from base inside the overload below.
        return cut(base, cuts, null);
    }

    /**
     * Create a proxy object that wraps the actual implementation and allows cuts to be performed before and after 
     * the actual implementation is performed. 
     *
     * @param base The object to which the actual execution will be delegated. This
     *                  object <b>must</b> implement the required interface.
     * @param cuts  The cuts to be performed before and after (normal or with exception) the actual implementation of 
     *               the method.
     * @return Returns a Proxy instance that implements the interfaces of the base object and delegates
     *         its execution to it.
     * @param classLoader  A ClassLoader that is used to create the dynamic proxy. If no ClassLoader is provided
     *         then we use ClassLoaderUtil.getObjectClassLoader() to compute the ClassLoader
     */
    public static Object cut(Object base, TypeCuts cuts, ClassLoader classLoader) {
        // getObjectClassLoader returns base's own loader, so the proxy interfaces resolve the same
        // way as they do for base.
        ClassLoader cl = classLoader == null ? ClassLoaderUtil.getObjectClassLoader(new Object[] {base}) : classLoader;
        // Only interfaces declared directly by base's class are proxied; interfaces inherited from
        // superclasses are left out. A null base throws NullPointerException.
        return Proxy.newProxyInstance(cl , base.getClass().getInterfaces(), new TypeCutter(base, cuts));
    }

    /**
     * Performs execution of the method specified on the delegatee.
     * 
     * @see InvocationHandler#invoke(Object, java.lang.reflect.Method, Object[])
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object oBase= proxy;
		// Cuts receive the real target instead of the proxy when the proxy is a TypeCutter.
		// Because the proxy passed to invoke is always this handler's own proxy, oBase is normally
		// the base.
		if (Proxy.isProxyClass(proxy.getClass()) &&
				Proxy.getInvocationHandler(proxy) instanceof TypeCutter) {
			oBase = ((TypeCutter) Proxy.getInvocationHandler(proxy)).base;
		}

        // An exception thrown from entryCut skips the call on the target and propagates as is.
        cuts.entryCut(oBase, method, args);
        Object result = null;
        try {
            result = method.invoke(base, args);
            // An exception thrown by returnCut is not passed to errorCut, because that catch only
            // handles InvocationTargetException.
            result = cuts.returnCut(oBase, method, args, result);
        }
        catch (InvocationTargetException e) {
            Throwable thrown = e.getTargetException();
            // The target's exception is unwrapped; whatever errorCut returns or throws becomes the
            // outcome of the call.
            result = cuts.errorCut(oBase, method, args, thrown);
        }
        return result;
    }
}
