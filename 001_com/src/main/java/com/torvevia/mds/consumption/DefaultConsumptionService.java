/*
 * Hands out repository consumers by looking up the RepositoryService in the session of this
 * service's context and wrapping the repository it returns in a DefaultRepositoryConsumer. All
 * three methods repeat that lookup, and each logs a ServiceNotFoundException before rethrowing it
 * unchecked. Authoring and URI consumers are built fresh on each call, while the publishing
 * consumer is kept in a field and reused.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

/**
 * Simple {@link ConsumptionService} implementation relying on MDS RepositoryService.
 * 
 */
public class DefaultConsumptionService extends AbstractManagedService implements ConsumptionService {
	
	private static final GenericLogger logger = LoggingHelper
			.getLogger(DefaultConsumptionService.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Consumer of the publishing repository, created on first use and then reused.
	 */
	private RepositoryConsumer publishingConsumer = null;
	
		
	/**
	 * A new consumer is built on every call, around whichever authoring repository the current
	 * session's RepositoryService returns.
	 */
	public RepositoryConsumer getAuthoringConsumer() {
		if (logger.isDebug()) {
			logger.logDebug("getAuthoringConsumer() - start");
		}
		ManagedSession session = getServiceContext().getSession();
		RepositoryService repositoryService = null;
		// ConsumptionService declares no checked exceptions, so a missing RepositoryService is
		// logged and rethrown inside a RuntimeException that keeps the original as its cause.
		try {
			repositoryService = session.getService(RepositoryService.class);
		} catch (ServiceNotFoundException e) {
			logger.logError("getAuthoringConsumer()", e);
			throw new RuntimeException(e);
		} 
		DSLRepository repository = repositoryService.getAuthoringRepository();
		return new DefaultRepositoryConsumer(session, repository);

	}
	
	
	public RepositoryConsumer getPublishingConsumer() {
		if (logger.isDebug()) {
			logger.logDebug("getPublishingConsumer() - start");
		}
		ManagedSession session = getServiceContext().getSession();
		RepositoryService repositoryService = null;
		try {
			repositoryService = session.getService(RepositoryService.class);
		} catch (ServiceNotFoundException e) {
			logger.logError("getPublishingConsumer()", e);
			throw new RuntimeException(e);
		} 
		// The message carries the session's deployment and connection mode, tying a failed lookup
		// to the configuration that produced it.
		if (repositoryService == null) {
			throw new RuntimeException(
					"Can't load repositoryService for deployment :" + session.getDeployment() + " and connection mode: " + session.getConnectionMode());
		}
		else {
			if (logger.isDebug()) {
				logger.logDebug(
						"RepositoryService instanciation successful for deployment: " + session.getDeployment() + " and connection mode: "+ session.getConnectionMode()) ;
			}			
		}
		DSLRepository repository = repositoryService.getPublishingRepository();
		// Only the first call creates the consumer; later calls return that same object, still
		// bound to the first call's session and repository, so the repository fetched above
		// matters only on that first call.
		if (publishingConsumer == null)
			this.publishingConsumer = new DefaultRepositoryConsumer(session, repository);
		return publishingConsumer;
	}
	
	
	public RepositoryConsumer getRepositoryConsumer(final URI repositoryUri){
		if (logger.isDebug()) {
			logger.logDebug("getRepositoryConsumer(URI) - start");
		}
		ManagedSession session = getServiceContext().getSession();
		RepositoryService repositoryService = null;
		try {
			repositoryService = session.getService(RepositoryService.class);
		} catch (ServiceNotFoundException e) {
			logger.logError("getRepositoryConsumer(URI)", e);
			throw new RuntimeException(e);
		} 
		// The URI is passed through unchanged, and RepositoryService alone decides which
		// repository it selects.
		DSLRepository repository = repositoryService.getRepository(repositoryUri);
		return new DefaultRepositoryConsumer(session, repository);
	}

}
