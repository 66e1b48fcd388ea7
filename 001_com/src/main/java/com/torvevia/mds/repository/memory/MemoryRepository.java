/*
 * Serves a repository with no stored content: only the root folder, the scheme and the key
 * provider give results. The root folder is the only state, set by a constructor or by
 * setRootFolder and returned as is. Each file or folder creation, deletion, lookup, listing,
 * search and system-info call throws UnsupportedOperationException, and disconnect does nothing.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;

import java.net.URI;
import java.util.List;

/**
 * The repository of the "memory" scheme: universes handed over in memory have no files or folders
 * behind them, so only the root folder and the key provider are served; browsing and editing
 * operations are not supported.
 */
public class MemoryRepository implements Repository
{
	/**
	 * The root folder, null until one is set.
	 */
	private RepositoryFolder rootFolder;

	public MemoryRepository()
	{
		// Delegates to the one-argument constructor, so a repository built this way returns null
		// from getRootFolder until setRootFolder is called.
		this((RepositoryFolder) null);
	}

	public MemoryRepository(final RepositoryFolder rootFolder)
	{
		this.rootFolder = rootFolder;
	}

	public RepositoryFile createFile(final URI uri, final RepositoryFileType type)
	{
		// UnsupportedOperationException is unchecked, so callers catching only the declared
		// RepositoryException or InvalidUriException do not catch it.
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder createFolder(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public void deleteFile(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public void deleteFolder(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public void disconnect()
	{
		// Nothing is held open.
	}

	public List<RepositoryFile> getChildFiles(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public List<RepositoryFolder> getChildFolders(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public RepositoryFile getFile(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public RepositoryFile getFile(final ResourceID resourceID)
	{
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getFolder(final URI uri)
	{
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getFolderForUniqueID(final String cuid)
	{
		throw new UnsupportedOperationException();
	}

	public RepositoryKeyProvider getKeyProvider(final RepositoryKeyProvider.KeyProviderAction keyProviderAction)
	{
		// Builds a new provider on every call, passing along the requested action; nothing is
		// cached between calls.
		return new MemoryRepositoryKeyProvider(keyProviderAction);
	}

	public int getInternalResourceID(final ResourceID resourceID)
	{
		throw new UnsupportedOperationException();
	}

	public RepositoryFolder getRootFolder()
	{
		// May be null; it is returned without a check or fallback.
		return this.rootFolder;
	}

	public String getScheme()
	{
		// Uses the scheme constant of MemorySessionContribution, so both share one scheme value.
		return MemorySessionContribution.URI_SCHEME;
	}

	public SystemInfo getSystemInfo()
	{
		throw new UnsupportedOperationException();
	}

	public List<ResourceID> searchForFiles(final RepositoryFileType type)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Protected, so only subclasses and classes of this package can replace the root after
	 * construction.
	 */
	protected void setRootFolder(final RepositoryFolder rootFolder)
	{
		this.rootFolder = rootFolder;
	}
}
