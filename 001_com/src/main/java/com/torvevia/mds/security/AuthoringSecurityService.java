package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Authoring-side security contract. It combines folder and right administration, security previews
 * and the current user's password handling with the shared SecurityService operations.
 */
public interface AuthoringSecurityService extends SecurityService, ManagedService {

	/**
	 * Get user and group's search tool
	 */
	public abstract PrincipalSearch getSearcher();

	/**
	 * Get folder administrator with folder
	 * 
	 * @param folderId
	 */
	public abstract MetadataAdmin getFolderAdmin(ResourceID folderId);

	/**
	 * Get folder administrator with folder and folder kind
	 * 
	 * @param folderId
	 * @param codeFolderKind
	 */
	public abstract MetadataAdmin getFolderAdminWithKind(ResourceID folderId, String codeFolderKind);

	/**
	 * Get folder administrator with an URI
	 * 
	 * @param folderUri
	 */
	public abstract MetadataAdmin getFolderAdmin(URI folderUri);

	/**
	 * Returns the administrator for a single repository object, as opposed to the folder-based
	 * lookups above.
	 */
	public abstract MetadataAdmin getMetadataAdmin(ResourceID objId);

	/**
	 * Check the user has the right to a function in CMC
	 * 
	 * @param right
	 */
	public abstract boolean isDesignerAllowed(InfoDesignerRight right);

	/**
	 * Set a right to a user or group in CMC
	 * 
	 * @param right
	 * @param principal
	 * @param wantedValue
	 */
	public abstract void setDesignerRight(InfoDesignerRight right, PrincipalInfo principal, MetadataPrincipal.RightExplicitValue wantedValue);

	/**
	 * Preview the business security result from folder layer
	 * 
	 * @param universe
	 * @param access
	 */
	public abstract List<Perspective> previewSecuredPerspectives(Universe universe, BusinessSecurityAccess access);

	/**
	 * Preview the business security result from table layer
	 * 
	 * @param universe
	 * @param access
	 */
	public abstract List<Perspective> previewAuthorizedPerspectivesForBSA(Universe universe, BusinessSecurityAccess access);

	/**
	 * Database preview the behavior to a user with a business security. Input
	 * also the principal to get the databaseUser
	 * 
	 * @param universe
	 * @param buSeAcSes
	 * @param options
	 * @param userInfo
	 */
	public abstract BusinessSecurityAccess previewBusinessRestriction(Universe universe, List<BusinessSecurityAccess> buSeAcSes,
			BusinessSecurityOptions options, PrincipalInfo userInfo);

	/**
	 * Database preview the behavior to a user with a data foundation security
	 * 
	 * @param df
	 * @param dataFoundationSecurityAccesses
	 * @param dataSecurityOptions
	 * @param userInfo
	 */
	public abstract DataFoundationSecurityAccess previewDataFoundationRestriction(DataFoundation df, List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses,
			DataSecurityOptions dataSecurityOptions, PrincipalInfo userInfo);

	/**
	 * Database preview the behavior to a user with a data foundation security
	 * 
	 * @param universe
	 * @param dataFoundationSecurityAccesses
	 * @param dataSecurityOptions
	 * @param userInfo
	 */
	public abstract DataFoundationSecurityAccess previewDataFoundationRestriction(Universe universe, List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses,
			DataSecurityOptions dataSecurityOptions, PrincipalInfo userInfo);

	/**
	 * Returned as a plain int, unlike getRootFolderResourceId, which returns a ResourceID.
	 */
	public abstract int getProfileFolderId();

	public abstract ResourceID getRootFolderResourceId();

	/**
	 * Merges the given data foundation restrictions for every principal in the membership, using
	 * the supplied options.
	 */
	public abstract AggregatedDFRestriction getAggregatedDataFoundationRestriction(DataFoundation dataFoundation, List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses, DataSecurityOptions dataSecurityOptions,
			GroupMembership<PrincipalInfo> principalInfos);

	/**
	 * Each restriction is mapped to the principal it is inherited from.
	 */
	public abstract Map<BusinessSecurityAccess, DataPrincipal> getInheritedBusinessRestrictions(Universe universe, List<BusinessSecurityAccess> buSeAcSes, DataPrincipal dataPrincipal);

	/**
	 * Each data foundation restriction is mapped to the principal it is inherited from.
	 */
	public abstract Map<DataFoundationSecurityAccess, DataPrincipal> getInheritedDataFoundationRestrictions(DataFoundation dataFoundation, List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses,
			DataPrincipal dataPrincipal);

	/**
	 * Returns a set, so a restriction repeated in the input list appears only once.
	 */
	public Set<BusinessSecurityAccess> getExplicitBusinessRestrictions(Universe universe, List<BusinessSecurityAccess> buSeAcSes, DataPrincipal dataPrincipal);

	/**
	 * Returns a set, so duplicate entries in the input collapse to one.
	 */
	public Set<DataFoundationSecurityAccess> getExplicitDataFoundationRestrictions(DataFoundation dataFoundation, List<DataFoundationSecurityAccess> dataFoundationSecurityAccesses, DataPrincipal dataPrincipal);

	/**
	 * The principal is typed as Object, so the compiler does not check what kind of principal is
	 * passed.
	 */
	public abstract void setExplicitRights(ResourceID resourceId, Object dataPrincipal);

	/**
	 * The folderNVL argument is passed as named.
	 */
	public abstract int countAssignedUniverses(PrincipalInfo principalInfo, RepositoryFolder folderNVL);

	/**
	 * Toggles key use for the database instance with the given ID.
	 */
	public void setKeyOption(final ResourceID dbInstanceId, final boolean useKey);

	/**
	 * Call this before changePassword to find out whether the current user must change their
	 * password.
	 */
	public boolean mustChangePassword();

	public void changePassword(String oldPassword, String newPassword);

}
