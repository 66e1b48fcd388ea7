package com.torvevia.mds.security;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.universe.Universe;

import java.util.List;

/**
 * Interface for any security context.
 *
 */
public interface SecurityService
{
	/**
	 * Basic method allowing to know if a resource can have a given right.
	 *
	 * @param irightRequested The right to check.
	 * @param iresourceId The resource to check.
	 * @return <code>true</code> if the right is granted, <code>false</code> otherwise.
	 */
	public abstract boolean isAllowed(MetadataRight irightRequested, ResourceID iresourceId);

	/**
	 * Returns a secured universe that can correspond to different needs: -
	 * simple business security only - data security only - business + data
	 * security
	 *
	 * @param ibaseUniverse The base Universe.
	 * @param ibusinessAccesses The list of Business File security content.
	 * @param idataSecurityAccesses The list of Data Foundation security content.
	 * @param ibussecoptions The business security options.
	 * @param idatasecoptions The data security options.
	 * @param uniId The resource ID.
	 *
	 * @return The secured universe based on the given objects descritpions.
	 */
	public Universe getSecuredUniverse(Universe ibaseUniverse, List<BusinessSecurityAccess> ibusinessAccesses,
			List<DataFoundationSecurityAccess> idataSecurityAccesses, BusinessSecurityOptions ibussecoptions,
			DataSecurityOptions idatasecoptions, ResourceID uniId);

	/**
	 * Gives the currently relevant session data.
	 *
	 * @return Current managed session.
	 */
	ManagedSession getSession();

	/**
	 * Gives the security group membership of a target user. That means what
	 * branches or groups user has
	 *
	 * @param irelatedUser User to get the affiliated branches for.
	 * @return The group membership of the user.
	 */
	public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo irelatedUser);

	/**
	 * Gives the security group membership entry of the current user. It's a
	 * shortcut to be faster.
	 *
	 * @return The group membership of the current user.
	 */
	public GroupMembership<PrincipalInfo> getGroupBranches();

	/**
	 * Gives the security group membership of a target user. That means what
	 * branches or groups user has
	 *
	 * @param irelatedUser User to get the affiliated branches for.
	 * @return The group membership of the user as Integer-based ids.
	 * @throws SecurityException Raised if a technical problem occurs at runtime.
	 */
	public GroupMembership<Integer> getGroupBranchIds(PrincipalInfo irelatedUser) throws SecurityException;

	/**
	 * Gives the security group membership entry of the current user. It's a
	 * shortcut to be faster.
	 *
	 * @return The group membership of the current user as Integer-based ids.
	 * @throws SecurityException Raised if a technical problem occurs at runtime.
	 */
	public GroupMembership<Integer> getGroupBranchIds() throws SecurityException;

	/**
	 * Returns the security level that an user has on an mds object.
	 *
	 * The behavior of this method is not the same between implementations.
	 * Please check the doc of the appropriate implementations to know how this
	 * works.
	 *
	 *
	 * @param irelatedUser The related user's information.
	 * @param iobjectId The id of the desired object.
	 *
	 * @return The security level that the user has on the mds object.
	 */
	public int getUserLevel(PrincipalInfo irelatedUser, int iobjectId);

	/**
	 * Gives the option checks for a the defined business or data security. Any
	 * key options set to true will not allow keys written in database to appear
	 * in results.
	 *
	 * @param uniId Resource identifier.
	 *
	 * @return la boolean indiquant l'option utilisée
	 */
	boolean getKeyOption(ResourceID uniId);
}
