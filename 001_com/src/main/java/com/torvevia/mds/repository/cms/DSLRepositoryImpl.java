/*
 * Opens a repository over an enterprise session, then finds or creates universe files, security
 * profile files and security options files in it. Each of the two static factories builds an
 * instance, either from the root folder registered for a repository kind or from a folder URI.
 * Both return null when building fails, but the URI factory throws if no native session can be
 * obtained. Lookups by ResourceID put the CUID into a query, run it on the infostore inherited
 * from RepositoryImpl, and wrap the matching collection in a file implementation. Create methods
 * resolve a parent folder by URI and pass the matching RepositoryFileType to that folder's
 * createFile.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tracelog.AdminLog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

/**
 * Folder lookup, the infostore and root-folder state come from RepositoryImpl; this class adds the
 * file kinds and the two ways of choosing a root.
 */
public class DSLRepositoryImpl extends RepositoryImpl implements DSLRepository
{
    private static final ILogger LOGGER = LoggerManager
            .getLogger(DSLRepositoryImpl.class);

    /**
     * Only passes the session to RepositoryImpl; the factories set or initialize the root folder
     * after construction, so callers should obtain instances through them.
     */
    protected DSLRepositoryImpl(final IEnterpriseSession enterpriseSession)
    {
        super(enterpriseSession);
    }

    /**
     * @param dslSession
     *            managed session whose native session provides the enterprise
     *            session.
     * @param repositoryKind
     *            the kind of repository to open: the repository for connecting
     *            to Universe objects, or the repository for storing DSL objects
     * 
     * @return a DSLRepository object if successfully instantiated or
     *         <code>null</code> if it could not be created.
     */
    public static DSLRepository create(final ManagedSession dslSession,
            final RepositoryKind repositoryKind) throws RepositoryException
    {
        // These stay null until the register entry is read; the catch at the end turns every
        // failure into a null return.
        DSLRepositoryImpl dslRepositoryImpl = null;
        String rootFolderCuid = null;
        String rootFolderName = null;
        try
        {
            // The root folder CUID and name come from the CMS folder register entry for the
            // requested kind; a null CUID means no root is configured for that kind.
            final FolderRegister.Entry entry = CMSFolderRegister
                    .getInstance().getRootFolderEntry(repositoryKind);
            rootFolderCuid = entry.rootFolderCuid;
            rootFolderName = entry.rootFolderName;
            if (rootFolderCuid == null)
            {
                // Thrown only to leave the try block: the catch below swallows it, so the caller
                // sees null, not this message.
                throw new RepositoryException(
                        Messages.UNSPECIFIED_REPOSITORY_ROOT_FOLDER_EXCEPTION);
            }
            final NativeSession nativeSession = dslSession.getNativeSession();
            // The enterprise session is the handler registered on the native session of the
            // managed session.
            final IEnterpriseSession enterpriseSession = nativeSession
                    .getSessionHandler(IEnterpriseSession.class);
            dslRepositoryImpl = new DSLRepositoryImpl(enterpriseSession);
            dslRepositoryImpl.setRootFolderCuid(rootFolderCuid);
            dslRepositoryImpl.setRootFolderName(rootFolderName);
            // The result is discarded; the call serves to fail early, so an unreachable root
            // folder makes create return null instead of an unusable repository.
            dslRepositoryImpl.getRootFolder(); // ensure root folder is there
        }
        catch (Exception e)
        {
            // Every failure is swallowed here, including an invalid root or a session error, so
            // callers must check the result for null.
            dslRepositoryImpl = null;
        }
        return dslRepositoryImpl;
    }

