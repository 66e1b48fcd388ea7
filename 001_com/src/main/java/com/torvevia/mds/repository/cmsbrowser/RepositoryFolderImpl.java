/*
 * Wraps one folder object of the SDK's info store, held as element 0 of an IInfoObjects
 * collection, and exposes it as a RepositoryFolder. Nearly every method reads that object's ID,
 * title, parent ID or CUID, fills a Queries template with the repository's FROM clause and this
 * folder's ID, and runs the query through the repository's info store. The results are turned into
 * titles, metadata records, RepositoryFolderImpl wrappers or RepositoryFile objects. The
 * name-based constructor builds an object that is not yet stored; createFolder sets its parent and
 * then commits it. SDKException is rethrown as NestedException, which can leave methods with no
 * throws clause, so it propagates unchecked.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A RepositoryFolder implementation which is a wrapper around a IInfoObject (collection)
 * of the Facade/SDK API.
 */
public class RepositoryFolderImpl implements RepositoryFolder
{

    /**
     * Debug messages are guarded by isDebugEnabled, so their strings are only concatenated when
     * debug logging is on.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryFolderImpl.class);
    /**
     * Supplies the info store, the FROM clause and managed-kind string for queries, the root
     * folder CUID and commits; it is passed on to every folder and file this class creates.
     */
    private final RepositoryImpl repository;

    /**
     * Element 0 of this collection is the folder itself, and every accessor reads get(0), so the
     * collection must hold at least one object. The field is not final because the second
     * constructor assigns it inside a try block.
     */
    private IInfoObjects infoCollection;

    /**
     * Constructor for RepositoryFolderImpl.
     *
     * @param scheme   The RepositoryImpl scheme
     * @param infoColl The SDK API Info Collection which contains a folder IInfoObject
     */
    public RepositoryFolderImpl(final RepositoryImpl scheme, final IInfoObjects infoColl)
    {
        // Runs no query: the given collection, usually a query result, is stored as it is and
        // becomes the folder's state.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("RepositoryFolderImpl(scheme: " + scheme.getScheme());
        }

