/*
 * Carries a reflective method call to a named remote service as text. invoke builds a
 * MethodInvocationRequest from the service name, interface and call, and marshals it to a string.
 * It hands that string to the native session's request processor and unmarshals the reply into a
 * MethodInvocationResult. Any failure on that path is logged and rethrown unchecked.
 */
package com.torvevia.dsl.framework.internal.service.rmi;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.commons.resource.CloseableObject;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceRuntimeException;
import com.torvevia.dsl.framework.service.rmi.MethodInvocationRunner;
import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.NativeSession;

import java.text.MessageFormat;

public final class MethodInvocationService implements ManagedService,
    CloseableObject, MethodInvocationRunner {
    private static final long serialVersionUID = 1L;

    private static final GenericLogger LOGGER = LoggingHelper
	    .getLogger(MethodInvocationService.class);

    private static final String OBJECT_DISPLAY_FMT = "[MethodInvocationService: name={0}, interface={1}]";

    private final Class<?> serviceInterface;
    private final String serviceName;
    /**
     * Taken from the context once, at construction, so a null context fails in the constructor
     * with a NullPointerException; the request processor is fetched anew on each call.
     */
    private final NativeSession nativeSession;

    private MethodInvocationService(final String serviceName,
	    final Class<?> serviceInterface, final ServiceContext context) {
	this.serviceName = serviceName;
	this.serviceInterface = serviceInterface;
	this.nativeSession = context.getNativeSession();
    }

    /**
     * This is the only way to build an instance, because the constructor is private.
     */
    public static MethodInvocationService newInstance(final String serviceName,
	    final Class<?> serviceInterface, final ServiceContext context) {
	return new MethodInvocationService(serviceName, serviceInterface,
		context);
    }

    /**
     * @param invocation
     * @return invocationResult
     */
    public MethodInvocationResult invoke(final MethodInvocation invocation) {

	try {
	    final MethodInvocationRequest request = new MethodInvocationRequest(
		    serviceName, serviceInterface, invocation);

	    final String requestString = request.marshall();

	    final RequestProcessor requestProcessor = nativeSession
		    .getRequestProcessor();

	    final String resultString = requestProcessor
		    .processRequest(requestString);

	    final MethodInvocationResult result = MethodInvocationResult
		    .unmarshall(resultString);

	    return result;
	} catch (final Exception e) {
	    getLogger().logError(this.toString(), e);
	    throw new ServiceRuntimeException.ServiceInvocationError(e);
	}
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
	// Also serves as the log label for failed calls: name "orders" with interface com.x.Orders
	// gives "[MethodInvocationService: name=orders, interface=interface com.x.Orders]".
	return MessageFormat.format(OBJECT_DISPLAY_FMT, serviceName,
		serviceInterface);
    }

    protected GenericLogger getLogger() {
	return LOGGER;
    }

    /**
     * Does nothing, so closing this service leaves the native session open.
     */
    public void close() {
    }

    /**
     * RemoteServiceProxy.newProxy reads this to choose the single interface its proxy implements.
     */
    protected Class<?> getServiceInterface() {
	return serviceInterface;
    }
}
