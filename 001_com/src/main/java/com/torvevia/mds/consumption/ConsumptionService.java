package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;

import java.net.URI;

/**
 * Provides repository consumers for the publishing and authoring repositories,
 * or for a repository identified by its URI.
 *
 */
public interface ConsumptionService extends ManagedService {

	/**
	 * Return the RepositoryConsumer of the publishing repository.
	 */
	RepositoryConsumer getPublishingConsumer();
	
	/**
	 * Return the RepositoryConsumer of the authoring repository.
	 */
	RepositoryConsumer getAuthoringConsumer();
	
	/**
	 * Returns a consumer for the repository that RepositoryService resolves from repositoryUri.
	 */
	RepositoryConsumer getRepositoryConsumer(URI repositoryUri);
	
}
