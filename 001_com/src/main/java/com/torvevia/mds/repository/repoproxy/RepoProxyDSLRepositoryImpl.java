/*
 * Exposes a repository proxy as a DSLRepository whose working operations are universe lookups and
 * folder navigation. The constructor fixes a root folder, and create turns any construction
 * failure into a null result. Both getUniverseFile overloads fetch a universe through getRepoProxy
 * with the logon token, then wrap it in UniverseFileImpl. navigateToFolder walks child folders by
 * name from a given start. Security-file creation, search and the security and universe folder
 * accessors throw UnsupportedOperationException.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.Folder;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.PathEncodeDecode;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.List;

/**
 * Implementation of DSLRepository for RepoProxy interface.
 *
 */
public class RepoProxyDSLRepositoryImpl extends
		RepoProxyRepositoryImpl implements DSLRepository {

	/**
	 * Root folder wrapper assigned once in the constructor; being protected, it can be read or
	 * replaced by subclasses and by classes in this package.
	 */
	protected RepositoryFolder rootFolder = null;

	private static final ILogger LOGGER = LoggerManager
			.getLogger(RepoProxyDSLRepositoryImpl.class);

	protected RepoProxyDSLRepositoryImpl(
			RepoProxyRepositoryService repositoryService,
			RepositoryKind repositoryKind) {
		super(repositoryService);
		// The root is a bare serialization Folder with only its cuid set to a fixed value, while
		// every other field keeps its default; the wrapper is tied to this repository.
		Folder rootDslFolder = new Folder();
		rootDslFolder.cuid = "AXvZXmnw0m5FlCfZzIxMzBI";
		this.rootFolder = new RepoProxyFolderImpl(rootDslFolder,
				this);
	}

	/**
	 * Factory that catches any Exception from construction, logs it and returns null, so callers
	 * have to null-check the result.
	 */
	public static DSLRepository create(
			RepoProxyRepositoryService repositoryService,
			RepositoryKind repositoryKind) throws RepositoryException {
		RepoProxyDSLRepositoryImpl result = null;
		try {
			result = new RepoProxyDSLRepositoryImpl(
					repositoryService, repositoryKind);
		} catch (Exception e) {							
			LOGGER.error(e);
			result = null;
		}
		return result;
	}

	@Override
	public UniverseFile getUniverseFile(ResourceID universeID)
			throws RepositoryException {
		UniverseFile result = null;
		DSLUniverse repoProxyUniverse = null;
		try {
			// Guarding the debug call avoids building the message string when debug logging is
			// off.
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("RepoProxyDSLRepositoryImpl.getUniverseFile(): "
						+ universeID.value());
			}
			boolean withACL = false;
			repoProxyUniverse = this.getRepoProxy().getDSLUniverse(
					this.getLogonToken(), universeID.value(),
					withACL);
		} catch (RepoAccessException e) {
			LOGGER.error(
					"UniverseFileImpl.getUniverseFile(ResourceID): can't retrieve universe: "
							+ universeID.value(), e);
			// Lookup failures become a RepositoryException whose message argument is the ID value.
			// The UniverseFileImpl is built after the try, so an exception from its constructor is
			// not wrapped.
			throw new RepositoryException(
					Messages.UNABLE_TO_RETRIEVE_UNIVERSE_FILE_EXCEPTION,
					new Serializable[] { universeID.value() }, e);
		}
		result = new UniverseFileImpl(repoProxyUniverse, this);
		return result;
	}

	@Override
	public UniverseFile getUniverseFile(URI universeUri)
			throws RepositoryException, InvalidUriException {
		UniverseFile result = null;
		boolean withACL = false;
		DSLUniverse repoProxyUniverse;
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("RepoProxyDSLRepositoryImpl.getUniverseFile(): "
						+ universeUri.toString());
			}
			// The URI's encoded path is decoded before the proxy looks up the universe by path; a
			// decoding failure arrives as UnsupportedEncodingException, handled below.
			String decodedPath = PathEncodeDecode.decodePath(universeUri);
			repoProxyUniverse = this.getRepoProxy().getDSLUniverseByPath(
					this.getLogonToken(), decodedPath,
					withACL);
			result = new UniverseFileImpl(repoProxyUniverse, this);
		} catch (RepoAccessException e) {
			LOGGER.error(
					"UniverseFileImpl.getUniverseFile(URI): can't retrieve universe: "
							+ universeUri.toString(), e);
			// Proxy and decoding failures map to the same message key, with the whole URI rather
			// than the decoded path as the argument.
			throw new RepositoryException(
					Messages.UNABLE_TO_RETRIEVE_UNIVERSE_FILE_EXCEPTION,
					new Serializable[] { universeUri }, e);
		} catch (UnsupportedEncodingException e) {
			LOGGER.error("UniverseFileImpl.getUniverseFile(URI)", e);
			throw new RepositoryException(
					Messages.UNABLE_TO_RETRIEVE_UNIVERSE_FILE_EXCEPTION,
					new Serializable[] { universeUri }, e);
		}
		return result;
	}

	/**
	 * Returns null when either the parent or the name is null, which lets navigateToFolder carry a
	 * missing folder through the remaining steps without its own check.
	 */
	private RepositoryFolder getSubFolder(RepositoryFolder parent,
			String childFolderName) {
		RepositoryFolder child = null;
		if (parent != null && childFolderName != null) {
			child = parent.getChildFolder(childFolderName);
		}
		return child;
	}

	/**
	 * Walks folderPath one name at a time from existingFolder. For ["a", "b"], it returns child b
	 * of existingFolder's child a. If the lookup of a yields null, that null passes through
	 * getSubFolder, and null is returned. An empty list returns existingFolder itself.
	 */
	public RepositoryFolder navigateToFolder(List<String> folderPath,
			RepositoryFolder existingFolder) throws RepositoryException,
			InvalidUriException {
		RepositoryFolder root = existingFolder;
		for (String s : folderPath) {
			root = getSubFolder(root, s);
		}
		return root;
	}

	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		throw new UnsupportedOperationException("getUniverseSecurityProvider");
	}

	/**
	 * The exception message here is the constant text SEARCH_NOT_SUPPORTED rather than the method
	 * name used by the other refusals.
	 */
	public List<ResourceID> searchForFiles(String queryUri) {
		throw new UnsupportedOperationException("SEARCH_NOT_SUPPORTED");
	}

	/**
	 * Each security-file creator, in both the path-only and the folder-plus-name forms, throws
	 * with its own method name as the message and never reads the URI.
	 */
	public BSOFile createBusinessSecurityOptions(URI pathUri)
			throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException(
				"createBusinessSecurityOptions");
	}

	public BSPFile createBusinessSecurityProfile(URI pathUri)
			throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException("createBusinessSecurityProfile");
	}

	public DSOFile createDataSecurityOptions(URI pathUri)
			throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException("createDataSecurityOptions");
	}

	public DSPFile createDataSecurityProfile(URI pathUri)
			throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException("createDataSecurityProfile");
	}

	@Override
	public UniverseFile createUniverseFile(URI folderPathUri,
			String universeFileName) throws RepositoryException,
			InvalidUriException {
		throw new UnsupportedOperationException("createUniverseFile");
	}

	@Override
	public BSOFile createBusinessSecurityOptions(URI folderPathUri,
			String businessSecurityProfileFileName) throws RepositoryException,
			InvalidUriException {
		throw new UnsupportedOperationException(
				"createBusinessSecurityOptions");
	}

	@Override
	public BSPFile createBusinessSecurityProfile(URI folderPathUri,
			String businessSecurityOptionsFileName) throws RepositoryException,
			InvalidUriException {
		throw new UnsupportedOperationException("createBusinessSecurityProfile");
	}

	@Override
	public DSOFile createDataSecurityOptions(URI folderPathUri,
			String dataSecurityOptionsFileName) throws RepositoryException,
			InvalidUriException {
		throw new UnsupportedOperationException("createDataSecurityOptions");
	}

	@Override
	public DSPFile createDataSecurityProfile(URI folderPathUri,
			String dataSecurityProfileFileName) throws RepositoryException,
			InvalidUriException {
		throw new UnsupportedOperationException("createDataSecurityProfile");
	}

	/**
	 * Both folder accessors throw, each with its own method name.
	 */
	@Override
	public RepositoryFolder getSecurityProfilesFolder()
			throws RepositoryException {
		throw new UnsupportedOperationException("getSecurityProfilesFolder");
	}
	
	@Override
	public RepositoryFolder getUniversesFolder() throws RepositoryException
	{
	    throw new UnsupportedOperationException("getUniversesFolder");
	}
	
	/**
	 * Returns null for every universe ID and profile name, so callers cannot tell a missing
	 * profile from an unanswered lookup.
	 */
	@Override
	public SecurityProfile getSecurityProfileByName(
			ResourceID universeId, String profileName)
			throws RepositoryException {
		return null;
	}

}
