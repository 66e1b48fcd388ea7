/*
 * Answers consumption-time security questions for CMS users: group branches, whether a resource
 * has a given kind of connection object, whether a user may refresh a universe, and the session
 * user's locale, name and secondary database credentials. It relies on state and helpers from
 * AbstractCmsSecurityService, such as infoStore, enterpriseSession, repositoryService,
 * buildGroupBranches, getSIDExt and isCmsAllowed. isRefreshAllowed is the main path. It checks
 * rights on the universe itself, then loads the universe file from the publishing repository and
 * checks rights on its connections according to the universe type. Query failures become
 * SecurityException or RepositoryException, while the accessors for session-user details log the
 * error and return null.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConsumptionSecurityServiceImpl extends AbstractCmsSecurityService implements
		ConsumptionSecurityService {

	private static final long serialVersionUID = 1L;

    private static final GenericLogger logger = LoggingHelper.getLogger(ConsumptionSecurityServiceImpl.class);

	public boolean areEquivalent(GroupMembership<Integer> left, GroupMembership<Integer> right, Map<Integer, List<BusinessSecurityAccess>> bsaMap) {
		for (Clause<Integer> clause : left.getClauses()) {
			List<Integer> branch = new ArrayList<Integer>();
			for (Integer i : clause.getElements()) {
				if ( bsaMap.containsKey(i) ) {
					branch.add(i);
				}
			}
		}
		return false;
	}

	/**
	 * Delegates to buildGroupBranches and normalizes the result before returning it. An
	 * SDKException is logged and rethrown as SecurityException, so normalize is never reached with
	 * a null result.
	 */
	@Override
	public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal) {
		if (logger.isDebug()) {
			logger.logDebug("getGroupBranches");
		}
		GroupMembership<PrincipalInfo> result = null;
		try {
			result = buildGroupBranches(principal);
		} catch (SDKException e ) {
            logger.logError(e);
            throw new SecurityException(e);
        }

		result.normalize();
		return result;
	}

	/**
	 * Wraps the numeric ID in a CmsPrincipalInfo with an empty name and a true flag, then calls
	 * the PrincipalInfo overload.
	 */
	public GroupMembership<Integer> getGroupBranchIds(int userId) throws SecurityException {
		if (logger.isDebug()) {
			logger.logDebug("getGroupBranchIds");
		}

		return getGroupBranchIds(new CmsPrincipalInfo("", userId, true));
	}

    /**
     * Fills Queries.selectDataConnection with the resource ID value. Returns true only when
     * exactly one object matches, so zero or two matches both give false.
     */
    public boolean hasRelationalConnection(ResourceID resId) {
        if (logger.isDebug()) {
            logger.logDebug("hasRelationalConnection");
        }
        try {
            String q = String.format(Queries.selectDataConnection, resId.value());
            IInfoObjects col = infoStore.query(q);
            return col.size() == 1;
        }
        catch (SDKException e) {
            logger.logError(e);
            throw new RepositoryException(e);
        }
    }

    /**
     * Same single-match rule as hasRelationalConnection, using the common connection query.
     */
    public boolean hasOlapConnection(ResourceID resId) {
        if (logger.isDebug()) {
            logger.logDebug("hasOlapConnection");
        }
        try {
            String q = String.format(Queries.selectCommonConnection, resId.value());
            IInfoObjects col = infoStore.query(q);
            return col.size() == 1;
        }
        catch (SDKException e) {
            logger.logError(e);
            throw new RepositoryException(e);
        }
    }

    /**
     * Same single-match rule, using the MSU connection query.
     */
    public boolean hasMSUConnection(ResourceID resId) {
        if (logger.isDebug()) {
            logger.logDebug("hasMSUConnection");
        }
        try {
            String q = String.format(Queries.selectMSUConnection, resId.value());
            IInfoObjects col = infoStore.query(q);
            return col.size() == 1;
        }
        catch (SDKException e) {
            logger.logError(e);
            throw new RepositoryException(e);
        }
    }

    /**
     * Checks rights in a fixed order and returns false at the first denial, logging which right
     * failed. The order is UniverseDataAccess then View on the universe, then rights on the
     * connections chosen by universe type. A universe that is not OLAP, relational or multi-source
     * is allowed once the universe rights pass. RepositoryException is rethrown unchecked.
     */
    public boolean isRefreshAllowed(ResourceID unvResId, int userId) {
        try {
            if (logger.isDebug()) {
                logger.logDebug("isRefreshAllowed");
            }
            List<String> debugInfos = new ArrayList<String>();
            // getSIDExt returns -1 when the universe cannot be resolved. Otherwise the later error
            // messages read debugInfos.get(0) as the universe name, so that call must have added
            // an entry.
            int sid = getSIDExt(unvResId, debugInfos);
            if (sid == -1) {
                try {
                    // Building this message needs SDK calls for the user and CMS names. If those
                    // calls fail, a shorter message with the numeric user ID is logged instead;
                    // both paths return false.
                    logger.logError("infoobject with cuid = " +  unvResId.value() + " invisible for user " +  enterpriseSession.getUserInfo().getUserName() + " or not exist in the CMS " + enterpriseSession.getCMSName());
                    return false;
                }
                catch (SDKException e) {
                    logger.logError("infoobject with cuid = " +  unvResId.value() + " invisible for user id = " + userId);
                    return false;
                }
            }
            boolean rightValue = isCmsAllowed(MetadataRight.UniverseDataAccess, userId, sid);
            if (rightValue) {
            }
            else {
                String userName = getUserName(userId);
                if (userName == null) {
                    userName = "Unknown";
                }
                String resName = debugInfos.get(0);
                logger.logError(MetadataRight.UniverseDataAccess + " is denied for user " + userName + " for the universe " + resName);
                return false;
            }
            rightValue = isCmsAllowed(MetadataRight.View, userId, sid);
            if (rightValue) {
            }
            else {
                String userName = getUserName(userId);
                if (userName == null) {
                    userName = "Unknown";
                }
                String resName = debugInfos.get(0);
                logger.logError(MetadataRight.View + " is denied for user " + userName + " for the universe " + resName);
                return false;
            }
            DSLRepository publishingRepo = repositoryService.getRepository(RepositoryKind.PUBLISHING);

            UniverseFile unvFile = publishingRepo.getUniverseFile(unvResId);
            // An OLAP universe must have exactly one OLAP connection, and only View is checked on
            // it. Zero or two connections throw a RuntimeException.
            if (unvFile.isOlap()) {
                List<ImmutableRepositoryConnection> cnxList = unvFile.getConnectionChildren(ConnectionKind.OLAP);
                if (cnxList != null && cnxList.size() == 1) {
                    ImmutableRepositoryConnection cnx = cnxList.get(0);
                    rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
                    if (rightValue) {
                        return true;
                    }
                    else {
                        String userName = getUserName(userId);
                        if (userName == null) {
                            userName = "Unknown";
                        }
                        logger.logError(MetadataRight.View + " is denied for user " + userName + " for the OLAP connection " + cnx.getBusinessName() );
                        return false;
                    }
                }
                else {
                    throw new RuntimeException("No OLAP connection found on the universe");
                }
            }
            else if (unvFile.isRelational()) {
                List<ImmutableRepositoryConnection> cnxList = unvFile.getConnectionChildren(ConnectionKind.RDBMS);
                // Only the first RDBMS connection is checked, needing View and then
                // ConnectionDataAccess. With three connections, the ones at indexes 1 and 2 are
                // never looked at.
                if (cnxList != null && cnxList.isEmpty() == false) {
                    ImmutableRepositoryConnection cnx = cnxList.get(0);
                    rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
                    if (rightValue) {
                    }
                    else {
                        String userName = getUserName(userId);
                        if (userName == null) {
                            userName = "Unknown";
                        }
                        logger.logError(MetadataRight.View + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName() );
                        return false;
                    }
                    rightValue = isCmsAllowed(MetadataRight.ConnectionDataAccess, userId, cnx.getID());
                    if (rightValue) {
                        return true;
                    }
                    else {
                        String userName = getUserName(userId);
                        if (userName == null) {
                            userName = "Unknown";
                        }
                        logger.logError(MetadataRight.ConnectionDataAccess + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName() );
                        return false;
                    }
                }
                else {
                    logger.logError("missing relational connection");
                    return true;
                }
            }
            else if (unvFile.isMultiSource()) {
                List<ImmutableRepositoryConnection> cnxList = unvFile.getConnectionChildren(ConnectionKind.MSU);
                if (cnxList != null && cnxList.size() != 0) {
                    Iterator<ImmutableRepositoryConnection> msuIt = cnxList.iterator();
                    while (msuIt.hasNext()) {
                        ImmutableRepositoryConnection cnx = msuIt.next();
                        rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
                        if (rightValue) {
                        }
                        else {
                            String userName = getUserName(userId);
                            if (userName == null) {
                                userName = "Unknown";
                            }
                            logger.logError(MetadataRight.View + " is denied for user " + userName + " for the MSU connection " + cnx.getBusinessName());
                            return false;
                        }
                    }
                }
                else {
                    throw new RuntimeException("No MSU connection found on the multi-sources universe");
                }
                cnxList = unvFile.getConnectionChildren(ConnectionKind.RDBMS);
                if (cnxList != null && cnxList.size() != 0) {
                    Iterator<ImmutableRepositoryConnection> rdbmsIt = cnxList.iterator();
                    while (rdbmsIt.hasNext()) {
                        ImmutableRepositoryConnection cnx = rdbmsIt.next();
                        rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
                        if (rightValue) {
                        }
                        else {
                            String userName = getUserName(userId);
                            if (userName == null) {
                                userName = "Unknown";
                            }
                            logger.logError(MetadataRight.View + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName() );
                            return false;
                        }
                        rightValue = isCmsAllowed(MetadataRight.ConnectionDataAccess, userId, cnx.getID());
                        if (rightValue) {
                        }
                        else {
                            String userName = getUserName(userId);
                            if (userName == null) {
                                userName = "Unknown";
                            }
                            logger.logError(MetadataRight.ConnectionDataAccess + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName() );
                            return false;
                        }
                    }
                    return true;
                }
                else {
                    throw new RuntimeException("No Relational connection found on the multi-sources universe");
                }
            }
            else {
                return true;
            }
        }
        catch (RepositoryException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks up the object with this SI_ID and returns the title of the first result. Returns null
     * when nothing is found or the query fails, and callers then log "Unknown". The result is cast
     * to IUser.
     */
    private String getUserName(int userId) {
        try {
            IInfoObjects infos;
            String q = String.format("SELECT SI_NAME FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d'", userId);
            infos = infoStore.query(q);
            if (infos == null) {
                return null;
            }
            if (infos.size() == 0) {
                return null;
            }
            IUser user = ((IUser) infos.get(0));
            return user.getTitle();
        }
        catch (SDKException e) {
            return null;
        }
    }
    
    /**
     * Reads the preferred viewing locale from the enterprise session's user, not from a userId
     * argument. An SDK failure is logged and gives null.
     */
    public Locale getPreferredViewingLocale(){
        Locale pvl = null;
        try {
            pvl = enterpriseSession.getUserInfo().getPreferredViewingLocale();
        } catch(SDKException e){
            logger.logError("ConsumptionSecurityService.getPreferredViewingLocale(): can't find Preferred Viewing Locale : ", e);
        }
        return pvl;
    }
    
    /**
     * Same pattern as getPreferredViewingLocale, using the session user's own locale.
     */
    public Locale getPrincipalLocale(){
        Locale pvl = null;
        try {
            pvl = enterpriseSession.getUserInfo().getLocale();
        } catch(SDKException e){
            logger.logError("ConsumptionSecurityService.getPrincipalLocale(): can't find Principal Locale : ", e);
        }
        return pvl;
    }

    /**
     * Session user's name, or null after logging when the SDK call fails.
     */
    public String getPrincipalName(){
        String name = null;
        try{
            name = enterpriseSession.getUserInfo().getUserName();
        } catch(SDKException e){
            logger.logError("ConsumptionSecurityService.getPrincipalName(): can't find Principal Name: ", e);
        }
        return name;
    }

    /**
     * Reads the session user's secondary credential stored under DBPASSWORD. A failure logs only
     * the error, never a value, and returns null.
     */
    public String getDBPassword() {
	    String dbpassword = null;
	    try {
	         dbpassword = enterpriseSession.getUserInfo().getSecondaryCredentialEx("DBPASSWORD");
	    } catch(SDKException e) {
	        logger.logError("ConsumptionSecurityService.getDBPassword(): can't find DBPASSWORD: ", e);
	    }
	    return dbpassword;
	}
    
    /**
     * Same as getDBPassword, for the DBUSER credential.
     */
    public String getDBUser() {
        String dbuser = null;
        try {
             dbuser = enterpriseSession.getUserInfo().getSecondaryCredentialEx("DBUSER");
        } catch(SDKException e) {
            logger.logError("ConsumptionSecurityService.getDBUser(): can't find DBUSER: ", e);
        }
        return dbuser;
    }
}
