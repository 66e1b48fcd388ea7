package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Base for every stored metadata file; holds the property names and the content, lock and version
 * accessors.
 */
public interface IDSLMetaDataFile extends IInfoObject, IDSLMetaDataFileBase {
		/**
	 * This is the Kind String used for registering the custom InfoObject to
	 * the InfoObjectModel
	 */
	public final static String INFO_OBJECT_KIND = "DSL.MetaDataFile";
	
	/**
	 * Property names for the metadata-file kind itself; the plain SI_ names below point at common
	 * InfoObject properties.
	 */
	public final static String SI_SL_LAST_SUBMITTER = "SI_SL_LAST_SUBMITTER";

	public final static String SI_SL_VERSION_NUMBER = "SI_SL_VERSION_NUMBER";

	public final static String SI_SL_UPDATE_TS = "SI_SL_UPDATE_TS";

	public final static String SI_SL_DATA_DIGEST = "SI_SL_DATA_DIGEST";

	public final static String SI_SL_BUSINESS_NAME = "SI_SL_BUSINESS_NAME";

	public final static String SI_SL_UNIQUE_NAME = "SI_SL_UNIQUE_NAME";

	/**
	 * The object type is kept in the generic keyword property, not in a property of its own.
	 */
	public final static String SI_SL_OBJECT_TYPE = "SI_KEYWORD";

	public final static String SI_SL_CONTENT_IDS = "SI_SL_CONTENT_IDS";

	/**
	 * Type and value sub-property names inside the content ids entry.
	 */
	public final static String SI_SL_CONTENT_IDS_TYPE = "SI_TYPE";

	public final static String SI_SL_CONTENT_IDS_VALUE = "SI_VALUE";

	public final static String SI_SL_PARAMETER_SET = "SI_SL_PARAMETER_SET";

	/**
	 * Name and value sub-property names inside each parameter set entry.
	 */
	public final static String SI_SL_PARAMETER_NAME = "SI_SL_PARAMETER_NAME";

	public final static String SI_SL_PARAMETER_VALUE = "SI_SL_PARAMETER_VALUE";

	public final static String SI_SL_LOCK_OWNER = "SI_SL_LOCK_OWNER";

	public final static String SI_SL_LOCK_STAMP = "SI_SL_LOCK_STAMP";
	
	public final static String SI_OWNER = "SI_OWNER";
	
	public final static String SI_CREATION_TIME = "SI_CREATION_TIME";
	
	public final static String SI_UPDATE_TS = "SI_UPDATE_TS";
	
	public final static String SI_CUID = "SI_CUID";
	
	public final static String SI_DESCRIPTION = "SI_DESCRIPTION";
	
	public final static String SI_ID = "SI_ID";
	
	public final static String SI_KIND = "SI_KIND";

	public final static String SI_NAME = "SI_NAME";
	
	public final static String SI_PARENTID = "SI_PARENTID";

	public final static String SI_FILES = "SI_FILES";
	
	/**
	 * Get last submitter
	 */
	public String getLastSubmitter();

	/**
	 * Get last modified time
	 */
	public java.util.Date getModificationDate();

	/**
	 * Get create time
	 */
	public java.util.Date getCreationDate();

	/**
	 * Get creation user
	 */
	public String getCreator();

	/**
	 * Only the creator, among the audit fields above, can be set.
	 */
	public void setCreator(String creatorName);
	/**
	 * Get description
	 * 
	 * @return String
	 */
	public String getDescription();

	/**
	 * Set description
	 * 
	 * @param description
	 */
	public void setDescription(String description);

	/**
	 * Get business name
	 * 
	 * @return
	 */
	public String getBusinessName();

	/**
	 * Set business name
	 * 
	 * @param name
	 */
	public void setBusinessName(String name);

	/**
	 * Get unique name
	 * 
	 * @return
	 */
	public String getUniqueName();

	/**
	 * Set unique name
	 * 
	 * @param name
	 */
	public void setUniqueName(String name);

	/**
	 * Get object type
	 * 
	 * @return
	 */
	public String getObjectType();

	/**
	 * Set object type
	 * 
	 * @param objectType
	 */
	public void setObjectType(String objectType);

	/**
	 * Get version number
	 * 
	 * @return
	 */
	public int getVersionNumber() throws SLMetaDataInfoObjectException;

	/**
	 * Get data diget
	 * 
	 * @return
	 */
	public String getDataDigest() throws SLMetaDataInfoObjectException;

	/**
	 * Get content stream
	 * 
	 * @return
	 */
	public InputStream getFrsContent() throws SLMetaDataInfoObjectException;

	/**
	 * Set frs content
	 * 
	 * @param out
	 */
	public void setFrsContent(ByteArrayOutputStream out) throws SLMetaDataInfoObjectException;

	/**
	 * Set frs content
	 * 
	 * @param content
	 */
	public void setFrsContent(String content) throws SLMetaDataInfoObjectException;

	/**
	 * Initialize frs 
	 */
	public void initFrs() throws SLMetaDataInfoObjectException;

	/**
	 * Set content IDS
	 * 
	 * @param contentIDS 
	 */
	public void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException;

	/**
	 * Get content IDS 
	 * 
	 * @return contentIDS
	 */
	public ContentIDS getContentIDS() throws SLMetaDataInfoObjectException;

	/**
	 * Set lock information with username
	 * 
	 * @param username
	 */
	public void setLock(String username) throws SLMetaDataInfoObjectException;

	/**
	 * Clear all locks
	 */
	public void clearLock() throws SLMetaDataInfoObjectException;

	/**
	 * Get all locks
	 * 
	 * @return lock info list 
	 */
	public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException;

	/**
	 * Get parameter set
	 * 
	 * @return ParameterSet object
	 */
	public ParameterSet getParameterSet() throws SLMetaDataInfoObjectException;

	/**
	 * Set parameter set
	 * 
	 * @param parameterSet
	 */
	public void setParameterSet(ParameterSet parameterSet) throws SLMetaDataInfoObjectException;

	/**
	 * Set last modifier
	 * 
	 * @param userName
	 */
	public void setLastSubmitter(String userName) throws SLMetaDataInfoObjectException;
}
