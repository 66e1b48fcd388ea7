/*
 * Checks a session user's metadata and designer rights against the CMS, and builds
 * group-membership branches for principals. serviceCreate must run first. It pulls the enterprise
 * session out of the service context and stores the owner, the rights-admin interfaces and the
 * InfoStore. It then calls initialize, which reads the plugin type codes that
 * getCustomMetadataRight shifts into custom right ids. isAllowed resolves a resource CUID to an
 * object id with getSIDExt, then asks isCmsAllowed. The group methods query a principal's ancestor
 * UserGroups and turn them into branches, each added as a clause to a GroupMembership, with the
 * owner's results cached in inherited fields.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cms.StorageMapping;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecurityService;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.occa.security.ILimitResult;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.IRightsAdmin;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractCmsSecurityService extends AbstractSecurityService implements SecurityService {
	private static final long serialVersionUID = 1L;
	private static final ILogger LOGGER = LoggerManager.getLogger(AbstractCmsSecurityService.class);
	
	/**
	 * Orders integer ids ascending by subtracting them; used as the clause order for the id-based
	 * memberships built by getGroupBranchIds.
	 */
	public static Comparator<Integer> iComparator = new Comparator<Integer>() {
		public int compare(Integer i, Integer j) {
			return i - j;
		}
	};

	/**
	 * Orders principals by principal id, the same way as iComparator; used for every PrincipalInfo
	 * clause in this class.
	 */
	public static Comparator<PrincipalInfo> piComparator = new Comparator<PrincipalInfo>() {
		public int compare(PrincipalInfo pi1, PrincipalInfo pi2) {
			return pi1.getPrincipalId() - pi2.getPrincipalId();
		}
	};
	protected IEnterpriseSession enterpriseSession;
	protected IInfoStore infoStore;
	protected RepositoryService repositoryService;
	/**
	 * Plugin type code of the universe kind, set by initialize and placed in the upper 16 bits of
	 * custom metadata right ids.
	 */
	protected int obtype;
	/**
	 * Stays 0 until initialize sets it; getCustomMetadataRight(InfoDesignerRight) returns -1 for
	 * non-system rights while it is not positive.
	 */
	protected int designerObtype = 0;
	protected int connectionObtype = 0;
	/**
	 * Both rights-admin handles come from the internal security session in serviceCreate;
	 * adminRightsEx answers the checkRight and checkLimit calls.
	 */
	protected IRightsAdmin adminRights;
	protected ISecRightsAdmin adminRightsEx;
	
	

	/**
	 * Maps a metadata right to a bare CMS right number, and any unlisted right to -1. Numbers
	 * repeat: View and Retrieve both give 3, and Admin, EditQuery and UseStoredProc all give 8. A
	 * result therefore cannot be mapped back to one right, and non-system rights need the type
	 * prefix added by getCustomMetadataRight.
	 */
	public static int toCms(MetadataRight right){
		switch(right){
			case View:
				return 3;
			case Edit:
				return 6;
			case Admin:
				return 8;
			case Delete:
				return 22;
			case DeleteInstance:
				return 38;
			case Copy:
				return 61;
			case Unlock:
				return 1;
			case EditQuery:
				return 8;
			case Retrieve:
				return 3;
			case EditProfiles :
				return 4 ;
			case AssignProfiles :
				return 2 ;
			case UniverseDataAccess :
				return 6;
			case ConnectionDataAccess :
				return 7;
			case	UseStoredProc :
				return 8 ;
			case Download:
				return 10;
			default:
				break;
		}
		return -1;
	}
	
	/**
	 * Same mapping for designer rights, with -1 for unlisted ones; View and CreateConnections both
	 * give 3.
	 */
	public static int toCms(InfoDesignerRight right){
		switch(right){
			case View:
				return 3;
			case SecurityView:
				return 1;
			case ShareProjects:
				return 2;
			case CreateConnections:
				return 3;
			case Retrieve:
				return 4;
			case Publish:
				return 5;
			case SaveForAll:
				return 6;
			case ComputeStats:
				return 7;
			default:
				break;
		}
		return -1;
	}

	/**
	 * Any session or SDK failure while collecting the handles is logged and rethrown as
	 * ServiceException. initialize runs only after infoStore has been set, because it reads plugin
	 * info through it.
	 */
	@Override
	public void serviceCreate(ServiceContext serviceContext) throws SecurityBaseException, ServiceException {
		ManagedSession session = serviceContext.getSession();
		try {
			NativeSession nativeSession = session.getNativeSession();
			enterpriseSession = (IEnterpriseSession) nativeSession.getSessionHandler(IEnterpriseSession.class);
			IUserInfo userInfo = enterpriseSession.getUserInfo();
			// The owner is always recorded as a user principal; getSessionOwner and the cached
			// group methods start from it.
			owner = new CmsPrincipalInfo(userInfo.getUserName(), userInfo.getUserID(), true);
			repositoryService = session.getService(RepositoryService.class);
			IEnterpriseSessionSecurity internalSecurity = (IEnterpriseSessionSecurity) enterpriseSession;
			ISecuritySession securitySession = internalSecurity.getSecuritySession();
			adminRights = securitySession.getRightsAdmin();
			adminRightsEx = securitySession.getRightsAdminEx();
			infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
		} catch (SessionException e) {
			LOGGER.error(e);
			throw new ServiceException(e);
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new ServiceException(e);
		}
		try {
			initialize();
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Looks up three plugin kinds in turn (the universe kind, InformationDesigner and
	 * CCIS.DataConnection) and keeps each type code in its field.
	 */
	protected void initialize() throws SecurityException, SDKException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("initialize");
		IPluginMgr pluginMgr = infoStore.getPluginMgr();
		IPluginInfo pluginInfo = pluginMgr.getPluginInfo(StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE));
		obtype = pluginInfo.getType();
		pluginInfo = pluginMgr.getPluginInfo("InformationDesigner");
		designerObtype = pluginInfo.getType();
		pluginInfo = pluginMgr.getPluginInfo("CCIS.DataConnection");
		connectionObtype = pluginInfo.getType();
	}
	
	public ManagedSession getSession() {
		return getServiceContext().getSession();
	}
	
	IInfoStore getInfoStore() {
		return infoStore;
	}	
	
	/**
	 * System rights return the bare number. Other rights combine a type code in the upper 16 bits
	 * with the number. For example, if obtype were 5, Edit would give (5 << 16) | 6 = 327686.
	 * ConnectionDataAccess takes connectionObtype instead of obtype.
	 */
	public int getCustomMetadataRight(MetadataRight right) {
		if (right.isSystemRight())
			return toCms(right);
		else if (right == MetadataRight.ConnectionDataAccess)
			return (connectionObtype << 16) | toCms(right);
		else
			return (obtype << 16) | toCms(right);
	}

	public int getCustomMetadataRight(InfoDesignerRight right) {
		if (right.isSystemRight())
			return toCms(right);
		else{
			// Guards against building an id from an unset designer type; -1 lets callers detect
			// that initialize has not filled designerObtype.
			if (designerObtype > 0)
				return (designerObtype << 16) | toCms(right);
			else
				return -1;
		}
	}

	/**
	 * Returns false with an error log when the CUID matches no visible object (getSIDExt gives
	 * -1). getSIDExt fills debugInfos with the title and then the kind, and these are read by
	 * index only to log a denial. SDK failures are wrapped in NestedException.
	 */
	public boolean isAllowed(MetadataRight right, ResourceID resourceId) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("isAllowed");
		try {
			int userId = enterpriseSession.getUserInfo().getUserID();
			List<String> debugInfos = new ArrayList<>();
			int objectSID = getSIDExt(resourceId, debugInfos);
			if (objectSID == -1) {
				LOGGER.error("infoobject with CUID = " + resourceId.value() + " was not found in CMS " + enterpriseSession.getCMSName());
				return false;
			}
			boolean result = isCmsAllowed(right, userId, objectSID);
			if (!result) {
				String userName = enterpriseSession.getUserInfo().getUserName();
				String resName = debugInfos.get(0);
				String resKind = debugInfos.get(1);
				AdminLog.Error("The user '%s' does not have the required rights to load the requested info object '%s' of kind '%s'", new Object[] {
						userName, resName, resKind });
				LOGGER.error(right + " is denied for user " + userName + " for info-object " + resName + " of kind " + resKind);
			}
			return result;
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new NestedException(e);
		}
	}

	/**
	 * Chooses the RightDescriptor kind in three ways. System rights use an empty kind. Rights
	 * other than ConnectionDataAccess and Download use the universe kind. For those two, the
	 * object's own kind is looked up: no kind gives false, CCIS.DataConnection is checked with
	 * that kind, and any other kind gives true without asking the CMS. Access is granted only when
	 * checkRight returns 2.
	 */
	protected boolean isCmsAllowed(MetadataRight right, int userId, int sid) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("isCmsAllowed");
		try {
			int rightValue = 3;
			String kind = StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE);
			if (right == MetadataRight.ConnectionDataAccess)
				kind = StorageMapping.getPluginKindFromFileType(RepositoryFileType.RELATIONAL_CNX);
			RightDescriptor rightDescriptor = null;
			if (right.isSystemRight())
				rightDescriptor = new RightDescriptor(toCms(right), "", false, "this", null);
			else if (right != MetadataRight.ConnectionDataAccess && right != MetadataRight.Download)
				rightDescriptor = new RightDescriptor(toCms(right), kind, false, "this", kind);
			else {
				kind = getConnectionKind(sid);
				if (kind == null)
					return false;
				else if (kind.equals("CCIS.DataConnection"))
					rightDescriptor = new RightDescriptor(toCms(right), kind, false, "this", kind);
				else
					return true;
			}
			rightValue = adminRightsEx.checkRight(rightDescriptor, userId, sid);
			return rightValue == 2;
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}

	/**
	 * Reads the kind of the object with this id; returns null unless the query yields exactly one
	 * object, which isCmsAllowed treats as a denial.
	 */
	private String getConnectionKind(int sid) throws SDKException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getConnectionKind");
		String q = String.format("SELECT TOP 1 SI_KIND from CI_APPOBJECTS where SI_ID=%s", sid);
		IInfoObjects col = (IInfoObjects) this.infoStore.query(q);
		if (col.size() != 1)
			return null;
		IInfoObject info = (IInfoObject) col.get(0);
		return info.getKind();
	}

	/**
	 * Doubles single quotes so that the value stays inside a single-quoted query literal; for
	 * example, a'b becomes a''b. Null is returned unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Same lookup as getSID, but when names is not null it also appends the object's title and
	 * then its kind, in that order. Only the first row is used if several match. An empty or null
	 * result gives -1, and query failures become RepositoryException.
	 */
	public int getSIDExt(ResourceID resourceID, List<String> names) throws RepositoryException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getSID for resourceId= " + resourceID.value());
		String cuid = resourceID.value();
		String q;
		IInfoObjects col;
		q = String
				.format("SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', 'CommonConnection', 'Folder', 'Universe')",
						new Object[] { quoteLiteral(cuid) });
		try {
			col = (IInfoObjects) this.infoStore.query(q);
			if (col == null || col.size() == 0) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("info-object invisible cuid = " + cuid);
				return -1;
			}
			IInfoObject info = (IInfoObject) col.get(0);
			if (names != null) {
				names.add(info.getTitle());
				names.add(info.getKind());
			}
			return info.getID();
		} catch (SDKException e) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, e);
		}
	}

	@Override
	public int getSID(ResourceID resourceID) throws RepositoryException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getSID for resourceId= " + resourceID.value());
		String cuid = resourceID.value();
		String q;
		IInfoObjects col;
		q = String
				.format("SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', 'CommonConnection', 'Folder', 'Universe')",
						new Object[] { quoteLiteral(cuid) });
		try {
			col = (IInfoObjects) this.infoStore.query(q);
			if (col == null || col.size() == 0) {
				if (LOGGER.isDebugEnabled())
					LOGGER.debug("info-object invisible cuid = " + cuid);
				return -1;
			}
			IInfoObject info = (IInfoObject) col.get(0);
			return info.getID();
		} catch (SDKException e) {
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, e);
		}
	}
	
	public PrincipalInfo getSessionOwner() {
		return owner;
	}	
	
	@Override
	public PrincipalInfo toPrincipalInfo(DataPrincipal dataPrincipal){
		return new CmsPrincipalInfo(dataPrincipal.getPrincipalName(), dataPrincipal.getPrincipalId(), dataPrincipal.isUser());
	}

	/**
	 * Computes the owner's branches on the first call and keeps them in ownerMembership, so later
	 * calls return the same object.
	 */
	public GroupMembership<PrincipalInfo> getGroupBranches() {
		if (ownerMembership == null)
			ownerMembership = getGroupBranches(owner);
		return ownerMembership;
	}
	
	/**
	 * Builds the branches and normalizes them before returning. SDK errors become
	 * SecurityException.
	 */
	public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getGroupBranches");
		try {
			GroupMembership<PrincipalInfo> result = buildGroupBranches(principal);
			result.normalize();
			return result;
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}	
	
	/**
	 * Runs checkLimit for limit 1555 with the principal on object univId and returns the limit
	 * result's maximum value.
	 */
	public int getUserLevel(PrincipalInfo principal, int univId) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getUserLevel");
		try {
			ISecurityResult secResult = adminRightsEx.checkLimit(1555, "", principal.getPrincipalId(), univId);
			ILimitResult result = (ILimitResult) secResult.getResult();
			return result.getMaxValue();
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new SecurityException(e);
		}
	}
	
	/**
	 * Caches the owner's id-based membership in ownerMembershipIds on the first call.
	 */
	public GroupMembership<Integer> getGroupBranchIds() throws SecurityException {
		if (ownerMembershipIds == null) {
			ownerMembershipIds = getGroupBranchIds(owner);
		}
		return ownerMembershipIds;
	}

	/**
	 * Id-only variant of buildGroupBranches. Roots are ancestor groups with no parent group, and
	 * each root starts one branch that the helper extends down through subgroups. Unlike
	 * buildGroupBranches, the principal's own id is never appended, and an empty ancestor list
	 * yields a membership with no clauses.
	 */
	public GroupMembership<Integer> getGroupBranchIds(PrincipalInfo principal) throws SecurityException {
		GroupMembership<Integer> membership = createGroupMembership(Integer.valueOf(principal.getPrincipalId()), iComparator);
		List<IUserGroup> userGroups = null;
		try {
			userGroups = getAncestorGroups(principal.getPrincipalId());
		} catch (SDKException e) {
			throw new SecurityException(e);
		}
		List<IUserGroup> rootGroups = new ArrayList();
		Map<Integer, IUserGroup> usergroupMap = new HashMap();
		for (IUserGroup group : userGroups) {
			usergroupMap.put(Integer.valueOf(group.getID()), group);
			if (group.getParentGroups().size() == 0)
				rootGroups.add(group);
		}
		List<List<Integer>> branches = new ArrayList();
		for (IUserGroup root : rootGroups) {
			List<Integer> rootBranch = new ArrayList();
			rootBranch.add(Integer.valueOf(root.getID()));
			branches.add(rootBranch);
			Set subGroups = root.getSubGroups();
			if (subGroups == null || subGroups.size() == 0)
				continue;
			// The helper always extends the last branch in the list, which at this point is the
			// root branch just added.
			buildSidBranchesHelper(branches, usergroupMap);
		}
		for (List<Integer> branch : branches)
			membership.addClause(createClause((List) branch, iComparator));
		return membership;
	}

	/**
	 * Builds branches from each root group down toward the principal. When the principal is a
	 * group, it is appended as the last element of every branch. When no ancestor group is found,
	 * a single clause holding only the principal is added, so the membership is never left without
	 * clauses.
	 */
	protected GroupMembership<PrincipalInfo> buildGroupBranches(PrincipalInfo principal) throws SDKException {
		GroupMembership<PrincipalInfo> membership = createGroupMembership(principal, piComparator);
		List<IUserGroup> userGroups = getAncestorGroups(principal.getPrincipalId());
		List<IUserGroup> rootGroups = new ArrayList();
		Map<Integer, IUserGroup> usergroupMap = new HashMap();
		for (IUserGroup group : userGroups) {
			usergroupMap.put(Integer.valueOf(group.getID()), group);
			if (group.getParentGroups().size() == 0)
				rootGroups.add(group);
		}
		List<List<PrincipalInfo>> branches = new ArrayList();
		for (IUserGroup root : rootGroups) {
			List<PrincipalInfo> rootBranch = new ArrayList();
			rootBranch.add(new CmsPrincipalInfo(root));
			branches.add(rootBranch);
			Set subGroups = root.getSubGroups();
			if (subGroups == null || subGroups.size() == 0)
				continue;
			buildGroupBranchesHelper(branches, usergroupMap);
		}
		if (branches.size() > 0)
			for (List<PrincipalInfo> branch : branches) {
				if(!principal.isUser())
					branch.add(principal);
				membership.addClause(createClause((List) branch, piComparator));
			}
		else {
			List<PrincipalInfo> rootGroupBranch = new ArrayList();
			rootGroupBranch.add(principal);
			membership.addClause(createClause((List) rootGroupBranch, piComparator));
		}
		return membership;
	}

	/**
	 * Depth-first walk over subgroups, keeping only those present in the ancestor map. The first
	 * kept subgroup extends the current branch in place and recursion continues from it. Each
	 * later one gets a copy of the branch as it was before the first was added, plus itself,
	 * appended as a new branch. For example, with root R and subgroups A and B, the result is [R,
	 * A] and [R, B]. Branch order follows the set's iteration order.
	 */
	private void buildSidBranchesHelper(List<List<Integer>> result, Map<Integer, IUserGroup> usergroupMap) {
		List<Integer> currentBranch = (List) result.get(result.size() - 1);
		Integer currentGroup = currentBranch.get(currentBranch.size() - 1);
		IUserGroup current = (IUserGroup) usergroupMap.get(currentGroup);
		Set subGroups = current.getSubGroups();
		if (subGroups == null || subGroups.size() == 0)
			return;
		List<Integer> firstBranch = new ArrayList(currentBranch);
		boolean first = true;
		for (Iterator<?> iterator = subGroups.iterator(); iterator.hasNext();) {
			Object id = iterator.next();
			// Subgroups outside the ancestor map are not ancestors of the principal, so skipping
			// them keeps only paths that lead to the principal.
			if (!usergroupMap.containsKey(id))
				continue;
			IUserGroup subgroup = (IUserGroup) usergroupMap.get(id);
			Integer subgroupSid = Integer.valueOf(subgroup.getID());
			if (first) {
				currentBranch.add(subgroupSid);
				buildSidBranchesHelper(result, usergroupMap);
				first = false;
				continue;
			}
			List<Integer> newBranch = new ArrayList(firstBranch);
			newBranch.add(subgroupSid);
			result.add(newBranch);
			buildSidBranchesHelper(result, usergroupMap);
		}

	}

	/**
	 * Same walk as buildSidBranchesHelper, but over principal objects; the map is keyed by the
	 * principal id of the last element.
	 */
	private void buildGroupBranchesHelper(List<List<PrincipalInfo>> result, Map<Integer, IUserGroup> usergroupMap) {
		List<PrincipalInfo> currentBranch = (List) result.get(result.size() - 1);
		PrincipalInfo currentGroup = currentBranch.get(currentBranch.size() - 1);
		IUserGroup current = (IUserGroup) usergroupMap.get(Integer.valueOf(currentGroup.getPrincipalId()));
		Set subGroups = current.getSubGroups();
		if (subGroups == null || subGroups.size() == 0)
			return;
		List<PrincipalInfo> firstBranch = new ArrayList(currentBranch);
		boolean first = true;
		for (Iterator<?> iterator = subGroups.iterator(); iterator.hasNext();) {
			Object id = iterator.next();
			if (!usergroupMap.containsKey(id))
				continue;
			IUserGroup subgroup = (IUserGroup) usergroupMap.get(id);
			PrincipalInfo subgroupInfo = new CmsPrincipalInfo(subgroup);
			if (first) {
				currentBranch.add(subgroupInfo);
				buildGroupBranchesHelper(result, usergroupMap);
				first = false;
				continue;
			}
			List<PrincipalInfo> newBranch = new ArrayList(firstBranch);
			newBranch.add(subgroupInfo);
			result.add(newBranch);
			buildGroupBranchesHelper(result, usergroupMap);
		}
	}
	
	/**
	 * Queries the UserGroup ancestors of principal pid through the UserGroup-User relation, with
	 * SI_KIND limited to UserGroup, and returns them in query order. The list is empty when the
	 * principal belongs to no group.
	 */
	private List<IUserGroup> getAncestorGroups(int pid) throws SDKException {
		List<IUserGroup> result = new ArrayList();
		String q = String.format(
				"SELECT SI_NAME,SI_ID,SI_USERGROUPS,SI_SUBGROUPS,SI_ENT_USERGROUPS,SI_ENT_SUBGROUPS FROM CI_SYSTEMOBJECTS WHERE Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") AND SI_KIND='UserGroup'",
				new Object[] { Integer.valueOf(pid) });
		IInfoObjects col = (IInfoObjects) this.infoStore.query(q);
		for (Iterator<IUserGroup> it = col.iterator(); it.hasNext();) {
			IUserGroup group = (IUserGroup) it.next();
			result.add(group);
		}
		return result;
	}

	/**
	 * Walks upward from the principal instead of down from the roots. For a group, each parent
	 * starts a clause that the helper extends upward. For a user, groups 1 and 2 become
	 * single-entry clauses named Everyone and Administrators without a query. Every other group is
	 * fetched and extended upward. A principal that cannot be found throws ObjectNotFound.
	 */
	private GroupMembership<PrincipalInfo> buildUserGroupBranches(PrincipalInfo principalInfo) throws SDKException {
		GroupMembership<PrincipalInfo> groupMembership = createGroupMembership(principalInfo, piComparator);
		IInfoObject infoObject = getPrincipalObject(principalInfo.getPrincipalId(), principalInfo.isUser());
		if (infoObject == null)
			throw new SDKException.ObjectNotFound(principalInfo.toString());
		if (!principalInfo.isUser()) {
			IUserGroup group = (IUserGroup) infoObject;
			Set<Integer> parentGroups = group.getParentGroups();
			for (Integer gid : parentGroups) {
				List<PrincipalInfo> set = new ArrayList(5);
				IUserGroup pgroup = (IUserGroup) getPrincipalObject(gid.intValue(), false);
				CmsPrincipalInfo groupinfo = new CmsPrincipalInfo(pgroup);
				set.add(groupinfo);
				buildGroupBranchesHelper(groupinfo, set, groupMembership);
				groupMembership.addClause(createClause(set, piComparator));
			}
		} else {
			IUser user = (IUser) infoObject;
			Set<Integer> groups1 = user.getGroups();
			for (Integer gid : groups1)
				if (gid.intValue() == 1 || gid.intValue() == 2) {
					List<PrincipalInfo> set = new ArrayList(1);
					String groupName = gid.intValue() == 1 ? "Everyone" : "Administrators";
					CmsPrincipalInfo groupinfo = new CmsPrincipalInfo(groupName, gid.intValue(), false);
					set.add(groupinfo);
					groupMembership.addClause(createClause(set, piComparator));
				} else {
					List<PrincipalInfo> set = new ArrayList(5);
					IUserGroup group = (IUserGroup) getPrincipalObject(gid.intValue(), false);
					CmsPrincipalInfo groupinfo = new CmsPrincipalInfo(group);
					set.add(groupinfo);
					buildGroupBranchesHelper(groupinfo, set, groupMembership);
					groupMembership.addClause(createClause(set, piComparator));
				}

		}
		return groupMembership;
	}

	/**
	 * Climbs parent groups. The first parent is appended to set in place and the walk recurses
	 * from it. Each further parent gets its own copy of set as it was before that first append,
	 * plus itself, added as a clause and extended recursively. A group with no parents ends the
	 * walk.
	 */
	private void buildGroupBranchesHelper(CmsPrincipalInfo groupinfo, List<PrincipalInfo> set,
			GroupMembership<PrincipalInfo> groupSids) throws SDKException {
		IUserGroup userGroup = (IUserGroup) getPrincipalObject(groupinfo.getSID(), groupinfo.isUser());
		Set<Integer> parentGroups = userGroup.getParentGroups();
		List<PrincipalInfo> currentSet = null;
		int sz = parentGroups.size();
		if (sz == 0)
			return;
		// The snapshot is needed only when a second parent will need the pre-append state of set.
		if (sz > 1)
			currentSet = new ArrayList(set);
		int i = 0;
		for (Integer parentId : parentGroups) {
			IUserGroup parentGroup = (IUserGroup) getPrincipalObject(parentId.intValue(), false);
			CmsPrincipalInfo parentGroupInfo = new CmsPrincipalInfo(parentGroup);
			if (i == 0) {
				set.add(parentGroupInfo);
				buildGroupBranchesHelper(parentGroupInfo, set, groupSids);
			} else {
				List<PrincipalInfo> newSet = new ArrayList(currentSet);
				newSet.add(parentGroupInfo);
				groupSids.addClause(createClause(newSet, piComparator));
				buildGroupBranchesHelper(parentGroupInfo, newSet, groupSids);
				groupSids.addClause(createClause(newSet, piComparator));
			}
			i++;
		}
	}

	/**
	 * Reopens the InfoStore from the enterprise session if the field is null, then queries by id
	 * with kind User or UserGroup according to isUser. It throws ObjectNotFound unless exactly one
	 * object matches.
	 */
	private IInfoObject getPrincipalObject(int principalID, boolean isUser) throws SDKException {
		if (infoStore == null)
			infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
		String q = isUser ? String.format("SELECT SI_ID,SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d' AND SI_KIND='%s'",
				new Object[] { Integer.valueOf(principalID), "User" }) : String.format(
				"SELECT SI_ID,SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d' AND SI_KIND='%s'", new Object[] {
						Integer.valueOf(principalID), "UserGroup" });
		IInfoObjects col = (IInfoObjects) infoStore.query(q);
		if (col.size() != 1)
			throw new SDKException.ObjectNotFound(new Integer(principalID).toString());
		return (IInfoObject) col.get(0);
	}
	
	/**
	 * Reads the data-security options child of the universe with this CUID and returns its
	 * key-with-connection flag. It returns false unless exactly one child is found. The value is
	 * quoted twice because it sits in a single-quoted literal inside a double-quoted Children
	 * argument: for example, a'"b becomes a''""b. SDK errors are wrapped in NestedException.
	 */
	public boolean getKeyOption(ResourceID univId){
		try{
		if (infoStore == null)
			infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
		String q = String.format("SELECT SI_ID,SI_SL_KEYWITHCNX,SI_PARENT_CUID FROM CI_APPOBJECTS 	where Children(\"SI_NAME='DSL.Universe-DataSecurityOptions'\", \"SI_CUID ='%s'\")",
				quoteLiteral(String.valueOf(univId)).replace("\"", "\"\""));
		infoStore.query(q);
		IInfoObjects col = (IInfoObjects) infoStore.query(q);
		if (col.size() != 1)
			return false;
		IDSLDataSecurityOptions dso = (IDSLDataSecurityOptions) col.get(0);
		return dso.isKeyWithConnection();
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new NestedException(e);
		}
	}
}
