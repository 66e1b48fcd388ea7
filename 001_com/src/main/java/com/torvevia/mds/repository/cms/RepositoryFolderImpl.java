/*
 * Presents one folder of the infostore from the com.crystaldecisions SDK as a RepositoryFolder.
 * The folder's own object is always read from index 0 of an IInfoObjects collection. Name, IDs,
 * CUID, properties and rights come from that loaded object. Child listings, lookups and existence
 * checks run infostore queries, built from Queries templates keyed by this folder's ID, and turn
 * the rows into names, info records, or new RepositoryFolderImpl and RepositoryFileImpl wrappers
 * that share the same RepositoryImpl. Create, rename and delete change objects in a collection and
 * then push them through the repository's or the infostore's commit. Query failures are mostly
 * logged and rethrown as RepositoryException carrying this folder's ID or the child's name;
 * unexpected failures are wrapped in NestedException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.FileSystemObjectInfo;
import com.torvevia.mds.repository.FolderInfoImpl;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RepositoryFolderImpl implements RepositoryFolder {

	private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryFolderImpl.class);

	/**
	 * Shared with every child folder and file wrapper created here. It supplies the infostore used
	 * for all queries and the commit used by commit().
	 */
	private final RepositoryImpl repository;
	/**
	 * Every accessor reads index 0 without a size check, so the collection must hold at least one
	 * object. getPath may replace this field with a freshly queried collection, which is why it is
	 * not final.
	 */
	private IInfoObjects infoCollection = null; 	// The folder is the first element of this collection

	/**
	 * Wraps an already queried collection. The callers in this class (getChildFolders,
	 * getChildFolder, getParentFolder) pass it only after checking that it holds exactly one row.
	 * The debug message reads the title, so the collection must be non-empty here.
	 */
	public RepositoryFolderImpl(RepositoryImpl repository, IInfoObjects collection) {
	    this.repository = repository;
	    this.infoCollection = collection;
	    if (LOGGER.isDebugEnabled())
	        LOGGER.debug("RepositoryFolderImpl(scheme: " + repository.getScheme() +
	                ", folder: " + getNestedInfoObjectName() + ")");
	}
	
	/**
	 * used to create new folder
	 * 
	 * @param repository
	 * @param name
	 * @throws RepositoryException
	 */	
	public RepositoryFolderImpl(RepositoryImpl repository, String name) throws RepositoryException {
	    if (LOGGER.isDebugEnabled())
	        LOGGER.debug("RepositoryFolderImpl(name: " + name + ")");
	    
	    this.repository = repository;

	    // Builds an unsaved folder: a new, empty collection from the infostore receives one object
	    // of the folder plugin kind, titled with the given name. Nothing is stored until commit()
	    // runs, which lets createFolder set the parent ID first.
	    try {	        
            // The object is added to a brand-new collection, so it lands at index 0, where every
            // accessor of this class expects the folder to be.
            IPluginInfo pluginInfo = repository.getInfostore().getPluginMgr().getPluginInfo("CrystalEnterprise.Folder");
	        IInfoObjects col = repository.getInfostore().newInfoObjectCollection();	
	        IInfoObject obj = col.add(pluginInfo);
	        obj.setTitle(name);
	        this.infoCollection = col;
	    } catch (SDKException e) {
	        // Both failure paths wrap into NestedException. Callers therefore see a
	        // NestedException rather than a RepositoryException when the folder object cannot be
	        // built.
	        if (LOGGER.isDebugEnabled())
	            LOGGER.error("RepositoryFolderImpl() : " + e);
	        throw new NestedException("RepositoryFolderImpl()", e);
	    } catch (Exception e) {
        if (LOGGER.isDebugEnabled())
            LOGGER.error("RepositoryFolderImpl() : Exception caught: " + e);
	        throw new NestedException("RepositoryFolderImpl() : Exception caught: ", e);
	    }
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getName()
	 */
	public String getName() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getName()");
		return getNestedInfoObject().getTitle();	
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#createFolder(java.lang.String)
	 */
	public RepositoryFolder createFolder(String folderName) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.createFolder(folder: " + folderName + ")");
		RepositoryFolderImpl folder = null; 
		
	    // Order matters: build the unsaved object, attach it to this folder, and only then commit.
	    // Committing first would store the folder without this parent link.
	    folder = new RepositoryFolderImpl(repository, folderName);
	    // The new folder's parent ID becomes this folder's ID. That single link is what places it
	    // under this folder in the infostore.
	    folder.getNestedInfoObject().setParentID(getNestedInfoObject().getID());
	    
	    try {
            // Any commit failure, whatever its type, is turned into FOLDER_CREATION_EXCEPTION with
            // the requested name. The caller never receives a half-created wrapper.
            folder.commit();
        } catch (Exception e) {
            LOGGER.error("RepositoryFolderImpl.createFolder(" + folderName + ") :  can't create folder");
            throw new RepositoryException(
                    Messages.FOLDER_CREATION_EXCEPTION,  
                    new Serializable[] {folderName}, e);
        }

	    return folder;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#createFile(java.lang.String, com.torvevia.mds.repository.RepositoryFileType)
	 */
	public RepositoryFile createFile(String fileName, RepositoryFileType fileType) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.createFile(file: " + fileName +
                    " fileType: " + fileType + ")");
		RepositoryFile file = null; 
		
		// Mirrors createFolder for files: the factory builds an unsaved file object of the given
		// type, its parent ID is pointed at this folder, and it is committed at once. The casts
		// rely on the factory returning a RepositoryFileImpl.
		file = RepositoryFileFactory.create(repository, fileName, fileType);
		((RepositoryFileImpl) file).setNestedInfoObjectParentID(getNestedInfoObjectID());
        ((RepositoryFileImpl) file).commit();
        
        return file;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#listChildFolders()
	 */
	public List listChildFolders() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.listFolderNames()");

        String query = null;
		List ret = new ArrayList();
		try {
			// The listFolderNames_InFolder template takes this folder's ID as its only format
			// argument. Only the titles are collected, in the order the query returns them. An
			// empty folder yields an empty list, not null.
			query = String.format(Queries.listFolderNames_InFolder, getNestedInfoObjectID());
			IInfoObjects col = repository.getInfostore().query(query);
			for (int i = 0 ; i < col.size() ; i++) {
				IInfoObject obj = (IInfoObject ) col.get(i);
				ret.add(obj.getTitle());
			}
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.listChildFolders(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.LIST_CHILDREN_FOLDERS_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.listChildFolders() : "
                                    + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.listChildFolders() : "
                            + "Unexpected exception: ", e);
		}	    
		return ret;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#listChildFiles()
	 */
	public List<String> listChildFiles() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("RepositoryFolderImpl.listFileNames()");
        
	    String query = null;
		List<String> ret = new ArrayList();
		try {
			// Same shape as listChildFolders, but the template selects child files. Titles are
			// added in the order of the query result.
			query = String.format(Queries.listFileNames_InFolder, getNestedInfoObjectID());
			IInfoObjects col = repository.getInfostore().query(query);
			for (int i = 0 ; i < col.size() ; i++) {
				IInfoObject obj = (IInfoObject ) col.get(i);
				ret.add(obj.getTitle());
			}
		} catch (SDKException e) {
            LOGGER.error("RepositoryFileImpl.listChildFiles(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.LIST_CHILDREN_FILES_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error(
                        "RepositoryFolderImpl.listChildFiles() : "
                                + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.listChildFiles() : "
                            + "Unexpected exception: ", e);
		}	    
		return ret;
	}	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getFilesInfo()
	 */
	public List<FileSystemObjectInfo> getFilesInfo() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("RepositoryFolderImpl.listFileNames()");
        
	    String query = null;
		List<FileSystemObjectInfo> infos = new ArrayList();
		try {
		    // One query fetches the description attributes of every child file. Each row is then
		    // cast to IDSLMetaDataFile, so this only works while that query returns objects of
		    // that kind.
		    query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFiles, 
                    getNestedInfoObjectID());
			IInfoObjects col = repository.getInfostore().query(query);
			for (int i = 0 ; i < col.size() ; i++) {
				IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile ) col.get(i);
				// The file type is mapped from the row's plugin-specific kind. If the mapping
				// yields null, that null is passed on unchanged into the FileInfo.
				RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject ) col.get(i));
				FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile, fileType);
				infos.add(fileInfo);
			}
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.getFilesInfo(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.LIST_CHILDREN_FILES_INFO_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error(
                        "RepositoryFolderImpl.getFilesInfo() : "
                                + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.getFilesInfo() : "
                            + "Unexpected exception: ", e);
		}	    
		return infos;
	}	

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFolders()
	 */
	public List<RepositoryFolder> getChildFolders() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.getChildFolders()");
		List<RepositoryFolder> ret = new ArrayList();

        String query = null;
	    try {
			// Works in two steps: first the set of child folder IDs, then one full-attribute query
			// per ID, so N children cost N+1 queries. Because the IDs come from a HashSet, the
			// returned list follows hash order rather than query order.
			Set<Integer> folderIds = getFolderChildrenIds();
			for (Integer id : folderIds) {
				query = String.format(Queries.selectAllAttributesForFolder, id);
				IInfoObjects col = repository.getInfostore().query(query);
				// A wrapper is made only when the per-ID query returns exactly one object. Any
				// other count skips that ID without logging or raising an error.
				if (col.size() == 1) {
					RepositoryFolderImpl folder = new RepositoryFolderImpl(repository, col);
					ret.add(folder);
				} 
			}
       } catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.getChildFolders(): " + query +
                      e.getMessage());
            throw new RepositoryException(Messages.LIST_CHILDREN_FOLDERS_EXCEPTION,
                    new Serializable[] { Integer.valueOf(getNestedInfoObjectID()) }, e);
        } catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getChildFolders() : "
                                    + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.getChildFolders() : "
                            + "Unexpected exception: ", e);
		}	    
		return ret;
	}
	
	/**
	 * Returns the distinct IDs of this folder's child folders. SDKException is not caught here; it
	 * reaches the calling method's handler, which reports it with this folder's ID.
	 */
	private Set<Integer> getFolderChildrenIds() throws SDKException {
		Set<Integer> lids = new HashSet<Integer>();
		String query = 
			String.format(Queries.selectIdForFoldersInParentFolder, getNestedInfoObjectID());
		IInfoObjects col = repository.getInfostore().query(query);
		for (int i = 0 ; i < col.size() ; i++) {
			IInfoObject obj = (IInfoObject ) col.get(i);
			lids.add(obj.getID());
		}
		return lids;
	}
	
	/**
	 * Same as getFolderChildrenIds, but the template selects child files of any kind.
	 */
	private Set<Integer> getFileChildrenIds() throws SDKException {
		Set<Integer> lids = new HashSet<Integer>();
		String query = 
			String.format(Queries.selectIdForFilesInParentFolder, getNestedInfoObjectID());
		IInfoObjects col = repository.getInfostore().query(query);
		for (int i = 0 ; i < col.size() ; i++) {
			IInfoObject obj = (IInfoObject ) col.get(i);
			lids.add(obj.getID());
		}
		return lids;
	}
	
	/**
	 * Narrows the child-file query to one plugin kind, which StorageMapping derives from the
	 * requested RepositoryFileType. The template takes two arguments: this folder's ID and that
	 * kind.
	 */
	private Set<Integer> getFileChildrenIds(RepositoryFileType fileType) throws SDKException {
		Set<Integer> lids = new HashSet<Integer>();
		String pluginKind = StorageMapping.getPluginKindFromFileType(fileType);
		String query = 
			String.format(Queries.selectIdForFilesOfTypeInParentFolder, getNestedInfoObjectID(), pluginKind);
		IInfoObjects col = repository.getInfostore().query(query);
		for (int i = 0 ; i < col.size() ; i++) {
			IInfoObject obj = (IInfoObject ) col.get(i);
			lids.add(obj.getID());
		}
		return lids;
	}

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFolder#getChildFiles()
     */
    public List<RepositoryFile> getChildFiles() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.getChildFiles()");
        List<RepositoryFile> ret = new ArrayList();
        
        String query = null;
        try {
            // As in getChildFolders, the method gathers IDs first and then runs one query per ID,
            // loading that file's full attributes.
            Set<Integer> fileIds = getFileChildrenIds();
            for (Integer id : fileIds) {
                query = String.format(Queries.selectAllAttributesForFileOfId, id);
                IInfoObjects col = repository.getInfostore().query(query);

                // The type is read from the first row of each per-ID result. When StorageMapping
                // does not recognise the kind, the file is logged by title and left out, so the
                // list can be shorter than the ID set.
                RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject ) col.get(0));
                RepositoryFileImpl file = null;
                String fileName = ((IInfoObject)col.get(0)).getTitle();
                if(fileType != null) {
                    file = new RepositoryFileImpl(repository, col, fileType);
                    ret.add(file);
                } else {
                    LOGGER.error("RepositoryFolderImpl.getChildFiles(). Error on file:" + fileName);
                }
            }
        } catch (SDKException e) {
             LOGGER.error("RepositoryFolderImpl.getChildFiles(): " + query +
                      e.getMessage());
            throw new RepositoryException(Messages.LIST_CHILDREN_FILES_EXCEPTION,
                    new Serializable[] { Integer.valueOf(getNestedInfoObjectID()) }, e);
        } catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getChildFiles() : "
                        + "Unexpected exception: " + e);
            throw new NestedException("RepositoryFolderImpl.getChildFiles() : "
                    + "Unexpected exception: ", e);
             
        }
        return ret;
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFolder#getChildFiles(com.torvevia.mds.repository.RepositoryFileType)
     */
    public List<RepositoryFile> getChildFiles(RepositoryFileType fileType) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.getChildFiles()");
        List<RepositoryFile> ret = new ArrayList();
        
        String query = null;
        try {
            // The kind filter is already applied in the ID query. Each row is therefore wrapped
            // with the requested fileType rather than a type read back from the object.
            Set<Integer> fileIds = getFileChildrenIds(fileType);
            for (Integer id : fileIds) {
                query = String.format(Queries.selectAllAttributesForFileOfId, id);
                IInfoObjects col = repository.getInfostore().query(query);
                RepositoryFileImpl file = null;
                String fileName = ((IInfoObject)col.get(0)).getTitle();
                if(fileType != null) {
                    file = new RepositoryFileImpl(repository, col, fileType);
                    ret.add(file);
                } else {
                    LOGGER.error("RepositoryFolderImpl.getChildFiles(). Error on file:" + fileName);
                }
            }
        } catch (SDKException e) {
             LOGGER.error("RepositoryFolderImpl.getChildFiles(RepositoryFileType): " + query +
                      e.getMessage());
            throw new RepositoryException(Messages.LIST_CHILDREN_FILES_EXCEPTION,
                    new Serializable[] { Integer.valueOf(getNestedInfoObjectID()) }, e);
        } catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getChildFiles() : "
                        + "Unexpected exception: " + e);
            throw new NestedException("RepositoryFolderImpl.getChildFiles() : "
                    + "Unexpected exception: ", e);
             
        }
        return ret;
    }    

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#fileExists(java.lang.String)
	 */
	public boolean fileExists(String fileName) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("RepositoryFolderImpl.fileExists(name: " + fileName + ")");
		boolean ret = false;
		IInfoObjects col = null;
		String query = null;
		try {
			// The Queries helper builds the lookup from this folder's ID and the file name. Any
			// positive match count, including duplicates, counts as the file existing.
			query = Queries.selectIdForFileOfNameInParentFolder(getNestedInfoObjectID(), fileName); 
			col = repository.getInfostore().query(query);
			if (col.size() > 0) {
				ret = true;
			}
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.fileExists(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.EXIST_CHILD_FILE_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.fileExists() : "
                                    + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.fileExists() : "
                            + "Unexpected exception: ", e);
		}
		
		return ret;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#folderExists(java.lang.String)
	 */
	public boolean folderExists(String folderName) throws RepositoryException {		
        if (LOGGER.isDebugEnabled())
    	    LOGGER.debug("RepositoryFolderImpl.folderExists(name: " + folderName + ")");
		boolean ret = false;

		String query = null;
		IInfoObjects col = null;
		try {
			query = 
				Queries.selectIdForFolderOfNameInParentFolder(getNestedInfoObjectID(), folderName);
			col = repository.getInfostore().query(query);
			if (col.size() > 0) {
				ret = true;
			}
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.folderExists(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.EXIST_CHILD_FOLDER_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.folderExists() : "
                                    + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.folderExists() : "
                            + "Unexpected exception: ", e);
		}
		
		return ret;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFolder(java.lang.String)
	 */
	public RepositoryFolder getChildFolder(String folderName) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("RepositoryFolderImpl.getChildFolder()");
		RepositoryFolder folder = null;
		
		String query = null;
		try {
			// Looks up one named child folder. It returns null both when nothing matches and when
			// more than one folder has that name.
			query =
				Queries.selectAllAttributes_InFolder_ForAFolder(getNestedInfoObjectID(), folderName);
			IInfoObjects col = repository.getInfostore().query(query);
			if (col.size() == 1) {
				folder = new RepositoryFolderImpl(repository, col);
			} 
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.getChildFolder(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.GET_CHILD_FOLDER_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getChildFolder() : "
                                    + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.getChildFolder() : "
                            + "Unexpected exception: ", e);
		}		
		
		return folder;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getChildFile(java.lang.String)
	 */
	public RepositoryFile getChildFile(String fileName) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("RepositoryFolderImpl.getChildFile()");
		RepositoryFile file = null;
		
		String query = null;
		try {
			query =
				Queries.selectAllAttributes_InFolder_ForAFile(getNestedInfoObjectID(), fileName);
			IInfoObjects col = repository.getInfostore().query(query);
			if (col.size() == 1) {
				// When exactly one file matches, its type is derived from its plugin kind. An
				// unrecognised kind is reported as UNKNOWN_FILE_TYPE_EXCEPTION instead of
				// returning a wrapper of unknown type.
				RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind((IInfoObject ) col.get(0));
				if (fileType == null) {
		            LOGGER.error("RepositoryFolderImpl.getChildFile() : " + 
		            		"unknown filetype for file name: " + fileName);
					throw new RepositoryException(Messages.UNKNOWN_FILE_TYPE_EXCEPTION, fileName);
				}
				// The factory receives the queried collection and picks the file implementation
				// for that type. It is not constructed directly as in getChildFiles.
				file = RepositoryFileFactory.create(repository, col, fileType);
			} 
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.getChildFile(): " + query 
                            + e.getMessage());
			throw new RepositoryException(Messages.GET_CHILD_FILE_EXCEPTION, 
					new Serializable[] { Integer.valueOf( getNestedInfoObjectID() )}, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getChildFile() : "
                        + "Unexpected exception: " + e);
            throw new NestedException("RepositoryFolderImpl.getChildFile() : "
                            + "Unexpected exception: ", e);
		}		
		
		return file;
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#deleteFile(java.lang.String)
	 */
	public void deleteFile(String fileName) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("RepositoryFolderImpl.deleteFile(name: " + fileName + ")");
		String query = null;
		IInfoObjects col = null;
		try {
			// Deletion runs in two separately guarded phases: the lookup, then the delete and
			// commit. Both phases report DELETE_CHILD_FILE_EXCEPTION with the file name rather
			// than this folder's ID.
			query =
				Queries.selectIdForFileOfNameInParentFolder(getNestedInfoObjectID(), fileName);
			col = repository.getInfostore().query(query);
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.deleteFile(): " + query +
                    e.getMessage());
			throw new RepositoryException(Messages.DELETE_CHILD_FILE_EXCEPTION, 
					new Serializable[] { fileName }, e);
		}
		try {
			// Only the first matching object is removed. When the name matches nothing, the method
			// returns quietly without error. The removal reaches the store only through the commit
			// of that same collection.
			if (col.size() > 0) {
				col.delete((IInfoObject ) col.get(0));
				repository.getInfostore().commit(col);
			}
		} catch (Exception e) {
		    LOGGER.error("RepositoryFolderImpl.deleteFile():delete((IInfoObject) " + e.getMessage());
			throw new RepositoryException(Messages.DELETE_CHILD_FILE_EXCEPTION, 
					new Serializable[] { fileName }, e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#deleteFolder(java.lang.String)
	 */
	public void deleteFolder(String folderName) throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("RepositoryFolderImpl.deleteFolder(name: " + folderName + ")");
		IInfoObjects col = null;
		String query = null;
		try {
			query =
				Queries.selectIdForFolderOfNameInParentFolder(getNestedInfoObjectID(), folderName);
			col = repository.getInfostore().query(query);
		} catch (SDKException e) {
            LOGGER.error("RepositoryFolderImpl.deleteFolder(): " + query +
                      e.getMessage());
			throw new RepositoryException(Messages.DELETE_CHILD_FOLDER_EXCEPTION, 
					new Serializable[] { folderName }, e);
		}
		try {
			// Same as deleteFile: only the first folder with this name is deleted. A missing
			// folder is a silent no-op.
			if (col.size() > 0) {
				col.delete((IInfoObject ) col.get(0));
				repository.getInfostore().commit(col);
			}
		} catch (Exception e) {
            LOGGER.error("RepositoryFolderImpl.deleteFolder():" +
                    "delete((IInfoObject) " + e.getMessage());
			throw new RepositoryException(Messages.DELETE_CHILD_FOLDER_EXCEPTION, 
					new Serializable[] { folderName }, e);
		}
	}	
	
	/**
	 * These helpers all read index 0 of the collection, the object that represents this folder.
	 */
	private IInfoObject getNestedInfoObject() {
		return (IInfoObject ) infoCollection.get(0);
	}
	
	private String getNestedInfoObjectName() {
	    return ((IInfoObject ) infoCollection.get(0)).getTitle();
	}
	
	/**
	 * Hands the whole collection to the repository for storage. For a folder made by the name
	 * constructor, this is the step that actually creates it.
	 */
	private void commit() throws RepositoryException {
	    repository.commit(infoCollection);
	}

	/**
	 * This ID is the folder argument of every child query in this class, and it is the parent ID
	 * given to new children.
	 */
	public int getNestedInfoObjectID() {
	    return ((IInfoObject )infoCollection.get(0)).getID();
	}
	
	/**
	 * Returns the named property of this folder's loaded object, or null when that property was
	 * not fetched or does not exist.
	 */
	private IProperty getPropertyValue(String propertyName) {
		IProperty prop = null;
		
		IProperties properties = ((IInfoObject ) infoCollection.get(0)).properties();
		prop = (IProperty) properties.getProperty(propertyName);
		
		return prop;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getLastUpdateTime()
	 */
	public Date getLastUpdateTime() throws RepositoryException {
		IInfoObjects infoObjects = null;
		Date updateDate = null;
		
	
		try {
			// The query only checks that an object with this ID exists in CI_APPOBJECTS. The date
			// itself is read from the SI_UPDATE_TS property of this folder's already loaded
			// object. The result is therefore null when that property was not loaded, even if the
			// query matched.
			String updateDateQuery = 
				"SELECT SI_UPDATE_TS " + 
				"FROM CI_APPOBJECTS " + 
				"WHERE SI_ID = " + getNestedInfoObjectID();
			infoObjects = repository.getInfostore().query(updateDateQuery);
		
			// infoObjects should never be null and should have size == 1 (only us!) 
			if ((infoObjects != null) && (infoObjects.size() != 0)) {
				IProperty prop = getPropertyValue("SI_UPDATE_TS");
				if (prop != null) {
					updateDate = new java.util.Date();
					updateDate = (java.util.Date)prop.getValue();
				}
			}
		} catch (SDKException e) {
            // Unlike most methods here, a query failure in this method surfaces as
            // NestedException, not RepositoryException.
            LOGGER.debug("RepositoryFolderImpl.getLastUpdateTime()", e);
            throw new NestedException("RepositoryFolderImpl.getLastUpdateTime()", e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getLastUpdateTime() : "
                        + "Unexpected exception: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.getLastUpdateTime() : "
                            + "Unexpected exception: ", e);
        }
        return updateDate;
    }
    
	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getDescription()
	 */
	public String getDescription() throws RepositoryException {
		// A missing SI_DESCRIPTION property yields an empty string rather than null.
		IProperty prop = getPropertyValue("SI_DESCRIPTION");
		return prop != null ? (String) prop.getValue() : "";
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getURI()
	 */
	public URI getURI() throws RepositoryException {
		// TODO implement
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getUniqueIdentifier()
	 */
	public String getUniqueIdentifier() throws RepositoryException {
		// The SI_CUID property of the loaded object serves as the identifier. If it was not
		// loaded, the result is an empty string, not null.
		IProperty prop = getPropertyValue("SI_CUID");
		return prop != null ? (String) prop.getValue() : "";
	}
	
	public List<FileSystemObjectInfo> getFoldersInfo() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("listFileNames()");
		
		List<FileSystemObjectInfo> infos = new ArrayList();
		
		try
		{
		    // One query returns the description attributes of every child folder. Each row becomes
		    // a FolderInfoImpl built from its title alone.
		    String query = String.format(Queries.selectDescriptionAttributes_InFolder_ForChildFolders, 
		            getNestedInfoObjectID());
			IInfoObjects col = repository.getInfostore().query(query);
			for (int i = 0 ; i < col.size() ; i++)
			{
				IInfoObject infoObject = (IInfoObject) col.get(i);
				com.torvevia.mds.repository.FolderInfoImpl info = 
					 new com.torvevia.mds.repository.FolderInfoImpl(infoObject.getTitle());
				infos.add(info);
			}
		}
		catch (SDKException e)
		{
		    // As in getLastUpdateTime, a query failure here is rethrown as NestedException.
		    LOGGER.debug("RepositoryFolderImpl.getFoldersInfo()", e);
			throw new NestedException("RepositoryFolderImpl.getFoldersInfo()", e);
		}
		catch (Exception e)
		{
		    if (LOGGER.isDebugEnabled())
		        LOGGER.error("RepositoryFolderImpl.getFoldersInfo() : "
					+ "Unexpected exception: " + e);
			throw new NestedException(
					"RepositoryFolderImpl.getFoldersInfo() : "
							+ "Unexpected exception: ", e);
		}
		return infos;
	}	

	/*
	 * (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getParentFolder()
	 */
	public RepositoryFolder getParentFolder() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
		    LOGGER.debug("getChildFolder()");

        RepositoryFolder folder = null;

		try {
			// The parent ID comes from this folder's loaded object, and the parent folder is then
			// fetched by that ID. The method returns null unless exactly one folder matches.
			int parentID = getNestedInfoObjectParentID();
			String query = 
				String.format(Queries.selectAllFolderAttributes_ForFolderOfID, new Object[] { Integer.valueOf( parentID ) } );
			IInfoObjects col = repository.getInfostore().query(query);
			if (col.size() == 1) {
				folder = new RepositoryFolderImpl(repository, col);
			} 
		} catch (SDKException e) {
		    if (LOGGER.isDebugEnabled())
		        LOGGER.error("RepositoryFolderImpl.getParentFolder(): "
		                + e.getMessage());
		    throw new RepositoryException(
					Messages.GET_PARENT_FOLDER_EXCEPTION, e);
		} catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getParentFolder() : "
                                    + "Exception caught: " + e);
            throw new NestedException(
                    "RepositoryFolderImpl.getParentFolder() : "
                            + "Exception caught: ", e);
		}

		return folder;
	}	

	/**
	 * Reads the parent ID stored on this folder's own object. Nothing is queried.
	 */
	public int getNestedInfoObjectParentID() {
		int result = 0;
		result = ((IInfoObject ) infoCollection.get(0)).getParentID();
		return result;
	}

	public String getNestedInfoObjectCUID() throws SDKException {
		String result = null;
		result = ((IInfoObject ) infoCollection.get(0)).getCUID();
		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getPath()
	 */
	public String getPath() throws RepositoryException {

		String result = null;
		String cuid = null;
		
		try {
			// A folder whose CUID equals the repository root folder's CUID has the path "/", and
			// no further lookup is made.
			String rootCuid = repository.getRootFolderCuid();
			cuid = getNestedInfoObjectCUID();
			if (cuid.compareTo(rootCuid) == 0)
				return "/";
			else {
				if (infoCollection == null) {
					return result;
				}
				IInfoObject thisFolder = (IInfoObject ) infoCollection.get(0);
				
				int id = thisFolder.getID();
				// Path building only applies when the object is an IFolder. For any other object,
				// result stays null and null is returned.
				if (thisFolder instanceof IFolder) {
					String folderPath = "";
					// Reload the folder when its path has not been fetched
					if (((IFolder ) thisFolder).getPath() == null) {
						// Reloading replaces the shared infoCollection field. All later calls on
						// this wrapper then read the reloaded object.
						String query =
							String.format(Queries.selectFolder, id);
						
						try	{
							infoCollection  = repository.getInfostore().query(query);
						} catch (SDKException e) {
							LOGGER.error(e);
							throw new NestedException(e);
						}
					}
					thisFolder = (IInfoObject ) infoCollection.get(0);
					// Each fragment before the root folder's name is prepended to the path, which
					// implies the nearest ancestor comes first. For example, fragments
					// {"B","A","Root","Top"} with root name "Root" give "B/", then "A/B/", then
					// the loop stops at "Root".
					String[] fragments = ((IFolder ) thisFolder).getPath();
					// A folder without the repository root folder among its ancestors is treated
					// as sitting at the root and "/" is returned.
					String repositoryRootFolderName = repository.getRootFolderName();
					if (java.util.Arrays.asList(fragments).contains(repositoryRootFolderName)) {
						// Walks the fragments up to the first one equal to the root folder's name.
						// Fragments after it, such as "Top" in the example above, never enter the
						// path.
						for (int i = 0 ; i < fragments.length ; i++) {
							String fragment = fragments[i];
							if  (fragment.equals(repositoryRootFolderName)) {
								break;
							}
							else {
								folderPath = fragment + "/" + folderPath;
							}
						}
					}
					else
						return "/";
					// Adds this folder's own title. With the example above and a title of "C", the
					// result is "/A/B/C".
					result = "/" + folderPath + getName();
				}
			}
		} catch (SDKException e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getPath(): "
                                    + e.getMessage());
            // The error carries the CUID, which is still null if reading the CUID itself failed.
            throw new RepositoryException(Messages.GETPATH_EXCEPTION,
                            new Serializable[] { cuid }, e);
        } catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.getPath() : "
                                    + "Exception caught: " + e);
            throw new NestedException("RepositoryFolderImpl.getPath() : "
                            + "Exception caught: ", e);
        }

		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getLastSubmitter()
	 */
	public String getLastSubmitter() throws RepositoryException {
		// TODO implement.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#isReadOnly()
	 */
	public boolean isReadOnly() throws RepositoryException {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("isReadOnly");
        // A missing object counts as not read-only. Otherwise the folder's security info is asked
        // about a RightDescriptor built from the constant 1 for "this" and "Any", and the answer
        // is negated, so true means that right is not granted.
        IInfoObject info = getNestedInfoObject();
        if (info == null)
            return false;
        try {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            return !secInfo.checkRight(new RightDescriptor(
                    1, null, false, "this", "Any"), false);
        } catch (SDKException e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.isReadOnly(): "
                                    + e.getMessage());
            throw new RepositoryException(
                    Messages.IS_READONLY_FOLDER_EXCEPTION, new Serializable[0], e);
        } catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.isReadOnly() : "
                                    + "Exception caught: " + e);
            throw new NestedException("RepositoryFolderImpl.isReadOnly() : "
                            + "Exception caught: ", e);
        }
    }

    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.RepositoryFolder#isAdministrable()
     */
    public boolean isAdministrable() {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("isAdministrable");
        // Uses the same check as isReadOnly, with a RightDescriptor built from the constant 8. The
        // answer is not negated, so true means that right is granted.
        IInfoObject info = getNestedInfoObject();
        if (info == null)
            return false;
        try {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            return secInfo.checkRight(new RightDescriptor(
                    8, null, false, "this", "Any"), false);
        } catch (SDKException e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.isAdministrable(): " + e.getMessage());
            throw new RepositoryException(
                    Messages.IS_ADMINISTRABLE_FOLDER_EXCEPTION, e);
        } catch (Exception e) {
            if (LOGGER.isDebugEnabled())
                LOGGER.error("RepositoryFolderImpl.isAdministrable() : Exception caught: " + e);
            throw new NestedException("RepositoryFolderImpl.isAdministrable() : Exception caught: ", e);
        }
    }

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#setName(java.lang.String)
	 */
	public void setName(String name) throws RepositoryException {
		// A rename is stored at once through commit(). When no object is loaded, the call silently
		// does nothing.
		IInfoObject info = getNestedInfoObject();
		if (info == null)
			return;
		
		info.setTitle(name);
		commit();
	}


	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.RepositoryFolder#getRepository()
	 */
	public Repository getRepository() {
		return repository;
	}
	
	/**
	 * Converts one metadata file row into a FileInfo. The CUID, data digest and version number are
	 * read first, because each can throw and each failure is mapped to a different exception.
	 */
	private FileInfo getFileInfoFromMetaDataFile(IDSLMetaDataFile metaDataFile, RepositoryFileType repositoryFileType)
	{
		FileInfo fileInfo = null;
		String cuid;
		try {
			// A failure to read the CUID is logged and rethrown as NestedException.
			cuid = metaDataFile.getCUID();
		} catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		String dataDigest;
		int versionNumber;
		try {
			// The digest and version come from the metadata plugin object. If either read fails,
			// the error is reported as CMS_QUERY_FAILED_EXCEPTION, carrying that exception's
			// message.
			dataDigest = metaDataFile.getDataDigest();
			versionNumber = metaDataFile.getVersionNumber();
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); //$NON-NLS-1$
		}
		// The resource ID is built from the CUID. The remaining fields come straight from the
		// metadata object and the type passed in, which may be null.
		fileInfo = new FileInfoImpl(metaDataFile.getTitle(), 
				metaDataFile.getDescription(),
				metaDataFile.getModificationDate(),
				metaDataFile.getLastSubmitter(),
				dataDigest,
				versionNumber, 
				ResourceIDImpl.create(cuid),
				repositoryFileType);
		return fileInfo;
	}
}
