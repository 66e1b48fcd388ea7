package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;

/**
 * Factory for the DSL Repository semantic layer.
 */
public class FSRepositoryServiceFactory extends AbstractManagedServiceFactory {

	/** The logger. */
	private static final GenericLogger logger = LoggingHelper.getLogger(FSRepositoryServiceFactory.class);
	
	/**
	 * Gets the class of the service instantiated by this factory.
	 *
	 * @return the class of the instances of service
	 */
	@Override
	public Class< ? extends ManagedService > getServiceClass() {
		// Only the start is logged because the method returns directly, so no matching end message
		// appears.
		if (logger.isDebug()) logger.logDebug("getServiceClass() - start");

		// The managed service framework instantiates this class through the factory declared in
		// FSSessionContribution.
		return FSRepositoryService.class;
	}
}
