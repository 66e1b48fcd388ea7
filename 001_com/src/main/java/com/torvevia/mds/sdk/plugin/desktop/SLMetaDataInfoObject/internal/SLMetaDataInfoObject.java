package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DefaultFileLockInfo;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * SLMetaDataInfoObject
 * -------------------
 * Physical Storage
 *    PropertyBags & FRS
 *    
 * Important properties:
 *    SI_SL_VERSION_NUMBER     --> Integer : version counter of the content
 *    SI_SL_DATA_DIGEST        --> byte[] : digest of the content
 * 
 * SI_SL_LAST_SUBMITTER   --> String : last user who has submitted the content
 * SI_SL_UPDATE_TS        --> Date : TimeStamp of the last change
 * SI_CREATION_TIME       --> Date : creation time
 * SI_OWNER               --> String : username of the creator
 * SI_DESCRIPTION         --> String : description
 * SI_KEYWORD             --> String : object type
 * SI_SL_UNIQUE_NAME      --> String : unique name
 * SI_SL_BUSINESS_NAME    --> String : business name
 * SI_SL_LOCK_OWNER / SI_SL_LOCK_STAMP --> lock information
 * SI_SL_CONTENT_IDS      --> array of (SI_TYPE, SI_VALUE) entries
 * 
 * Relation bags (SI_TOTAL plus one entry per linked object id):
 * SI_SL_DEPENDENCY_CHILDREN
 * SI_SL_DEPENDENCY_PARENTS
 * SI_SL_LIFE_CYCLE_LINK_CHILDREN
 * SI_SL_LIFE_CYCLE_LINK_PARENTS
 * SI_SL_PRINCIPAL_LINK_CHILDREN
 * SI_SL_CONNECTION_LINK_CHILDREN
 * 
 */
