package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * 
 * <p>
 * Title: Univese MetaData Info Object
 * </p>
 * <p>
 * Description: DSLUniverse Info Object implementation. This class implements
 * the plugable business object
 */
public class DSLUniverse extends DSLMetaDataFile implements IDSLUniverse {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The Constant LOGGER. */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(DSLUniverse.class);

	/**
	 * Sets the connection link children.
	 * 
	 * @param linkedObjectIDs
	 *            entered linkedObjectIDs
	 * @param replaceExistingLinks
	 *            entered replaceExistingLinks Value
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setConnectionLinkChildren(Set,
	 *      boolean)
	 */
	public void setConnectionLinkChildren(Set<Integer> linkedObjectIDs,
			boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		// Connection links for this universe live under SI_SL_UNIVERSE_TO_CONNECTIONS. Each group
		// of links in this class uses its own relation key, shared by that group's get, set,
		// delete and delete-all methods. Mixing keys between groups would read or erase the wrong
		// links. The replace flag decides between replacing and appending and is forwarded to
		// setRelation unchanged.
		setRelation("SI_SL_UNIVERSE_TO_CONNECTIONS", linkedObjectIDs, replaceExistingLinks);
	}

	/**
	 * Returns a set of child link objects associated with this parent object.
	 * 
	 * @return the set of the linked child objects
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getConnectionLinkChildren()
	 */
	public Set<Integer> getConnectionLinkChildren()
			throws SLMetaDataInfoObjectException {
		// Returns the IDs currently stored under SI_SL_UNIVERSE_TO_CONNECTIONS, the same key that
		// setConnectionLinkChildren writes.
		return getRelation("SI_SL_UNIVERSE_TO_CONNECTIONS");
	}

	/**
	 * Delete connection link.
	 * 
	 * @param reflinkedObjectIDs
	 *            entered reflinkedObjectIDs
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteConnectionLink(Set)
	 */
	public void deleteConnectionLink(Set<Integer> reflinkedObjectIDs)
			throws SLMetaDataInfoObjectException {
		// Deletes only the listed connection IDs. Data and business security links are held under
		// other keys and are unaffected.
		deleteRelations("SI_SL_UNIVERSE_TO_CONNECTIONS", reflinkedObjectIDs);
	}

	/**
	 * Delete all connection link.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllConnectionLink()
	 */
	public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException {
		// Clears all connection links. Security profile and option links remain, because they use
		// separate relation keys.
		deleteAllRelations("SI_SL_UNIVERSE_TO_CONNECTIONS");
	}

	/**
	 * Returns a set of child link objects associated with this parent object.
	 * 
	 * @return the set of the linked child objects
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getDataSecurityProfiles()
	 */
	public Set<Integer> getDataSecurityProfiles()
			throws SLMetaDataInfoObjectException {
		// Data security profiles use SI_SL_DSPS, which is kept apart from the business profiles
		// under SI_SL_BSPS. Reading one key never returns IDs stored under the other.
		return getRelation("SI_SL_DSPS");
	}

	/**
	 * Sets the links for this parent object.
	 * 
	 * @param objectIDs
	 *            the link IDs
	 * @param replaceExistingLinks
	 *            set to true to replace the existing links, false to append
	 *            links to existing ones if any
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setDataSecurityProfiles(Set,
	 *      boolean)
	 */
	public void setDataSecurityProfiles(Set<Integer> objectIDs,
			boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		// Writes to SI_SL_DSPS. If replaceExistingLinks is true the existing links are replaced,
		// otherwise the new IDs are appended to them.
		setRelation("SI_SL_DSPS", objectIDs, replaceExistingLinks);
	}

	/**
	 * Deletes the links for this parent object.
	 * 
	 * @param reflinkedObjectIDs
	 *            the set of links to delete
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteDataSecurityProfileLink(Set)
	 */
	public void deleteDataSecurityProfileLink(Set<Integer> reflinkedObjectIDs)
			throws SLMetaDataInfoObjectException {
		// Removes only the given IDs from SI_SL_DSPS.
		deleteRelations("SI_SL_DSPS", reflinkedObjectIDs);
	}

	/**
	 * Deletes all links for this parent object.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllDataSecurityProfileLink()
	 */
	public void deleteAllDataSecurityProfileLink()
			throws SLMetaDataInfoObjectException {
		// Empties SI_SL_DSPS without affecting any other relation key.
		deleteAllRelations("SI_SL_DSPS");
	}

	/**
	 * Returns a set of child link objects associated with this parent object.
	 * 
	 * @return the set of the linked child objects
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getBusinessSecurityProfiles()
	 */
	public Set<Integer> getBusinessSecurityProfiles()
			throws SLMetaDataInfoObjectException {
		// Business security profiles are read from SI_SL_BSPS, separate from the data profiles
		// under SI_SL_DSPS.
		return getRelation("SI_SL_BSPS");
	}

