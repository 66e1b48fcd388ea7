package com.torvevia.dsl.framework.internal.service.controller;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.controller.ServiceController;

/**
 * Default implementation of service controller service.
 * 
 */
public class DefaultServiceController extends AbstractManagedService implements ServiceController {
	/** default version */
	private static final long serialVersionUID = 1L;

	/** Framework logger */
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(DefaultServiceController.class);

	/** Simple returned value for ping operation. */
	private static final String SERVER_ALIVE = "server is alive";

	/**
	 * Default constructor.
	 */
	public DefaultServiceController() {
	}

	/**
	 * Simple test for framework server connection to be checked. This is the
	 * minimal service operation that a client can run to ping the server.
	 * 
	 * @return "server is alive" if server is available
	 * @see com.torvevia.dsl.framework.service.controller.ServiceController#ping()
	 */
	public String ping() {
		// The returned text is constant, so a caller can compare it literally; changing it changes
		// what every client sees as a healthy reply.
		return SERVER_ALIVE;
	}

	/**
	 * @see com.torvevia.dsl.framework.service.AbstractManagedService#getLogger()
	 */
	public GenericLogger getLogger() {
		// Returns the class-wide logger, so all instances share one logger.
		return LOGGER;
	}

}
