package com.torvevia.mds.repository;

import com.torvevia.dsl.framework.service.ManagedService;

import java.net.URI;

/**
 * Interface for the Repository Service.
 * This is the entry point of the Repository Lifecycle management service. 
 * It allows the opening of a repository.  Before launching the service, the repository URI or files must be set.
 * -	Repository Managed Services is a container for a repository based on the Resource Repository Services.
 * This service is used by the Repository Management Java Client API to handle the management of multiple repositories.
 * 
 */
public interface RepositoryService extends ManagedService
{
	/**
	 * Returns an Authoring Repository handler on which to perform some operations.
	 * @return Authoring Repository handler if exists, else null
	 */
	DSLRepository getAuthoringRepository();
	
	/**
	 * Returns a Publishing Repository handler based on the properties set through the Resource Repository Services.
	 * @return the Publishing Repository handler if exists, else null
	 */
	DSLRepository getPublishingRepository();
	
	
	/**
	 * Returns a repository by URI
	 * @param uri the repository uri
	 * @return repository if exists, else null
	 */
	DSLRepository getRepository(URI uri);
	
	/**
	 * Returns a repository by kind
	 * @param kind the repository kind, could be kind of @link RepositoryKind#AUTHORING or #RepositoryKind#PUBLISHING
	 * @return repository if exists, else null
	 */	
	DSLRepository getRepository(RepositoryKind kind);
}
