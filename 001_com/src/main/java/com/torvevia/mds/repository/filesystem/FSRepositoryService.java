/*
 * Provides repositories backed by disk folders by delegating to DiskBasedDSLRepository's create
 * factory methods. The authoring and publishing getters both route through
 * getRepository(RepositoryKind), which passes the kind together with the session taken from the
 * service context. getRepository(URI) instead builds a repository straight from a given root path,
 * without consulting any session. Every method wraps its single delegation in debug start and end
 * logging.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

/**
 * Implementation of the Platform RepositoryService backed by a filesystem content
 */
public class FSRepositoryService extends AbstractManagedService implements RepositoryService {

	/** Logger for this class. */
	private static final GenericLogger logger = LoggingHelper.getLogger(FSRepositoryService.class);

	/** Prevent recompilation warnings. */
	private static final long serialVersionUID = 1L;
	
	/**
	 * @see RepositoryService#getAuthoringRepository()
	 */
	public DSLRepository getAuthoringRepository() {
		if (logger.isDebug()) logger.logDebug("getAuthoringRepository() - start");

		// Delegates to the kind-based overload, so authoring and publishing go through the same
		// session lookup.
		DSLRepository returnDSLRepository = getRepository(RepositoryKind.AUTHORING);

		if (logger.isDebug()) logger.logDebug("getAuthoringRepository() - end");
		return returnDSLRepository;
	}

	/**
	 * @see RepositoryService#getPublishingRepository()
	 */
	public DSLRepository getPublishingRepository() {
		if (logger.isDebug()) logger.logDebug("getPublishingRepository() - start");

		DSLRepository returnDSLRepository = getRepository(RepositoryKind.PUBLISHING);

		if (logger.isDebug()) logger.logDebug("getPublishingRepository() - end");
		return returnDSLRepository;
	}

	/**
	 * @see RepositoryService#getRepository(java.net.URI)
	 */
	public DSLRepository getRepository(URI rootFolderPath) {
		if (logger.isDebug()) logger.logDebug("getRepository(URI) - start");

		// The URI is handed over as given, and no session is involved on this path.
		DSLRepository returnDSLRepository = DiskBasedDSLRepository.create(rootFolderPath);

		if (logger.isDebug()) logger.logDebug("getRepository(URI) - end");
		return returnDSLRepository;
	}
 
	/**
	 * @see RepositoryService#getRepository(RepositoryKind)
	 */
	public DSLRepository getRepository(RepositoryKind repositoryKind) {
		if (logger.isDebug()) logger.logDebug("getRepository(RepositoryKind) - start");

		// The session is fetched from the service context on every call rather than cached in this
		// service.
		DSLRepository returnDSLRepository = DiskBasedDSLRepository.create(repositoryKind, getServiceContext().getSession());

		if (logger.isDebug()) logger.logDebug("getRepository(RepositoryKind) - end");
		return returnDSLRepository;
	}

}
