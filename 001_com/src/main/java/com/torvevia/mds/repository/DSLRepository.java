/*
 * Extends Repository with universe and security operations. Universes are fetched by ResourceID or
 * URI. Universes and the four security profile and option file kinds are created at a URI under a
 * given name. The interface also exposes the root folders, a per-universe profile lookup by name,
 * and the universe security provider.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;

public interface DSLRepository extends Repository {
	public UniverseFile getUniverseFile(ResourceID cuid) throws RepositoryException;

	/**
	 * The URI overloads also declare InvalidUriException besides RepositoryException.
	 */
	public UniverseFile getUniverseFile(java.net.URI uri) throws RepositoryException, InvalidUriException;

	public UniverseFile createUniverseFile(URI uri, String name) throws RepositoryException, InvalidUriException;

	public DSPFile createDataSecurityProfile(URI uri, String name) throws RepositoryException, InvalidUriException;

	public BSPFile createBusinessSecurityProfile(URI uri, String name) throws RepositoryException, InvalidUriException;

	public DSOFile createDataSecurityOptions(URI uri, String name) throws RepositoryException, InvalidUriException;

	public BSOFile createBusinessSecurityOptions(URI uri, String name) throws RepositoryException,
			InvalidUriException;

	public RepositoryFolder getUniversesFolder() throws RepositoryException;

	public RepositoryFolder getSecurityProfilesFolder() throws RepositoryException;

	public SecurityProfile getSecurityProfileByName(ResourceID universeId, String name) throws RepositoryException;

	public UniverseSecurityProvider getUniverseSecurityProvider();
}
