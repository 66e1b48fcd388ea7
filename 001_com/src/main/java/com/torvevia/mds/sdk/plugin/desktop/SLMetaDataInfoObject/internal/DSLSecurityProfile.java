package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * 
 * <p>
 * Title: Security profile Class
 * </p>
 * <p>
 * Description: Implements the IDSLSecurityProfile interface.
 * </p>
 */
public class DSLSecurityProfile extends DSLMetaDataFile implements
		IDSLSecurityProfile {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Set principal links.
	 * 
	 * @param linkedObjectIDs
	 *            entered linkedObjectIDs
	 * @param replaceExistingLinks
	 *            entered replaceExistingLinks Value
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile#setPrincipalLinkChildren(Set,
	 *      boolean)
	 */
	public void setPrincipalLinkChildren(Set<Integer> linkedObjectIDs,
			boolean replaceExistingLinks) throws SLMetaDataInfoObjectException {
		// Writes the principal links under the SI_SL_PRINCIPALS relation. The same key is used by
		// add, get and delete below, so all five methods must change together if it is renamed.
		// The replace flag is passed through unchanged to setRelation.
		setRelation("SI_SL_PRINCIPALS", linkedObjectIDs, replaceExistingLinks);
	}

	/**
	 * Add link.
	 * 
	 * @param linkedObjectID
	 *            entered linkedObjectID
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile#addPrincipalLinkChild(Integer)
	 */
	public void addPrincipalLinkChild(Integer linkedObjectID)
			throws SLMetaDataInfoObjectException {
		// Adds a single principal ID to the same SI_SL_PRINCIPALS relation that
		// setPrincipalLinkChildren writes, without touching other links.
		addRelation("SI_SL_PRINCIPALS", linkedObjectID);
	}

	/**
	 * Returns a set of child link objects associated with this parent object.
	 * 
	 * @return the set of the linked child objects
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile#getPrincipalLinkChildren()
	 */
	public Set<Integer> getPrincipalLinkChildren()
			throws SLMetaDataInfoObjectException {
		// Reads back the SI_SL_PRINCIPALS relation. The result reflects whatever the set, add and
		// delete methods on this key have left there.
		return getRelation("SI_SL_PRINCIPALS");
	}

	/**
	 * Delete link.
	 * 
	 * @param linksToDelete
	 *            entered linksToDelete
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile#deletePrincipalLink(Set)
	 */
	public void deletePrincipalLink(Set<Integer> linksToDelete)
			throws SLMetaDataInfoObjectException {
		// Removes only the given IDs from SI_SL_PRINCIPALS. Other principal links stay in place.
		deleteRelations("SI_SL_PRINCIPALS", linksToDelete);
	}

	/**
	 * Delete all link.
	 * 
	 * @throws SLMetaDataInfoObjectException
	 *             the SL metadata info object exception
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile#deleteAllPrincipalLink()
	 */
	public void deleteAllPrincipalLink() throws SLMetaDataInfoObjectException {
		// Clears every link under SI_SL_PRINCIPALS. Relations stored under other keys on this
		// object are not touched.
		deleteAllRelations("SI_SL_PRINCIPALS");
	}

}
