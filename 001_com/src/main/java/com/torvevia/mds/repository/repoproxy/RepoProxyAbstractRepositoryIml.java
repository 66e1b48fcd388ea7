/*
 * Base for repository adapters that supplies inert defaults for the URI- and ID-keyed Repository
 * operations it declares. Lookups and creators return null, deletes do nothing, and getScheme
 * returns null. An unoverridden subclass therefore reports every path as absent instead of
 * throwing InvalidUriException or RepositoryException. Subclasses add the repository-specific
 * behaviour.
 */
package com.torvevia.mds.repository.repoproxy;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

/**
 * Repository-generic implementation of the Repository interface. Please add
 * overriding methods in subclasses for repository-specific logic.
 * 
 */
public abstract class RepoProxyAbstractRepositoryIml implements Repository {

	/**
	 * Both createFile overloads return null and ignore the URI and file type; no URI check is
	 * made, so an invalid path does not raise InvalidUriException.
	 */
	public RepositoryFile createFile(URI pathUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	public RepositoryFile createFile(URI pathUri,
			RepositoryFileType type) throws RepositoryException,
			InvalidUriException {
		return null;
	}

	@Override
	public RepositoryFolder createFolder(URI pathUri)
			throws RepositoryException, InvalidUriException {
		return null;
	}

	/**
	 * deleteFile and deleteFolder return without effect for any URI.
	 */
	@Override
	public void deleteFile(URI pathUri) throws RepositoryException,
			InvalidUriException {
	}

	@Override
	public void deleteFolder(URI pathUri)
			throws RepositoryException, InvalidUriException {
	}

	@Override
	public List<RepositoryFile> getChildFiles(URI pathUri) throws RepositoryException, InvalidUriException
    {
        return null;
    }

    @Override
    public List<RepositoryFolder> getChildFolders(URI pathUri) throws RepositoryException, InvalidUriException
    {
        return null;
    }

    @Override
    public RepositoryFile getFile(URI pathUri) throws RepositoryException, InvalidUriException
    {
        return null;
    }

    /**
     * Lookup by resource ID also returns null, so both getFile overloads agree that nothing is
     * found.
     */
    @Override
    public RepositoryFile getFile(ResourceID CUID)
            throws RepositoryException
    {
        return null;
    }

    @Override
    public RepositoryFolder getFolder(URI pathUri) throws RepositoryException, InvalidUriException
    {
        return null;
    }

    @Override
    public RepositoryFolder getRootFolder() throws RepositoryException
    {
        return null;
    }

    @Override
    public String getScheme()
    {
        return null;
    }
}