    /**
     * Opens a repository rooted at the folder designated by the given URI;
     * returns <code>null</code> if it could not be created.
     */
    public static DSLRepository create(final ManagedSession dslSession,
            final URI rootFolderUri)
    {
        DSLRepositoryImpl dslRepositoryImpl = null;
        NativeSession nativeSession = null;
        try
        {
            // Unlike the kind-based factory, a missing native session escapes as a
            // RepositoryException instead of yielding null.
            nativeSession = dslSession.getNativeSession();
        }
        catch (SessionException eSession)
        {
            throw new RepositoryException(
                    Messages.NO_NATIVE_SESSION_EXCEPTION, eSession);
        }
        final IEnterpriseSession enterpriseSession = nativeSession
                .getSessionHandler(IEnterpriseSession.class);
        try
        {
            dslRepositoryImpl = new DSLRepositoryImpl(enterpriseSession);
            String decodedUniversePath = null;
            try
            {
                // getRawPath keeps the percent escapes, which URLDecoder then turns back into
                // characters: /Universes/My%20Folder becomes /Universes/My Folder. URLDecoder also
                // turns '+' into a space.
                decodedUniversePath = URLDecoder.decode(rootFolderUri
                        .getRawPath(), "UTF-8");
            }
            catch (final UnsupportedEncodingException e)
            {
                throw new RepositoryException(
                        Messages.BAD_REPOSITORY_URI_EXCEPTION,
                        new Serializable [] { rootFolderUri.toString() }, e);
            }
            // initialize takes the decoded path as the root; an exception from it or from the
            // constructor makes this factory return null.
            dslRepositoryImpl.initialize(decodedUniversePath);
        }
        catch (final Exception e)
        {
            dslRepositoryImpl = null;
        }

        return dslRepositoryImpl;
    }

    public UniverseFile createUniverseFile(URI folderPathUri, String universeName)
    throws RepositoryException , InvalidUriException
    {
        UniverseFile universeFile = null;
        // getFolder may return null for a URI that names no folder; then no file is created and
        // null is returned. The cast relies on createFile returning a UniverseFile for the
        // UNIVERSE type.
        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (parentFolder != null)
        {
            universeFile = (UniverseFile)parentFolder
            .createFile (universeName, RepositoryFileType.UNIVERSE);
        }
        return universeFile;
    }

