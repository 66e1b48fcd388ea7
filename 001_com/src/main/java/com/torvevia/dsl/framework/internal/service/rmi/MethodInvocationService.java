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

/** 
 * Enable remote native services to be called.
 * This class should never be instantiated directly but instead the
 * {@link #newInstance(String, Class, ServiceContext)} method should be called.
 * 
 */
public final class MethodInvocationService implements ManagedService, CloseableObject, MethodInvocationRunner {

	/** The serialVersionUID. */
	private static final long serialVersionUID = 1L;
    
    /** logger. */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(MethodInvocationService.class);

	//
	// Member variables
	//

	/** Name of the service that is being invoked. */
	private final String serviceName;
	/** Class that of the service being invoked. */
	private final Class<?> serviceInterface;
	/** Implementation of the native session interface. */
	private final NativeSession nativeSession;
    
    //
	// Define constants
	//

	/** Pattern for object display */
	private static final String OBJECT_DISPLAY_FMT = "[MethodInvocationService: name={0}, interface={1}]";
	
	//
	// Methods
	//
	
	/**
	 * Constructor.
	 * 
	 * @param serviceName name of the service interface representation
	 * @param serviceInterface service interface
	 * @param context service context providing the native session
	 */
	private MethodInvocationService(String serviceName, Class<?> serviceInterface, ServiceContext context) {
			
		this.serviceName = serviceName;
		this.serviceInterface = serviceInterface;
		
		// The native session is read once here. context must be non-null, and later changes to the
		// session held by the context are not seen by this service.
		this.nativeSession = context.getNativeSession();
	}

    /**
     * Create new instance of the service.
     * 
     * @param serviceName name of the service interface representation
     * @param serviceInterface service interface
     * @param context service context providing the native session
     */
	public static MethodInvocationService newInstance(String serviceName, Class<?> serviceInterface, ServiceContext context) {
		// The constructor is private, so this is the only way to create a service.
		return new MethodInvocationService(serviceName, serviceInterface,  context);
	}

	/** 
	 * Invoke the method service for this object.
     * 
	 * @param invocation The method invocation to actually invoke.
     * @throw ServiceInvocationError this is thrown when errors for the service call  
	 * @return the result of the invocation.
	 */
	public MethodInvocationResult invoke(MethodInvocation invocation) {
	    
        // Any exception from marshalling, request processing or unmarshalling is logged and
        // rethrown as ServiceInvocationError. An exception carried inside a result that unmarshals
        // successfully is returned, not thrown; the caller's recreate decides what to throw.
        try {
            // Prepare request
            MethodInvocationRequest request = new MethodInvocationRequest(this.serviceName, this.serviceInterface, invocation);
            String requestString = request.marshall();
            
            // Prepare request processor
            RequestProcessor requestProcessor = nativeSession.getRequestProcessor();
            
            // Process request
            String resultString = requestProcessor.processRequest(requestString);
            
            // Process result
            MethodInvocationResult result = MethodInvocationResult.unmarshall(resultString);
            
            return result;
            
        } catch (Exception e) {
            // The log entry names the service and interface only, not the invocation details.
            getLogger().logError(this.toString(), e);
            throw new ServiceRuntimeException.ServiceInvocationError(e);
        }
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {
		
		// String.valueOf prints "null" for a missing interface instead of failing.
		String displayValue = MessageFormat.format(OBJECT_DISPLAY_FMT, 
			(Object[]) new String[] {serviceName, String.valueOf(serviceInterface)});
		
		return displayValue;
	}

    /**
     * Allow the logger to be instantiated and overrideable.
     * 
     * @return the logger for the object.
     */
    protected GenericLogger getLogger() {
        return LOGGER;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.commons.resource.CloseableObject#close()
     */
    public void close() {
        // do nothing
    }

    /**
     * Returns the serviceInterface.
     *
     * @return the serviceInterface
     */
    protected Class<?> getServiceInterface() {
        // RemoteServiceProxy uses this to choose the interface the proxy implements.
        return serviceInterface;
    }
}
