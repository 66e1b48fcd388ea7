package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.Properties;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * implementation of Universe File.<br>
 *
 */
public class UniverseFileImpl extends RepositoryFileDiskImpl implements UniverseFile {

	// Logger
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(UniverseFileImpl.class);
	
	/** constructor of this class. */
	public UniverseFileImpl() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param repository
	 *            Repository associated to this file.
	 * @param file
	 *            the universe disk file used to create this file.
	 */
	public UniverseFileImpl(final DiskBasedRepository repository, final File file) {
	    // The file type is fixed to UNIVERSE for every instance built from a disk file.
	    super(repository, file, RepositoryFileType.UNIVERSE);
    }

	/**
	 * read the revision number from the archive properties; defaults to 1.
	 */
	@Override
	public int getVersionNumber() throws RepositoryException{
		// The default of 1 is returned when there are no properties, no REVISION_NUMBER entry, or
		// the archive cannot be read. A read failure is logged and not rethrown.
		int result = 1;
		try {
			Properties properties = Archive.loadProperties(repositoryFile.getAbsoluteFile());
			if(properties != null) {
				String revisionNumberString = properties.getValue("REVISION_NUMBER");
				if(revisionNumberString != null) {
					// A value that is not numeric makes parseInt throw NumberFormatException,
					// which is not caught here.
					result = Integer.parseInt(revisionNumberString);
				}
			}			
		} catch (ArchiveException e) {
			LOGGER.logError("Can not read revision number property  from archive", e);
		}
		return result;
	}

	/**
	 * get the business security options file.
	 * @return the business security option file.
	 * @throws RepositoryException in case of failure to retrieve the business security options files.
	 */
	public BSOFile getBusinessSecurityOption() throws RepositoryException {
	    // Always null, so callers must check for null before using the result.
	    return null;
	}

    /**
	 * get the list of business security profile files.
	 * @return the list of business security profiles.
	 * @throws RepositoryException in case of failure to retrieve the list of potential business security profiles.
	 */
	public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {
    	// Always a new, empty, modifiable list, never null.
    	return new ArrayList<BSPFile>();
	}

	 /**
	 * get the business security profile files associated with the session user.
	 * @return the list of business security profile files associated with the session user.
	 * @throws RepositoryException in case of failure to retrieve the business security profile files.
	 */
	public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {
	    // Always a new empty list, whatever the session user is.
	    return new ArrayList<BSPFile>();
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#getDataSecurityOption
	 */
	public DSOFile getDataSecurityOption() throws RepositoryException {
	    // Always null.
	    return null;
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#getDataSecurityProfile()
	 */
	public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
    	// Always a new empty list.
    	return new ArrayList<DSPFile>();
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#getDataSecurityProfileForSessionUser()
	 */
	public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {
	    // Always a new empty list.
	    return new ArrayList<DSPFile>();
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#linkToBusinessSecurityOptions
	 */
	public void linkToBusinessSecurityOptions(final BSOFile endLink, final boolean replaceExistingLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#linkToBusinessSecurityProfiles
	 */
	public void linkToBusinessSecurityProfiles(final List<BSPFile> endLinks, final boolean replaceExistingLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#linkToDataSecurityOptions
	 */
	public void linkToDataSecurityOptions(final DSOFile endLink, final boolean replaceExistingLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#linkToDataSecurityProfiles
	 */
	public void linkToDataSecurityProfiles(final List<DSPFile> endLinks, final boolean replaceExistingLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToBusinessSecurityOptions
	 */
	public void unLinkToBusinessSecurityOptions(final List<BSOFile> endLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToBusinessSecurityProfiles
	 */
	public void unLinkToBusinessSecurityProfiles(final List<BSPFile> endLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToDataSecurityOptions
	 */
	public void unLinkToDataSecurityOptions(final List<DSOFile> endLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToDataSecurityProfiles
	 */
	public void unLinkToDataSecurityProfiles(final List<DSPFile> endLinks) {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllBusinessSecurityProfiles
	 */
	public void unLinkToAllBusinessSecurityProfiles() {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllDataSecurityProfiles
	 */
	public void unLinkToAllDataSecurityProfiles() {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllBusinessSecurityOptions
	 */
	public void unLinkToAllBusinessSecurityOptions() {
		// to be implemented
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#unLinkToAllDataSecurityOptions
	 */
	public void unLinkToAllDataSecurityOptions() {
		// to be implemented
	}
	
	/**
	 * @see com.torvevia.mds.repository.UniverseFile#createConnectionLinksTo(List,boolean)
	 */
	@Override
	public void createConnectionLinksTo(List<ResourceID> resIdEndLinks, boolean replaceExistingLinks) {		
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#deleteAllConnectionLink()
	 */
	@Override
	public void deleteAllConnectionLink() {
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#deleteConnectionLinksTo(List)
	 */
	@Override
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {		
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#getConnectionChildren(ConnectionKind)
	 */
	@Override
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
		// Always empty, whatever connection kind is passed.
		return new ArrayList<ImmutableRepositoryConnection>();		
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#isMultiSource()
	 */
	@Override
	public boolean isMultiSource() {
		// Each of the three kind queries returns false, so a universe here is reported as neither
		// multi-source, OLAP nor relational.
		return false;
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#isOlap()
	 */
	@Override
	public boolean isOlap() {
		return false;
	}

	/**
	 * @see com.torvevia.mds.repository.UniverseFile#isRelational()
	 */
	@Override
	public boolean isRelational() {
		return false;
	}

    @Override
    public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
        // Always null, whatever user id is passed.
        return null;
    }

    @Override
    public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
        // Always null.
        return null;
    }
    
    @Override
    public boolean hasSecurityProfile() {
        // Always false, which matches the security profile getters returning empty lists or null.
        return false;
    }
}
