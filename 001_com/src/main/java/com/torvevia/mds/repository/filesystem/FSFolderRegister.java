package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryKind;

import java.util.HashMap;
import java.util.Map;

/**
 * Permits to associate a given {@link RepositoryKind} to the
 * physical location where are located the associated folders.
 *
 * The root folder entries are hard-coded; the folder locations are read
 * from the session parameters.
 */
public class FSFolderRegister implements FolderRegister {

	/** The logger. */
	private static final GenericLogger logger = LoggingHelper.getLogger(FSFolderRegister.class);
	
	/** The instance of this singleton. */
	private static FSFolderRegister instance = null;
	
	/** The registered entries. */
	private Map<RepositoryKind, Entry> folders = new HashMap<RepositoryKind, Entry>();

	/**
	 * Gets the single instance of FSFolderRegister.
	 * 
	 * @return instance of FSFolderRegister
	 */
	public static FSFolderRegister getInstance() {
		if (logger.isDebug()) logger.logDebug("getInstance() - start");

        // The lazy creation is unsynchronized, so two threads calling this at the same time for
        // the first time can each build a register and receive different instances.
        if (instance == null) {
            instance = new FSFolderRegister();
        }
		if (logger.isDebug()) logger.logDebug("getInstance() - end");
        return instance;
    }
	
	/**
	 * Instantiates a new FS folder register.
	 */
	private FSFolderRegister() {
		// The constructor fills the map through init(), so the two root entries exist before
		// getInstance returns the register.
		init();
	}

	/**
	 * Adds and entry to this register.
	 * This permits to associate a Repository to a physical location.
	 *
	 * @param repositoryKind The repository kind to put in relation 
	 * @param entry The entry to add to the store
	 */
	public void addRootFolderEntry(RepositoryKind repositoryKind, Entry entry) {
		if (logger.isDebug()) logger.logDebug("addEntry(RepositoryKind, String) - start");

		// A second call with the same kind replaces the earlier entry, and a null kind is accepted
		// as a key by HashMap.
		folders.put(repositoryKind, entry);

		if (logger.isDebug()) logger.logDebug("addEntry(RepositoryKind, String) - end");
	}


	/**
	 * Gets the entry for the specified kind of repository.
	 *
	 * @param repositoryKind a kind of repository
	 * @return the entry associated to that repository kind
	 */
	public Entry getRootFolderEntry(RepositoryKind repositoryKind) { 
		if (logger.isDebug()) logger.logDebug("getFolderLocation(RepositoryKind) - start");

		// Returns null for a kind that has no entry; only AUTHORING and PUBLISHING are filled by
		// init().
		Entry entry = folders.get(repositoryKind);

		if (logger.isDebug()) logger.logDebug("getFolderLocation(RepositoryKind) - end");
		return entry;
	}

	
	/**
	 * Reads the locations from the session parameters rather than from the entries stored in this
	 * register, so the hard-coded root folders play no part in the value returned here.
	 */
	public String getFolderLocation(RepositoryKind repositoryKind, ManagedSession session) {
		if (logger.isDebug()) logger.logDebug("getFolderLocation(RepositoryKind, ManagedSession) - start");

		SessionParameter authoringRootPathParameter, publishingRootPathParameter;
		try {
			SessionParameters sessParams = session.getSessionParameters();
			// Both parameters are looked up whatever the kind, so the switch below dereferences
			// whichever one matches the requested kind.
			authoringRootPathParameter = sessParams.getParameterByName("authoringRootPath");
			publishingRootPathParameter= sessParams.getParameterByName("publishingRootPath");
		} catch (SessionException eSession) {
			logger.logError("getFolderLocation(RepositoryKind, ManagedSession)", eSession);
			// The checked session failure is wrapped so callers do not have to declare
			// SessionException.
			throw new IllegalStateException(eSession);
		}

		String returnString;
		switch(repositoryKind) {
		case AUTHORING:
			returnString = authoringRootPathParameter.getValue();
			break;
		case PUBLISHING:
			returnString = publishingRootPathParameter.getValue();
			break;
		// Any kind other than AUTHORING or PUBLISHING yields null instead of an exception.
		default:
			returnString = null;
		}

		if (logger.isDebug()) logger.logDebug("getFolderLocation(RepositoryKind, ManagedSession) - end");
		return returnString;
	}
	
	/**
	 * Initialize this register.
	 */
	protected void init() {
		if (logger.isDebug()) logger.logDebug("init() - start");
		
		addRootFolderEntry(RepositoryKind.AUTHORING, new Entry("C:/DSL_REPOSITORY/AUTHORING", "C:/DSL_REPOSITORY/AUTHORING"));
		// The second path of the PUBLISHING entry points at the AUTHORING folder, while its first
		// path points at PUBLISHING.
		addRootFolderEntry(RepositoryKind.PUBLISHING, new Entry("C:/DSL_REPOSITORY/PUBLISHING", "C:/DSL_REPOSITORY/AUTHORING"));
		
		if (logger.isDebug()) logger.logDebug("init() - end");
	}
}
