/*
 * Wraps one CMS metadata InfoObject, held at index 0 of an InfoObject collection, behind the
 * RepositoryFile interface. An instance either adopts a collection already fetched from the
 * infostore, or builds a new object from the plugin that StorageMapping assigns to the file type.
 * Accessors read straight from that held object, and most setters change it and then call
 * commit(), which hands the whole collection to the owning RepositoryImpl. Parent folder, last
 * update time and lock state come instead from fresh infostore queries keyed on the object's IDs,
 * and unlock clears and commits the queried copy rather than the held one. Most methods rethrow
 * SDK and metadata failures as RepositoryException or NestedException, with the method name as
 * context.
 */
package com.torvevia.mds.repository.cms;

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
import com.torvevia.mds.repository.exceptions.FileAlreadyLockedException;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLMetaDataFile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.Date;

/**
 * RepositoryFile stored in the CMS as a MetaData InfoObject.
 */
public class RepositoryFileImpl implements RepositoryFile
{
    /** Logger instance */
	private static final ILogger LOGGER = LoggerManager.getLogger( RepositoryFileImpl.class );

    /** Repository that contains this repository file. */
    protected final RepositoryImpl repository;

    /** The collection of one InfoObject that provides the RepositoryFile attributes. */
    protected IInfoObjects infoCollection = null;

    /** The RepositoryFileType of this RepositoryFile. */
    protected RepositoryFileType fileType = null;