	/**
	 * Sets the links for this parent object.
	 * 
	 * @param objectIDs
	 *            the link IDs
	 * @param replaceExistingLinks
	 *            set to true to replace the existing links, false to append
	 *            links to existing ones if any
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setBusinessSecurityProfiles(Set,
	 *      boolean)
	 */
	public void setBusinessSecurityProfiles(Set<Integer> objectIDs,
			boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		// Writes to SI_SL_BSPS with the same replace-or-append choice as the other setters in this
		// class.
		setRelation("SI_SL_BSPS", objectIDs, replaceExistingLinks);
	}

	/**
	 * Deletes the links for this parent object.
	 * 
	 * @param reflinkedObjectIDs
	 *            the set of links to delete
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteBusinessSecurityProfileLink(Set)
	 */
	public void deleteBusinessSecurityProfileLink(Set<Integer> reflinkedObjectIDs)
			throws SLMetaDataInfoObjectException {
		// Removes only the given IDs from SI_SL_BSPS.
		deleteRelations("SI_SL_BSPS", reflinkedObjectIDs);
	}

	/**
	 * Deletes all links for this parent object.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllBusinessSecurityProfileLink()
	 */
	public void deleteAllBusinessSecurityProfileLink()
			throws SLMetaDataInfoObjectException {
		// Empties SI_SL_BSPS without affecting any other relation key.
		deleteAllRelations("SI_SL_BSPS");
	}

	/**
	 * Returns a set of child link objects associated with this parent object.
	 * 
	 * @return the set of the linked child objects
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getDataSecurityOptions()
	 */
	public Set<Integer> getDataSecurityOptions()
			throws SLMetaDataInfoObjectException {
		// Data security options are stored under SI_SL_DSOS. Note the key ends in DSOS, whereas
		// the data security profiles use DSPS.
		return getRelation("SI_SL_DSOS");
	}

	/**
	 * Sets the links for this parent object.
	 * 
	 * @param objectIDs
	 *            the link IDs
	 * @param replaceExistingLinks
	 *            set to true to replace the existing links, false to append
	 *            links to existing ones if any
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setDataSecurityOptions(Set,
	 *      boolean)
	 */
	public void setDataSecurityOptions(Set<Integer> objectIDs,
			boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		// Writes to SI_SL_DSOS with the caller's replace-or-append flag.
		setRelation("SI_SL_DSOS", objectIDs, replaceExistingLinks);
	}

	/**
	 * Deletes the links for this parent object.
	 * 
	 * @param reflinkedObjectIDs
	 *            the set of links to delete
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteDataSecurityOptionsLink(Set)
	 */
	public void deleteDataSecurityOptionsLink(Set<Integer> reflinkedObjectIDs)
			throws SLMetaDataInfoObjectException {
		// Removes only the given IDs from SI_SL_DSOS.
		deleteRelations("SI_SL_DSOS", reflinkedObjectIDs);
	}

	/**
	 * Deletes all links for this parent object.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllDataSecurityOptionsLink()
	 */
	public void deleteAllDataSecurityOptionsLink()
			throws SLMetaDataInfoObjectException {
		// Empties SI_SL_DSOS without affecting any other relation key.
		deleteAllRelations("SI_SL_DSOS");
	}

	/**
	 * Returns a set of child link objects associated with this parent object.
	 * 
	 * @return the set of the linked child objects
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#getBusinessSecurityOptions()
	 */
	public Set<Integer> getBusinessSecurityOptions()
			throws SLMetaDataInfoObjectException {
		// Business security options are stored under SI_SL_BSOS, distinct from the business
		// profiles under SI_SL_BSPS.
		return getRelation("SI_SL_BSOS");
	}

	/**
	 * Sets the links for this parent object.
	 * 
	 * @param objectIDs
	 *            the link IDs
	 * @param replaceExistingLinks
	 *            set to true to replace the existing links, false to append
	 *            links to existing ones if any
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#setBusinessSecurityOptions(Set,
	 *      boolean)
	 */
	public void setBusinessSecurityOptions(Set<Integer> objectIDs,
			boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		// Writes to SI_SL_BSOS with the caller's replace-or-append flag.
		setRelation("SI_SL_BSOS", objectIDs, replaceExistingLinks);
	}

	/**
	 * Deletes the links for this parent object.
	 * 
	 * @param reflinkedObjectIDs
	 *            the set of links to delete
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteBusinessSecurityOptionsLink(Set)
	 */
	public void deleteBusinessSecurityOptionsLink(Set<Integer> reflinkedObjectIDs)
			throws SLMetaDataInfoObjectException {
		// Removes only the given IDs from SI_SL_BSOS.
		deleteRelations("SI_SL_BSOS", reflinkedObjectIDs);
	}

	/**
	 * Deletes all links for this parent object.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse#deleteAllBusinessSecurityOptionsLink()
	 */
	public void deleteAllBusinessSecurityOptionsLink()
			throws SLMetaDataInfoObjectException {
		// Empties SI_SL_BSOS without affecting any other relation key.
		deleteAllRelations("SI_SL_BSOS");
	}
}
