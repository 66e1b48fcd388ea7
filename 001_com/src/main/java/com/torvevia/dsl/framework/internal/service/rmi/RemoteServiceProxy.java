package com.torvevia.dsl.framework.internal.service.rmi;

import com.torvevia.dsl.commons.lang.ClassLoaderUtil;
import com.torvevia.dsl.framework.service.ManagedService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** 
 * Generic proxy provides access to the remote service.
 */
public final class RemoteServiceProxy implements InvocationHandler{
	
	//
	// Member variables
	//
	
	/**
	 * The service the proxy provides access to.
	 */
	private final MethodInvocationService service;

	/**
	 * Constructor
	 * Private so that instances can only be created via
	 * {@link #newProxy(MethodInvocationService)}.
	 * 
	 * @param service instance of the service
	 *
	 */
	private RemoteServiceProxy(MethodInvocationService service) {
		this.service = service;
	}
	
	/**
	 * Use an alternative constructor for better encapsulation.
	 * This constructor hides the fact that the java.lang.reflect Proxy mechanism
	 * is being used.
	 * 
	 * @param service instance of the service
	 *
	 */
	public static ManagedService newProxy(final MethodInvocationService service) {
	    // The interface must be visible from this loader, or newProxyInstance throws
	    // IllegalArgumentException.
	    final ClassLoader loader = ClassLoaderUtil.privilegedFetchClassLoader(Thread.currentThread(), null);
		Object serviceProxy = Proxy.newProxyInstance(
	        loader,
			new Class[] { service.getServiceInterface() },
			new RemoteServiceProxy(service));
		
		// This cast succeeds only if the service interface extends ManagedService; otherwise it
		// throws ClassCastException.
		return (ManagedService) serviceProxy;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
	 */
	@SuppressWarnings("unused")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {		
		// Every proxy call goes remote, including equals, hashCode and toString, since no Object
		// methods are filtered out. args is null for methods without parameters.
		MethodInvocation invocation = new MethodInvocation(method, args);
		MethodInvocationResult result = service.invoke(invocation);
		// If the rethrown exception is checked and not declared by the interface method, the proxy
		// wraps it in UndeclaredThrowableException.
		return result.recreate();
	}
}
