package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Set;

/**
 * Root interface for meta data plugin.
 * Define all common properties.
 * Provide higher level accessors to manage dependency and life cycle links
 *
 */
public interface ISLMetaDataInfoObject extends IInfoObject, ISLMetaDataInfoObjectBase {
    /**
     * Constants for SLMetaDataInfoObject IInfoObject properties
     */
    static final String INFO_OBJECT_KIND = "SLMetaDataInfoObject";
    /**
     * Property names under which this object's values are stored in the info store; renaming one
     * changes which stored property is read or written.
     */
    static final String SI_SL_LAST_SUBMITTER = "SI_SL_LAST_SUBMITTER";

    static final String SI_SL_VERSION_NUMBER = "SI_SL_VERSION_NUMBER";

    static final String SI_SL_UPDATE_TS = "SI_SL_UPDATE_TS";

    static final String SI_SL_DATA_DIGEST = "SI_SL_DATA_DIGEST";

    static final String SI_SL_BUSINESS_NAME = "SI_SL_BUSINESS_NAME";

    static final String SI_SL_UNIQUE_NAME = "SI_SL_UNIQUE_NAME";

    /**
     * The object type is kept in the generic SI_KEYWORD property rather than an SI_SL_ property,
     * so it shares that slot with any other keyword use.
     */
    static final String SI_SL_OBJECT_TYPE = "SI_KEYWORD";

    static final String SI_SL_DEPENDENCY_CHILDREN = "SI_SL_DEPENDENCY_CHILDREN";

    static final String SI_SL_DEPENDENCY_PARENTS = "SI_SL_DEPENDENCY_PARENTS";

    static final String SI_SL_LIFE_CYCLE_LINK_CHILDREN = "SI_SL_LIFE_CYCLE_LINK_CHILDREN";

    static final String SI_SL_LIFE_CYCLE_LINK_PARENTS = "SI_SL_LIFE_CYCLE_LINK_PARENTS";

    static final String SI_SL_PRINCIPAL_LINK_CHILDREN = "SI_SL_PRINCIPAL_LINK_CHILDREN";

    static final String SI_SL_CONNECTION_LINK_CHILDREN = "SI_SL_CONNECTION_LINK_CHILDREN";
    
    /**
     * Content IDs are stored as a property bag whose entries use the SI_TYPE and SI_VALUE names
     * that follow.
     */
    static final String SI_SL_CONTENT_IDS = "SI_SL_CONTENT_IDS";
    
    static final String SI_SL_CONTENT_IDS_TYPE = "SI_TYPE";
    
    static final String SI_SL_CONTENT_IDS_VALUE = "SI_VALUE";
    
    /**
     * Lock owner and stamp are the two parts reported back by getFileLockInfo.
     */
    static final String SI_SL_LOCK_OWNER = "SI_SL_LOCK_OWNER";
    
    static final String SI_SL_LOCK_STAMP = "SI_SL_LOCK_STAMP";

    /**
     * Standard info object property names, listed here so implementations can query them by the
     * same constants.
     */
    static final String SI_OWNER = "SI_OWNER";
    static final String SI_CREATION_TIME = "SI_CREATION_TIME";
    static final String SI_UPDATE_TS = "SI_UPDATE_TS";
    static final String SI_CUID = "SI_CUID";
	static final String SI_DESCRIPTION = "SI_DESCRIPTION";
	static final String SI_ID = "SI_ID";
	static final String SI_KIND = "SI_KIND";
	static final String SI_NAME = "SI_NAME";
	static final String SI_PARENTID = "SI_PARENTID";
	static final String SI_FILES = "SI_FILES";

    /**
     * Retrieves the name of the last User who modified the object
     *
     * @return name of the last User who modified the object
     */
    String getLastSubmitter();

    /**
     * Return date of general object modification
     *
     * @return date of general object modification
     */
     Date getModificationDate();

    /**
     * Return date of Creation
     *
     * @return date of Creation
     */
     Date getCreationDate();

    /**
     * Gets the owner (creator) of this Info Object.
     * <p/>
     * Value = String
     *
     * @return owner (creator) of this Info Object.
     */
    public String getCreator();

    /**
     * Sets the owner (creator) of this Info Object.
     *
     * @param v owner (creator) of this Info Object.
     */
    public void setCreator(String v);

    /**
     * Gets a description of the Info Object.
     * <p/>
     * Value = String
     *
     * @return a description of the Info Object.
     */

    public String getDescription();

    /**
     * Sets a description of the Info Object.
     *
     * @param v a description of the Info Object.
     */

    public void setDescription(String v);

