package com.torvevia.dsl.commons.lang;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Dynamic proxy which delegates implementation of an interface to another object.
 * 
 */
public class DelegateHandler implements InvocationHandler
{
    /**
     * The target that receives every call made through the proxy.
     */
    private transient final Object delegatee;

    /** Private constructor. */
    private DelegateHandler(Object delegatee) {
        this.delegatee = delegatee;
    }

    /**
     * Create a proxy object that implements the interface and delegates actual execution.
     *
     * @param delegatee The object to which the actual execution will be delegated. This
     *                  object <b>must</b> implement the required interface.
     * @param requiredInterface One interface required for the proxy.
     * @return Returns a Proxy instance that implements the required interface and delegates
     *         its execution to the delegatee.
     */
    public static Object createProxy(Object delegatee, Class<?> requiredInterface) {
        // The proxy loader comes from the context loader, or from the system loader, so
        // requiredInterface must be visible to that loader or newProxyInstance throws
        // IllegalArgumentException.
        ClassLoader clsLoader = ClassLoaderUtil.privilegedFetchClassLoader(Thread.currentThread(), null);
        return Proxy.newProxyInstance(clsLoader , new Class[] { requiredInterface },
                                      new DelegateHandler(delegatee));
    }

    /**
     * Performs execution of the method specified on the delegatee.
     * 
     * @see InvocationHandler#invoke(Object, java.lang.reflect.Method, Object[])
     */
    public Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
        try {
            // If the delegatee does not implement the method's declaring interface, Method.invoke
            // throws IllegalArgumentException, which reaches the caller unchanged.
            return method.invoke(delegatee, params);
        }
        catch (InvocationTargetException e) {
            // Unwrapping rethrows the delegatee's own exception, so callers see the same exception
            // as with a direct call.
            throw e.getTargetException();
        }
    }
}
