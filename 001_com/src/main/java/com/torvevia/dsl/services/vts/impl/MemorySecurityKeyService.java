/*
 * Serves view-time security from two in-memory maps filled through setters. securityModel holds
 * filter trees and olapSecurityModel holds named-set trees per hierarchy. Both maps are keyed
 * first by the universe id string and then by the user group id. The lookups read the maps
 * directly, so the setters must run before any lookup. The group-list and session variants return
 * null, and getUserSecurityKey always throws.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.consumption.VTSProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

public class MemorySecurityKeyService extends AbstractManagedService implements VTSProviderService
{
	private static final long serialVersionUID = 1L;
	/**
	 * The outer key is ResourceID.value() of the universe, and the inner key is the user group id.
	 * Each value is an AND/OR tree of filters.
	 */
	private Map<String, Map<Integer, AndOr<Filter>>> securityModel;
	/**
	 * Keyed the same way as securityModel, except that each group maps hierarchies to AND/OR trees
	 * of named sets.
	 */
	private Map<String, Map<Integer, Map<Hierarchy, AndOr<NamedSet>>>> olapSecurityModel;

	@Override
	public String getUserSecurityKey(ResourceID universeId, int userGroupId) throws RepositoryException
	{
		throw new UnsupportedOperationException("get key not implemented for the memory security service");
	}

	@Override
	public AndOr<Filter> getViewTimeFilter(ResourceID universeId, int userGroupId)
	{
		// Two-step lookup: the universe has to be an outer key, which hasSecurity reports. If the
		// group id is absent from that universe's map, null is returned.
		return securityModel.get(universeId.value()).get(userGroupId);
	}

	@Override
	public boolean hasSecurity(ResourceID universeId) throws RepositoryException
	{
		// Looks only at securityModel, so a universe that has entries only in olapSecurityModel
		// reports false.
		return securityModel.containsKey(universeId.value());
	}

	public Map<String, Map<Integer, AndOr<Filter>>> getSecurityModel()
	{
		return securityModel;
	}

	public void setSecurityModel(Map<String, Map<Integer, AndOr<Filter>>> securityModel)
	{
		this.securityModel = securityModel;
	}

	@Override
	public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(ResourceID universeId, int userGroupId)
	{
		// Same two-step lookup as getViewTimeFilter, but on olapSecurityModel, which hasSecurity
		// does not check.
		return olapSecurityModel.get(universeId.value()).get(userGroupId);
	}

	public Map<String, Map<Integer, Map<Hierarchy, AndOr<NamedSet>>>> getOlapSecurityModel()
	{
		return olapSecurityModel;
	}

	public void setOlapSecurityModel(Map<String, Map<Integer, Map<Hierarchy, AndOr<NamedSet>>>> olapSecurityModel)
	{
		this.olapSecurityModel = olapSecurityModel;
	}

	/**
	 * Returns null whatever the arguments are. It is final, so subclasses keep that result.
	 */
	@Override
	public final VTSResult getViewTimeFilter(ResourceID universeId, int userGroupId, List<String> groups)
	{
		return null;
	}

	@Override
	public final VTSResult getViewTimeNamedSets(ResourceID universeId, int userGroupId, List<String> groups)
	{
		return null;
	}

	@Override
	public VTSResult getViewTimeFilter(ResourceID universeID, ManagedSession session, List<String> groupNames) throws RepositoryException, IllegalArgumentException
	{
		return null;
	}

	@Override
	public VTSResult getViewTimeNamedSets(ResourceID universeID, ManagedSession session, List<String> groupNames) throws RepositoryException
	{
		return null;
	}

	@Override
	public String getAttributeValue(String attributeName, ManagedSession session) throws ServiceException, DSLSecurityException
	{
		return null;
	}
}