    public UniverseFile getUniverseFile (ResourceID universeID) throws RepositoryException
    {
        // The ResourceID value is used as the CUID that the private overload puts into its query.
        final String fileCUID = universeID.value();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getUniverseFile("+universeID.value()+")");
        }
        return getUniverseFile(fileCUID );
    }

    private UniverseFile getUniverseFile (String cuid)
    throws RepositoryException
    {
        UniverseFile universeFile = null;
        String query = null;
        try {
            // Unlike the DSP, BSP, DSO and BSO lookups, which return null unless exactly one row
            // matches, this lookup accepts one or more rows. It throws when none match, after
            // writing an admin log error that names the CUID.
            query = String.format (Queries.selectAllUniverseAttributes_ForUniverseOfCUID, cuid);
            IInfoObjects col = getInfostore().query (query);
            if (col.size() > 0) {
                universeFile = new UniverseFileImpl(this, col);
            }
            else {
                // throw an exception for the developer
                AdminLog.Error("The Universe CUID='%s' does not exist anymore in the cms",
                        new Object []{cuid});
                throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION);
            }
        }
        catch (SDKException e)
        {
            // The formatted query is passed as the message argument, so a failing CUID can be
            // traced from the exception.
            throw new RepositoryException (Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable [] {query}, e);
        }
        return universeFile;
    }

    public UniverseFile getUniverseFile(URI uri)
    throws RepositoryException, InvalidUriException
    {
        // get the generic file for this path.
        RepositoryFile aFile = getFile(uri);
        // Resolving by path first and then querying again by that file's identifier builds the
        // result from the full universe attribute query; a path that names no file gives null, not
        // an exception.
        if (aFile != null)
        {
            // get the CUID
            String cuid = aFile.getUniqueIdentifier();
            return getUniverseFile(cuid);
        }
        return null;
    }
    
    /**
     * Same pattern as createUniverseFile: a missing parent folder gives null, otherwise the
     * created file is cast to the interface that matches the requested type.
     */
    public DSPFile createDataSecurityProfile (URI folderPathUri, String profileName)
    throws RepositoryException , InvalidUriException
    {
        DSPFile dspFile = null;
        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (parentFolder != null)
        {
            dspFile = (DSPFile)parentFolder
            .createFile (profileName, RepositoryFileType.DATA_SECURITY_PROFILE);
        }
        return dspFile;
    }

    public BSPFile createBusinessSecurityProfile (URI folderPathUri, String profileName)
    throws RepositoryException , InvalidUriException
    {
        BSPFile bspFile = null;
        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (parentFolder != null)
        {
            bspFile = (BSPFile)parentFolder
            .createFile (profileName, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        }
        return bspFile;
    }

    /**
     * Options files are created from a profile name just like the profile files; only the
     * RepositoryFileType passed to createFile differs.
     */
    public BSOFile createBusinessSecurityOptions (URI folderPathUri, String profileName)
    throws RepositoryException , InvalidUriException
    {
        BSOFile optionsFile = null;
        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (parentFolder != null)
        {
            optionsFile = (BSOFile)parentFolder
            .createFile (profileName, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
        }
        return optionsFile;
    }

    public DSOFile createDataSecurityOptions (URI folderPathUri, String profileName)
    throws RepositoryException , InvalidUriException
    {
        DSOFile optionsFile = null;
        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (parentFolder != null)
        {
            optionsFile = (DSOFile)parentFolder
            .createFile (profileName, RepositoryFileType.DATA_SECURITY_OPTIONS);
        }
        return optionsFile;
    }

    /**
     * Each call builds a new provider over this repository; nothing is cached.
     */
    public UniverseSecurityProvider getUniverseSecurityProvider() {
        return new CMSUniverseSecurityProvider(this);
    }

    public DSPFile getDSPFile (ResourceID dspID) throws RepositoryException
    {
        final String fileCUID = dspID.value();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getDSPFile("+dspID.value()+")");
        }
        return getDSPFile (fileCUID);
    }

    /**
     * A query returning zero rows or more than one returns null, not an exception; only SDK query
     * errors raise RepositoryException.
     */
    private DSPFile getDSPFile (String cuid)
    throws RepositoryException
    {
        DSPFile dspFile = null;
        String query = null;
        try {
            query = String.format (Queries.selectAllDSPAttributes_ForDSPOfCUID, cuid);

            IInfoObjects col = getInfostore().query (query);
            if (col.size() == 1) {
                // everything is fine
                dspFile = new DSPFileImpl(this, col);
            }
        }
        catch (SDKException e)
        {
            throw new RepositoryException (Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable [] {query}, e);
        }
        return dspFile;
    }
            
    public BSPFile getBSPFile (ResourceID bspID) throws RepositoryException
    {
        final String fileCUID = bspID.value();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getBSPFile("+bspID.value()+")");
        }
        return getBSPFile (fileCUID);
    }

    /**
     * Follows the same single-row rule as getDSPFile: any other row count returns null.
     */
    private BSPFile getBSPFile (String cuid)
    throws RepositoryException
    {
        BSPFile bspFile = null;
        String query = null;
        try {
            query = String.format (Queries.selectAllBSPAttributes_ForBSPOfCUID, cuid);

            IInfoObjects col = getInfostore().query (query);
            if (col.size() == 1) {
                // everything is fine
                bspFile = new BSPFileImpl(this, col);
            }
        }
        catch (SDKException e)
        {
            throw new RepositoryException (Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable [] {query}, e);
        }
        return bspFile;
    }
            
    public DSOFile getDSOFile (ResourceID dsoID) throws RepositoryException
    {
        final String fileCUID = dsoID.value();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getDSOFile("+dsoID.value()+")");
        }
        return getDSOFile (fileCUID);
    }

    /**
     * Same single-row rule: a missing or duplicated CUID returns null.
     */
    private DSOFile getDSOFile (String cuid)
    throws RepositoryException
    {
        DSOFile dsoFile = null;
        String query = null;
        try {
            query = String.format (Queries.selectAllDSOAttributes_ForDSOOfCUID, cuid);

            IInfoObjects col = getInfostore().query (query);
            if (col.size() == 1) {
                // everything is fine
                dsoFile = new DSOFileImpl(this, col);
            }
        }
        catch (SDKException e)
        {
            throw new RepositoryException (Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable [] {query}, e);
        }
        return dsoFile;
    }
            
    public BSOFile getBSOFile (ResourceID bsoID) throws RepositoryException
    {
        final String fileCUID = bsoID.value();
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getBSOFile("+bsoID.value()+")");
        }
        return getBSOFile (fileCUID);
    }

    /**
     * Same single-row rule: a missing or duplicated CUID returns null.
     */
    private BSOFile getBSOFile (String cuid)
    throws RepositoryException
    {
        BSOFile bsoFile = null;
        String query = null;
        try {
            query = String.format (Queries.selectAllBSOAttributes_ForBSOOfCUID, cuid);

            IInfoObjects col = getInfostore().query (query);
            if (col.size() == 1) {
                // everything is fine
                bsoFile = new BSOFileImpl(this, col);
            }
        }
        catch (SDKException e)
        {
            throw new RepositoryException (Messages.CMS_QUERY_FAILED_EXCEPTION, new Serializable [] {query}, e);
        }
        return bsoFile;
    }
            

    /**
     * Finds the folder by a fixed unique ID, not by a path under the configured root.
     */
    public RepositoryFolder getSecurityProfilesFolder ()
    throws RepositoryException
    {
        return getFolderForUniqueID("ATJ.lasKPUlFljtDSI64p.o");
    }

    /**
     * Like getSecurityProfilesFolder, this looks up a fixed unique ID, not a path.
     */
    public RepositoryFolder getUniversesFolder ()
    throws RepositoryException
    {
        return getFolderForUniqueID("AWcPjwbDdBxPoXPBOUCsKkk");
    }

    /**
     * The profile kind is chosen by the name's ending: a name ending in bsa is a business profile
     * and one ending in dsa is a data profile, so Sales.dsa takes the data branch. Any other name
     * throws IllegalArgumentException, which leaves this method unwrapped because only
     * SDKException is caught.
     */
    public SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName) throws RepositoryException {
        try {
            // name detection
            boolean isBSAFile = profileName.endsWith("bsa");
            boolean isDSAFile = profileName.endsWith("dsa");
            if (isBSAFile) {
                // business security profile
                String query = Queries.selectBusinessProfileFromName(profileName, universeId.value());
                IInfoObjects col = getInfostore().query(query);
                if (col.size() == 1) {
                    // check the specificKind of the info object
                    IInfoObject info = (IInfoObject) col.get(0);
                    String specKind = info.getSpecificKind();
                    if (specKind.equalsIgnoreCase("DSL.BusinessSecurityProfile")) {
                        RepositoryFile aFile = new BSPFileImpl(this, col);
                        return (BSPFile) aFile;
                    } else {
                        throw new RepositoryException(
                                Messages.FILE_DOES_NOT_EXIST_EXCEPTION);
                    }
                } else {
                    throw new RepositoryException(
                            Messages.FILE_DOES_NOT_EXIST_EXCEPTION);
                }
            } else if (isDSAFile) {
                // data security profile
                String query = Queries.selectDataProfileFromName(profileName, universeId.value());
                IInfoObjects col = getInfostore().query(query);
                if (col.size() == 1) {
                    // check the specificKind of the info object
                    IInfoObject info = (IInfoObject) col.get(0);
                    String specKind = info.getSpecificKind();
                    if (specKind.equalsIgnoreCase("DSL.DataSecurityProfile")) {
                        RepositoryFile aFile = new DSPFileImpl(this, col);
                        return (DSPFile) aFile;
                    } else {
                        throw new RepositoryException(
                                Messages.FILE_DOES_NOT_EXIST_EXCEPTION);
                    }
                } else {
                    throw new RepositoryException(
                            Messages.FILE_DOES_NOT_EXIST_EXCEPTION);
                }
            } else {
                throw new IllegalArgumentException("profileName");
            }
        } catch (SDKException ex) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION,
                    ex);
        }
    }
}