        this.repository = scheme;
        infoCollection = infoColl;
    }

    /**
     * Constructor for RepositoryFolder.
     * Creates a new Repository IInfoObject with kind FOLDER.
     *
     * @param scheme     The repository scheme
     * @param folderName The new folder name
     */
    public RepositoryFolderImpl(final RepositoryImpl scheme, final String folderName)
        throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("RepositoryFolderISImpl(name: " + folderName + ")");
        }

        this.repository = scheme;

        try
        {
            // Looks up the folder plugin so that the object added below is created with the folder
            // kind.
            IPluginInfo pluginInfo = scheme.getInfostore().getPluginMgr()
                .getPluginInfo("CrystalEnterprise.Folder");

            // A fresh, empty collection; after add, the new folder object is its element 0.
            // Nothing exists in the info store yet and no parent is set until a caller sets one
            // and commits, as createFolder does.
            IInfoObjects col = scheme.getInfostore().newInfoObjectCollection();
            IInfoObject obj = col.add(pluginInfo);
            obj.setTitle(folderName);
            infoCollection = col;
        }
        catch (SDKException e)
        {
            // Wrapping in NestedException surfaces an SDK failure as a runtime exception rather
            // than a RepositoryException.
            throw new NestedException(e);
        }
    }

    /**
     * Gets the repository folder name.
     *
     * @return The repository folder name
     */
    public String getName() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getName()");
        }

        return getNestedInfoObject().getTitle();
    }

    /**
     * The new folder is built in memory, given this folder's ID as parent, and only then
     * committed, so it is stored directly under this folder; committing before setting the parent
     * would store it without that link. The name is not checked against existing children here.
     */
    public RepositoryFolder createFolder(final String folderName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("createFolder(folder: " + folderName + ")");
        }
        RepositoryFolderImpl folder = null;


        folder = new RepositoryFolderImpl(repository, folderName);
        folder.getNestedInfoObject()
            .setParentID(getNestedInfoObject().getID());
        folder.commit();

        return folder;

    }

    public RepositoryFile createFile(String fileName, RepositoryFileType fileType)
        throws RepositoryException
    {
        return null;
    }

    /**
     * Lists the names of folders within this repository folder.
     *
     * @return A list with folder names.
     */
    public List listChildFolders() throws RepositoryException
    {
        // Returns a raw List of String titles of the child folders found by the
        // listFolderNames_InFolder query; an empty result gives an empty list.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("listFolderNames()");
        }

        final List ret = new ArrayList();

        try
        {
            String query = String.format(
                Queries.listFolderNames_InFolder,
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID());
            IInfoObjects col = repository.getInfostore().query(query);
            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject obj = (IInfoObject) col.get(i);
                ret.add(obj.getTitle());
            }

            return ret;
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }


    /**
     * Lists the file names of files within this repository folder.
     *
     * @return A list with file names.
     */
    public List<String> listChildFiles() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("listFileNames()");
        }

        final List<String> ret = new ArrayList<String>();

        try
        {
            // Unlike the folder listing, the repository's kind string is passed as a third
            // argument, limiting the result to the kinds the repository manages.
            String query = String.format(
                Queries.listFileNames_InFolder,
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID(),
                repository.getKindString());
            IInfoObjects col = repository.getInfostore().query(query);

            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject obj = (IInfoObject) col.get(i);
                ret.add(obj.getTitle());
            }

            return ret;
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * Gets a list of Repository file metainfo
     *
     * @return A list of Repository file metainfo
     */
    public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getFilesInfo()");
        }

        final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();

        try
        {
            // Only description-level attributes are selected here, which is enough for the title,
            // description, update time and CUID read below.
            String query = String.format(
                Queries.selectDescriptionAttributes_InFolder_ForChildFiles,
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID(),
                repository.getKindString());

            IInfoObjects col = repository.getInfostore().query(query);

            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject infoObject = (IInfoObject) col.get(i);
                // Children whose kind maps to no RepositoryFileType give null and are skipped, so
                // the list can be shorter than the query result. Author, creation time and size
                // are always null, null and 0.
                RepositoryFileType fileType =
                    StorageMapping.getFileTypeFromPluginSpecificKind(((IInfoObject) col.get(i)));
                if (fileType != null)
                {
                    FileInfoImpl info = new FileInfoImpl(infoObject.getTitle(),
                        infoObject.getDescription(),
                        infoObject.getUpdateTimeStamp(),
                        null, // author
                        null, // creation time
                        0,    // size
                        ResourceIDImpl.create(infoObject.getCUID()),
                        fileType);
                    infos.add(info);
                }
            }

            return infos;
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * Gets a list of child folders of this repository folder.
     *
     * @return A list of RepositoryFolders
     */
    public List<RepositoryFolder> getChildFolders() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getChildFolders()");
        }

        List<RepositoryFolder> ret = new ArrayList<RepositoryFolder>();
        try
        {
            // Two steps: first the IDs of child objects of kind Folder (quoted, as it is placed
            // into the query text), then one full-attribute query per ID. A folder with n
            // subfolders therefore costs n + 1 queries. Each result collection is wrapped without
            // checking its size.
            List<Integer> folderIds = getChildIds("'Folder'");

            for (Integer id : folderIds)
            {
                String query = String.format(Queries.selectAllAttributesForFolder, repository.getFromPartOfQuery(), id);
                IInfoObjects col = repository.getInfostore().query(query);
                RepositoryFolderImpl folder = new RepositoryFolderImpl(repository, col);
                ret.add(folder);
            }

            return ret;
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * Fills the selectIDForFilesInFolder template with the FROM clause, this folder's ID and the
     * caller's already quoted kinds, and collects the ID of each returned object in result order.
     */
    private List<Integer> getChildIds(String kinds)
    {
        List<Integer> lids = new ArrayList<Integer>();
        try
        {

            String query = String
                .format(Queries.selectIDForFilesInFolder, repository.getFromPartOfQuery(), getNestedInfoObjectID(), kinds);

            IInfoObjects col = repository.getInfostore().query(query);

            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject obj = (IInfoObject) col.get(i);
                lids.add(obj.getID());
            }


        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return lids;
    }

    /**
     * Same query as getChildIds, but returns the objects themselves. They carry only what that
     * query selects, so getChildFiles reads just their kind and ID and queries again for the full
     * attributes.
     */
    private List<IInfoObject> getChildInfoObjects(String kinds)
    {
        List<IInfoObject> liiobjs = new ArrayList<IInfoObject>();
        try
        {

            String query = String
                .format(Queries.selectIDForFilesInFolder, repository.getFromPartOfQuery(), getNestedInfoObjectID(), kinds);

            IInfoObjects col = repository.getInfostore().query(query);

            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject obj = (IInfoObject) col.get(i);
                liiobjs.add(obj);
            }


        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return liiobjs;
    }


    /**
     * Each child of a managed kind is fetched again by ID with a kind-specific query and turned
     * into a RepositoryFile. How it is fetched and whether it is kept depends on its kind, as in
     * the branches below.
     */
    public List<RepositoryFile> getChildFiles() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getChildFiles()");
        }

        List<RepositoryFile> ret = new ArrayList<RepositoryFile>();
        try
        {
            List<IInfoObject> fileIIObjs = getChildInfoObjects(repository.getKindString());

            for (IInfoObject iiobj : fileIIObjs)
            {
                String kind = iiobj.getKind();
                int id = iiobj.getID();
                // Data connections use their own template, which takes only the ID and not the
                // repository's FROM clause.
                if (kind.equals("CCIS.DataConnection"))
                {
                    String query = String.format(
                        Queries.selectAllAttributesForCCISConnection,
                        id);


                    IInfoObjects col = repository.getInfostore().query(query);


                    // A connection is used only when exactly one object comes back; zero or
                    // several results skip it silently.
                    if (col.size() == 1) // should be unique
                    {


                        IProperties connProps = ((IInfoObject) col.get(0)).properties();

                        if (connProps != null)
                        {

                            IProperty prop_conn_is_olap = connProps.getProperty("SI_CONNECTION_IS_OLAP");
                            IProperty prop_conn_networklayer = connProps.getProperty("SI_CONNECTION_NETWORKLAYER");

                            // A connection lacking either property is skipped, because both values
                            // are needed for the filter below.
                            if (prop_conn_networklayer == null || prop_conn_is_olap == null)
                            {
                                continue;
                            }

                            Object si_is_olap = prop_conn_is_olap.getValue();
                            Object si_connection_networklayer = prop_conn_networklayer.getValue();


                            // Keeps only connections whose OLAP flag equals Boolean false and
                            // whose network layer is not JavaBean in any letter case. For example,
                            // flag false with layer JDBC is kept, while flag false with layer
                            // javabean is dropped, as is any flag value other than Boolean false.
                            if (si_is_olap.equals(false) && !si_connection_networklayer.toString().equalsIgnoreCase("JavaBean"))
                            {
                                RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
                                if (fileType != null)
                                {
                                    RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
                                    ret.add(file);
                                }
                            }


                        }
                    }

                }
                else if (kind.equals("pQuery"))
                {
                    // pQuery objects are built by the helper from the full-attribute result and
                    // added without any file type mapping, so they are never filtered out.
                    String query = String.format(
                        Queries.selectAllAttributesForPQuery,
                        id);


                    IInfoObjects col = repository.getInfostore().query(query);

                    PQueryFile pQueryFile = RepositoryFileHelper.buildPQueryRepositoryFile(repository, col);

                    ret.add(pQueryFile);

                }
                else
                {

                    // Every other managed kind gets the generic file template; element 0 of the
                    // result is read without a size check, and a kind mapping to no file type is
                    // skipped.
                    String query = String.format(
                        Queries.selectAllAttributesForFile,
                        repository.getFromPartOfQuery(),
                        id);


                    IInfoObjects col = repository.getInfostore().query(query);

                    RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
                    if (fileType != null)
                    {
                        RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
                        ret.add(file);
                    }

                }
            }

        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return ret;
    }


    /**
     * Checks if there is a node of the given kinds with the supplied name in its Nested InfoObject.
     *
     * @param nodeName  the node name
     * @param nodeKinds the node kinds
     * @return true if the node exists
     */
    private boolean nodeExists(String nodeName, String nodeKinds) throws RepositoryException
    {
        // The query comes from a Queries builder method rather than a format string, because it
        // also takes the node name and the quoted kinds. Any number of matches above zero counts
        // as existing.
        boolean ret = false;

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("fileExists(name: " + nodeName + ")");
        }

        IInfoObjects col = null;

        try
        {
            String query = Queries.checkExistInFolderWithName(
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID(),
                nodeName,
                nodeKinds);

            col = repository.getInfostore().query(query);
            if (col.size() > 0)
            {
                ret = true;
            }
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }


        return ret;
    }

    /**
     * Checks if there is a file with the supplied name in its Nested InfoObject.
     *
     * @param fileName
     * @return true if the file exists
     */
    public boolean fileExists(String fileName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("fileExists(name: " + fileName + ")");
        }

        // A file is any child named fileName whose kind is among those the repository manages.
        return nodeExists(fileName, repository.getKindString());
    }

    /**
     * Checks if there is a folder with the supplied name in its Nested InfoObject.
     *
     * @param folderName
     * @return true if the folderName exists
     */
    public boolean folderExists(String folderName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("folderExists(name: " + folderName + ")");
        }

        // The kind list is the quoted literal Folder, so only child folders are matched.
        return nodeExists(folderName, "'Folder'");
    }


    /**
     * Gets a child folder from this repository.
     * Returns null if the child folder is not found.
     *
     * @param folderName the folder name
     */
    public RepositoryFolder getChildFolder(String folderName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getChildFolder()");
        }

        RepositoryFolder folder = null;
        try
        {

            // Null is returned both when no folder has that name and when more than one does.
            String query = Queries.selectAllAttributes_InFolder_ForAFolder(
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID(),
                folderName);
            IInfoObjects col = repository.getInfostore().query(query);


            if (col.size() == 1) // should be unique
            {
                folder = new RepositoryFolderImpl(repository, col);
            }


        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return folder;
    }

    /**
     * Gets a child file from this repository.
     * Returns null if the child file does not exist.
     *
     * @param fileName the file name
     */
    public RepositoryFile getChildFile(String fileName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getChildFile()");
        }

        RepositoryFile file = null;
        try
        {
            // Null also results when the single match has a kind that StorageMapping cannot map to
            // a file type.
            String query = Queries.selectAllAttributes_InFolder_ForAFile(
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID(),
                fileName,
                repository.getKindString());
            IInfoObjects col = repository.getInfostore().query(query);


            if (col.size() == 1) // should be unique
            {
                RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject) col.get(0));
                if (fileType != null)
                {
                    file = RepositoryFileFactory.create(repository, col, fileType);
                }
            }

        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }

        return file;
    }

    /**
     * Returns the raw query result for the named child of the given kinds, possibly empty. Both
     * delete methods take only its first element.
     */
    private IInfoObjects getNode(String nodeName, String nodeKind) throws RepositoryException
    {
        IInfoObjects ret = null;

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getNode(name: " + nodeName + ")");
        }

        IInfoObjects col = null;

        try
        {
            String query = Queries.selectID_InFolder_ForNamedAndTypedFile(
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID(),
                nodeName,
                nodeKind);
            col = repository.getInfostore().query(query);
            ret = col;
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return ret;
    }

    public void deleteFile(String fileName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("deleteFile(name: " + fileName + ")");
        }

        IInfoObjects col = null;
        try
        {
            // A RepositoryException from the lookup is rewrapped as NestedException, so callers
            // receive it unchecked.
            col = getNode(fileName, repository.getKindString());
        }
        catch (RepositoryException e)
        {
            throw new NestedException(e);
        }


        try
        {
            // An empty result makes the delete a no-op. Otherwise only the first match is removed
            // from the collection, and the commit makes the removal take effect in the store.
            if (col.size() > 0)
            {
                col.delete((IInfoObject) col.get(0));
                repository.getInfostore().commit(col);
            }
        }
        catch (Exception e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * Universe profiles are deleted before the folder is looked up, so they are removed even when
     * no folder of that name is then found.
     */
    public void deleteFolder(String folderName) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("deleteFolder(name: " + folderName + ")");
        }

        // Delete the universe profiles depending on this folder
        repository.deleteUniverseProfiles(this, folderName);

        // Delete the folder.

        IInfoObjects col = null;
        try
        {
            col = getNode(folderName, "'Folder'");
        }
        catch (RepositoryException e)
        {
            throw new NestedException(e);
        }


        try
        {
            // As in deleteFile, only the first match is deleted, and nothing happens when no
            // folder has that name.
            if (col.size() > 0)
            {
                col.delete((IInfoObject) col.get(0));
                repository.getInfostore().commit(col);
            }
        }
        catch (Exception e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * The folder object is element 0 of the held collection; all title, ID, parent and property
     * reads go through this position.
     */
    private IInfoObject getNestedInfoObject()
    {
        return (IInfoObject) infoCollection.get(0);
    }

    private String getNestedInfoObjectName()
    {
        return ((IInfoObject) infoCollection.get(0)).getTitle();
    }

    /**
     * Delegates to the repository with the whole collection; createFolder and setName rely on this
     * to persist in-memory changes.
     */
    private void commit() throws RepositoryException
    {
        repository.commit(infoCollection);
    }

    /**
     * This ID goes into every child, existence, lookup and path query of this class.
     */
    public int getNestedInfoObjectID()
    {
        return ((IInfoObject) infoCollection.get(0)).getID();
    }

    /**
     * Returns the IProperty object itself, or null if the folder has no such property; callers
     * call getValue on it.
     */
    private IProperty getPropertyValue(String propertyName)
    {
        IProperty prop = null;

        prop = ((IInfoObject) infoCollection.get(0)).properties().getProperty(propertyName);
        return prop;
    }

    /**
     * The query only decides whether to continue: an empty or null result gives null. The date
     * itself is read from SI_UPDATE_TS of the held folder object. An SDKException is logged at
     * debug level and null is returned instead of an exception.
     */
    public Date getLastUpdateTime() throws RepositoryException
    {
        IInfoObjects infoObjects = null;
        IProperty prop = null;
        Date updateDate = null;

        try
        {
            String updateDateQuery = String.format(
                Queries.select_LastUpdateTime_ForAFile,
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID());

            infoObjects = repository.getInfostore().query(updateDateQuery);

            //To handle the case if the property bag returns zero results
            if ((infoObjects == null) || (infoObjects.size() == 0))
            {
                return updateDate;
            }

            prop = getNestedInfoObject().properties().getProperty("SI_UPDATE_TS");
            if (prop != null)
            {
                updateDate = new Date();
                updateDate = (Date) prop.getValue();
            }
        }
        catch (SDKException e)
        {
            LOGGER.debug(e);
        }

        return updateDate;
    }

    public String getDescription() throws RepositoryException
    {
        // The description is read from the SI_DESCRIPTION property and cast to String; null when
        // the property is absent.
        IProperty prop = getPropertyValue("SI_DESCRIPTION");
        getNestedInfoObject().getDescription();
        return (prop != null) ? (String) prop.getValue() : null;
    }

    public URI getURI() throws RepositoryException
    {
        return null;
    }

    public String getUniqueIdentifier() throws RepositoryException
    {
        // The SI_CUID property is read and its value cast to String, with no null check on the
        // property.
        IProperty prop = getPropertyValue("SI_CUID");
        return (String) prop.getValue();
    }


    /**
     * Gets a list of Repository folder metainfo
     *
     * @return A list of Repository folder metainfo
     */
    public List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException
    {
        // Only the title of each child folder is kept in the FolderInfoImpl records.
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("listFileNames()");
        }

        final List<FileSystemObjectInfo> infos = new ArrayList<FileSystemObjectInfo>();

        try
        {
            String query = String.format(
                Queries.selectDescriptionAttributes_InFolder_ForChildFolders,
                repository.getFromPartOfQuery(),
                getNestedInfoObjectID());
            IInfoObjects col = repository.getInfostore().query(query);

            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject infoObject = (IInfoObject) col.get(i);

                FolderInfoImpl info = new FolderInfoImpl(
                    infoObject.getTitle());
                infos.add(info);
            }

            return infos;
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }


    /**
     * Gets the parent folder, or null if it is not found.
     */
    public RepositoryFolder getParentFolder() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getChildFolder()");
        }

        RepositoryFolder folder = null;
        try
        {
            // The parent is found by the ID stored on the held object and wrapped only when the
            // lookup returns exactly one folder; otherwise null is returned.
            int parentID = getNestedInfoObjectParentID();

            String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID, repository.getFromPartOfQuery(),
                parentID);
            IInfoObjects col = repository.getInfostore().query(query);

            if (col.size() == 1) // should be unique
            {
                folder = new RepositoryFolderImpl(repository, col);
            }
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }

        return folder;
    }

    public int getNestedInfoObjectParentID()
    {
        int result = 0;
        result = ((IInfoObject) infoCollection.get(0)).getParentID();

        return result;
    }

    public String getNestedInfoObjectCUID()
    {
        // An SDKException is logged and printed, and null is returned in its place.
        String result = null;
        try
        {
            result = ((IInfoObject) infoCollection.get(0)).getCUID();
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The root folder, recognised by its CUID, is "/". For any other folder, one query fetches the
     * ancestor folders, then the walk follows parent IDs through that result until it reaches the
     * root or a missing parent. If the query returns nothing, null is returned.
     */
    public String getPath() throws RepositoryException
    {
        IInfoObjects infoObjects = null;
        String result = null;
        StringBuffer buffPath = new StringBuffer();

        String rootCuid = repository.getRootFolderCuid();
        if (getNestedInfoObjectCUID().compareTo(rootCuid) == 0)
        {
            // this repository folder has path '/' as it is the root folder existing with the
            // repository
            return "/";
        }

        try
        {
            String query = String.format(Queries.selectparentFolders, repository.getFromPartOfQuery(),
                getNestedInfoObjectID());

            infoObjects = repository.getInfostore().query(query);

            List<String> fragments = new ArrayList<String>();
            // start with the current folder in the right-end of the path
            fragments.add(getNestedInfoObjectName());
            IInfoObject fragmentObj = getNestedInfoObject();
            int parentID = 0;

            //To handle the case if the property bag returns zero results
            if ((infoObjects != null) && (infoObjects.size() != 0))
            {
                // Example: C has parent B, B has parent A, and A's parent is the root. Fragments
                // fill as [C, B, A]. The root is rejected by getParentInfoObject, so the loop
                // stops, and the reverse pass builds "/A/B/C". The root's own title never appears.
                do
                {
                    // 1. get parent id of the current node object
                    parentID = fragmentObj.getParentID();
                    // 2. find the object in infoObjects with this ID ie parent node
                    fragmentObj = getParentInfoObject(parentID, infoObjects, rootCuid);
                    // 3. if this is the root, no fragment obj will be found - stop
                    if (fragmentObj != null)
                    {
                        // 4. we have got a parent fragment,add it to the list
                        fragments.add(fragmentObj.getTitle());
                    }
                }
                while (fragmentObj != null);

                // 5.Now that we have all the fragments of the path, construct it in right order
                for (int i = fragments.size() - 1; i >= 0; i--)
                {
                    buffPath.append("/");
                    buffPath.append(fragments.get(i));
                }

                result = buffPath.toString();
            }
        }
        catch (SDKException e)
        {
            LOGGER.debug(e);
            throw new NestedException(e);
        }

        return result;
    }

    // Returns the object of the collection with the given ID, unless it is the root folder;
    // null if none is found
    private IInfoObject getParentInfoObject(int id, IInfoObjects collection, String rootCuid)
    {
        IInfoObject result = null;

        try
        {
            Iterator iterator = collection.iterator();
            IInfoObject infoObj;
            while (iterator.hasNext())
            {
                infoObj = (IInfoObject) iterator.next();
                if ((infoObj.getID() == id) && (infoObj.getCUID().compareTo(rootCuid) != 0))
                {
                    result = infoObj;
                }
            }
        }
        catch (SDKException e)
        {
            LOGGER.debug(e);
        }


        return result;
    }

    /**
     * Unsupported by Repository.
     */
    public String getLastSubmitter() throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Read-only means the security check for the right described by these arguments fails. A null
     * object returns false, and an SDKException is logged and rethrown as NestedException.
     */
    public boolean isReadOnly() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("isReadOnly");
        }

        IInfoObject info = getNestedInfoObject();
        if (info == null)
        {
            return false;
        }

        try
        {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            return !secInfo.checkRight(
                new RightDescriptor(1, null, false, "this", "Any"),
                false);
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * Returns true only when the security check for this right descriptor passes. NestedException
     * is unchecked, so this method can throw without declaring RepositoryException.
     */
    public boolean isAdministrable()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("isAdministrable");
        }

        IInfoObject info = getNestedInfoObject();
        if (info == null)
        {
            return false;
        }

        try
        {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            return secInfo.checkRight(
                new RightDescriptor(8, null, false, "this", "Any"),
                false);
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * The rename is committed at once through the repository. With no object at element 0 it
     * returns without doing anything.
     */
    public void setName(String name) throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();

        if (info == null)
        {
            return;
        }

        info.setTitle(name);
        commit();
    }

    public Repository getRepository()
    {
        return repository;
    }

    /**
     * The file type is mapped to a plugin kind; a kind the repository does not manage yields an
     * empty list. Matching children are fetched one query per ID and created with the requested
     * fileType directly, without the per-object mapping used elsewhere.
     */
    public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getChildFiles(RepositoryFileType)");
        }

        List<RepositoryFile> ret = new ArrayList<RepositoryFile>();

        try
        {
            String pluginKind = StorageMapping.getPluginKindFromFileType(fileType);

            if (repository.isKindManagedByRepository(pluginKind))
            {
                List<Integer> fileIds = getFileChildIds(pluginKind);

                for (Integer id : fileIds)
                {

                    String query = String.format(Queries.selectAllAttributesForFile, repository.getFromPartOfQuery(), id);

                    IInfoObjects col = repository.getInfostore().query(query);

                    RepositoryFile file = RepositoryFileFactory.create(repository, col, fileType);
                    ret.add(file);
                }
            }
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }

        return ret;
    }

    /**
     * Like getChildIds, but uses the template for a single kind, passed exactly as the caller
     * gives it.
     */
    private List<Integer> getFileChildIds(String kind)
    {
        List<Integer> lids = new ArrayList<Integer>();
        try
        {

            String query = String
                .format(Queries.selectIDForFilesOfTypeInFolder, repository.getFromPartOfQuery(), getNestedInfoObjectID(), kind);

            IInfoObjects col = repository.getInfostore().query(query);

            for (int i = 0; i < col.size(); ++i)
            {
                IInfoObject obj = (IInfoObject) col.get(i);
                lids.add(obj.getID());
            }


        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return lids;
    }
}
