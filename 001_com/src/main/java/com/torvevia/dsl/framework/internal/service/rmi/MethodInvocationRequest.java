package com.torvevia.dsl.framework.internal.service.rmi;

import com.torvevia.dsl.framework.serialization.JavaSerializer;
import com.torvevia.dsl.framework.serialization.SerializationException;

import java.io.Serializable;
import java.text.MessageFormat;

/** 
 * Container class for invoking method service.
 */
public final class MethodInvocationRequest implements Serializable {

	/** The serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	//
	// Member variables
	//

	/** Name of the service that is being invoked. */
	private final String serviceName;
	/** Class that of the service being invoked. */
	private final Class<?> serviceInterface;
	/** Method invocation that is being invoked. */
	private final MethodInvocation invocation;
	
	//
	// Methods
	//	

	/**
	 * Constructor
	 * 
	 * @param serviceName
	 * @param serviceInterface
	 * @param invocation
	 */
	public MethodInvocationRequest(String serviceName, Class<?> serviceInterface, MethodInvocation invocation) {
		// Stored as given. toString needs serviceInterface to be non-null.
		this.serviceName = serviceName;
		this.serviceInterface = serviceInterface;
		this.invocation = invocation;
	}
	
	/**
	 * Get the method invocation.
	 * 
	 * @return MethodInvocation being invoked
	 */
	public MethodInvocation getInvocation() {
		return invocation;
	}
	
	/**
	 * Get the service name.
	 * 
	 * @return serviceName name of the service
	 */
	public String getServiceName() {
		return serviceName;
	}
	
	/**
	 * Get the service inteface.
	 * 
	 * @return service interface
	 */
	public Class<?> getServiceInterface() {
		return serviceInterface;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString() {

		// Any invocation text is appended directly after the closing bracket.
		String fmt = "[RMI Request: ServiceName={0}, ServiceInterface={1}]";
		StringBuffer buffer = new StringBuffer(256);
		buffer.append(MessageFormat.format(fmt, 
				new Object[] { serviceName, serviceInterface.getName() }));
		
		// The invocation may be null; the service name and interface are always printed.
		if (null != invocation) {
			buffer.append(invocation.toString());
		}
		
		return buffer.toString();
	}		
	
	/**
	 * Creates a request object from a serialized object
	 * 
	 * @param requestString the serilaized version of the request
	 * @return MethodInvocationRequest
	 * @throws SerializationException
	 */
	public static MethodInvocationRequest unmarshall(String requestString) throws SerializationException
	{
		// Whatever object the string holds is deserialized first. A different type then fails the
		// cast with ClassCastException, not SerializationException.
		Object object = JavaSerializer.getInstance().fromString(requestString, true);
		return (MethodInvocationRequest) object;
	}
	
	/**
	 * Serializes this object to a String
	 * 
	 * @return the serialized version of this object
	 * @throws SerializationException
	 */
	public String marshall() throws SerializationException
	{
		// Keep this symmetric with unmarshall: same serializer, same flag.
		return JavaSerializer.getInstance().toString(this, true);
	}
}
