/*
 * Builds a list of values for one business object of a universe by running a query through an
 * internal data provider. The static factory checks its inputs, builds an LOV query spec and wraps
 * it in that data provider before constructing the provider. Each time members are populated, the
 * query spec is rebuilt with the current search settings, the data provider is refreshed, and the
 * rows of its first data table become level-0 members. The query's shape depends on the kind of
 * object: a hierarchy selects all its members, a level selects that level's members through its
 * parent hierarchy, and any other object is a plain result object. A dimension with a primary key
 * adds a key column, which becomes each member's key.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;

import java.util.ArrayList;
import java.util.List;

public class BusinessObjectLovProvider extends AbstractDPLovProvider
{

	/** The BusinessObject on which the LOV is computed */
	protected final BusinessObject businessObject;

	/** The hierarchy depth limit for hierarchy levels in the result */
	protected final int maxDepth;

	/**
	 * The static factory below builds the data provider passed here from the same business object,
	 * universe and settings.
	 */
	protected BusinessObjectLovProvider(DataProvider dataProvider,
			Universe universe, BusinessObject businessObject,
			LovInfo lovInfo, LovProviderSettings settings, int maxDepth)
	{
		super(dataProvider, true,lovInfo,settings,universe);
		this.businessObject = businessObject;
		this.maxDepth = maxDepth;
	}

	/**
	 * The internal data provider is built first, so a null business object or session throws
	 * LOVException before any provider instance exists.
	 */
	public final static BusinessObjectLovProvider createBusinessObjectLovProvider(
			DataSourceInfo dataSourceInfo, ManagedSession solver,
			Universe universe, BusinessObject businessObject, LovInfo lovInfo,
			LovProviderSettings settings, int maxDepth)
	{
		final DataProvider internalDataProvider = BusinessObjectLovProvider
				.createInternalDataProvider(dataSourceInfo, solver, universe,
						businessObject, settings,lovInfo);

		BusinessObjectLovProvider businessObjectLovProvider = new BusinessObjectLovProvider(
				internalDataProvider, universe, businessObject, lovInfo,
				settings, maxDepth);

		return businessObjectLovProvider;
	}

	/**
	 * Search settings are taken from settings when it is non-null and are otherwise null, which
	 * makes getQuerySpec add no delegated search filter.
	 */
	protected static DataProvider createInternalDataProvider(
			DataSourceInfo dataSourceInfo, ManagedSession solver,
			Universe universe, BusinessObject businessObject,
			LovProviderSettings settings
			,LovInfo lovInfo)
	{
		if (businessObject == null)
		{
			throw new LOVException(Messages.NULL_BOBJECT);
		}

		if (solver == null)
		{
			throw new LOVException(Messages.NULL_SOLVER);
		}

		SearchSettings searchSettings = settings != null ? settings
				.getSearchSettings() : null;

		DataProvider dataProvider = createDataProvider(solver,dataSourceInfo, getQuerySpec(
				businessObject, searchSettings, universe),universe,lovInfo);

		return dataProvider;
	}
	
	public BusinessObject getBusinessObject()
	{
		return this.businessObject;
	}

	/**
	 * Key values exist only for a dimension whose primary key UniverseHelper can resolve; every
	 * other kind of object reports none.
	 */
	@Override
	public boolean hasKeyValues()
	{
		if (businessObject instanceof Dimension)
		{
			Dimension dimension = (Dimension) businessObject;

			return UniverseHelper.getPrimaryKey(dimension) != null;
		}

		return false;
	}

	@Override
	public boolean isHierarchical()
	{
		return businessObject instanceof Hierarchy;
	}

	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType)
	{
		// A hierarchy lets members be picked at any level, while a flat object allows only leaves;
		// selectionType does not affect the result.
		return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
	}

	/**
	 * This flag and the mandatory-search flag below are read directly from the business object's
	 * LOV settings.
	 */
	@Override
	public boolean isUserDelegatedSearchAllowed()
	{
		return (businessObject.isLovSearchable());
	}

	@Override
	public boolean isDelegatedSearchMandatory()
	{
		return (businessObject.isLovFilterBeforeUse());
	}

	/**
	 * maxDepth counts from zero, so a depth d allows d+1 levels. A hierarchy with 4 levels and
	 * maxDepth 1 gives min(4, 2) = 2, and maxDepth -1 gives all 4. A hierarchy with no levels
	 * gives -1, and any non-hierarchy gives 1.
	 */
	@Override
	public int getLevelCount()
	{
		if (businessObject instanceof Hierarchy)
		{
			Hierarchy hierarchy = (Hierarchy) businessObject;

			if (hierarchy.getLevels().size() > 0)
			{
				// -1 means no depth limit
				if (maxDepth != -1)
				{
					return Math.min(hierarchy.getLevels().size(), maxDepth + 1);
				}
				else
				{
					return hierarchy.getLevels().size();
				}
			}
			else
			{
				return -1;
			}
		}
		else
		{
			return 1;
		}
	}

	/**
	 * Index 0 is the caption column, the only column getColumns returns.
	 */
	@Override
	public int getColumnMappingIndex()
	{
		return 0;
	}

	/**
	 * A single column is returned, carrying the object's business name and identifier, a value
	 * type derived from its data type, and a key flag that matches hasKeyValues.
	 */
	@Override
	public List<LovColumn> getColumns()
	{
		List<LovColumn> columns = new ArrayList<LovColumn>();

		columns
			.add(new LovColumnImpl(businessObject.getBusinessName(),
					businessObject.getIdentifier(),
					"CAPTION",
					LovHelper.getResultValueType(businessObject.getDataType()),
					this.hasKeyValues()));

		return columns;
	}

	@Override
	protected List<Member> populateMembers(List<Member> path)
	{
		return populateDataProviderMembers(path);
	}

	/**
	 * The cast requires the provider to be a QuerySpecDataProvider, or it throws
	 * ClassCastException. When the provider is null, an empty list is returned. Every member
	 * produced is placed at level 0 under the business object's identifier.
	 */
	protected List<Member> populateDataProviderMembers(List<Member> path)
	{
		List<Member> members = new ArrayList<Member>();

		QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider();

		if (dataProvider != null)
		{
			// The query spec is rebuilt on each call so that the current search pattern and
			// search-on-key choice are applied before the refresh.
			dataProvider.setQuerySpec(getQuerySpec(businessObject, getSearchSettings(), getUniverse()), false);
			dataProvider.refresh();
			
			DataTable dataTable = dataProvider.getDataTable(0);
			
			// For an attribute returning one column, distinct values are collected, so repeated
			// captions collapse into one member with no key.
			if (businessObject instanceof Attribute && dataTable.getColumnsCount()==1)
			{
				Object[] keys = DataTableHelper.getDistinctValues(dataTable.getColumn(0));
				
				for (Object captionValue : keys) 
				{
					// A null value yields no member, so a null row or distinct value is simply
					// dropped.
					if (captionValue==null)
						continue;
					
					Member member = MemberFactory.eINSTANCE.createMember();
					LovHelper.initializeMemberCaption(member, captionValue);
					LovHelper.initializeMemberKey(member, null);
					member.setLevelIndex(0);
					member.setLevelIdentifier(businessObject.getIdentifier());
					members.add(member);				
				}
			}
			else
			{
				for (DataRow row : dataTable.getRows())
				{
					Object captionValue = row.getValue(0);
					
					if (captionValue==null)
						continue;
					
					Member member = MemberFactory.eINSTANCE.createMember();
					
					// When the cell itself holds a Member, the new member's caption and key come
					// from that member's formatted caption and key fields.
					if (captionValue instanceof Member)
					{
						Member memberFromDS = (Member) captionValue;						
						LovHelper.initializeMemberCaption(member, ParameterHelper.formatField(memberFromDS.getCaptionField()));
						LovHelper.initializeMemberKey(member, ParameterHelper.formatField(memberFromDS.getKeyField()));
						member.setLevelIdentifier(businessObject.getIdentifier());
						member.setLevelIndex(0);
						member.setWithChildren(false);
					}
					else
					{						
						LovHelper.initializeMemberCaption(member, row.getValue(0));
						// The second column is the primary-key column that getQuerySpec adds for a
						// dimension with a key. With a single column, the member gets a null key.
						LovHelper.initializeMemberKey(member, dataTable.getColumnsCount()>1 ? row.getValue(1) : null);
						member.setLevelIdentifier(businessObject.getIdentifier());
						member.setLevelIndex(0);
						member.setWithChildren(false);
					}
					members.add(member);
				}
			}
		}

		return members;
	}

	/**
	 * Result objects are added in a fixed order: the main object first, then any key column.
	 * populateDataProviderMembers relies on this order, reading the caption from column 0 and the
	 * key from column 1.
	 */
	protected static QuerySpec getQuerySpec(BusinessObject businessObject,
			SearchSettings searchSettings, Universe universe)
	{
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();

		QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
		querySpecImpl.setQueryLOV(true);

		// The duplicated-rows property is set to false so the LOV query does not return repeated
		// rows.
		BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		dupRows.setValue(false);
		querySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows);

		BOQuery boQuery = QuerySpecHelper.createNewBOQuery(querySpec);
		boQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());

		ResultObject resultObject = null;

		// In case of Hierarchy as input, the main ResultObject is defined by the Hierarchy
		if (businessObject instanceof Hierarchy)
		{
			Hierarchy hierarchy = (Hierarchy) businessObject;

			resultObject = ResultObjectFactory.createResultObject(hierarchy
					.getIdentifier());

			MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
			memberSelection.setHierarchyIdentifier(hierarchy.getIdentifier());
			memberSelection.getSetExpressions().add(SetExpressionFactory.createHierarchyMembers());
			resultObject.setMemberSelection(memberSelection);

			boQuery.getResultObjects().add(resultObject);

			// Add the key attribute if it is delegated search
			if (searchSettings != null && searchSettings.isDelegatedSearch())
			{
				Attribute keyAttribute = UniverseHelper
						.getPrimaryKey(hierarchy);

				if (keyAttribute != null)
				{
					boQuery.getResultObjects().add(
							ResultObjectFactory
									.createResultObject(keyAttribute
											.getIdentifier()));
				}
			}
		}
		else if (businessObject instanceof Level)
		{
			// A level is queried through its parent hierarchy's identifier, with a set expression
			// that restricts the selection to that level's members.
			Level level = (Level) businessObject;
			Hierarchy hierarchy = level.getHierarchy();

			resultObject = ResultObjectFactory.createResultObject(hierarchy
					.getIdentifier());

			MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
			memberSelection.setHierarchyIdentifier(hierarchy.getIdentifier());
			memberSelection.getSetExpressions().add(SetExpressionFactory.createLevelMembers(level.getIdentifier()));
			resultObject.setMemberSelection(memberSelection);

			boQuery.getResultObjects().add(resultObject);
		}
		else
		{
			resultObject = ResultObjectFactory
					.createResultObject(businessObject.getIdentifier());

			boQuery.getResultObjects().add(resultObject);
		}
		// Each branch above assigns resultObject, so sorting is always applied to the main result
		// object, and it is applied before any key column is added.
		forceSortedLov(boQuery, resultObject.getIdentifier(), universe);

		Attribute keyAttribute = null;

		if (businessObject instanceof Dimension)
		{
			Dimension dimension = (Dimension) businessObject;

			keyAttribute = UniverseHelper.getPrimaryKey(dimension);

			if (keyAttribute != null)
			{
				boQuery.getResultObjects().add(
						ResultObjectFactory.createResultObject(keyAttribute
								.getIdentifier()));
			}
		}

		// Add a where clause on dimension or measure if it is delegated search
		if (searchSettings != null && searchSettings.isDelegatedSearch())
		{
			LovHelper.injectDelegateSearchFilter(boQuery, universe, businessObject, searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());
		}

		return querySpec;
	}

	/**
	 * Returns true for every kind of business object this provider handles.
	 */
	@Override
	public boolean isComplexNavigationSupported() {
		return true;
	}
	
	
}