public class SLMetaDataInfoObject extends AbstractInfoObject
									implements ISLMetaDataInfoObject {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** LOGGER. */
	private static final ILogger LOGGER = 
			LoggerManager.getLogger(SLMetaDataInfoObject.class);
	
	/** FRS_CONTENT_FILE_INDEX. */
	private static final int FRS_CONTENT_FILE_INDEX = 0;
	
	/**
	 * Instantiates a new sL meta data info object.
	 */
	SLMetaDataInfoObject() {
	}
	
	/**
	 * Update modification ts.
	 */
	private void updateModificationTS() {
		// Stamped with the local clock of the process making the change, so every setter that
		// calls this moves SI_SL_UPDATE_TS even when the new value equals the old one.
		setProperty("SI_SL_UPDATE_TS", new Date(System.currentTimeMillis()));
	}
	
	/**
	 * Update version number.
	 */
	private void updateVersionNumber() {
		// A missing SI_SL_VERSION_NUMBER reads as 0, so the first content write stores 1.
		int oldVersion = getVersionNumber();
		setProperty("SI_SL_VERSION_NUMBER", oldVersion + 1);
	}
	
	/**
	 * Update last submitter.
	 *
	 * @param lastSubmitter the last submitter
	 */
	private void updateLastSubmitter(final String lastSubmitter) {
		setProperty("SI_SL_LAST_SUBMITTER", lastSubmitter);
	}
	
	/**
	 * Update digest data property.
	 *
	 * @param data the data
	 */
	private void updateDigestDataProperty(final String data) {
		// This overload digests the String directly, while the stored bytes are its UTF-8
		// encoding; keep both setFrsContent paths consistent if the digest is compared across
		// them.
		byte[] digest = Digest.getDigest(data);
		setProperty("SI_SL_DATA_DIGEST", digest);
	}
	
	/**
	 * Update digest data property.
	 *
	 * @param data the data
	 */
	private void updateDigestDataProperty(final byte[] data) {
		byte[] digest = Digest.getDigest(data);
		setProperty("SI_SL_DATA_DIGEST", digest);
	}
	/**
	 * Gets the version number.
	 *
	 * @return the version number
	 */
	public int getVersionNumber() {
		// Objects that never had content written report version 0.
		int version = 0;
		IProperty prop = getProperty("SI_SL_VERSION_NUMBER");
		if(prop != null) {
			version = (Integer)prop.getValue();
		} 
		return version;
	}
	
	/**
	 * Gets the data digest.
	 *
	 * @return the data digest
	 */
	public String getDataDigest() {
		// With no digest stored the result is an empty string, not null; null comes back only if
		// UTF-8 were unavailable.
		byte[] digest = null;
		IProperty prop = getProperty("SI_SL_DATA_DIGEST");
		if(prop != null) {
			digest = (byte[])prop.getValue();
		} else {
			digest = new byte[0];
		}
		try {
            // The raw digest bytes are decoded as UTF-8 text, so arbitrary byte values may turn
            // into replacement characters; compare digests only through this same method.
            return new String(digest, "utf-8");
		} catch (UnsupportedEncodingException e) {
			LOGGER.error(e);
			return null;
		}
	}
	
	/**
	 * Gets the modification date.
	 *
	 * @return the modification date
	 */
	public Date getModificationDate() {
		// With no stored timestamp this returns the current time, so callers cannot tell "never
		// updated" from "updated now".
		Date updateDate = new Date();
		IProperty prop = getProperty("SI_SL_UPDATE_TS");
		if(prop != null) {
			updateDate = (Date)prop.getValue();
		} 
		return updateDate;
	}
	
	/**
	 * Gets the last submitter.
	 *
	 * @return the last submitter
	 */
	public String getLastSubmitter() {
		String lastSubmitter = null;
		IProperty prop = getProperty("SI_SL_LAST_SUBMITTER");
		if(prop != null) {
			lastSubmitter = (String)prop.getValue();
		}
		return lastSubmitter;
	}
	
	/**
	 * getCreationDate().
	 *
	 * @return the creation date
	 */
	public Date getCreationDate() {
		// Same fallback as the modification date: a missing SI_CREATION_TIME yields the time of
		// the call.
		Date creationDate = new Date();
		IProperty prop = getProperty("SI_CREATION_TIME");
		if(prop != null) {
			creationDate = (Date)prop.getValue();
		} 
		return creationDate;
	}
	
	/**
	 * Gets the creator.
	 *
	 * @return the creator
	 */
	public String getCreator() {
		String creator = null;
		IProperty prop = getProperty("SI_OWNER");
		if(prop != null) {
			creator = (String)prop.getValue();
		} 
		return creator;
	}
	
	/**
	 * Sets the creator.
	 *
	 * @param creator the new creator
	 */
	public void setCreator(final String creator) {
		// Null is ignored rather than clearing the property, and the modification stamp only moves
		// when a value is written; the other string setters follow the same rule.
		if(creator != null) {
			setProperty("SI_OWNER", creator);
			updateModificationTS();
		}
	}
	
	/**
	 * getDescription().
	 *
	 * @return the description
	 */
	public String getDescription() {
		String description = null;
		IProperty prop = getProperty("SI_DESCRIPTION");
		if(prop != null) {
			description = (String)prop.getValue();
		} 
		return description;
	}
	
	/**
	 * setDescription().
	 *
	 * @param description the new description
	 */
	public void setDescription(final String description) {
		if(description != null) {
			setProperty("SI_DESCRIPTION", description);
			updateModificationTS();
		}
	}
	
	/**
	 * getBusinessName().
	 *
	 * @return the business name
	 */
	public String getBusinessName() {
		String description = null;
		IProperty prop = getProperty("SI_SL_BUSINESS_NAME");
		if(prop != null) {
			description = (String)prop.getValue();
		} 
		return description;
	}
	
	/**
	 * getUniqueName(). 
	 *
	 * @return the unique name
	 */
	public String getUniqueName() {
		String description = null;
		IProperty prop = getProperty("SI_SL_UNIQUE_NAME");
		if(prop != null) {
			description = (String)prop.getValue();
		} 
		return description;
	}
	
	/**
	 * getObjectType().
	 *
	 * @return the object type
	 */
	public String getObjectType() {
		String type = null;
		IProperty prop = getProperty("SI_KEYWORD");
		if(prop != null) {
			type = (String)prop.getValue();
		} 
		return type;
	}
	
	/**
	 * setBusinessName().
	 *
	 * @param name the new business name
	 */
	public void setBusinessName(final String name) {
		if (name != null) {
			setProperty("SI_SL_BUSINESS_NAME", name);
			updateModificationTS();
		}
	}
	
	/**
	 * setUniqueName().
	 *
	 * @param name the new unique name
	 */
	public void setUniqueName(final String name) {
		if (name != null) {
			setProperty("SI_SL_UNIQUE_NAME", name);
			updateModificationTS();
		}
	}
	
	/**
	 * Sets the object type.
	 *
	 * @param objectType the new object type
	 */
	public void setObjectType(final String objectType) {
		if (objectType != null) {
			setProperty("SI_KEYWORD", objectType);
			updateModificationTS();
		}
	}
	
	/**
	 * Sets the dependency children.
	 *
	 * @param linkedObjectIDs the linked object ids
	 * @param replaceExistingLinks the replace existing links
	 */
	public void setDependencyChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks) {
		setRelation("SI_SL_DEPENDENCY_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
	
	/**
	 * Adds the dependency child.
	 *
	 * @param linkedObjectID the linked object id
	 */
	public void addDependencyChild(final Integer linkedObjectID) {
		addRelation("SI_SL_DEPENDENCY_CHILDREN", linkedObjectID);
	}
	
	/**
	 * Gets the dependency children.
	 *
	 * @return the dependency children
	 */
	public Set<Integer> getDependencyChildren() {
		return getRelation("SI_SL_DEPENDENCY_CHILDREN");
	}
	
	/**
	 * Gets the dependency parents.
	 *
	 * @return the dependency parents
	 */
	public Set<Integer> getDependencyParents() {
		return getRelation("SI_SL_DEPENDENCY_PARENTS");
	}
	
	/**
	 * Delete dependency link.
	 *
	 * @param linksToDelete the links to delete
	 */
	public void deleteDependencyLink(final Set<Integer> linksToDelete) {
		deleteRelations("SI_SL_DEPENDENCY_CHILDREN", linksToDelete);
	}
	
	/**
	 * deleteAllDependencyLink.
	 */
	public void deleteAllDependencyLink() {
		deleteAllRelations("SI_SL_DEPENDENCY_CHILDREN");
	}
	
	/**
	 * Sets the life cycle children.
	 *
	 * @param linkedObjectIDs the linked object ids
	 * @param replaceExistingLinks the replace existing links
	 */
	public void setLifeCycleChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks) {
		setRelation("SI_SL_LIFE_CYCLE_LINK_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
	
	/**
	 * Adds the life cycle child.
	 *
	 * @param linkedObjectID the linked object id
	 */
	public void addLifeCycleChild(final Integer linkedObjectID) {
		addRelation("SI_SL_LIFE_CYCLE_LINK_CHILDREN", linkedObjectID);
	}
	
	/**
	 * Adds the life cycle parent.
	 *
	 * @param linkedObjectID the linked object id
	 */
	public void addLifeCycleParent(final Integer linkedObjectID) {
		addRelation("SI_SL_LIFE_CYCLE_LINK_PARENTS", linkedObjectID);
	}
	
	/**
	 * Gets the life cycle children.
	 *
	 * @return the life cycle children
	 */
	public Set<Integer> getLifeCycleChildren() {
		return getRelation("SI_SL_LIFE_CYCLE_LINK_CHILDREN");
	}
	
	/**
	 * Gets the life cycle parents.
	 *
	 * @return the life cycle parents
	 */
	public Set<Integer> getLifeCycleParents() {
		return getRelation("SI_SL_LIFE_CYCLE_LINK_PARENTS");
	}
	
	/**
	 * Delete life cycle link.
	 *
	 * @param linksToDelete the links to delete
	 */
	public void deleteLifeCycleLink(final Set<Integer> linksToDelete) {
		deleteRelations("SI_SL_LIFE_CYCLE_LINK_CHILDREN", linksToDelete);
	}
	
	/**
	 * deleteAllLifeCycleLink.
	 */
	public void deleteAllLifeCycleLink() {
		deleteAllRelations("SI_SL_LIFE_CYCLE_LINK_CHILDREN");
	}
	
	/**
	 * setPrincipalLinkChildren().
	 *
	 * @param linkedObjectIDs the linked object ids
	 * @param replaceExistingLinks the replace existing links
	 */
	public void setPrincipalLinkChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks) {
		setRelation("SI_SL_PRINCIPAL_LINK_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
	
	/**
	 * addPrincipalLinkChild().
	 *
	 * @param linkedObjectID the linked object id
	 */
	public void addPrincipalLinkChild(final Integer linkedObjectID) {
		addRelation("SI_SL_PRINCIPAL_LINK_CHILDREN", linkedObjectID);
	}
	
	/**
	 * getPrincipalLinkChildren().
	 *
	 * @return the principal link children
	 */
	public Set<Integer> getPrincipalLinkChildren() {
		return getRelation("SI_SL_PRINCIPAL_LINK_CHILDREN");
	}
	
	/**
	 * deletePrincipalLink().
	 *
	 * @param linksToDelete the links to delete
	 */
	public void deletePrincipalLink(final Set<Integer> linksToDelete) {
		deleteRelations("SI_SL_PRINCIPAL_LINK_CHILDREN", linksToDelete);
	}
	
	/**
	 * deleteAllPrincipalLink().
	 */
	public void deleteAllPrincipalLink() {
		deleteAllRelations("SI_SL_PRINCIPAL_LINK_CHILDREN");
	}
	
	/**
	 * setConnectionLinkChildren().
	 *
	 * @param linkedObjectIDs the linked object ids
	 * @param replaceExistingLinks the replace existing links
	 */
	public void setConnectionLinkChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks) {
		setRelation("SI_SL_CONNECTION_LINK_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
	
	/**
	 * addConnectionLinkChild().
	 *
	 * @param linkedObjectID the linked object id
	 */
	public void addConnectionLinkChild(final Integer linkedObjectID) {
		addRelation("SI_SL_CONNECTION_LINK_CHILDREN", linkedObjectID);
	}
	
	/**
	 * getConnectionLinkChildren().
	 *
	 * @return the connection link children
	 */
	public Set<Integer> getConnectionLinkChildren() {
		return getRelation("SI_SL_CONNECTION_LINK_CHILDREN");
	}
	
	/**
	 * deleteConnectionLink().
	 *
	 * @param linksToDelete the links to delete
	 */
	public void deleteConnectionLink(final Set<Integer> linksToDelete) {
		deleteRelations("SI_SL_CONNECTION_LINK_CHILDREN", linksToDelete);
	}
	
	/**
	 * deleteAllConnectionLink().
	 */
	public void deleteAllConnectionLink() {
		deleteAllRelations("SI_SL_CONNECTION_LINK_CHILDREN");
	}
	
	/**
	 * Gets the relation.
	 *
	 * @param propertyName the property name
	 * @return the relation
	 */
	@SuppressWarnings("unchecked")
	protected Set<Integer> getRelation(final String propertyName) {
		// Missing bags, bad casts and other failures are all logged and turned into an empty set,
		// so an empty result does not prove the relation is absent.
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("getRelation(" + propertyName + ") ");
		}
		Set<Integer> result = new HashSet<Integer>();
		try {
			IProperty prop = getProperty(propertyName);
			if(prop != null) {
				SDKPropertyBag bag = (SDKPropertyBag)((Property)prop).getPropertyBag();
				IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);
				// Entries are read only when SI_TOTAL is non-zero; stale entries left behind a
				// zero total are ignored.
				if((Integer)propTot.getValue()!=0) {
					// Every key except SI_TOTAL is taken as a link entry, so the result follows
					// the actual entries, not the SI_TOTAL count; duplicate ids collapse in the
					// set.
					Iterator<Integer> keys = bag.keySet().iterator();
					while(keys.hasNext()) {
						Integer key = keys.next();
						if(!key.equals(PropertyIDs.SI_TOTAL)) {
							IProperty p = bag.getProperty(key);
							result.add((Integer)p.getValue());
						}
					}
				}
			}
		} catch (Exception e) {
			LOGGER.error("getRelation(" + propertyName + "): " + e.getMessage());
		} 
		return result;
	}
	
	/**
	 * setRelation().
	 *
	 * @param propertyName the property name
	 * @param linkedObjectIDs the linked object ids
	 * @param replaceExistingLinks the replace existing links
	 */
	@SuppressWarnings("unchecked")
	protected void setRelation(final String propertyName, 
			final Set<Integer> linkedObjectIDs, 
			final boolean replaceExistingLinks) {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("setRelation(" + propertyName + ") ");
		}
		// A null set leaves the relation untouched, while an empty set with replace=true empties
		// it.
		if(linkedObjectIDs == null) {
			return;
		}
		
		try {
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag)properties();
			SDKPropertyBag relBag = null;
			if(prop != null) {
				if(replaceExistingLinks) {
					// The old bag is removed before the new one is created because
					// createRelationalBag adds a bag under the same name.
					mainBag.remove(propertyName);
					
					relBag = (SDKPropertyBag)createRelationalBag(propertyName,linkedObjectIDs);
					
				} else {
					relBag = (SDKPropertyBag)((Property)prop).getPropertyBag();
					IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
					// Entry names continue from the stored total: with SI_TOTAL 3 and two new ids,
					// they are written as "4" and "5" and the total becomes 5. This assumes
					// entries are named 1..SI_TOTAL.
					int size = (Integer)propTot.getValue();
					Set<Integer> oldLinks = getRelation(propertyName);
					for(Integer i: linkedObjectIDs) {
						// Ids already linked are skipped, so appending the same set twice adds
						// nothing.
						if(!oldLinks.contains(i)) {
							relBag.addItem(String.format("%d", ++size), i, 0);
						}
					}
					propTot.setValue(size);
				}
			} else {
				relBag = (SDKPropertyBag)createRelationalBag(propertyName,linkedObjectIDs);
				if(LOGGER.isDebugEnabled()) {
					LOGGER.debug("Adding Bag="+relBag.toString());
				}
			}
		} catch (Exception e) {
			// Failures are only logged; the caller is not told the relation may be partly written.
			LOGGER.error("setRelation(" + propertyName + "): " + e.getMessage());
		} 
		
	}
	
	/**
	 * addRelation().
	 *
	 * @param propertyName the property name
	 * @param linkedObjectID the linked object id
	 */
	@SuppressWarnings("unchecked")
	protected void addRelation(final String propertyName, 
								final Integer linkedObjectID) {
		// Unlike setRelation, no duplicate check is made, so adding an id already present creates
		// a second entry and raises SI_TOTAL.
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("addRelation(" + propertyName + "," + linkedObjectID + ") ");
		}
		try {
			SDKPropertyBag relBag = null;
			IProperty prop = properties().getProperty(propertyName);
			if(prop == null) {
				// A relation that does not exist yet is created empty first, so the first id added
				// becomes entry "1".
				relBag = (SDKPropertyBag)createRelationalBag(propertyName,null);
			} else {
				relBag = (SDKPropertyBag)((Property)prop).getPropertyBag();
			}
			
			IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
			int size = (Integer)propTot.getValue();
			++size;
			relBag.addItem(String.format("%d", size), linkedObjectID, 0);
			propTot.setValue(size);
			
		} catch (Exception e) {
			LOGGER.error("addRelation(" + propertyName + "): " + e.getMessage());
		} 
	}
	
	/**
	 * CreateRelationalBag().
	 *
	 * @param propertyName the property name
	 * @param linkedObjectIDs the linked object ids
	 * @return the property bag
	 */
	protected PropertyBag createRelationalBag(final String propertyName, 
			final Set<Integer> linkedObjectIDs) {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("createRelationalBag(" + propertyName + ")");
		}
		SDKPropertyBag relBag = null;
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			// The new bag is attached to the object's main property bag under propertyName;
			// callers must remove any existing bag of that name first.
			relBag = (SDKPropertyBag)mainBag.addPropertyBag(propertyName, null).getPropertyBag();
			if(linkedObjectIDs == null) {
				// Every relation bag carries SI_TOTAL, even when empty, because the readers and
				// appenders cast its value without a null check.
				relBag.addItem(PropertyIDs.SI_TOTAL, 0, 0);
			} else {
				relBag.addItem(PropertyIDs.SI_TOTAL, linkedObjectIDs.size(), 0);
				// Entries are numbered from 1 in the set's iteration order; for {7, 9} this gives
				// "1"->7, "2"->9 and SI_TOTAL 2.
				int i = 1;
				for(Integer id : linkedObjectIDs) {
					if(LOGGER.isDebugEnabled()) {
						LOGGER.debug("id=" + id);
					}
					relBag.addItem(String.format("%d", i++), id, 0);
				}
			}
		} catch (Exception e) {
			LOGGER.error("createRelationalBag(" + propertyName + "): " + e.getMessage());
		} 
		// May return null when creation fails; callers that cast and use the result then fail
		// inside their own try block.
		return relBag;

	}
	
	/**
	 * deleteRelations().
	 *
	 * @param propertyName the property name
	 * @param linksToDelete the links to delete
	 */
	protected void deleteRelations(final String propertyName, final Set<Integer> linksToDelete) {
		if(LOGGER.isDebugEnabled()) {
			// linksToDelete is dereferenced here when debug is on, before the try block, so a null
			// set throws only in that case.
			LOGGER.debug("deleteRelation(" + propertyName + "," + linksToDelete.toString() + ") ");
		}
		try {	
			// Deletion rewrites the whole relation: the surviving ids are renumbered from 1 in a
			// fresh bag.
			Set<Integer> currentLinks = getRelation(propertyName);
			currentLinks.removeAll(linksToDelete);
			setRelation(propertyName, currentLinks, true);
		} catch (Exception e) {
			LOGGER.error("addRelation(" + propertyName + "): " + e.getMessage());
		} 
	}
	
	/**
	 * deleteAllRelations().
	 *
	 * @param propertyName the property name
	 */
	protected void deleteAllRelations(final String propertyName) {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("deleteAllRelations(" + propertyName + ") ");
		}
		try {
			// This leaves an empty bag with SI_TOTAL 0 rather than no property, so later appends
			// find an existing bag.
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag)properties();
			if(prop != null) {
				mainBag.remove(propertyName);
			}
			createRelationalBag(propertyName,null);
		} catch (Exception e) {
			LOGGER.error("deleteAllRelations(" + propertyName + "): " + e.getMessage());
		} 
	}

	/**
	 * Gets the frs content.
	 *
	 * @return the frs content
	 * @throws SLMetaDataInfoObjectException the sL meta data info object exception
	 */
	public InputStream getFrsContent() throws SLMetaDataInfoObjectException {
		try {
			IFiles files = getFiles();
	        // The content is always the first file of the object; an object with no files fails
	        // here rather than returning null.
	        IRemoteFile contentFile = (IRemoteFile)files.get(FRS_CONTENT_FILE_INDEX);
	        return contentFile.getInputStream();	        
		} catch(SDKException e) {
			throw new SLMetaDataInfoObjectException(e);
		}
	}

	
	/**
	 * Sets the frs content.
	 *
	 * @param outputStream the output stream
	 */
	public void setFrsContent(final ByteArrayOutputStream outputStream) {
		if (outputStream != null) {
			try {
				IFiles files = getFiles();
				if (files != null) {
					// Exactly one existing file is overwritten in place; any other count,
					// including zero, adds a new file, so the content may not stay at index 0 when
					// several files already exist.
					if (files.size() == 1) {
						files.replaceUnique(FRS_CONTENT_FILE_INDEX, outputStream.toByteArray());
					} else {
						files.addUniqueFile(outputStream.toByteArray());
					}
					// The metadata updates run only after the file write succeeded, and are
					// skipped entirely when getFiles() returns null.
					updateDigestDataProperty(outputStream.toByteArray());
					updateLastSubmitter(getSession().getUserInfo().getUserName());
		            updateModificationTS();
		            updateVersionNumber();
				}
			} catch (SDKException e) {
				LOGGER.error(e);
				e.printStackTrace();
				throw new IllegalStateException(e);
			}
		}
	}
	
	/**
	 * setFrsContent().
	 *
	 * @param content the new frs content
	 */
	public void setFrsContent(final String content) {
		if(content != null) {
	    	try {
	    		IFiles files = getFiles();
	    		if(files != null) {
					if(files.size()==1) {
						// The content is stored as UTF-8 bytes, and getFrsContent returns those
						// raw bytes.
						files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes("utf-8"));
					} else {
						files.addUniqueFile(content.getBytes("utf-8"));
					}
		            updateDigestDataProperty(content);
		            updateLastSubmitter(getSession().getUserInfo().getUserName());
		            updateModificationTS();
		            updateVersionNumber();
	    		}
			} catch (Exception e) {
				LOGGER.error(e);
				e.printStackTrace();
				throw new IllegalStateException(e);
			}
		}
	}
	
	/**
	 * initFrs().
	 */
	public void initFrs() {
		// Seeds the content file with zero bytes without touching the digest, submitter, timestamp
		// or version.
		String content = "";
		try {
    		IFiles files = getFiles();
    		if(files != null) {
				if(files.size()==1) {
					files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes("utf-8"));
				} else {
					files.addUniqueFile(content.getBytes("utf-8"));
				}
    		}
		} catch (Exception e) {
			LOGGER.error(e);
			e.printStackTrace();
		}
	}
	
	/**
	 * getFileLockInfo().
	 *
	 * @return the file lock info
	 * @throws SLMetaDataInfoObjectException the sL meta data info object exception
	 */
	public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("getFileLockInfo()");
		}
	    return DefaultFileLockInfo.createLockInfo(getLockOwner(), getLockStamp());
	}

	/**
	 * setLock().
	 *
	 * @param userName the user name
	 * @throws SLMetaDataInfoObjectException the sL meta data info object exception
	 */
	public void setLock(String userName) throws SLMetaDataInfoObjectException {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("lock()");
		}
	    // The stamp is written before the owner; a null user name still sets the stamp but leaves
	    // the previous owner, if any, in place.
	    setLockStamp(new Date(System.currentTimeMillis()));
	    setLockOwner(userName);
	}


	/**
	 * clearLock().
	 *
	 * @throws SLMetaDataInfoObjectException the sL meta data info object exception
	 */
	public void clearLock() throws SLMetaDataInfoObjectException {
		// Removing a property that is absent is a no-op, so clearing an unlocked object is
		// harmless.
		deleteProperty("SI_SL_LOCK_STAMP");
		deleteProperty("SI_SL_LOCK_OWNER");
	}
	
	/**
	 * getLockStamp().
	 *
	 * @return the lock stamp
	 */
	private Date getLockStamp() {
		Date creationDate = null;
		IProperty prop = getProperty("SI_SL_LOCK_STAMP");
		if(prop != null) {
			creationDate = (Date)prop.getValue();
		} 
		return creationDate;
	}
	
	/**
	 * setLockStamp().
	 *
	 * @param stamp the new lock stamp
	 */
	private void setLockStamp(final Date stamp) {
		if(stamp != null) {
			setProperty("SI_SL_LOCK_STAMP", stamp);
		}
	}
	
	/**
	 * getLockOwner().
	 *
	 * @return the lock owner
	 */
	private String getLockOwner() {
		String owner = null;
		IProperty prop = getProperty("SI_SL_LOCK_OWNER");
		if(prop != null) {
			owner = (String)prop.getValue();
		} 
		return owner;
	}
	
	/**
	 * setLockOwner().
	 *
	 * @param owner the new lock owner
	 */
	private void setLockOwner(final String owner) {
		if(owner != null) {
			setProperty("SI_SL_LOCK_OWNER", owner);
		}
	}
	
	/**
	 * getContentIDS().
	 *
	 * @return the content ids
	 */
	public ContentIDS getContentIDS() {
		ContentIDS result = new ContentIDS();
		// A missing SI_SL_CONTENT_IDS yields an empty result, like the other getters.
		IProperty bagIDProperty = properties().getProperty("SI_SL_CONTENT_IDS");
		if(bagIDProperty == null) {
			return result;
		}
		IProperties idBag = (IProperties)bagIDProperty.getValue();
		IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
		int size = (Integer)propTot.getValue();
		// Entries are read as "1".."SI_TOTAL", matching how createBagIDS numbers them.
		for(int i=1; i < size+1; i++) {
			String entryName = String.format("%d", i);
			IProperty entryProp = idBag.getProperty(entryName);
			IProperties entryBag = (IProperties)entryProp.getValue();
			IProperty typeProp = entryBag.getProperty("SI_TYPE");
			String type = (String)typeProp.getValue();
			IProperty valueProp = entryBag.getProperty("SI_VALUE");
			String value = (String)valueProp.getValue();
			result.addContentID(type, value);
		}
		return result;
	}
	
	/**
	 * setContentIDS().
	 *
	 * @param contentIDS the new content ids
	 * @throws SLMetaDataInfoObjectException the sL meta data info object exception
	 */
	public void setContentIDS(final ContentIDS contentIDS) throws SLMetaDataInfoObjectException {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("setContentIDS() ");
		}
		// An empty ContentIDS leaves any stored ids unchanged; there is no way to clear them
		// through this method.
		if(!contentIDS.isEmpty()) {
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			// The old array is removed first so createBagIDS can add a new one under the same
			// name.
			mainBag.remove("SI_SL_CONTENT_IDS");
			createBagIDS(contentIDS);
		}
	}
	
	/**
	 * deleteProperty().
	 *
	 * @param propertyName the property name
	 */
	protected void deleteProperty(final String propertyName) {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("deleteProperty(" + propertyName + ") ");
		}
		try {
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag)properties();
			if(prop != null) {
				mainBag.remove(propertyName);
			}
		} catch (Exception e) {
			LOGGER.error("deleteProperty(" + propertyName + "): " + e.getMessage());
		} 
	}
	
	/**
	 * Creates the SI_SL_CONTENT_IDS array from the given content ids.
	 *
	 * @param contentIDS the content ids
	 * @throws SLMetaDataInfoObjectException the sL meta data info object exception
	 */
	protected void createBagIDS(final ContentIDS contentIDS) throws SLMetaDataInfoObjectException {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("createBagIDS()");
		}
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag)properties();
			Property bagIDProperty = mainBag.addArray("SI_SL_CONTENT_IDS");
			IProperties idBag = (IProperties)bagIDProperty.getValue();
			Set<String> types = contentIDS.getTypes();
			// Entries are ranked from 1 across all types in iteration order; types {A:{x,y},
			// B:{z}} give ranks 1-3 and SI_TOTAL 3.
			int rank = 1;
			for(String type: types) {
				Set<String> idsForType = contentIDS.getIdsForAType(type);
				for(String id: idsForType) {
					// each entry is a nested bag holding SI_TYPE and SI_VALUE
					IProperty idEntry = idBag.add(rank, null, 134217728);
					IProperties entryBag = (IProperties)idEntry.getValue();
					entryBag.setProperty("SI_TYPE", type);
					entryBag.setProperty("SI_VALUE", id);
					rank++;
				}
			}
			IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
			// SI_TOTAL is taken from numberOfIDS(), so it must equal the number of entries written
			// above for getContentIDS to read them all.
			propTot.setValue(contentIDS.numberOfIDS());
		} catch(Exception e) {
			LOGGER.error("createBagIDS() : " + e.getMessage());
			// Unlike the relation helpers, failures here are rethrown, so setContentIDS can leave
			// the object with the old array removed and no new one.
			throw new SLMetaDataInfoObjectException(e);
		}
		
	}

}
