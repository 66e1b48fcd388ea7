package com.torvevia.mds.security;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Security contract used at view time. It resolves a group's restrictions into filters and named
 * sets, and supplies locale and database credentials.
 */
public interface ConsumptionSecurityService extends ManagedService, SecurityService {

	/**
	 * Get the hierarchy IDs which is manged by group
	 * 
	 * @param groupId
	 */
	public abstract GroupMembership<Integer> getGroupBranchIds(int groupId);

	/**
	 * check a folder if it can be refreshed
	 * 
	 * @param folderId
	 * @param userId
	 */
	public abstract boolean isRefreshAllowed(ResourceID folderId, int userId);

	/**
	 * @param buSeAcSes
	 * @param groupId
	 * @param aggregationMode
	 */
	public abstract AndOr<Filter> getViewTimeFilter(List<BusinessSecurityAccess> buSeAcSes, int groupId, AggregationMode aggregationMode);

	/**
	 * @param buSeAcSes
	 * @param groupId
	 * @param aggregationMode
	 */
	public abstract Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(List<BusinessSecurityAccess> buSeAcSes, int groupId, AggregationMode aggregationMode);

	/**
	 * Get Locale defines in the servers' configurations.
	 */
	public abstract Locale getPreferredViewingLocale();

	/**
	 * Returns the principal's own locale, separate from the server-wide preferred viewing locale.
	 */
	public Locale getPrincipalLocale();

	/**
	 * Get the current principal's name (user or group)
	 */
	public abstract String getPrincipalName();

	/**
	 * Get users' name in the database
	 */
	public String getDBUser();

	/**
	 * Get users' password in the database
	 */
	public String getDBPassword();

}