    /**
     * Constructor with parent repository and an existing InfoObject collection.
     * 
     * @param repository The repository that contains this repository file.
     */
    public RepositoryFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType)
    {
        // The first element is read here only for the debug log. The constructor assumes the
        // collection already holds the single metadata object that every accessor later reads at
        // index 0, and it neither queries nor commits anything.
        IInfoObject file = (IInfoObject) collection.get(0);
        if ( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileISImpl : file: " + file);

        // The collection is kept by reference, so changes made through this object act on the
        // caller's collection, and commit() sends that same collection back to the repository.
        this.repository = repository;
        this.infoCollection = collection;
        this.fileType = fileType;
    }

    /**
     * Constructor with parent repository that creates a new file of the given name and type.
     * 
     * @param repository The repository that contains this repository file.
     */
    public RepositoryFileImpl(RepositoryImpl repository, String name, RepositoryFileType fileType) throws RepositoryException
    {
        if ( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileISImpl( name: " + name + "fileType:" + fileType + ")");

        this.repository = repository;
        
        // StorageMapping turns the repository file type into a CMS plugin kind. A null result
        // means the type has no storage mapping, and the file is rejected before anything is
        // created in the infostore.
        String pluginKind = StorageMapping.getPluginKindFromFileType( fileType );
        if (pluginKind == null)
        {
            if ( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getBusinessName() : " 
                                                        + "unknown filetype: " + fileType.toString() );
            throw new RepositoryException( Messages.UNKNOWN_FILE_TYPE_EXCEPTION, 
                                           fileType.toString() );
        }

        // Create the MetaData InfoObject based on the given plugin
        IInfoObjects objects = repository.getInfostore().newInfoObjectCollection();
        try
        {
            // Adding the plugin info to a fresh collection puts a new object of that plugin kind
            // at index 0, and the cast below relies on that. An SDK failure here surfaces as an
            // unchecked NestedException, not as RepositoryException.
            objects.add( repository.getInfostore().getPluginMgr().getPluginInfo(pluginKind) );
        }
        catch (SDKException eSDK)
        {
            throw new NestedException(eSDK);
        }

        // Set metadata properties.
        IDSLMetaDataFile metaDataInfoObject = (IDSLMetaDataFile) objects.get(0);
        // The given name becomes the object's title, which getName() and getNestedInfoObjectName()
        // later return.
        metaDataInfoObject.setTitle(name);
        this.fileType = fileType;
        try
        {
            // The session user is recorded as last submitter before the FRS content is
            // initialised. A metadata failure in either step becomes a RepositoryException
            // carrying the original message, and any other failure becomes a NestedException. The
            // constructor never commits, so the new object reaches the repository only through a
            // later commit() or saveChanges().
            String submitter = this.repository.getSessionUser();
            metaDataInfoObject.setLastSubmitter(submitter);        

	        // Initialize the FRS content of the metadata object
	        metaDataInfoObject.initFrs();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           eSLMetaDataInfoObject.getMessage() );
        }
        catch (Exception e)
        {
            if ( LOGGER.isDebugEnabled() )  LOGGER.error("RepositoryFileImpl() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl() : Exception caught ", e);
        }

        // Save the metadata to internal collection.
        this.infoCollection = objects;
    }

    /**
     * @return String Returns the object's Business Name.
     */
    public String getBusinessName()
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getBusinessName()");
        String result = null;
        try
        {
            // Like the other simple getters, this reads straight from the in-memory object without
            // a query. A RepositoryException is rewrapped with the method name as context.
            // Anything else, including a failed cast in getNestedInfoObject, becomes an unchecked
            // NestedException.
            result = getNestedInfoObject().getBusinessName();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getBusinessName()" + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getBusinessName()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getBusinessName() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getBusinessName() : Exception caught ", e); 
        }
        return result;
    }

    /**
     * Returns the dataStream of this Repository File.
     * @return  InputStream - A stream containing the file contents.
     * @see com.torvevia.mds.repository.RepositoryFile#getDataStream()
     */
    public InputStream getDataStream() 
    {
        InputStream result = null;
        try
        {
            // Returns the FRS content stream of the held object. A metadata error becomes
            // RepositoryException with the method name as context, and any other error becomes
            // NestedException.
            result = getNestedInfoObject().getFrsContent();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getDataStream()" + eSLMetaDataInfoObject.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           "RepositoryFileImpl.getDataStream()" );            
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getDataStream() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getDataStream() : Exception caught ", e); 
        }
        return result;
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#getDigest()
     */
    public String getDigest() 
    {
        String result = null;
        try
        {
            // The digest is whatever the metadata object reports; nothing in this class computes
            // it from the current content.
            result = getNestedInfoObject().getDataDigest();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getDigest()" + eSLMetaDataInfoObject.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           "RepositoryFileImpl.getDigest()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getDigest() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getDigest() : Exception caught ", e); 
        }
        return result;
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#getLastSubmitter()
     */
    public String getLastSubmitter()
    {
        String result = null;
        try
        {
            // In this class the last submitter is set only by the naming constructor, to the
            // session user; later commits made here do not change it.
            result = getNestedInfoObject().getLastSubmitter();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getLastSubmitter()" + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getLastSubmitter()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getLastSubmitter() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getLastSubmitter() : Exception caught ", e); 
        }
        return result;
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#getVersionNumber()
     */
    public int getVersionNumber() 
    {
        // Starts at zero, but every failure throws, so zero is returned only when the metadata
        // object itself reports it.
        int result = 0;
        try
        {
            result = getNestedInfoObject().getVersionNumber();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getVersionNumber()" + eSLMetaDataInfoObject.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           "RepositoryFileImpl.getVersionNumber()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getVersionNumber() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getVersionNumber() : Exception caught ", e); 
        }
        return result;
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#getDescription()
     */
    public String getDescription()
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getDescription()");
        String result = null;
        try
        {
            // Read from the held object, so it shows any description set in memory, whether or not
            // that change has been committed.
            result = getNestedInfoObject().getDescription();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getDescription()" + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getDescription()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getDescription() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getDescription() : Exception caught ", e); 
        }
        return result;
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#getUniqueName()
     */
    public String getUniqueName()
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getUniqueName()");
        String result = null;
        try
        {
            // Same pattern as getDescription: an in-memory read, with RepositoryException
            // rewrapped and other failures turned into NestedException.
            result = getNestedInfoObject().getUniqueName();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getUniqueName()" + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getUniqueName()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getUniqueName() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getUniqueName() : Exception caught ", e); 
        }
        return result;
    }

   /**
     * @see com.torvevia.mds.repository.RepositoryFile#getLastUpdateTime()
     */
    public Date getLastUpdateTime() throws RepositoryException
    {
        IInfoObjects infoObjects = null;
        Date date = null;
        String query = null;

        try
        {
            // Rather than reading the held object, this runs a fresh infostore query built from
            // Queries.selectUpdateDateTS and the object's ID. The date therefore comes from the
            // repository, not from this instance's cached state.
            query = String.format( Queries.selectUpdateDateTS, getNestedInfoObjectID() );
            infoObjects = repository.getInfostore().query( query );
            // A null or empty result, or a null first element, leaves the date null instead of
            // throwing. Callers such as getFileVersion must therefore accept a null time.
            if( infoObjects != null && infoObjects.size() != 0 )
            {
                // The result is cast to the concrete DSLMetaDataFile to reach getModificationDate;
                // a result of any other class fails the cast and surfaces as a NestedException.
                DSLMetaDataFile infoObject = (DSLMetaDataFile) (infoObjects.get(0));
                if( infoObject != null )
                {
                    date = infoObject.getModificationDate();
                }
            }
        }
        catch (SDKException e) 
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getLastUpdateTime(): " + query + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getLastUpdateTime()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getLastUpdateTime() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getLastUpdateTime() : Exception caught ", e); 
        }
        return date;
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#getName()
     */
    public String getName() throws RepositoryException
    {
        String result = null;
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.getName()");
        
        try
        {
           // Unlike most getters, this one turns every failure, unchecked ones included, into
           // RepositoryException.
           IDSLMetaDataFile infoObject = getNestedInfoObject();
           result = infoObject.getTitle();
        }
        catch (Exception e) 
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getName(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getName()" );
        }
        return result;
    }

    /**
     * Sets the object's Business Name and commits the change.
     * 
     * @param businessName The new BusinessName
     */
    public void setBusinessName(String businessName) 
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.setBusinessName(businessName: " + businessName + ")");
        try
        {
            // The new value is committed at once, so each such setter is its own round trip to the
            // repository. A failure in either the set or the commit becomes RepositoryException.
            getNestedInfoObject().setBusinessName(businessName);
            commit();
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setBusinessName(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.setBusinessName()" );
        }
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#setData(java.lang.String)
     */
    public void setData(String data) throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("setData(contents: " + data + ")");
        try
        {
            // The string replaces the FRS content. The commit runs after the try block, so a
            // commit failure reaches the caller as thrown by the repository, without extra
            // wrapping.
            getNestedInfoObject().setFrsContent(data);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           eSLMetaDataInfoObject.getMessage() );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setData(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.setBusinessName()" );
        }

        commit();
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#setData(java.io.ByteArrayOutputStream)
     */
    public void setData(ByteArrayOutputStream outputStream) throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.setData(contents: " );
        try
        {
            // Same flow as the string overload, except that unexpected failures become
            // NestedException instead of RepositoryException.
            getNestedInfoObject().setFrsContent(outputStream);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           eSLMetaDataInfoObject.getMessage() );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setData() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.setData() : Exception caught ", e);
        }

        commit();
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#setDataAndSave(java.lang.String)
     */
    public void setDataAndSave(String data) throws RepositoryException 
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.setData(contents: " + data + ")");
        try
        {
            // Differs from setData(String) only in calling saveChanges(), which itself just calls
            // commit(), and in wrapping unexpected failures as NestedException.
            getNestedInfoObject().setFrsContent(data);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           eSLMetaDataInfoObject.getMessage() );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setDataAndSave() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.setDataAndSave() : Exception caught ", e); 
        }

        saveChanges();
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.setDescription(description: " + description + ")");
        try
        {
            // The set and the commit share one try block, so a failed commit is also rewrapped as
            // RepositoryException carrying this method's name.
            getNestedInfoObject().setDescription(description);
            commit();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setDescription(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.setDescription()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setDescription() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.setDescription() : Exception caught ", e); 
        }
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#setUniqueName(java.lang.String)
     */
    public void setUniqueName(String uniqueName) 
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.setUniqueName(uniqueName: " + uniqueName + ")");
        try
        {
            // Works like setDescription: the unique name is stored on the held object and
            // committed in the same step.
            getNestedInfoObject().setUniqueName(uniqueName);
            commit();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setUniqueName(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.setUniqueName()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setUniqueName() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.setUniqueName() : Exception caught ", e); 
        }
    }
    
    /**
     * @see com.torvevia.mds.repository.RepositoryFile#saveChanges()
     */
    public void saveChanges() throws RepositoryException 
    {
        // The interface-level save adds nothing to commit().
        commit();
    }
    

    /**
     * Commit the changes done on this file to the repository.
     * 
     * @throws RepositoryException If change cannot be saved..
     */
    public void commit() throws RepositoryException
    {
        // Hands the whole held collection to the owning repository. Changes that do not commit
        // themselves, such as setNestedInfoObjectParentID, reach the repository only when this
        // runs, whether it is called directly or through another setter.
        repository.commit( infoCollection );
    }    
    
    /**
     * Returns the IInfoObject that is nested.
     * 
     * @return IDSLMetaDataFile : The MetaData InfoObject.
     */
    private IDSLMetaDataFile getNestedInfoObject()
    {
        // Every accessor goes through this cast of element 0. If the held object is not an
        // IDSLMetaDataFile, each call fails with ClassCastException, which the callers wrap.
        return (IDSLMetaDataFile) infoCollection.get(0);
    }

    /**
     * Resolves the parent through a fresh query for the folder attributes of the parent ID.
     * Exactly one match yields a RepositoryFolderImpl over the query result. Zero matches, or
     * several, return null, and getPath treats null as an error.
     */
    public RepositoryFolder getParentFolder() throws RepositoryException 
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.getParentFolder()");
        RepositoryFolder folder = null;
        String query = null;
        try
        {
            int parentID = getNestedInfoObjectParentID();
            query = String.format( Queries.selectAllFolderAttributes_ForFolderOfID, parentID );
            IInfoObjects col = repository.getInfostore().query( query );
            if (col.size() == 1)
            {
                folder = new RepositoryFolderImpl(repository, col);
            }
        }
        catch (SDKException e) 
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setDescription(): "+query + " " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getParentFolder()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getParentFolder() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getParentFolder() : Exception caught ", e); 
        }

        return folder;
    }

    /**
     * Reads the parent ID from the held object, so an uncommitted setNestedInfoObjectParentID
     * change is already visible here and in getParentFolder.
     */
    public int getNestedInfoObjectParentID()
    {
        int result = 0;
        result = ((IInfoObject) infoCollection.get(0)).getParentID();
        return result;
    }
    
    /**
     * Casts to the concrete DSLMetaDataFile rather than the interface. It returns the same title
     * as getName(), but without that method's exception wrapping.
     */
    public String getNestedInfoObjectName()
    {
        return ((DSLMetaDataFile) infoCollection.get(0)).getTitle();
    }
    
    /**
     * The held object's ID keys the update-time query, the lock-info query and the unlock query.
     */
    public int getNestedInfoObjectID()
    {
        return ((IInfoObject) infoCollection.get(0)).getID();
    }
    
    /**
     * Lets SDKException through to the caller unchanged, unlike the CUID getter below.
     */
    public String getNestedInfoObjectPluginKind() throws SDKException
    {
        return ((IInfoObject) infoCollection.get(0)).getKind();
    }
    
    /**
     * The CUID is what getUniqueIdentifier returns. An SDK failure becomes RepositoryException and
     * any other failure becomes NestedException.
     */
    public String getNestedInfoObjectCUID()
    {
        try
        {
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        }
        catch (SDKException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getNestedInfoObjectCUID(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getNestedInfoObjectCUID()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getNestedInfoObjectCUID() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getNestedInfoObjectCUID() : Exception caught ", e); 
        }
    }
    
    /**
     * Changes the parent ID in memory only. getParentFolder sees the new parent at once, but the
     * repository sees it only after the next commit().
     */
    public void setNestedInfoObjectParentID( int Id )
    {
        ((IDSLMetaDataFile) infoCollection.get(0)).setParentID(Id);
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getURI()
     */
    public URI getURI() throws RepositoryException
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getUniqueIdentifier()
     */
    public String getUniqueIdentifier() throws RepositoryException
    {
        // The unique identifier is the CUID, not the numeric ID that the queries in this class
        // use.
        return getNestedInfoObjectCUID();
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getType()
     */
    public RepositoryFileType getType() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("RepositoryFileImpl.getType()");
        RepositoryFileType result = null;
        try
        {
            // The type is derived from the held object's plugin-specific kind on each call, not
            // from the fileType field set at construction. A mapping failure becomes
            // RepositoryException.
            result = StorageMapping.getFileTypeFromPluginSpecificKind( getNestedInfoObject() );
        }
        catch (Exception e) 
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getType(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getType()" );
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getPath()
     */
    public String getPath() throws RepositoryException
    {
        String filePath = null;
        // getParentFolder can return null when the parent lookup does not find exactly one folder,
        // which is reported as a repository error.
        RepositoryFolder parentFolder = getParentFolder();
        if ( parentFolder == null )
        {
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           "RepositoryFileImpl.getPath()" );
        }
        String parentFolderPath = parentFolder.getPath();
        
        // A separator is added only when the parent path lacks a trailing slash. For the name "a",
        // a parent path of "/docs/" and a parent path of "/docs" both give "/docs/a".
        if ( parentFolderPath.endsWith( "/" ))
        {
            filePath = String.format( "%s%s", parentFolderPath, getName() );
        }
        else
        {
            filePath = String.format( "%s/%s", parentFolderPath, getName() );
        }
        
        return filePath;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#isReadOnly()
     */
    public boolean isReadOnly() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("isReadOnly");
        
        IInfoObject info = getNestedInfoObject();
        
        if ( info == null )
        {
            // item doesn't exist, return read only
            return true;
        }
        
        try
        {
            // The rights check looks only at this object. Its result is negated because the method
            // reports read-only status: a user who holds the right gets false.
            ISecurityInfo2  secInfo2 = info.getSecurityInfo2();

            // right 6: write access on this object
            return !secInfo2.checkRight( new RightDescriptor( 6, null, false, "this", "Any" ), false );
        }
        catch (SDKException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.isReadOnly(): " + e.getMessage());
            throw new RepositoryException( Messages.IS_READONLY_FILE_EXCEPTION, e );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.isReadOnly() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.isReadOnly() : Exception caught ", e); 
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#isAdministrable()
     */
    public boolean isAdministrable() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("isAdministrable");
        
        IInfoObject info = getNestedInfoObject();
        
        if ( info == null )
        {
            // item doesn't exist, return not administrable
            return false;
        }
        
        try
        {
            // Same check pattern as isReadOnly, but the result is returned as it is, and a null
            // object counts as not administrable.
            ISecurityInfo2  secInfo2 = info.getSecurityInfo2();

            // right 8: administrative right on this object
            return secInfo2.checkRight( new RightDescriptor( 8, null, false, "this", "Any" ), false );
        }
        catch (SDKException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.isAdministrable(): " + e.getMessage());
            throw new RepositoryException( Messages.IS_ADMINISTRABLE_FILE_EXCEPTION, e );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.isAdministrable() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.isAdministrable() : Exception caught ", e); 
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getContentIDS()
     */
    public ContentIDS getContentIDS() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getContentIDS()");
        try
        {
            // Content IDs are read from the held object, with no query involved.
            ContentIDS contentIDS = getNestedInfoObject().getContentIDS();
            return( contentIDS );
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getContentIDS(): " + eSLMetaDataInfoObject.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           "RepositoryFileImpl.getContentIDS()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getContentIDS() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getContentIDS() : Exception caught ", e);
        }
    }

    /**
     * @see com.torvevia.mds.repository.RepositoryFile#setContentIDS(com.torvevia.mds.repository.ContentIDS)
     */
    public void setContentIDS(ContentIDS contentIDS) throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("setContentIDS()");
        try
        {
            // The inner try turns a metadata failure into RepositoryException. The outer catch
            // then wraps that exception again with the method name, so callers see two
            // RepositoryException layers. A failed commit gets only the outer wrapping.
            try
            {
                getNestedInfoObject().setContentIDS(contentIDS);
            }
            catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
            {
                throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                               eSLMetaDataInfoObject,
                                               eSLMetaDataInfoObject.getMessage() );            
            }
            commit();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setContentIDS(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.setContentIDS()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setContentIDS() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.setContentIDS() : Exception caught ", e); 
        }
    }

    /**
     * lock()
     * 
     * Locks the file for the current session user.
     * @throws FileAlreadyLockedException If the file is already locked.
     * @throws RepositoryException 
     */
    public void lock() throws FileAlreadyLockedException, RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("lock()");
        try
        {
            // getLockInfo returns null when the lock query finds no object or more than one; a
            // null result is treated as not locked.
            FileLockInfo lockInfo = getLockInfo();
            // Only lock info that reports locked blocks the call, and the exception carries the
            // lock owner from that info.
            if( lockInfo != null && lockInfo.isLocked() )
            {
                throw new FileAlreadyLockedException(lockInfo.getLockOwner());
            }
            try
            {
                // The lock is set on the held object, not on a queried copy, and is then committed
                // with the rest of the held collection. Any other pending in-memory changes on
                // this file are therefore saved in the same commit.
                getNestedInfoObject().setLock( repository.getSessionUser() );
            }
            catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
            {
                throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                               eSLMetaDataInfoObject,
                                               eSLMetaDataInfoObject.getMessage() );
            }
            commit();
        }
        catch (FileAlreadyLockedException e)
        {
            // Both catches rethrow the exception unchanged. Unchecked exceptions from the set or
            // the commit also pass through without wrapping.
            throw e;
        }
        catch (RepositoryException e)
        {
            throw e;
        }
    }

    /**
     * unlock()
     * 
     * Removes the file lock.
     * @throws RepositoryException 
     */
    public void unlock() throws RepositoryException
    {        
        String query = null;
        // Unlock works on a freshly queried copy of the lock attributes and commits that query's
        // collection, not the held one. The held object keeps whatever lock state it has in
        // memory.
        query = String.format( Queries.selectLockAttributesForFile, getNestedInfoObjectID() );
        IInfoObjects infoObjects;
        try
        {
            infoObjects = repository.getInfostore().query( query );
        }
        catch (SDKException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.unlock(): " + query + " " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.unlock()" );
        }

        // If the query matches zero objects or several, unlock silently does nothing: nothing is
        // committed and no error is raised.
        if (infoObjects.size() == 1)
        {
            IDSLMetaDataFile infoObject = (IDSLMetaDataFile) (infoObjects.get(0));
            if( infoObject != null )
            {
                try
                {
                    infoObject.clearLock();
                }
                catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
                {
                    throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                                   eSLMetaDataInfoObject,
                                                   eSLMetaDataInfoObject.getMessage() );            
                }

                repository.commit( infoObjects );
            }
        }
    }

    /**
     * getLockInfo()
     * 
     * @return FileLockInfo
     * @throws RepositoryException
     */
    public FileLockInfo getLockInfo() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getLockInfo()");
        FileLockInfo result = null;
        String query = null;
        // Uses the same lock query as unlock, so the lock state comes from the repository rather
        // than from the held object. A lock set by lock() shows up here only after its commit.
        query = String.format( Queries.selectLockAttributesForFile, getNestedInfoObjectID() );
        IInfoObjects infoObjects;
        try
        {
            infoObjects = repository.getInfostore().query( query );
        }
        catch (SDKException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getLockInfo(): " + query + " " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.getLockInfo()" );
        }

        // Returns null unless exactly one object matches, and lock() treats null as unlocked.
        if (infoObjects.size() == 1)
        {
            IDSLMetaDataFile infoObject = (IDSLMetaDataFile) (infoObjects.get(0));
            if( infoObject != null )
            {
                try
                {
                    result = infoObject.getFileLockInfo();
                }
                catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
                {
                    throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                                   eSLMetaDataInfoObject,
                                                   eSLMetaDataInfoObject.getMessage() );            
                }
            }
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getParameterSet()
     */
    public ParameterSet getParameterSet() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getParameterSet()");
        try
        {
            // The parameter set is read from the held object. A metadata failure becomes
            // RepositoryException, and any other failure becomes NestedException.
            ParameterSet parameterSet = getNestedInfoObject().getParameterSet();
            return( parameterSet );
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getParameterSet(): " + eSLMetaDataInfoObject.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           "RepositoryFileImpl.getParameterSet()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getParameterSet() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.getParameterSet() : Exception caught ", e); 
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#setParameterSet(com.torvevia.mds.repository.ParameterSet)
     */
    public void setParameterSet(ParameterSet parameterSet) throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("setParameterSet()");
        try
        {
            // The set runs first, and a failed set never reaches the commit. A commit failure in
            // the second try is rewrapped with this method's name.
            getNestedInfoObject().setParameterSet(parameterSet);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           eSLMetaDataInfoObject,
                                           "RepositoryFileImpl.setParameterSet()" );
        }
        catch (Exception e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setParameterSet() : Exception caught " + e);
            throw new NestedException("RepositoryFileImpl.setParameterSet() : Exception caught ", e); 
        }

        try
        {
            commit();
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.setParameterSet(): " + e.getMessage());
            throw new RepositoryException( Messages.CMS_QUERY_FAILED_EXCEPTION,
                                           e,
                                           "RepositoryFileImpl.setParameterSet()" );
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFile#getFileVersion()
     */
    public FileVersion getFileVersion() throws RepositoryException
    {
        if( LOGGER.isDebugEnabled() ) LOGGER.debug("getFileVersion()");
        FileVersion result = null;
        try
        {
            // Combines the version number from the held object with the update time from a fresh
            // infostore query. The time may be null when that query finds nothing.
            int versionNumber = getVersionNumber();
            Date lastUpdateTime = getLastUpdateTime();

            result = new FileVersionImpl( versionNumber, lastUpdateTime );
        }
        catch (RepositoryException e)
        {
            if( LOGGER.isDebugEnabled() ) LOGGER.error("RepositoryFileImpl.getFileVersion(): " + e.getMessage());
            // A RepositoryException from either step is wrapped again with this method's context,
            // while other exceptions, such as NestedException, pass through unchanged.
            throw new RepositoryException( "RepositoryFileImpl.getFileVersion() : Exception caught ", e ); 
        }
        return result;
    }

}
