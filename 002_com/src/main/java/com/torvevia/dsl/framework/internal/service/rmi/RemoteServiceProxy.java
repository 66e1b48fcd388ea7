/*
 * Turns calls on a dynamic proxy of a service interface into MethodInvocationService calls. Each
 * call is wrapped with its arguments and sent through the service, and the value recreated from
 * the result is returned to the caller.
 */
package com.torvevia.dsl.framework.internal.service.rmi;

import com.torvevia.dsl.commons.lang.ClassLoaderUtil;
import com.torvevia.dsl.framework.service.ManagedService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class RemoteServiceProxy implements InvocationHandler {
    private final MethodInvocationService service;

    private RemoteServiceProxy(final MethodInvocationService service) {
	this.service = service;
    }

    /**
     * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
     *      java.lang.reflect.Method, java.lang.Object[])
     */
    public Object invoke(final Object proxy, final Method method,
	    final Object[] args) throws Throwable {

	// java.lang.reflect.Proxy passes args as null for methods with no parameters.
	final MethodInvocation invocation = new MethodInvocation(method, args);

	// A failure arrives here as ServiceInvocationError, an unchecked exception, and passes
	// unchanged to the proxy caller.
	final MethodInvocationResult result = service.invoke(invocation);

	return result.recreate();
    }

    public static ManagedService newProxy(final MethodInvocationService service) {
	final ClassLoader loader = ClassLoaderUtil
		.privilegedFetchClassLoader(Thread.currentThread(),
			(Class<?>) null);

	final Object proxy = Proxy.newProxyInstance(loader,
		new Class[] { service.getServiceInterface() },
		new RemoteServiceProxy(service));

	// The cast holds only when the service interface extends ManagedService; otherwise it throws
	// ClassCastException.
	return (ManagedService) proxy;
    }
}