    /**
     * Gets the properties in a list of frequently used SYSTEM properties into a product independent wrapper.
     * <p/>
     * <p/>
     * Gets the business meaning of main object.
     * <p/>
     * Value = String
     *
     * @return businessMeaning the business meaning of the main object.
     */
     String getBusinessName();

    /**
     * Sets the business meaning of main object.
     *
     * @param v main object.
     */
     void setBusinessName(String v);

    /**
     * Gets the unique identifier of underline object.
     * <p/>
     * Value = String
     *
     * @return uniqueIdentifier string
     */
     String getUniqueName();

    /**
     * Sets the unique identifier of underline object.
     *
     * @param v uniqueIdentifier string.
     */
     void setUniqueName(String v);

    /**
     * Gets the object type of underline object.
     * <p/>
     * Value = String
     *
     * @return objectType  string
     */
     String getObjectType();

    /**
     * Sets The object type of underline object.
     *
     * @param v objectType  string
     */
     void setObjectType(String v);

    /**
     * Gets a set of child links that representing the dependency objects of the main object
     * hence they are expected to be affected by object modifications.
     *
     * @return  set of child links that represent the dependency objects
     */
     Set<Integer> getDependencyChildren();

    /**
     * Gets a set of parent links that representing the objects you'll be affected by dependency_children.
     * hence they are expected to be affected by object modifications.
     *
     * @return set of parent links
     */
     Set<Integer> getDependencyParents();

