/*
 * Answers the authoring tools' security questions against the CMS repository through the
 * enterprise session, info store and rights administration objects it inherits. It searches
 * principals, hands out MetadataAdmin objects for folders and resources, checks and sets rights on
 * the designer application object, copies explicit rights and counts assigned universes. It also
 * reads and changes the session user's password state, and previews what business and data
 * foundation security would let a principal see. Lookups run info store queries, many through
 * querySingle, which yields the first match or null. SDK failures are logged and rethrown
 * unchecked: as SecurityException everywhere except setKeyOption, which uses NestedException.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.PreviewAggregator;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.SecurityQueries;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataAdmin;
import com.torvevia.mds.security.MetadataPrincipal;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.PrincipalSearch;
import com.torvevia.mds.security.internal.SecuredUniverseImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRightAdmin;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Authoring security service of the CMS repository: principal search, rights administration of
 * folders, universes and the designer application, and previews of security profiles.
 */
public class AuthoringSecuritySrvImpl extends AbstractCmsSecurityService implements AuthoringSecurityService {

	private static final long serialVersionUID = 1L;

	private static final ILogger LOGGER = LoggerManager.getLogger(AuthoringSecuritySrvImpl.class);

	public PrincipalSearch getSearcher() {
		try {
			// A new searcher is made on each call, bound to this service's enterprise session.
			return new PrincipalSearchImpl(enterpriseSession);
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	public MetadataAdmin getFolderAdmin(ResourceID folderId) {
		// getSID turns the resource ID into the numeric object ID the admin object works on; the
		// kind variant below also passes the folder kind code on.
		return new MetadataAdminImpl(this, getSID(folderId), folderId);
	}

	public MetadataAdmin getFolderAdminWithKind(ResourceID folderId, String codeFolderKind) {
		return new MetadataAdminImpl(this, getSID(folderId), folderId, codeFolderKind);
	}

	/**
	 * The folder is found by the name ending the URI path.
	 */
	public MetadataAdmin getFolderAdmin(URI folderUri) {
		// An opaque URI has no path, so the whole URI text is used to find the name.
		String path = folderUri.getPath();
		if (path == null) {
			path = folderUri.toString();
		}
		// Trailing slashes are stripped so the last segment is a name: "/Universes/Sales/" becomes
		// "/Universes/Sales", giving "Sales". A URI of only slashes gives an empty name.
		while (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		String name = path.substring(path.lastIndexOf('/') + 1);
		// Single quotes are doubled, the usual escape for a quote inside a quoted query literal.
		// Only the last segment is matched, so among folders of the same name the query's first
		// result wins.
		IInfoObject folder = querySingle(String.format(SecurityQueries.URIQUERY, name.replace("'", "''")));
		if (folder == null) {
			// With no match, the URI text is carried by the wrapped IllegalArgumentException.
			throw new RepositoryException(new IllegalArgumentException(folderUri.toString()));
		}
		try {
			// Unlike the ResourceID overloads, the ID and CUID come from the folder found rather
			// than from getSID.
			return new MetadataAdminImpl(this, folder.getID(), ResourceID.create(folder.getCUID()));
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	public MetadataAdmin getMetadataAdmin(ResourceID objId) {
		return new MetadataAdminImpl(this, getSID(objId), objId);
	}

	private IInfoObject querySingle(String query) {
		try {
			// Any objects after the first are ignored.
			IInfoObjects col = infoStore.query(query);
			return col.size() == 0 ? null : (IInfoObject) col.get(0);
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	/**
	 * The ID of the designer application object, -1 when the repository has none.
	 */
	private int getDesignerSID() {
		IInfoObject designer = querySingle(SecurityQueries.INFODESIGNER_QUERY);
		return designer == null ? -1 : designer.getID();
	}

	private RightDescriptor toDescriptor(InfoDesignerRight right) {
		// System rights get an empty kind and no right plugin kind. Every other designer right
		// names the designer kind in both places; both use scope "this".
		if (right.isSystemRight()) {
			return new RightDescriptor(toCms(right), "", false, "this", null);
		}
		return new RightDescriptor(toCms(right), SecurityQueries.designerKind, false, "this", SecurityQueries.designerKind);
	}

	public boolean isDesignerAllowed(InfoDesignerRight right) {
		int sid = getDesignerSID();
		// With no designer object in the repository, every right is reported as allowed.
		if (sid == -1) {
			return true;
		}
		try {
			int userId = enterpriseSession.getUserInfo().getUserID();
			// The right is checked for the session user on the designer object; only a result of 2
			// gives true.
			return adminRightsEx.checkRight(toDescriptor(right), userId, sid) == 2;
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	public void setDesignerRight(InfoDesignerRight right, PrincipalInfo principal, MetadataPrincipal.RightExplicitValue wantedValue) {
		int sid = getDesignerSID();
		// Unlike isDesignerAllowed, setting a right needs the designer object, so its absence is
		// an error.
		if (sid == -1) {
			throw new SecurityException(new IllegalStateException("No designer application in the repository"));
		}
		try {
			RightDescriptor descriptor = toDescriptor(right);
			switch (wantedValue) {
			case GRANTED:
				adminRightsEx.setRight(descriptor, principal.getPrincipalId(), sid, true);
				break;
			case DENIED:
				adminRightsEx.setRight(descriptor, principal.getPrincipalId(), sid, false);
				break;
			// Any value other than GRANTED or DENIED removes the principal's explicit right on the
			// designer object instead of setting one.
			default:
				adminRightsEx.removeRight(descriptor, principal.getPrincipalId(), sid);
				break;
			}
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	/**
	 * The membership the given access applies to: that of its first principal, or the session
	 * owner's when it has none.
	 */
	private GroupMembership<PrincipalInfo> getAccessMembership(BusinessSecurityAccess access) {
		if (access.getPrincipals().isEmpty()) {
			return getGroupBranches();
		}
		// Principals after the first do not affect the preview.
		return getGroupBranches(toPrincipalInfo(access.getPrincipals().get(0)));
	}

	public List<Perspective> previewSecuredPerspectives(Universe universe, BusinessSecurityAccess access) {
		List<BusinessSecurityAccess> bsas = new ArrayList<BusinessSecurityAccess>();
		bsas.add(access);
		// The given access is the only business security access applied. The perspectives are
		// copied into a new list for the caller.
		Universe secured = SecuredUniverseImpl.createSecuredUniverse(this, universe, bsas, null, null, null, null,
				getAccessMembership(access), new PreviewAggregator());
		return new ArrayList<Perspective>(secured.getPerspectives());
	}

	/**
	 * The perspectives of the universe the metadata control of the access lets through.
	 */
	public List<Perspective> previewAuthorizedPerspectivesForBSA(Universe universe, BusinessSecurityAccess access) {
		List<Perspective> result = new ArrayList<Perspective>();
		BusinessControl control = access.getMetadataControl();
		// No metadata control lets every perspective of the universe through.
		if (control == null) {
			result.addAll(universe.getPerspectives());
		} else if (control.getPerspectiveStatus() == Status.ALL_GRANTED) {
			result.addAll(universe.getPerspectives());
			result.removeAll(control.getDeniedPerspectives());
		} else {
			result.addAll(control.getGrantedPerspectives());
		}
		return result;
	}

	public BusinessSecurityAccess previewBusinessRestriction(Universe universe, List<BusinessSecurityAccess> buSeAcSes,
			BusinessSecurityOptions options, PrincipalInfo userInfo) {
		// The user's group branches decide how the accesses are aggregated; a null aggregation is
		// passed on as null.
		AggregatedBusinessRestriction restriction = getAggregatedBusinessRestriction(universe, buSeAcSes, options,
				getGroupBranches(userInfo));
		return restriction == null ? null : restriction.getBusinessRestriction();
	}

	public DataFoundationSecurityAccess previewDataFoundationRestriction(DataFoundation df,
			List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses, DataSecurityOptions dataSecurityOptions, PrincipalInfo userInfo) {
		AggregatedDFRestriction restriction = getAggregatedDataFoundationRestriction(df, dataFoundationSecurityAccesses,
				dataSecurityOptions, getGroupBranches(userInfo));
		return restriction == null ? null : restriction.getRestriction();
	}

	public DataFoundationSecurityAccess previewDataFoundationRestriction(Universe universe,
			List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses, DataSecurityOptions dataSecurityOptions, PrincipalInfo userInfo) {
		return previewDataFoundationRestriction(UniverseHelper.getDataFoundation(universe), dataFoundationSecurityAccesses,
				dataSecurityOptions, userInfo);
	}

	public int getProfileFolderId() {
		IInfoObject folder = querySingle(String.format(SecurityQueries.FOLDERBYCUID_QUERY, SecurityQueries.profileFolderCUID));
		// Returns -1 when the profile folder is not found, the same convention as getDesignerSID.
		return folder == null ? -1 : folder.getID();
	}

	public ResourceID getRootFolderResourceId() {
		return ResourceID.create(SecurityQueries.universesFolderCUID);
	}

	/**
	 * Copies explicit rights (an ISecurityPrincipal array, as read on another object) onto the
	 * resource; inherited rights are not copied.
	 */
	public void setExplicitRights(ResourceID resourceId, Object dataPrincipal) {
		// Anything but an ISecurityPrincipal array, null included, is ignored without error.
		if (!(dataPrincipal instanceof ISecurityPrincipal[])) {
			return;
		}
		int sid = getSID(resourceId);
		try {
			// All rights go into one batch that is committed only after every principal's rights
			// are set; the target ID is looked up once.
			adminRightsEx.batch(true);
			for (ISecurityPrincipal principal : (ISecurityPrincipal[]) dataPrincipal) {
				for (ISecurityRightAdmin right : principal.getRights()) {
					if (right.isInherited()) {
						continue;
					}
					// The descriptor is rebuilt from the source right's base ID, plugin kind and
					// scope, so the same right gets the same granted or denied value on the
					// target.
					RightDescriptor descriptor = new RightDescriptor(right.getBaseID(), right.getRightPluginKind(), false,
							right.getScope(), right.getRightPluginKind());
					adminRightsEx.setRight(descriptor, principal.getID(), sid, right.isGranted());
				}
			}
			adminRightsEx.commit();
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	/**
	 * Counts the universes a business or data security profile assigns the principal to; with a
	 * folder, only those under it.
	 */
	public int countAssignedUniverses(PrincipalInfo principalInfo, RepositoryFolder folderNVL) {
		try {
			// folders stays null when no folder is given, which turns off the parent filter below.
			Set<String> folders = null;
			if (folderNVL != null) {
				folders = new HashSet<String>();
				String folderCuid = folderNVL.getUniqueIdentifier();
				folders.add(folderCuid);
				// Example: folder F whose query returns subfolders G and H gives the set {F, G,
				// H}. A universe then counts only if its SI_PARENT_CUID is one of them.
				IInfoObjects subFolders = infoStore.query(String.format(SecurityQueries.SUBFOLDERS_QUERY, folderCuid));
				for (Object o : subFolders) {
					folders.add(((IInfoObject) o).getCUID());
				}
			}
			// Universe IDs go into a set, so a universe assigned through both a business and a
			// data security profile counts once.
			Set<Integer> universes = new HashSet<Integer>();
			for (String query : new String[] { SecurityQueries.ASSIGNED_BSA_QUERY, SecurityQueries.ASSIGNED_DSA_QUERY }) {
				IInfoObjects col = infoStore.query(String.format(query, Integer.valueOf(principalInfo.getPrincipalId())));
				for (Object o : col) {
					IInfoObject universe = (IInfoObject) o;
					if (folders == null || folders.contains(universe.properties().getString("SI_PARENT_CUID"))) {
						universes.add(Integer.valueOf(universe.getID()));
					}
				}
			}
			return universes.size();
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	/**
	 * Sets whether the data security keys of the universe are tied to the connection.
	 */
	public void setKeyOption(final ResourceID dbInstanceId, final boolean useKey) {
		try {
			IInfoObjects col = infoStore.query(String.format(SecurityQueries.DSO_QUERY, dbInstanceId.value().replace("'", "''")));
			// Exactly one options object must match. Zero or several raise a SecurityException,
			// which the SDKException handler below does not catch.
			if (col.size() != 1) {
				throw new SecurityException(new IllegalStateException("No data security options for " + dbInstanceId.value()));
			}
			IDSLDataSecurityOptions dso = (IDSLDataSecurityOptions) col.get(0);
			dso.setKeyWithConnection(useKey);
			infoStore.commit(col);
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new NestedException(e);
		}
	}

	private IUser getSessionUser() throws SDKException {
		int userId = enterpriseSession.getUserInfo().getUserID();
		IInfoObjects col = infoStore.query(String.format(SecurityQueries.CHANGEPWD_QUERY, Integer.valueOf(userId)));
		// Returns null when the query finds no user for the session's user ID.
		return col.size() == 0 ? null : (IUser) col.get(0);
	}

	public boolean mustChangePassword() {
		try {
			IUser user = getSessionUser();
			// A user that is not found reads as no forced change.
			return user != null && user.properties().getBoolean("SI_FORCE_PASSWORD_CHANGE");
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	public void changePassword(String oldPassword, String newPassword) {
		try {
			IInfoObjects col = infoStore.query(String.format(SecurityQueries.CHANGEPWD_QUERY,
					Integer.valueOf(enterpriseSession.getUserInfo().getUserID())));
			// Unlike in mustChangePassword, a user that is not found is an error here, since there
			// is no object to set the password on.
			if (col.size() == 0) {
				throw new SecurityException(new IllegalStateException("The session user is not in the repository"));
			}
			((IUser) col.get(0)).setNewPassword(oldPassword, newPassword);
			// The new password is stored only when the commit writes the changed user object.
			infoStore.commit(col);
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}
}
