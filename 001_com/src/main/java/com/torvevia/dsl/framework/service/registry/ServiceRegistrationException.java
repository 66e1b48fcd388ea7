package com.torvevia.dsl.framework.service.registry;

import com.torvevia.dsl.framework.internal.service.Messages;
import com.torvevia.dsl.framework.service.ServiceException;

import java.io.Serializable;

public class ServiceRegistrationException extends ServiceException {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 * 
	 * @param serviceName
	 *            The name of the service , which registration resulted in this
	 *            exception.
	 * @param cause
	 *            Optional cause of the exception.
	 */
	public ServiceRegistrationException(String serviceName, Throwable cause) {
		// The service name is the single message argument; cause may be null.
		super(Messages.SERVICE_REGISTRATION_ERROR, new Serializable[] { serviceName }, cause);
	}

}
