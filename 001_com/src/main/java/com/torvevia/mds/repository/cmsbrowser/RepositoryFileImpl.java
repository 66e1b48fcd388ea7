/*
 * Wraps a CMS info-object collection as a RepositoryFile, reading and writing metadata, content
 * and security answers through the wrapped object and through follow-up infostore queries built
 * from the Queries templates. The first element of infoCollection is the object the accessors work
 * on; setters change it in memory and then commit the whole collection through the repository.
 * Content comes from the file repository server: reads go through a separate query that loads the
 * attachments, and universe writes swap infoCollection for a freshly queried collection before
 * replacing the attachment and digest. Checked SDK failures are mostly rethrown as
 * NestedException, and several operations throw UnsupportedOperationException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.sap.tracelog.AdminLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepositoryFileImpl implements RepositoryFile
{
    private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryFileImpl.class);

    protected final RepositoryImpl repository;

    /**
     * Not final: setData for universes replaces it with a re-queried collection that carries the
     * file attachments, and later reads and commits use that replacement.
     */
    protected IInfoObjects infoCollection = null;

    /**
     * Position of the content attachment among the files of an object loaded with its FRS
     * properties.
     */
    private static final int FRS_CONTENT_FILE_INDEX = 0;

    /**
     * The type given at construction; setData and the legacy-universe methods branch on it, while
     * getType and getParameterSet resolve the type again from the info object.
     */
    protected RepositoryFileType fileType = null;

    /**
     * The collection must hold at least one object, since its first element is read here and by
     * the accessors; the reference is kept as given.
     */
    public RepositoryFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType)
    {
        IInfoObject file = (IInfoObject) collection.get(0);
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("RepositoryFileISImpl : file: " + file);//$NON-NLS-1$ 
        }
        this.repository = repository;
        this.infoCollection = collection;
        this.fileType = fileType;
    }

    public void setFrsContent(IInfoObject infoObj, String content)
    {
    	throw new UnsupportedOperationException();
    }

    public String getBusinessName()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getBusinessName()");//$NON-NLS-1$
        }
        try
        {
            return getNestedInfoObject().getTitle();
        }
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * Returns null when the repository is not linked to the file repository server, or when the
     * object cannot be reloaded with its FRS properties.
     */
    public InputStream getDataStream()
    {
        InputStream result = null;
        try
        {
            if (this.repository.isLinkedToFrs())
            {
                result = getFrsContent(getNestedInfoObject());
            }

        }
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
        return result;
    }

    /**
     * Reloads the object by ID so its attachments are present, then opens the first attachment as
     * a stream; the stream is handed to the caller still open.
     */
    private InputStream getFrsContent(IInfoObject obj) throws RepositoryException
    {
        InputStream result = null;
        try
        {
            IInfoObject actualizedObj = retrieveFrsProperty(obj.getID());
            if (actualizedObj != null)
            {
                IFiles files = actualizedObj.getFiles();
                IRemoteFile contentFile = (IRemoteFile) files.get(FRS_CONTENT_FILE_INDEX);
                result = contentFile.getInputStream();

            }
        }
        catch (SDKException e)
        {
            // The object ID goes to the admin log before the failure is wrapped, so the failing
            // object can be identified.
            AdminLog.Error("Cannot read object SID=%d from FRS, The frs server might be shutdown",
                    new Object[] { obj.getID() });
            LOGGER.error(e);
            throw new NestedException(e);
        }
        return result;
    }
    
    
    /**
     * Unlike retrieveFrsPropertiesForDslUniverse, a query failure here is logged and swallowed.
     * Both a failure and an empty result give null, which getFrsContent treats as no content.
     */
    private IInfoObject retrieveFrsProperty(int infoObjId) 
    {
        IInfoObject result = null;
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("retrieveFrsProperty(infoObjId: "    //$NON-NLS-1$ 
                    + infoObjId + ")");//$NON-NLS-1$
        }
        IInfoObjects collection = null;
        try
        {
            String query = String.format(Queries.selectFrsProperty, infoObjId);
            collection = repository.getInfostore().query(query);
            if (collection.size() > 0)
            {
                result = (IInfoObject) collection.get(0);
            }
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
        }
        return result;
    }

    public String getDigest()
    {
        return null;
    }

    public String getLastSubmitter()
    {
        try
        {
            return getStringProperty(getNestedInfoObject(), "SI_OWNER");
        }
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * A fixed version of 1 is reported for every file; getFileVersion pairs it with the last
     * update time.
     */
    public int getVersionNumber()
    {
        return 1;

    }

    public String getDescription()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getDescription()");//$NON-NLS-1$
        }
        try
        {
            return getStringProperty(getNestedInfoObject(),
                    "SI_DESCRIPTION");
        }
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    public String getUniqueName()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getUniqueName()");//$NON-NLS-1$
        }
        try
        {
            return getNestedInfoObject().getTitle();
        }
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * Re-queries the object by ID instead of reading the cached copy, so the timestamp reflects
     * the server state. An empty result gives null, while a found object lacking SI_UPDATE_TS
     * gives the current time through getDateProperty.
     */
    public Date getLastUpdateTime() throws RepositoryException
    {
        IInfoObjects infoObjects = null;
        IInfoObject infoObject = null;

        Date date = null;
        try
        {
            String updateDateQuery = String.format(Queries.updateDateQuery,
                    repository.getFromPartOfQuery(), getNestedInfoObjectID());
            infoObjects = repository.getInfostore().query(updateDateQuery);
            if ((infoObjects != null) && (infoObjects.size() != 0))
            {
                infoObject = (IInfoObject) infoObjects.get(0);
                if (infoObject != null)
                {
                    date = getDateProperty(infoObject, "SI_UPDATE_TS");
                }

            }
        }
        catch (SDKException e)
        {
            // SDK failures are logged at debug level and rethrown unchecked, so callers see
            // NestedException rather than the declared RepositoryException.
            LOGGER.debug(e);
            throw new NestedException(e);
        }
        return date;

    }

    public String getName() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getName()");//$NON-NLS-1$
        }
        try
        {
            return getNestedInfoObject().getTitle();
        }
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * The title change and the commit happen together; if the commit fails, the new title stays on
     * the in-memory object.
     */
    public void setBusinessName(String businessName)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("setBusinessName(businessName: " + businessName + ")");//$NON-NLS-1$ //$NON-NLS-2$
        }
        try
        {
            getNestedInfoObject().setTitle(businessName);
            commit();
        }
        catch (RepositoryException e)
        {
            LOGGER.debug(e);
            throw new NestedException(e);
        }
    }

    /**
     * Only logs the given contents; the file and the repository are left unchanged.
     */
    public void setData(String data) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("setData(contents: " + data + ")");//$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Acts only when the file was built with type UNIVERSE; for any other type the call does
     * nothing. The object is first re-queried with its FRS attributes so its attachment list is
     * loaded. If that query finds nothing, the method returns without writing or committing.
     */
    public void setData(ByteArrayOutputStream outputStream) throws RepositoryException
    {
    	if (this.fileType.equals(RepositoryFileType.UNIVERSE))
    	{
    		IInfoObjects actualizedObj = retrieveFrsPropertiesForDslUniverse(this.getNestedInfoObjectID());
            if (actualizedObj != null) {
            	// Replacing the shared collection means the commit below, and every later
            	// accessor, work on the reloaded object instead of the one given at construction.
            	this.infoCollection = actualizedObj;
                IInfoObject obj = getNestedInfoObject();
                if (outputStream != null)
                {
                    try
                    {
                        IFiles files = obj.getFiles();
                        if (files != null)
                        {
                            // With exactly one attachment, that attachment is overwritten in
                            // place. With none or several, a new unique file is added, so an
                            // object with two attachments ends up with three.
                            if (files.size() == 1)
                            {
                                files.replaceUnique(0, outputStream.toByteArray());
                            }
                            else
                            {
                            	files.addUniqueFile(outputStream.toByteArray());
                            }

                            // to update the digest
                            updateDigestDataProperty(outputStream.toByteArray());
                        }

                    }
                    catch (SDKException e)
                    {
                        LOGGER.debug(e);
                        throw new NestedException(e);
                    }

                }
                // The commit runs even when outputStream is null, saving the reloaded collection
                // without content changes.
                commit();
			}
    	}
    }
    
    /**
     * Loads the object of this ID with the attributes needed to edit its attachments; unlike
     * retrieveFrsProperty, a query failure here is rethrown as NestedException.
     */
    private IInfoObjects retrieveFrsPropertiesForDslUniverse (int infoObjId)
    {
    	IInfoObjects result = null;
    	if (LOGGER.isDebugEnabled())
    	{
    		LOGGER.debug("retrieveFrsPropertiesForDslUniverse(infoObjId: "
    				+ infoObjId + ")");
    	}
    	
    	try {
    		String query = String.format(Queries.selectfrsAttributesForDslUniverse, infoObjId);
    		result = repository.getInfostore().query(query);
    		
    		// An empty result is turned into null so the caller's null check covers "not found".
    		if(result.size() == 0)
    			result = null;
    		
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new NestedException(e);
		}
    	
    	return result;
    	
    }
    

    /**
     * Stores the digest of the written bytes in SI_SL_DATA_DIGEST, adding the property to the main
     * bag when the object has none yet. The change is saved by the commit that setData issues
     * afterwards.
     */
    private void updateDigestDataProperty(byte[] data)
    {
        byte[] digest = Digest.getDigest(data);
        IProperty prop = null;
        SDKPropertyBag mainBag = (SDKPropertyBag) getNestedInfoObject().properties();
        prop = getNestedInfoObject().properties().getProperty("SI_SL_DATA_DIGEST");
        if (prop == null)
        {
            Property digestProperty =  mainBag.addItem(
                    "SI_SL_DATA_DIGEST", digest,
                    0);
            digestProperty.setValue(digest);
        }
        else
        {
            prop.setValue(digest);
        }
    }

    /**
     * Logs under the setData label only; nothing is stored or saved.
     */
    public void setDataAndSave(String data) throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("setData(contents: " + data + ")");//$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public void setDescription(String description)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("setDescription(description: " + description + ")");//$NON-NLS-1$ //$NON-NLS-2$
        }
        try
        {
            getNestedInfoObject().setDescription(description);
            commit();
        }
        catch (RepositoryException e)
        {
            LOGGER.debug(e);
            throw new NestedException(e);
        }
    }

    /**
     * Only logs; the unique name is read from the title and is not changed here.
     */
    public void setUniqueName(String uniqueName)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("setUniqueName(uniqueName: " + uniqueName + ")");//$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public void saveChanges() throws RepositoryException
    {
    }

    /**
     * Commits the entire collection, so every pending change on its objects is saved, not only the
     * title or description just set.
     */
    public void commit() throws RepositoryException
    {
        this.repository.commit(this.infoCollection);
    }

    private IInfoObject getNestedInfoObject()
    {
        return (IInfoObject) this.infoCollection.get(0);
    }

    /**
     * Queries the folder that has the parent ID of the wrapped object and wraps it only when
     * exactly one row comes back; zero or several rows give null.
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
            int parentID = getNestedInfoObject().getParentID();
            String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID,
                           this.repository.getFromPartOfQuery(), parentID);
            IInfoObjects col = this.repository.getInfostore().query(query);
            
            if (col.size() == 1)
            {
                 
                folder = new RepositoryFolderImpl(this.repository, col);
            }
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return folder;
    }

    public String getNestedInfoObjectName()
    {
        return ((IInfoObject) this.infoCollection.get(0)).getTitle();
    }

    public int getNestedInfoObjectID()
    {
        return ((IInfoObject) this.infoCollection.get(0)).getID();
    }

    public String getNestedInfoObjectCUID()
    {
        try
        {
            return ((IInfoObject) this.infoCollection.get(0)).getCUID();
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * The CUID of the relation linking a core universe (parent) to the legacy universes derived
     * from it (children).
     */
    private static final String DERIVED_UNIVERSE_RELATION_CUID = "AdC1CqHbSe1Ai.dc4kJ3Xgg"; //$NON-NLS-1$

    /**
     * The %s slot receives the escaped CUID of this file inside single quotes, so the query lists
     * Universe objects that are parents of this file through the derived-universe relation.
     */
    private static final String CORE_UNIVERSES_QUERY = "SELECT SI_ID, SI_NAME, SI_CUID FROM CI_APPOBJECTS WHERE " //$NON-NLS-1$
            + "PARENTS(\"SI_CUID='" + DERIVED_UNIVERSE_RELATION_CUID + "'\", \"SI_CUID='%s'\") AND SI_KIND='Universe'"; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Tells whether this file is a legacy universe linked to core universes.
     *
     * @return true when it is a legacy universe with at least one core universe
     */
    public boolean isLegacyUniverseLinked()
    {
        // Runs the core-universe query on every call, and only uses whether the resulting list is
        // empty.
        return this.fileType == RepositoryFileType.UNV_UNIVERSE && !getLegacyCoreUniversesReferences().isEmpty();
    }

    /**
     * Gives the core universes of a legacy universe: the universes it derives from.
     *
     * @return the references of the core universes, empty when there are none
     */
    public List<UniverseReference> getLegacyCoreUniversesReferences()
    {
        // Each core universe found also triggers a getFile lookup by CUID to fill its revision
        // number and path. When that lookup returns null, those two fields stay unset but the
        // reference is still added.
        List<UniverseReference> references = new ArrayList<UniverseReference>();
        if (this.fileType != RepositoryFileType.UNV_UNIVERSE)
        {
            return references;
        }
        try
        {
            // The CUID is escaped before insertion because it sits inside a quoted condition of
            // the query string.
            String query = String.format(CORE_UNIVERSES_QUERY, RepositoryImpl.escape(getNestedInfoObjectCUID()));
            IInfoObjects cores = this.repository.getInfostore().query(query);
            for (int i = 0; i < cores.size(); i++)
            {
                IInfoObject core = (IInfoObject) cores.get(i);
                UniverseReference reference = new UniverseReference();
                reference.setCuid(core.getCUID());
                reference.setID(core.getID());
                reference.setName(core.getTitle());
                RepositoryFile coreFile = this.repository.getFile(ResourceID.create(core.getCUID()));
                if (coreFile != null)
                {
                    reference.setRevisionNumber(coreFile.getVersionNumber());
                    reference.setRelativePath(coreFile.getPath());
                }
                references.add(reference);
            }
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
        return references;
    }

    /**
     * Changes the parent only in memory; nothing is saved until commit is called.
     */
    public void setNestedInfoObjectParentID(int Id)
    {
         ((IInfoObject) this.infoCollection.get(0)).setParentID(Id);
    }
    
    public URI getURI() throws RepositoryException
    {
        return null;
    }

    public String getUniqueIdentifier() throws RepositoryException
    {
    	return getNestedInfoObjectCUID();

    }

    /**
     * Builds a slash-separated path from the root down to this file. One query loads the ancestor
     * folders, then the loop climbs by parent ID through that collection until no parent is found
     * or the parent is the root folder, which is left out. Example: a file Sales in folder Finance
     * directly below the root gives fragments [Sales, Finance] and the path /Finance/Sales. An
     * empty ancestor result gives null rather than a path.
     */
    public String getPath() throws RepositoryException
    {
        IInfoObjects infoObjects = null;
        IInfoObject fragmentObj = null;
        String result = null;
        StringBuffer buffPath = new StringBuffer();
        String rootCuid = this.repository.getRootFolderCuid();
        
        try
        {
            String query = String.format(Queries.selectparentFolders,
                    this.repository.getFromPartOfQuery(), getNestedInfoObjectID());
            infoObjects = this.repository.getInfostore().query(query);
            
            List<String> fragments = new ArrayList<String>();
            fragments.add(getNestedInfoObjectName());
            fragmentObj = getNestedInfoObject();
            
            int parentID = 0;
            if ((infoObjects != null) && (infoObjects.size() != 0))
            {
                // Each step scans the whole collection, so the climb costs one full scan per
                // ancestor level.
                do
                {
                    parentID = fragmentObj.getParentID();
                    fragmentObj = getParentInfoObject(parentID, infoObjects, rootCuid);
                    if (fragmentObj != null)
                    {
                    	fragments.add(fragmentObj.getTitle());
                    }
                } while (fragmentObj != null);

                    // Fragments were collected leaf first, so they are appended in reverse to put
                    // the root end first.
                    for (int i = fragments.size() -1; i >= 0; i--)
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
    
    /**
     * Returns the last object in the collection with the given ID whose CUID differs from
     * rootCuid. If reading a CUID fails, the failure is logged and the objects checked so far
     * decide the result.
     */
    private IInfoObject getParentInfoObject (int id, IInfoObjects collection, String rootCuid)
    {
    	IInfoObject result = null;
        try
        {
            for (Object obj : collection)
            {
                IInfoObject infoObj = (IInfoObject) obj;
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
     * Returns true for a null object. Otherwise the answer is the negated check of right 6 on this object.
     */
    public boolean isReadOnly() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("isReadOnly");//$NON-NLS-1$
        }
        // A null first element counts as read-only, the opposite default from isAdministrable.
        IInfoObject info = getNestedInfoObject();
        if (info == null)
            return true;
        try
        {
            ISecurityInfo2 secInfo =info.getSecurityInfo2();
            return !secInfo.checkRight(new RightDescriptor(6,null, false,"this", "Any"), false); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * Mirrors isReadOnly but returns the result of the check on right 8 itself, and a null object
     * is reported as not administrable.
     */
    public boolean isAdministrable() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("isAdministrable");//$NON-NLS-1$
        }
        IInfoObject info = getNestedInfoObject();
        if (info == null)
            return false;
        try
        {
            ISecurityInfo2 secInfo =info.getSecurityInfo2();
            return secInfo.checkRight(new RightDescriptor(8,null, false,"this", "Any"), false); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
    }

    /**
     * Returns null when the property is absent; a present value of another type makes the cast
     * throw ClassCastException.
     */
    public String getStringProperty(IInfoObject infoObj, String propertyName)
    {
        String value = null;
        IProperties props = infoObj.properties();
        IProperty prop = props.getProperty(propertyName);
        if (prop != null)
        {
            value = (String) prop.getValue();
        }
        return value;
    }

    /**
     * Defaults to the current time, not null, when the property is absent; a present property
     * whose value is null still yields null.
     */
    public Date getDateProperty(IInfoObject infoObj,String propertyName)
    {
        Date value = new Date();
        IProperties props = infoObj.properties();
        IProperty prop = props.getProperty(propertyName);
        if (prop != null)
        {
            value = (Date) prop.getValue();
        }
        return value;
    }

    /**
     * Resolves the type from the info object's plugin kind at each call rather than returning the
     * type given at construction.
     */
    public RepositoryFileType getType() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getType()");//$NON-NLS-1$
        }
        RepositoryFileType result = null;
        try
        {
            result = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());

        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
        return result;
    }

    public void setObjectType(String type)
    {
    	throw new UnsupportedOperationException();
    }

    public FileLockInfo getLockInfo() throws RepositoryException
    {
    	throw new UnsupportedOperationException();
    }

    public ContentIDS getContentIDS() throws RepositoryException
    {
    	throw new UnsupportedOperationException();
    }

    public void lock() throws RepositoryException
    {
    	throw new UnsupportedOperationException();
    }

    public void setContentIDS(ContentIDS contentIDS) throws RepositoryException
    {
    	throw new UnsupportedOperationException();
    }

    public void unlock() throws RepositoryException
    {
    	throw new UnsupportedOperationException();
    }

    /**
     * Only universes have a parameter set. The type is resolved from the info object, and for
     * UNIVERSE a query by CUID must return exactly one object, which is read as IDSLMetaDataFile.
     * Any other type or row count yields null.
     */
    public ParameterSet getParameterSet() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("RepositoryFileImpl.getParameterSet()");
        }
        ParameterSet parameterSet = null;
        final RepositoryFileType fileType;
        try
        {
            fileType = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind(this.getNestedInfoObject());
        }
        catch (SDKException e)
        {
            LOGGER.error("RepositoryFileImpl.getParameterSet()", e); //$NON-NLS-1$ 
            // Failures here are wrapped as checked RepositoryException, unlike most other methods
            // of this class, which throw NestedException.
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    e,
                    "RepositoryFileImpl.getParameterSet()");
        }

        if (RepositoryFileType.UNIVERSE.equals(fileType))
        {
            IInfoObjects col = null;
            IDSLMetaDataFile infoObject = null;
            final String query = String.format(
                    Queries.selectParameterSetForFileOfCuid,
                    this.repository.getFromPartOfQuery(), this
                            .getNestedInfoObjectCUID());
            try
            {
                col = this.repository.getInfostore().query(query);
            }
            catch (SDKException e)
            {
                LOGGER.error("RepositoryFileImpl.getParameterSet()", e); //$NON-NLS-1$ 
                throw new RepositoryException(
                        Messages.CMS_QUERY_FAILED_EXCEPTION,
                        new Serializable[] { query }, e);
            }
            if (col.size() == 1)
            {
                // The cast assumes the infostore returns that plugin type for this query; any
                // other object class would throw ClassCastException.
                infoObject = (IDSLMetaDataFile) col.get(0);
                try
                {
                    parameterSet = infoObject.getParameterSet();
                }
                catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
                {
                    throw new RepositoryException(
                            Messages.CMS_QUERY_FAILED_EXCEPTION,
                            eSLMetaDataInfoObject, eSLMetaDataInfoObject
                                    .getMessage());
                }
            }
        }
        return parameterSet;
    }

    public void setParameterSet(ParameterSet parameterSet)
            throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Combines the fixed version number with the last update time. Only RepositoryException is
     * rewrapped; a NestedException from the timestamp query passes through unchanged.
     */
    public FileVersion getFileVersion() throws RepositoryException
    {

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("getFileVersion()");
        }
        FileVersion result = null;

        try
        {
            int versionNumber = getVersionNumber();
            Date lastUpdateTime = getLastUpdateTime();

            result = new FileVersionImpl(versionNumber, lastUpdateTime);
        }
        catch (RepositoryException e)
        {
            if (LOGGER.isDebugEnabled())
            {
                LOGGER.error("RepositoryFileImpl.getFileVersion(): " + e.getMessage());
            }
            throw new RepositoryException("RepositoryFileImpl.getFileVersion() : Exception caught ", e);
        }
        return result;
    }

}
