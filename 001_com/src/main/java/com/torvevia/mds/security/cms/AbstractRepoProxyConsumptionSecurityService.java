package com.torvevia.mds.security.cms;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.internal.IRightsAdmin;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractRepoProxyConsumptionSecurityService extends AbstractSecurityService 
implements ConsumptionSecurityService {
	
	private static final long serialVersionUID = 1L;
	
	private static final GenericLogger logger = LoggingHelper.getLogger(AbstractRepoProxyConsumptionSecurityService.class);
	
	protected ManagedSession managedSession; 
	private RepositoryProxyInterface repositoryProxyInterface;
	private SessionInfo sessionInfo;
	private PrincipalInfo owner;
	
	private final String CONFIG_FILE_NAME_PROPERTY = "CONFIG_NAME"; 
	private final String SESSION_SPEC_NAME = "WebIntelligence";
	private final String CUSTOM_RIGHT_RELATIONAL_CONNECTION = "CCIS.DataConnection";
	private final String CUSTOM_RIGHT_UNIVERSE = "DSL.Universe";
	private final String SYSTEM_RIGHT = "";
	
	private static final ILogger LOGGER = LoggerManager.getLogger(AbstractRepoProxyConsumptionSecurityService.class);
	
	public void serviceCreate(final ServiceContext context) throws SecurityBaseException, ServiceException
	{
		super.serviceCreate(context);
		
		// The managed session must be set before openSession, which reads its properties and
		// serialized session.
		managedSession  = getServiceContext().getSession();
		
		// The proxy must exist before openSession uses it.
		repositoryProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();
		
		try {
			openSession();
		} catch (RepoAccessException e) {
			LOGGER.error("AbstractProxySecuredConnectionService.serviceCreate(): Unable to open session in connectionMode : ", e);
			throw new ServiceException(Messages.UNABLE_TO_INITIALIZE_REPOPROXY_EXCEPTION, e); 
		} catch (SessionException.SessionParameterMissingException e) {
			LOGGER.error("RepoProxyRepositoryService.serviceCreate()",e);
			throw new ServiceException(Messages.SESSION_PARAMETER_MISSING_EXCEPTION, e); 
		} catch (SessionException e) {
			LOGGER.error("RepoProxyRepositoryService.serviceCreate()",e);
			throw new ServiceException(Messages.UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION, e); 
		} catch (SDKException e) {
			LOGGER.error("RepoProxyRepositoryService.serviceCreate()",e);
			throw new ServiceException(Messages.UNABLE_TO_CREATE_REPOSITIORY_SERVICE_EXCEPTION, e); 
		}
		
				
		// The subscriber takes sessionInfo as it is now, so openSession must run first or the
		// listener would hold null and never close the session.
		GenericEventSubscriber eventSubscriber = new RepoProxyConsumptionSecurityEventSubscriber(sessionInfo, repositoryProxyInterface);
		try {
			managedSession.register(eventSubscriber);
		} catch (SessionException eSession) {
			throw new ServiceException(eSession);
		}
		
	}
	
	

	public String getDBPassword() {
		if (LOGGER.isDebugEnabled ()) {
			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getDBPassword.");			
		}
		String result = null;
		try {
			// Any failure is logged and null is returned, so callers must handle null.
			result = this.sessionInfo.secondCredUserPass();
		} catch (Exception e) {
			LOGGER.error("AbstractProxySecuredConnectionService.getDBPassword(): Can't retrieve DBPassword variable : ", e);
		}
		return result;
	}

	public String getDBUser() {
		if (LOGGER.isDebugEnabled ()) {
			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getDBuser.");			
		}
	    String result = null;
		try {
			result = this.sessionInfo.secondCredUserName();
		} catch (Exception e) {
			LOGGER.error("AbstractProxySecuredConnectionService.getDBUser(): Can't retrieve DBUser variable : ", e);
		}
		return result;
	}

	public Locale getPreferredViewingLocale() {
		if (LOGGER.isDebugEnabled ()) {
			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getPreferredViewingLocale.");			
		}
		Locale result = null;
		try {
			String slocale = this.sessionInfo.preferredViewingLocale();
			// An empty or missing locale string gives null rather than a root locale.
			if (slocale != null && slocale.length() !=0 ){
			  result = new Locale(slocale);
			} 
		} catch (Exception e) {
			LOGGER.error("AbstractProxySecuredConnectionService.getPreferredViewingLocale(): Can't retrieve PreferredViewingLocale : ", e);
		}
		return result;
	}

	public Locale getPrincipalLocale() {
		if (LOGGER.isDebugEnabled ()) {
			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getPrincipalLocale.");			
		}
		Locale result = null;
		try {
			String slocale = this.sessionInfo.locale();
			if (slocale != null && slocale.length() !=0 ){
			  result = new Locale(slocale);
			} 
		} catch (Exception e) {
			LOGGER.error("AbstractProxySecuredConnectionService.getPrincipalLocale(): Can't retrieve PrincipalLocale : ", e);
		}
		return result;
	}

	public String getPrincipalName() {
		if (LOGGER.isDebugEnabled ()) {
			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.getPrincipalName.");			
		}
		String result = null;
		try {
			result = this.sessionInfo.userName();
		} catch (Exception e) {
			LOGGER.error("AbstractProxySecuredConnectionService.getPrincipalName(): Can't retrieve Principal Name : ", e);
		}
		return result;
	}

	public abstract int getSessionMode ();
	
	public static final class Workgroup extends AbstractRepoProxyConsumptionSecurityService
	{
		private static final long serialVersionUID = 1L;

		public int getSessionMode()
		{
			// Each subclass fixes the session mode sent to the proxy in openSession.
			return 5;
		}
		
		public boolean isRefreshAllowed (final ResourceID univId, final int userId)
		{
			return false;
		}
	}
	
	
	public static final class Offline extends AbstractRepoProxyConsumptionSecurityService
	{
		private static final long serialVersionUID = 1L;
		
		public int getSessionMode()
		{
			return 6;
		}
		
		public Locale getPrincipalLocale(){
			// In offline mode no principal locale or name is reported, so these return null.
			return null;
		}
		
		public String getPrincipalName(){
			return null;
		}
	}
	
	public static final class InprocServer extends AbstractRepoProxyConsumptionSecurityService
	{
		private static final long serialVersionUID = 1L;

		public int getSessionMode()
		{
			return 2;
		}
	}
	
	public static final class InprocClient extends AbstractRepoProxyConsumptionSecurityService
	{
		private static final long serialVersionUID = 1L;

		public int getSessionMode()
		{
			return 1;
		}
	}
	
	/**
	 * Use HTTP mode
	 */
	public static final class Http extends AbstractRepoProxyConsumptionSecurityService
	{
		private static final long serialVersionUID = 1L;

		public int getSessionMode()
		{
			return 4;
		}
	}
	 
	
	/**
	 * Determines whether or not data refresh is allowed for a given {@code UnivId} and {@code userId}.
	 * 
	 * @param univId a universe identifier
	 * @param userId a SecureSession {@code UserId} identifier
	 * @return {@code true} if refresh is allowed; {@code false }otherwise
	 */
	public boolean isRefreshAllowed (final ResourceID univId, final int userId)
	{
		return false;
	}
	
	/**
	 * Collects, for each clause of the left membership, the elements that have business security accesses.
	 * Equivalence is not evaluated: the result is always {@code false}.
	 * 
	 * @param left a group membership
	 * @param right another group membership
	 * @param bsaMap collection of BusinessSecurityAccess, indexed by attribute
	 * @return always {@code false}
	 */
	public boolean areEquivalent (final GroupMembership<Integer> left, final GroupMembership<Integer> right, 
			final Map<Integer, List<BusinessSecurityAccess>> bsaMap)
	{
		// Filter BSAs
		for (final Clause<Integer> clause: left.getClauses())
		{
			List<Integer> branch = new ArrayList<Integer>();
			for (final Integer i: clause.getElements())
			{
				if (bsaMap.containsKey(i))
					branch.add(i);
			}
		}
		return false;
	}
	
	/**
	 * Computes the groups membership definition that applies for the given user.
	 *  
	 * @return a group membership definitions
	 */
	public GroupMembership<Integer> getGroupBranchIds (final int userId) 
	{
		// The empty name is only a placeholder; the lookup uses the user id alone.
		return this.getGroupBranchIds(new CmsPrincipalInfo("", userId, true));
	}	
	
	public GroupMembership<Integer> getGroupBranchIds(final PrincipalInfo principal) throws SecurityException	
	{
		// The result is an array of clines, where each clause contains the necessary ancestor groups
	    final GroupMembership<Integer> membership = createGroupMembership (principal.getPrincipalId(), AbstractCmsSecurityService.iComparator);	    
    	
    	DSLPrincipalList principalList = null;
		try {
			boolean withACL = false;
			// withACL is false, so the ancestor groups are requested without access control data.
			principalList = repositoryProxyInterface.getAncestorGroups(sessionInfo.logonToken(), principal.getPrincipalId(), withACL);
		} catch (RepoAccessException e) {
			logger.logError("AbstractRepoProxyConsumptionSecurityService.getGroupBranchIds(PrincipalInfo)", e);
			throw new SecurityException(e);
		}
    	
    	// Create list of root groups and map of usergroup for easy retrieval
    	List<DSLPrincipal> rootGroups = new ArrayList<DSLPrincipal> ();
    	Map<Integer, DSLPrincipal> usergroupMap = new HashMap<Integer, DSLPrincipal> ();
    	// Principals with no parent groups are the roots of the hierarchy; every branch starts
    	// from one of them.
    	for (Iterator it = principalList.getIterator(); it.hasNext();) {
    		DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
    		usergroupMap.put(repoProxyPrincipal.getId(), repoProxyPrincipal);
    		// A principal whose getUserGroups() returns null would throw here; an empty array
    		// marks a root.
    		if (repoProxyPrincipal.getUserGroups().length == 0)
    			rootGroups.add(repoProxyPrincipal);
    	}
    	
    	// Depth-first search algorithm to build the line ids
    	List<List<Integer>> branches = new ArrayList<List<Integer>> ();
    	for (DSLPrincipal root : rootGroups) {
			List<Integer> rootBranch = new ArrayList<Integer> ();
			rootBranch.add(root.getId());
			branches.add(rootBranch);
			
			// Go deeper if the root has subgroups
			int[] subGroups = root.getSubGroups();
			// Recursion starts from the last branch added, which is the root branch created just
			// above.
			if (subGroups != null && subGroups.length != 0) {
				buildSidBranchesHelper(branches, usergroupMap);
			}
		}
    	
    	// Add all valid branches to the membership
    	for (List<Integer> branch : branches) {
    		membership.addClause(createClause(branch, AbstractCmsSecurityService.iComparator));
		}
    	
		return membership;
	}
	
	/**
	 * Recursive method to build all sid branches from a root group
	 * @param result current sid branches result
	 * @param usergroupMap map of usergroup for easy retrieval
	 */
	private void buildSidBranchesHelper(List<List<Integer>> result, Map<Integer, DSLPrincipal> usergroupMap) {
		// The branch being extended is always the last one in the result list; the caller appends
		// a branch before recursing, so the list is never empty here.
		final List<Integer> currentBranch = result.get(result.size() - 1);
		final Integer currentGroup = currentBranch.get(currentBranch.size() - 1);
		final DSLPrincipal current = usergroupMap.get(currentGroup);
		
		// We only go deeper if the group has subgroups
		int[] subGroups = current.getSubGroups();
		if (subGroups != null && subGroups.length != 0) {
			// Keep a copy of the first branch
			final List<Integer> firstBranch = new ArrayList<Integer> (currentBranch);
			boolean first = true;
			
			// Go through each sub groups to create new branches
			for (Integer id : subGroups) {
				// We need to skip those sub groups that are users
				if (usergroupMap.containsKey(id)) {
					final DSLPrincipal subgroup = usergroupMap.get(id);
					final Integer subgroupSid = subgroup.getId();
					
					// We don't create a new branch for the 1st subgroup
					if (first) {
						currentBranch.add(subgroupSid);
						// The recursion works on the last branch of the result, which at this
						// point is the branch just extended or added.
						buildSidBranchesHelper(result, usergroupMap);
						first = false;
					} else {
						List<Integer> newBranch = new ArrayList<Integer> (firstBranch);
						newBranch.add(subgroupSid);
						result.add(newBranch);
						buildSidBranchesHelper(result, usergroupMap);
					}
				}
			}
		}
	}
	
	public boolean hasRelationalConnection(final ResourceID resId) 
{
	if (logger.isDebug())
		logger.logDebug("hasRelationalConnection");
	return false;
}

	public boolean hasOlapConnection(final ResourceID resId) 
	{
		if (logger.isDebug())
			logger.logDebug("hasOlapConnection");
		return false;
}	

	public boolean hasMSUConnection(final ResourceID resId) 
	{
		if (logger.isDebug())
			logger.logDebug("hasOlapConnection");
		return false;
}
	

	public static Comparator<Integer> iComparator = new Comparator<Integer>() {
		public int compare (final Integer i, final Integer j)
		{
			// Subtracting ids can overflow and give the wrong sign when the ids are far apart, for
			// example a large positive id minus a large negative one.
			return i - j;
		}
	};
	
	public static Comparator<PrincipalInfo> piComparator = new Comparator<PrincipalInfo>() {
		public int compare (final PrincipalInfo pi1, final PrincipalInfo pi2)
		{
			// This comparison is by principal id only, so two principals with the same id compare
			// as equal.
			return pi1.getPrincipalId() - pi2.getPrincipalId();
		}
	};
	
	/** 
	 * <p> Object types shifted into the high bits of custom rights identifiers.
	 *   designerObtype and connectionObtype are 0 by default.
	 *</p>   
	 */	
	protected static int obtype;
	protected static int designerObtype = 0;
	protected static int connectionObtype = 0;
	protected IRightsAdmin adminRights;
	protected ISecRightsAdmin adminRightsEx;
	
	public static int toCms (final MetadataRight right) 
	{
		switch (right) {
			case View:					return 3;
			case Edit: 					return 6;
			case Admin:					return 8;
			case Delete: 				return 22;
			case DeleteInstance: 		return 38;
			case Copy: 					return 61;
			case Unlock: 				return 1;
			case EditQuery:				return 8;
			case Retrieve:				return 3;
		    case EditProfiles:			return 4;
		    case AssignProfiles:		return 2;
			case UniverseDataAccess:	return 6;
			case ConnectionDataAccess:	return 7;
			case UseStoredProc:			return 8;
			default:					return -1;
		}
	}
	
	public static int toCms (final InfoDesignerRight right) 
	{
		switch (right) {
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
				return -1;
			}
	}
	
	/**
	 * Initialization hook; does nothing by default.
	 */
	protected void initialize() throws SecurityException, SDKException 
	{
	}
	
	public ManagedSession getSession () {
		return getServiceContext().getSession ();		
	}	
	/**
	 * Returns the custom metadata right identifier: system rights are returned as is, other rights are
	 * combined with the object type shifted by 16 bits.
	 *
	 * @param right the metadata right
	 * @return the right identifier
	 */
	public static int getCustomMetadataRight (final MetadataRight right) 
	{
		// System rights are returned as plain CMS ids; custom rights carry the object type in the
		// upper 16 bits. For example, obtype 5 and Retrieve (3) give (5 << 16) | 3 = 327683.
		if (right.isSystemRight())
			return toCms(right);
		else {	    	
	    	if(right == MetadataRight.ConnectionDataAccess)
	    		return ((connectionObtype << 16) | (toCms(right)));	    	
	    	else
	    		return ((obtype << 16) | (toCms(right)));
		}		
	}
	
	public static int getCustomMetadataRight (final InfoDesignerRight right) 
	{
		if (right.isSystemRight())
			return toCms(right);
		else {
			// If no designer object type is set, every non-system designer right maps to -1.
			if (designerObtype > 0)
				return ((designerObtype << 16) | (toCms(right)));
			else
				return -1;
		}		
	}
	/**
	 * <p>
	 * Checks the right on the resource through the repository proxy.
	 * <p>
	 */
	public boolean isAllowed(final MetadataRight right, final ResourceID resourceId) 
	{ 
		boolean result = false;
		try {
		    // The plain CMS id is passed to checkRight; the rights kind and applicable type tell
		    // the proxy how to interpret it.
		    int rightID = AbstractCmsSecurityService.toCms(right);
			String rightPluginKind = getRightKind(right);
			// The scope "this" checks the right on the resource itself.
			String scope = "this";
			String applicableObjectType = getApplicableObjectType(right);
			result = repositoryProxyInterface.checkRight (sessionInfo.logonToken(), resourceId.value(), rightID, rightPluginKind, scope, applicableObjectType, false);
		} catch (RepoAccessException e) {
			logger.logError("AbstractRepoProxyConsumptionSecurityService.isAllowed()", e);
			throw new SecurityException(e);
		}
		
		// Every denial is written to the admin log in addition to returning false.
		if (result == false) {
			String message = "The user does not have the required rights to load the requested info object";
			AdminLog.Error(message);
		}

		return result;
					
	}
	
	private String getRightKind(final MetadataRight right) {
		String resultKind = null;
		if (right.isSystemRight()) {
			// System rights use the empty kind; MetadataRight values that match none of the lists
			// below get a null kind.
			resultKind = SYSTEM_RIGHT;
		} else if (right == MetadataRight.ConnectionDataAccess ||
				right == MetadataRight.UseStoredProc) {
			resultKind = CUSTOM_RIGHT_RELATIONAL_CONNECTION;
		} else if (right == MetadataRight.EditQuery ||
				right == MetadataRight.EditProfiles ||
				right == MetadataRight.AssignProfiles ||
				right == MetadataRight.Retrieve ||
				right == MetadataRight.UniverseDataAccess) {
			resultKind = CUSTOM_RIGHT_UNIVERSE;
		}
		return resultKind;
	}

	private String getApplicableObjectType(final MetadataRight right) {
		String resultType = null;
		// System rights have no applicable object type; for custom rights it is the same string as
		// the rights kind.
		if (right.isSystemRight()) {
			resultType = null;
		}else resultType = getRightKind(right);

		return resultType;
	}

	public PrincipalInfo getSessionOwner () 
	{
		return owner;
	}
	
	public PrincipalInfo toPrincipalInfo (final DataPrincipal dataPrincipal) 
	{
		return new CmsPrincipalInfo (dataPrincipal.getPrincipalName (), dataPrincipal.getPrincipalId (), 
                dataPrincipal.isUser ());
	}

	public GroupMembership<PrincipalInfo> getGroupBranches () 
	{
		// The owner's membership is computed once and then cached.
		if (ownerMembership == null) {
			ownerMembership = getGroupBranches (owner);
		}
		
		return ownerMembership;
	}
	
	public int getUserLevel(final PrincipalInfo principal, final int univId) {
		return 0;
	}
	
	public GroupMembership<Integer> getGroupBranchIds () throws SecurityException 
	{
		// The owner's membership ids are computed once and then cached.
		if (ownerMembershipIds == null) {
			ownerMembershipIds = getGroupBranchIds (owner);
		}
		
		return ownerMembershipIds;
	}

	/**
	 * Returns the normalized group membership of the given principal.
	 */
	public GroupMembership<PrincipalInfo> getGroupBranches (final PrincipalInfo principal) 
	{
		try {
			// Build a group membership and normalize it
			final GroupMembership<PrincipalInfo> result = buildGroupBranches(principal);
			// The membership is normalized before it is returned; buildGroupBranches does not
			// normalize it.
			result.normalize();
			return result;
		} catch (SDKException e) {
			logger.logError(e);
			throw new SecurityException(e);
		}		
	}

	/**
	 * Builds all the group branches of this {@link PrincipalInfo}.
	 * When the principal is a group, it is appended to each branch.
	 * @param principal the {@link PrincipalInfo}
	 * @return a group membership definition
	 * @throws SDKException
	 */
	protected GroupMembership<PrincipalInfo> buildGroupBranches (final PrincipalInfo principal) throws SDKException
	{
        final GroupMembership<PrincipalInfo> membership= createGroupMembership (principal, piComparator);
    	
    	
    	DSLPrincipalList principalList = null;
		try {
			boolean withACL = false;
			principalList = repositoryProxyInterface.getAncestorGroups(sessionInfo.logonToken(), principal.getPrincipalId(), withACL);
		} catch (RepoAccessException e) {
			logger.logError("AbstractRepoProxyConsumptionSecurityService.getGroupBranchIds(PrincipalInfo)", e);
			throw new SecurityException(e);
		}
    	
    	// Create list of root groups and map of usergroup for easy retrieval
    	List<DSLPrincipal> rootGroups = new ArrayList<DSLPrincipal> ();
    	Map<Integer, DSLPrincipal> usergroupMap = new HashMap<Integer, DSLPrincipal> ();
    	for (Iterator it = principalList.getIterator(); it.hasNext();) {
    		DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
    		usergroupMap.put(repoProxyPrincipal.getId(), repoProxyPrincipal);
    		// A principal with no parent groups is a root, and every branch starts from a root.
    		if (repoProxyPrincipal.getUserGroups().length == 0)
    			rootGroups.add(repoProxyPrincipal);
    	}
    	
    	// Depth-first search algorithm to build the line ids
    	List<List<PrincipalInfo>> branches = new ArrayList<List<PrincipalInfo>> ();
    	for (DSLPrincipal root : rootGroups) {
			List<PrincipalInfo> rootBranch = new ArrayList<PrincipalInfo> ();
			rootBranch.add(new CmsPrincipalInfo(root.getName(), root.getId(), root.isUser()));
			branches.add(rootBranch);
			
			// Go deeper if the root has subgroups
			int[] subGroups = root.getSubGroups();
			if (subGroups != null && subGroups.length != 0) {
				buildGroupBranchesHelper(branches, usergroupMap);
			}
		}
    	
    	// Add all valid branches to the membership
    	if (branches.size() > 0) {
    		for (List<PrincipalInfo> branch : branches) {
    			// Add the principal information is it is a group and not a user
    			if (!principal.isUser())
    				branch.add(principal);
    			membership.addClause(createClause (branch, piComparator));
            }
		} else {
			List<PrincipalInfo> rootGroupBranch = new ArrayList<PrincipalInfo> ();
			rootGroupBranch.add(principal);
			membership.addClause(createClause (rootGroupBranch, piComparator));
		}
    	
		return membership;
	}
	
	/**
	 * Recursive method to build all branches from a root group
	 * @param result current sid branches result
	 * @param usergroupMap map of usergroup for easy retrieval
	 */
	private void buildGroupBranchesHelper(List<List<PrincipalInfo>> result, Map<Integer, DSLPrincipal> usergroupMap) {
		// The branch being extended is always the last one in the result list, which the caller
		// appended just before recursing.
		final List<PrincipalInfo> currentBranch = result.get(result.size() - 1);
		final PrincipalInfo currentGroup = currentBranch.get(currentBranch.size() - 1);
		final DSLPrincipal current = usergroupMap.get(currentGroup.getPrincipalId());
		
		// We only go deeper if the group has subgroups
		int[] subGroups = current.getSubGroups();
		if (subGroups != null && subGroups.length != 0) {
			// Keep a copy of the first branch
			final List<PrincipalInfo> firstBranch = new ArrayList<PrincipalInfo> (currentBranch);
			boolean first = true;
			
			// Go through each sub groups to create new branches
			for (Integer id : subGroups) {
				// We need to skip those sub groups that are users
				if (usergroupMap.containsKey(id)) {
					final DSLPrincipal subgroup = usergroupMap.get(id);
					final PrincipalInfo subgroupInfo = new CmsPrincipalInfo(subgroup.getName(), subgroup.getId(), subgroup.isUser());
					
					// We don't create a new branch for the 1st subgroup
					if (first) {
						currentBranch.add(subgroupInfo);
						buildGroupBranchesHelper(result, usergroupMap);
						first = false;
					} else {
						List<PrincipalInfo> newBranch = new ArrayList<PrincipalInfo> (firstBranch);
						newBranch.add(subgroupInfo);
						result.add(newBranch);
						buildGroupBranchesHelper(result, usergroupMap);
					}
				}
			}
		}
	}
	
	public boolean getKeyOption(final ResourceID univId) 
	{
		return false;
	}

	public int getSID(final ResourceID resId) 
	{
		return 0;
	}
	
	private static final class RepoProxyConsumptionSecurityEventSubscriber implements GenericEventSubscriber {
		private final GenericEventListener eventListener;
		
	    /**
	     * Constructor to our listener.
	     * 
	     * @param sessionInfo info on the current session
	     */
	    public RepoProxyConsumptionSecurityEventSubscriber(final SessionInfo sessionInfo, final RepositoryProxyInterface repProxyInterface) {
	    	eventListener = new RepoProxyConsumptionSecurityEventListener(sessionInfo, repProxyInterface);
	    }
	    
	    /**
	     * Returns the custom event listener.
	     * 
	     * @return the {@link GenericEventListener}
	     */
	    public GenericEventListener getEventListener() {
	    	return eventListener;
	    }
		
		/**
	     * Name of the subscriber.
	     * 
	     * @return the name of the subscriber
	     */
	    public String getName() {
	    	return RepoProxyConsumptionSecurityEventSubscriber.class.getName();
	    }
		
	}
	
	private static final class RepoProxyConsumptionSecurityEventListener implements GenericEventListener {
		private final SessionInfo sessionInfo;
		private final RepositoryProxyInterface repProxyInterface;
		
		public RepoProxyConsumptionSecurityEventListener(final SessionInfo sessionInfo, final RepositoryProxyInterface repProxyInterface) {
			this.sessionInfo = sessionInfo;
			this.repProxyInterface = repProxyInterface;
		}
		
		public void onEvent(final GenericEvent event) {
			 if (event != null) {
				 // Only a session-closed event triggers closing the proxy session that
				 // serviceCreate opened.
				 if (SessionClosedEvent.class.isAssignableFrom(event.getClass()) && sessionInfo != null && repProxyInterface != null) {
	            	String logonToken = sessionInfo.logonToken() ;	                
		            try {
		            	repProxyInterface.closeSession(logonToken);
		            	if (LOGGER.isDebugEnabled()) {
		        			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.serviceClose().");			
		        		}
		    		} catch (RepoAccessException e) {
		    			LOGGER.error("AbstractRepoProxyConsumptionSecurityService.serviceClose(): Unable to close session in connectionMode : , " + logonToken, e);
		    			// A failure to close the session is logged and then raised as an unchecked
		    			// exception to whoever dispatched the event.
		    			throw new RuntimeException(e);
					}
	            }
			}
		}
		
	}
	
	private void openSession() throws SessionException.SessionParameterMissingException, SessionException, RepoAccessException, SDKException {
		SessionSpec sessionSpec = new SessionSpec();
		
		int sessionMode = getSessionMode();
		// Get the configuration name; in offline mode only the part before " (Offline" is kept
		String configName = (String) managedSession.getSessionProperties().getSessionProperty(CONFIG_FILE_NAME_PROPERTY);
		
		// Mode 6 is the one the Offline subclass returns; it logs on with the serialized session
		// as a logon token instead of a serialized session token.
		if (sessionMode == 6) {
			String offlineLogonToken = managedSession.getSerializedSession(); 
			sessionSpec.logonToken(offlineLogonToken);
			// The name is cut only when " (Offline" occurs after its start. For "host (Offline)"
			// the domain becomes "host"; at position 0 the name is left unchanged.
			int pos = configName != null ? configName.indexOf(" (Offline") : -1;
			if (pos > 0)
			{
				configName = configName.substring(0, pos);
			}
		} else {
			String serializedSession = managedSession.getSerializedSession(); 
			sessionSpec.serializedSessionToken(serializedSession);
		}
		
		sessionSpec.appName(SESSION_SPEC_NAME);	
		sessionSpec.sessionMode(sessionMode);
		// The domain is set only when the configuration property is present.
		if (configName != null)
		{
			sessionSpec.domain(configName);
		}
		
		sessionInfo = repositoryProxyInterface.openSession(sessionSpec);
		// The session owner is always a user, identified from the opened session.
		owner = new CmsPrincipalInfo(sessionInfo.userName(), sessionInfo.userId(), true);
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AbstractRepoProxyConsumptionSecurityService.openSession.");			
		}
	}
	
}
