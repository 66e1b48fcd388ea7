/*
 * Represents one business security profile stored in the CMS and manages its links to principals
 * and to its parent universes. Link edits go to the nested info object at index 0 as sets of
 * principal IDs and are then committed. Reads take the linked IDs from the nested object and query
 * the infostore once per ID to build principal or universe wrappers.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BSPFileImpl extends RepositoryFileImpl implements BSPFile {
	@SuppressWarnings("unused")
	private final static ILogger LOGGER = LoggerManager.getLogger(BSPFileImpl.class);

	@SuppressWarnings("dep-ann")
	public BSPFileImpl(RepositoryImpl repository, IInfoObjects collection) {
		super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
	}

	private IDSLBusinessSecurityProfile getNestedInfoObject() {
		return (IDSLBusinessSecurityProfile) infoCollection.get(0);
	}

	@Override
	public int getNestedInfoObjectID() {
		IInfoObject info = (IInfoObject) infoCollection.get(0);
		return info.getID();
	}

	@Override
	public String getNestedInfoObjectCUID() {
		try {
			IInfoObject info = (IInfoObject) infoCollection.get(0);
			return info.getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@SuppressWarnings("dep-ann")
	public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replace) {
		// A set is used, so a principal listed twice in endLinks is linked only once.
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();

		for (final ImmutablePrincipal p : endLinks) {
			linkedObjectIDs.add(p.getID());
		}
		try {
			// The replace flag is passed through to the nested object. If this call fails, the
			// exception is thrown before commit() runs.
			getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs, replace);
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}

		// Reached only when the link update returned without error.
		commit();
	}

	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
		Set<Integer> linkedIDs;
		try {
			// The checked plug-in exception is rethrown as RepositoryException carrying the CMS
			// query failure message.
			linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}
		try {
			for (Integer id : linkedIDs) {
				// Issues one infostore query per linked ID, so n links cost n queries. The first
				// row of each result becomes a CMSPrincipal built from its title, CUID, ID,
				// description and kind.
				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectPrincipal, id);
				final IInfoObjects col = this.repository.getInfostore().query(query);
				final IInfoObject obj = (IInfoObject) col.get(0);
				CMSPrincipal p = new CMSPrincipal(obj.getTitle(), obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());
				result.add(p);
			}
		} catch (SDKException e) {
			// Any SDK failure abandons the whole list. The rethrown exception names this profile's
			// CUID.
			LOGGER.error(e);
			throw new RepositoryException(Messages.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION, new Serializable[] { this
					.getNestedInfoObjectCUID() }, e);
		}

		return result;
	}

	public List<Principal> getPrincipalsOptim() {
		return null;
	}
	
		
	public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
		
		// Duplicate principals collapse to a single ID before deletion.
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();

		for (final ImmutablePrincipal p : endLinks) {
			linkedObjectIDs.add(p.getID());
		}
		try {
			// Removes only the given IDs, whereas deleteAllPrincipalLink clears every link.
			getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}

		commit();
	}	
	

	public void deleteAllPrincipalLink() {
		try {
			getNestedInfoObject().deleteAllPrincipalLink();		
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}
		// commit() runs only after the nested object has cleared its links without error.
		commit();
	}
	public List<UniverseFile> getUniverses() throws RepositoryException {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("BSPFileImpl.getUniverses()");
		}

		List<UniverseFile> result = new ArrayList<UniverseFile>();

		try {
			// Works in two stages: first it collects the parent universe IDs from this profile's
			// CUID, then it loads each universe's attributes by ID.
			Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();
			for (Integer id : fileIds) {
				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllUniverseAttributes_ForUniverseOfID, id);
				final IInfoObjects col = this.repository.getInfostore().query(query);
				// IDs whose attribute query returns no rows are skipped, so the result can be
				// shorter than the ID set.
				if (0 < col.size()) {
					UniverseFile file = null;
					file = new UniverseFileImpl(this.repository, col);
					if (file != null) {
						result.add(file);
					}
				}
			}

		} catch (SDKException e) {
			LOGGER.error("BSPFileImpl.getUniverses()", e);
			// Unlike the principal methods, this method surfaces SDK failures as a plain
			// RuntimeException.
			throw new RuntimeException("BSPFileImpl.getUniverses()", e);
		}

		return result;
	}

	/**
	 * Gets the Ids of all parent universes
	 * 
	 * @return Set of universe IDs
	 * @throws SDKException
	 */
	private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("BSPFileImpl.getParentUniversesIdsForSecurityProfile()");
		}

		// A set keeps each universe ID once, even if the query returns it more than once.
		Set<Integer> lids = new HashSet<Integer>();

		String query = com.torvevia.mds.repository.cms.Queries.selectUniversesIDS_ForBusinessSecurityProfile;
		// The template's placeholder takes this profile's CUID, which getNestedInfoObjectCUID
		// reads from element 0.
		String expansedquery = String.format(query, this.getNestedInfoObjectCUID());

		IInfoObjects col = this.repository.getInfostore().query(expansedquery);

		for (int i = 0; i < col.size(); i++) {
			IInfoObject obj = (IInfoObject) col.get(i);
			lids.add(obj.getID());
		}

		return lids;
	}

}
