/*
 * Repository service whose every lookup builds a new MemoryDSLRepository. The URI and kind
 * arguments are ignored, and nothing is cached. As a result, authoring, publishing and repeated
 * calls each return separate instances that share no content.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;

import java.net.URI;

/**
 * Implementation of the repository service for memory repository.<br>
 *
 */
public class MemoryRepositoryService extends AbstractManagedService
implements RepositoryService {
	private static final long serialVersionUID = 1L;

/** constructor of this class. */
    public MemoryRepositoryService() {
	}

	/**
	 * @see com.torvevia.mds.repository.RepositoryService#getAuthoringRepository
	 */
	public DSLRepository getAuthoringRepository() {
		// Delegates to getRepository(RepositoryKind), so any change there also changes this method
		// and the publishing one.
		return getRepository(RepositoryKind.AUTHORING);
	}

	/**
	 * @see com.torvevia.mds.repository.RepositoryService#getPublishingRepository
	 */
	public DSLRepository getPublishingRepository() {
		return getRepository(RepositoryKind.PUBLISHING);
	}

	/**
	 * @see com.torvevia.mds.repository.RepositoryService#getRepository(URI)
	 */
	public DSLRepository getRepository(final URI rootFolderPath) {
		// The URI is unused. Two calls with the same path return different, empty repositories.
		return new MemoryDSLRepository();
	}

	/**
	 * @see com.torvevia.mds.repository.RepositoryService#getRepository(RepositoryKind)
	 */
	public DSLRepository getRepository(final RepositoryKind repositoryKind) {
		// A fresh instance per call, the same as for any other kind.
		return new MemoryDSLRepository();
	}
}