    /**
     * Sets a set of linked objects as children links to the main object.
     *
     * @param linkedObjectIDs   list of the linked objectIDs
     * @param replaceExistingLinks If the specified flag is TRUE, all existing
     * linked objectIDs previously added using addLinkedObjectId(s)are replaced
     * with the IDs specified by this method. If FALSE, all link IDs in the list
     * provided by this method are added to the existing list of link objectIDs
     *
     */
    void setDependencyChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks);

    /**
     * Adds one dependency child to the existing set without replacing the others.
     */
    void addDependencyChild(Integer childId);


    /**
     * Destroy links to set of child objects id.
     *
     * @param linksToDelete
     */
    void deleteDependencyLink(Set<Integer> linksToDelete);

   /**
     * Destroys all links of the meta data object.
     *
     */
    void deleteAllDependencyLink();

    /**
     * Gets a set of child links that representing the objects made of unique part of main object
     * for e.g.
     * for a Relational Connection, if the main object is defined by a unique data source type and
     * connection network this relation links to a security profile (multiple and optional) and
     * to a security options aka application security (single and optional).
     * For a BusinessView if the main objects is define over multiple datafoundations it could target
     * the inner relations of L
     *
     * @return  set of child links that represent the unique used objects
     */
    Set<Integer> getLifeCycleChildren();

    /**
     * Get a set of parent links that representing the main object being used by objects of dependency_parents
     * for e.g.
     * main object is root object like a connection and a datafoundation use this object
     *
     * @return set of parent links
     */
    Set<Integer> getLifeCycleParents();

   /**
     * Sets a set of linked objects as uses links to the main object.
     *
     * @param linkedObjectIDs   list of the linked objectIDs
     * @param replaceExistingLinks If the specified flag is TRUE, all existing
     * linked objectIDs previously added using setLifeCycleChildren are removed
     * and replaced by the linkedObjectIDs showned by the method parameters
     * If FALSE, all link IDs in the list
     * provided by this method are added to the existing list of link objectIDs
     *
     */
    void setLifeCycleChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks);

    /**
     * Adds one life cycle child to the existing set without replacing the others.
     */
    void addLifeCycleChild(Integer childId);

    /**
     * Adds one life cycle parent; this is the only parent-side mutator in the interface.
     */
    void addLifeCycleParent(Integer parentId);

   /**
     * Destroys the given links of the meta data object.
     *
     * @param linksToDelete
     */
    void deleteLifeCycleLink(Set<Integer> linksToDelete);

   /**
     * Destroys all links of the meta data object.
     *
     */
    void deleteAllLifeCycleLink();
    /**
     * Sets a set of linked objects as HAS_PRINCIPAL links to the main object.
     *
     * @param linkedObjectIDs   list of the linked objectIDs
     * @param replaceExistingLinks If the specified flag is TRUE, all existing
     * linked objectIDs previously added using addLinkedObjectId(s)are replaced
     * with the IDs specified by this method. If FALSE, all link IDs in the list
     * provided by this method are added to the existing list of link objectIDs
     *
     */
    void setPrincipalLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks);

    /**
     * Adds one principal link child to the existing set without replacing the others.
     */
    void addPrincipalLinkChild(Integer childId);

    /**
     * Gets a set of child links that representing the objects made of unique part of main object
     * for e.g.
     * for a Relational Connection, if the main object is defined by a unique data source type and
     * connection network this relation links to a principal object (single and optional)
     * For a universe if the main objects is define over multiple connections
     * it could target exclusively relational connections wallets
     *
     * @return  set of child links that represent the unique used objects
     */
    Set<Integer> getPrincipalLinkChildren();

   /**
     * Destroys the given links of the meta data object.
     *
     * @param linksToDelete
     */
    void deletePrincipalLink(Set<Integer> linksToDelete);

   /**
     * Destroys all links of the meta data object.
     *
     */
    void deleteAllPrincipalLink();

    /**
     * Sets a set of linked objects as using underlying connection objects
     *
     * @param linkedObjectIDs   list of the linked objectIDs
     * @param replaceExistingLinks If the specified flag is TRUE, all existing
     * linked objectIDs previously added using addLinkedObjectId(s)are replaced
     * with the IDs specified by this method. If FALSE, all link IDs in the list
     * provided by this method are added to the existing list of link objectIDs
     *
     */
    void setConnectionLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks);

    /**
     * Adds one connection link child to the existing set without replacing the others.
     */
    void addConnectionLinkChild(Integer childId);

    /**
     * Gets a set of child links that representing the objects made of unique part of main object
     * for e.g.
     * for a Relational Connection, if the main object is defined by a unique data source type and
     * connection network this relation links to a security profile (multiple and optional) and
     * to a security options aka application security (single and optional).
     * For a universe if the main objects is define over multiple connections
     * it could target exclusively relational connections wallets
     *
     * @return  set of child links that represents the unique used objects
     */
    Set<Integer> getConnectionLinkChildren();

   /**
     * Destroys the given links of the meta data object.
     *
     * @param linksToDelete
     */
    void deleteConnectionLink(Set<Integer> linksToDelete);

   /**
     * Destroys all links of the meta data object.
     *
     */
    void deleteAllConnectionLink();

    /**
     * Version of the stored content, compared with the FRS copy to decide whether getFrsContent
     * must reload it.
     */
    int getVersionNumber() throws SLMetaDataInfoObjectException;

    /**
     * Digest of the stored data, read from SI_SL_DATA_DIGEST.
     */
    String getDataDigest() throws SLMetaDataInfoObjectException;

    /**
     * Returns the datastore contents of the specified meta data file.
     * A call to this method will force retrieval of the content from the file repository if version retrieved from FRS
     * is lesser than the current version.
     *
     * @return the datastore contents of the specified file.
     */
    InputStream getFrsContent() throws SLMetaDataInfoObjectException;

    /**
     * Sets the info store contents of the specified meta data.
     * <p><b>NOTE</b>: You must call setDirty(true) before calling commit()
     * to save changes to the file system. Contents changed using this method will
     * be saved to the repository when commit() is called.
     * This method accepts a fileheader compliant to Rep Manager protocol
     * and shall be used by settype only.
     *
     * @param content - Specifies the fh compliant stream.
     */
    void setFrsContent(ByteArrayOutputStream content);

    /**
     * Sets the info store contents of a meta data. Stores the specified file contents as files contents in datastore.
     * <p><b>NOTE</b>: You must call setDirty(true) before calling commit()
     * to save changes to the file system. Contents changed using this method will
     * be saved to the repository when commit() is called.
     * This method accepts the contents of an xml.
     *
     * @param xml - Specifies the content to be stored.
     */
    void setFrsContent(String xml);


    /**
     * Initializes the file repository content of the meta data.
     */
    void initFrs();
    
    /**
     * Associate the given contentIDS with the underlying FRS object
     *
     * @param contentIDS
     */
	void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException;

	/**
	 * Returns the content IDs last associated with the underlying FRS object.
	 */
	ContentIDS getContentIDS();

	/**
	 * Set a lock on the underlying meta data file
	 * @param owner Owner of the lock
	 * @throws SLMetaDataInfoObjectException if lock file cannot be created
	 */
	public void setLock(String owner) throws SLMetaDataInfoObjectException;
	
	/**
	 * Unset a lock on the underlying meta data file
	 * @throws SLMetaDataInfoObjectException if the lock file cannot be removed
	 */
	public void clearLock() throws SLMetaDataInfoObjectException;
	
	/**
	 * Get lock information for the underlying meta data file
	 * @return the lock owner and time stamp if it is locked; null otherwise
	 * @throws SLMetaDataInfoObjectException if the lock file cannot be read
	 */
	public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException;
}
