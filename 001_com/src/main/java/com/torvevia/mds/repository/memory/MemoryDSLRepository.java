/*
 * An in-memory DSL repository that holds no DSL content of its own. All eleven DSL-specific
 * methods, covering creation, lookup, folders, profiles and the security provider, return null
 * whatever their arguments. They do not touch any state inherited from MemoryRepository. Callers
 * must treat null as "nothing created" or "nothing found".
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;

/**
 * datasourcing extension to the abstract repository in order to add various methods.<br>
 *
 */
public class MemoryDSLRepository extends MemoryRepository implements DSLRepository {

	/** constructor of this class. */
    public MemoryDSLRepository(){
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#createBusinessSecurityOptions
     */
	public BSOFile createBusinessSecurityOptions(final URI folderPathUri,
			final String profileName) throws RepositoryException,
			InvalidUriException {
		// Creates nothing. The URI and name are ignored, so null or malformed values are accepted,
		// and no InvalidUriException is raised here.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#createBusinessSecurityProfile
     */
	public BSPFile createBusinessSecurityProfile(final URI folderPathUri,
			final String profileName) throws RepositoryException,
			InvalidUriException {
		// Same result for any folder and profile name; no profile file exists afterwards.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#createDataSecurityOptions
     */
	public DSOFile createDataSecurityOptions(final URI folderPathUri,
			final String profileName) throws RepositoryException, InvalidUriException {
		// No data security options file is created for any input.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#createDataSecurityProfile
     */
	public DSPFile createDataSecurityProfile(final URI folderPathUri,
			final String profileName) throws RepositoryException, InvalidUriException {
		// No data security profile file is created for any input.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#createUniverseFile
     */
	public UniverseFile createUniverseFile(final URI folderPathUri,
			final String universeName) throws RepositoryException, InvalidUriException {
		// Nothing is stored, so a later getUniverseFile for the same name or location also returns
		// null.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#getUniverseFile(ResourceID)
     */
	public UniverseFile getUniverseFile(final ResourceID universeID) throws RepositoryException {
		// Null for every ID, whether or not the ID came from this repository.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#getUniverseFile(URI)
     */
	public UniverseFile getUniverseFile(final URI universeUri) throws RepositoryException, InvalidUriException {
		// The URI is never parsed, so even a malformed URI returns null rather than raising
		// InvalidUriException.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#getSecurityProfilesFolder
     */
	public RepositoryFolder getSecurityProfilesFolder()	throws RepositoryException {
		// Callers walking the folder tree must check for null before asking this folder for
		// children.
		return null;
	}

	/**
     * @see com.torvevia.mds.repository.DSLRepository#getUniversesFolder
     */
	public RepositoryFolder getUniversesFolder() throws RepositoryException {
		// Null, so no universes can be listed through a folder here.
		return null;
	}

	@Override
	public SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName) throws RepositoryException 
	{
		// Null for any pairing of universe ID and profile name.
		return null;
	}

	public UniverseSecurityProvider getUniverseSecurityProvider() {
		// Always null: universes in memory carry no security.
		return null;
	}
}
