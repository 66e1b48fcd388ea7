/*
 * Answers security-profile questions about a universe by running infostore queries through the
 * repository and turning the returned info objects into FileInfo lists, FileInfo-to-group maps,
 * Principal lists or id maps. Each lookup fills a Queries template with a universe, profile or
 * user id, walks the returned IInfoObjects by index, and converts each row with one of two private
 * FileInfo builders, which differ only in the metadata interface they read. The inherited-profile
 * methods run two queries in order: first the user's group ids, then the profiles, which are then
 * filtered against those ids. Failures from the SDK are wrapped in NestedException, while failures
 * reading a digest, version or principal links become RepositoryException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLSecurityProfile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CMSUniverseSecurityProvider implements UniverseSecurityProvider{

	/**
	 * Held as the concrete RepositoryImpl because every query goes through its infostore; it is
	 * set once and shared by all methods.
	 */
	private final RepositoryImpl	repository;
	

	CMSUniverseSecurityProvider(DSLRepository repository) {
		// The cast happens at construction, so a DSLRepository of any other implementation fails
		// here with ClassCastException rather than on the first query.
		this.repository =(RepositoryImpl) repository;
	}
	
	public List<FileInfo> getBusinessProfileInfos(ResourceID universeId) throws RepositoryException {
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getBusinessProfileInfos");
		
		List<FileInfo> result = new ArrayList<FileInfo>();
		
		// The universe id's value fills the single placeholder; the four list methods all follow
		// the same query, cast, convert and collect loop, and return an empty list when nothing
		// matches.
		String query = String.format(Queries.selectBusinessProfiles, universeId.value());

		try {
			IInfoObjects col = repository.getInfostore().query(query);
			
			for (int index = 0; index < col.size(); index++) {
				// Each row must be an IDSLMetaDataFile; a row of another type would throw
				// ClassCastException out of the loop.
				IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(index);
				FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
				result.add(fileInfo);				
			}
		}
		catch (SDKException eSDK) {
			// Logged here and rethrown as NestedException, so the caller gets no partial list.
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		return result;
	}

	public List<FileInfo> getDataFoundationProfileInfos(ResourceID universeId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getDataFoundationProfileInfos");
		
		List<FileInfo> result = new ArrayList<FileInfo>();
		
		String query = String.format(Queries.selectDataFoundationProfiles, universeId.value());

		try {
			IInfoObjects col = repository.getInfostore().query(query);
			
			for (int index = 0; index < col.size(); index++) {
				IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(index);
				// Same loop as the business variant, but each entry is tagged as a data security
				// profile.
				FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile, RepositoryFileType.DATA_SECURITY_PROFILE);
				result.add(fileInfo);				
			}
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		return result;
	}

	public List<FileInfo> getExplicitBusinessProfileInfos(ResourceID universeId, int userId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getExplicitBusinessProfileInfos");
		
		List<FileInfo> result = new ArrayList<FileInfo>();
		
		// This template takes two arguments, the universe value followed by the numeric user id.
		String query = String.format(Queries.selectBSPChildrenInfo_ForUser, universeId.value(), userId);

		try {
			IInfoObjects col = repository.getInfostore().query(query);
			
			for (int index = 0; index < col.size(); index++) {
				IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(index);
				FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
				result.add(fileInfo);				
			}
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		return result;
	}

	public List<FileInfo> getExplicitDataFoundationProfileInfos(ResourceID universeId, int userId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getExplicitDataFoundationProfileInfos");
		
		List<FileInfo> result = new ArrayList<FileInfo>();
		
		String query = String.format(Queries.selectDSPChildrenInfo_ForUser, universeId.value(), userId);

		try {
			IInfoObjects col = repository.getInfostore().query(query);
			
			for (int index = 0; index < col.size(); index++) {
				// Unlike the business variant, rows here are read as ISLMetaDataInfoObject and
				// converted by getFileInfoFromMetaDataInfoObject.
				ISLMetaDataInfoObject metaDataInfoObject = (ISLMetaDataInfoObject) col.get(index);
				FileInfo fileInfo = getFileInfoFromMetaDataInfoObject(metaDataInfoObject, RepositoryFileType.DATA_SECURITY_PROFILE);
				result.add(fileInfo);				
			}
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		return result;
	}

	public Map<FileInfo, List<Integer>> getInheritedBusinessProfileInfos(ResourceID universeId, int userId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getInheritedBusinessProfileInfos");
		
		Map<FileInfo, List<Integer>> result = new HashMap<FileInfo, List<Integer>>();
		
		/* Get the IDs of the user groups the selected user belongs to */	
		
		String query = String.format(Queries.selectUserGroupIds, userId);
		IInfoObjects col;
		try {
			// The first query yields the groups of the user, and only their IDs are kept for the
			// membership test below.
			col = repository.getInfostore().query(query);
		}
		catch (SDKException eSDK){
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		List<Integer> userGroupIds = new ArrayList<Integer>();
		for (int index = 0; index < col.size(); index++){
			IInfoObject infoObject = (IInfoObject) col.get(index);
			userGroupIds.add(infoObject.getID());
		}
		
		/* Get the BSPs linked to the user's groups */ 
		
		query = String.format(Queries.selectBSPChildrenInfo_ForUserGroups, universeId.value(), userId);

		// The second query is filled with the universe and user id, not with the collected group
		// ids; narrowing to the user's groups happens in the loop.
		try {
			col = repository.getInfostore().query(query);
			for (int index = 0; index < col.size(); index++) {
				ISLMetaDataInfoObject metaDataInfoObject = (ISLMetaDataInfoObject) col.get(index);
				FileInfo fileInfo = getFileInfoFromMetaDataInfoObject(metaDataInfoObject, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
			
				/* Determine which user groups inherits from the profile */
				
				Set<Integer> principals = metaDataInfoObject.getPrincipalLinkChildren();
				// The entry keeps the user's group ids that appear in the profile's link set, in
				// userGroupIds order; for groups [5, 7] and links {7, 9} the list is [7].
				if(principals != null) {
					List<Integer> groupIds = new ArrayList<Integer>();
					for (Integer id : userGroupIds){
						if(principals.contains(id))
							groupIds.add(id);
					}
					// A profile with any link is added even when none of its links is one of the
					// user's groups, giving an empty list; with links {9} and groups [5, 7] the
					// entry maps to []. Null or empty link sets add nothing.
					if(principals.size() > 0)
						result.put(fileInfo, groupIds);
				}
			}
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		return result;
	}

	public Map<FileInfo, List<Integer>> getInheritedDataFoundationProfileInfos(ResourceID universeId, int userId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getInheritedDataFoundationProfileInfos");
		
		Map<FileInfo, List<Integer>> result = new HashMap<FileInfo, List<Integer>>();
		
		/* Get the IDs of the user groups the selected user belongs to */	
		
		String query = String.format(Queries.selectUserGroupIds, userId);
		IInfoObjects col;
		try {
			col = repository.getInfostore().query(query);
		}
		catch (SDKException eSDK){
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		List<Integer> userGroupIds = new ArrayList<Integer>();
		for (int index = 0; index < col.size(); index++){
			IInfoObject infoObject = (IInfoObject) col.get(index);
			userGroupIds.add(infoObject.getID());
		}
		
		/* Get the DSPs linked to the user's groups */ 
		
		query = String.format(Queries.selectDSPChildrenInfo_ForUserGroups, universeId.value(), userId);
		// Same two-step flow as the business method: the group ids collected above filter each
		// data security profile's principal links.
		try {
			col = repository.getInfostore().query(query);
			for (int index = 0; index < col.size(); index++) {
				ISLMetaDataInfoObject metaDataInfoObject = (ISLMetaDataInfoObject) col.get(index);
				FileInfo fileInfo = getFileInfoFromMetaDataInfoObject(metaDataInfoObject, RepositoryFileType.DATA_SECURITY_PROFILE);
			
				/* Determine which user groups inherits from the profile */
				
				Set<Integer> principals = metaDataInfoObject.getPrincipalLinkChildren();
				if(principals != null){
					List<Integer> groupIds = new ArrayList<Integer>();
					for (Integer id : userGroupIds){
						if(principals.contains(id))
							groupIds.add(id);
					}
					if(principals.size() > 0)
						result.put(fileInfo, groupIds);
				}
			}
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		return result;
	}

	public List<Principal> getAssignedPrincipals(ResourceID profileId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getAssignedPrincipals");
		
		List<Principal> result = new ArrayList<Principal>();
		try {
			// The profile id's value is the only argument; every returned row is read as an
			// IInfoObject before its kind is checked.
			String query = String.format(Queries.selectPrincipals_OfProfile, profileId.value());
			IInfoObjects col = repository.getInfostore().query(query);
			for (int index = 0; index < col.size(); index++) {
				IInfoObject infoObject = (IInfoObject) col.get(index);
				
				String kind = infoObject.getKind();
				// Only the UserGroup and User kinds become CMSPrincipal entries; rows of any other
				// kind are skipped without notice.
				if(kind.equals("UserGroup")){
					IUserGroup i = (IUserGroup) infoObject;
					Principal p = new CMSPrincipal(i.getTitle(), i.getCUID(), i.getID(), i.getDescription(), i.getKind());
					result.add(p);
				}
				else if(kind.equals("User")){
					IUser i = (IUser) infoObject;
					Principal	p = new CMSPrincipal(i.getTitle(), i.getCUID(), i.getID(), i.getDescription(), i.getKind());
					result.add(p);
				}
			}
		}
		catch (SDKException e){
			// Unlike the other query methods, the failure is wrapped without being logged.
			throw new NestedException(e);
		}
		return result;
	}

	/**
	 * Maps each profile id, business and data alike, to its linked principal ids. The method
	 * declares no throws, so the RepositoryException it throws below is unchecked.
	 */
	public Map<Integer, Set<Integer>> getUserSecurityProfiles(ResourceID universeId, int userId) {
		Map<Integer, Set<Integer>> map = new HashMap<Integer, Set<Integer>>();
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getUserSecurityProfiles");
		/* Get the BSps */
		
		String query = String.format(Queries.selectBusinessSecurityProfilesIDS_ForUniverseAndForUser, universeId.value(), userId, userId);
		// The user id fills two placeholders in this template, after the universe value.
		IInfoObjects col;
		try {
			col = repository.getInfostore().query(query);
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		for (int index = 0; index < col.size(); index++) {
			DSLSecurityProfile info = (DSLSecurityProfile) col.get(index);
			Set<Integer> principalLinkChildren;
			try {
				principalLinkChildren = info.getPrincipalLinkChildren();
			}
		    catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
					throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject,
					eSLMetaDataInfoObject.getMessage());
			}
			// Business profiles are stored first; a later row with the same ID replaces the
			// earlier set.
			map.put(info.getID(), principalLinkChildren);
		}
		
		/* Get the DSPs */
		
		query = String.format(Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser, universeId.value(), userId, userId);

		try {
			col = repository.getInfostore().query(query);
		}
		catch (SDKException eSDK) {
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}

		for (int index = 0; index < col.size(); index++) {
			DSLSecurityProfile info = (DSLSecurityProfile) col.get(index);
			Set<Integer> principalLinkChildren;
			try{
				principalLinkChildren = info.getPrincipalLinkChildren();
			}
			catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject){
				throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
			}
			// A data profile whose ID is already present has its links merged into the existing
			// set; business 10 → {3} plus data 10 → {4} gives 10 → {3, 4}.
			if(map.containsKey(info.getID())){
				Set<Integer> groupids = map.get(info.getID());
				groupids.addAll(principalLinkChildren);
			}
			else{
				map.put(info.getID(),principalLinkChildren );
			}
		}
		return map;
	}

	/**
	 * Links the given principals to the profile and returns the profile's assignments as read back
	 * afterwards.
	 */
	public List<ImmutablePrincipal> addPrincipalsToProfile(ResourceID profileId, List<ImmutablePrincipal> principals, boolean replaceExistingAssignments) throws RepositoryException{
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("addPrincipalsToProfile");
		
		List<ImmutablePrincipal> result = null; 
		try{
			RepositoryFile saFile = repository.getFile(profileId);
			// When no file matches the id, the method returns null rather than an empty list.
			if(saFile != null) {
				SecurityProfile sFile = (SecurityProfile) saFile;
				// Links are written before the assignments are read, so the returned list is read
				// after the change, with replaceExistingAssignments passed straight through.
				sFile.createPrincipalLinksTo(principals, replaceExistingAssignments);
				result = sFile.getAssignedPrincipals();
			}
		}
		catch (Exception e) {
			// Catches every exception, including RepositoryException and a ClassCastException from
			// the SecurityProfile cast, then logs it and wraps it in NestedException.
			LOGGER.error(e);
			throw new NestedException(e);
		}
		return result;
	}

	public boolean hasSecurityProfiles(ResourceID universeId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("hasSecurityProfiles");
		
		try
		{
			// Data foundation profiles are checked first; the business query runs only when that
			// finds none, and false needs both to be empty.
			String query = String.format(Queries.selectExistDataFoundationProfiles, universeId.value());
			IInfoObjects col = repository.getInfostore().query(query);
			if (col.size() > 0) 
				return true;
			
			query = String.format(Queries.selectExistBusinessProfiles, universeId.value());
			col = repository.getInfostore().query(query);
			if (col.size() > 0) 
				return true;
			
			return false;
		}
		catch (SDKException e){
			throw new NestedException(e);
		}
	}
	
	/**
	 * Builds a FileInfo from the file's title, description, modification date, last submitter,
	 * digest, version and CUID, tagged with the given type.
	 */
	private FileInfo getFileInfoFromMetaDataFile(IDSLMetaDataFile metaDataFile, RepositoryFileType repositoryFileType) {
		String cuid;
		try {
			cuid = metaDataFile.getCUID();
		}
		catch (SDKException eSDK){
			LOGGER.error(eSDK);
			// A CUID failure surfaces as NestedException, while digest or version failures below
			// become RepositoryException with the query-failed message.
			throw new NestedException(eSDK);
		}
		String dataDigest;
		int versionNumber;
		try{
			dataDigest = metaDataFile.getDataDigest();
			versionNumber = metaDataFile.getVersionNumber();
		}
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
		return new FileInfoImpl(
				metaDataFile.getTitle(), 
				metaDataFile.getDescription(), 
				metaDataFile.getModificationDate(),
				metaDataFile.getLastSubmitter(), 
				dataDigest,
				versionNumber,
				ResourceIDImpl.create(cuid),
				repositoryFileType);
	}
	
	/**
	 * Same mapping as getFileInfoFromMetaDataFile, read from the ISLMetaDataInfoObject interface
	 * instead.
	 */
	private FileInfo getFileInfoFromMetaDataInfoObject(ISLMetaDataInfoObject metaDataInfoObject, RepositoryFileType repositoryFileType){
		
		String cuid;
		try {
			cuid = metaDataInfoObject.getCUID();
		}
		catch (SDKException eSDK){
			LOGGER.error(eSDK);
			throw new NestedException(eSDK);
		}
		String dataDigest;
		int versionNumber;
		try{
			dataDigest = metaDataInfoObject.getDataDigest();
			versionNumber = metaDataInfoObject.getVersionNumber();
		}
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
		
		return new FileInfoImpl(
				metaDataInfoObject.getTitle(), 
				metaDataInfoObject.getDescription(), 
				metaDataInfoObject.getModificationDate(),
				metaDataInfoObject.getLastSubmitter(), 
				dataDigest,
				versionNumber,
				ResourceIDImpl.create(cuid),
				repositoryFileType);
	}
	
	/**
	 * Static, so it is initialized when the class loads and is ready for every method above
	 * despite being declared last.
	 */
	private static final ILogger 	LOGGER = LoggerManager.getLogger(CMSUniverseSecurityProvider.class);

}
