package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a Fresh parent child hierarchy LOV provider
 */
public final class ParentChildHierarchyLovProvider extends AbstractDPLovProvider
{
	
	/**
	 * Parent child hierarchy whose key and parent key dimensions drive each drill down query; it
	 * is not null and is value based, as checked by the factory method.
	 */
	private final Hierarchy hierarchy;

	/**
	 * Deepest path length still drilled into; -1 means no limit, and any other value is compared
	 * to the path size in populateMembers.
	 */
	private final int maxDepth;
	
	private ParentChildHierarchyLovProvider(final DataProvider dataProvider, final ManagedSession managedSession, final DataSourceInfo dataSourceInfo, final Universe universe, final Hierarchy hierarchy, final LovInfo lovInfo, final LovProviderSettings settings, final int maxDepth)
	{
		super(dataProvider,true,lovInfo,settings,universe);
		
		this.hierarchy = hierarchy;
		this.maxDepth = maxDepth;
	}
	
	/**
	 * Factory method to create Fresh parent child LOV provider
	 * @param managedSession : the associated solver (cannot be null)
	 * @param dataSourceInfo : the data source info on which this LOV actually applies
	 * @param universe : the DSL universe of the hierarchy
	 * @param hierarchy : the parent child hierarchy (cannot be null, must be a parent child hierarchy with key and parent key 
	 * dimension)
	 * @param lovInfo : optional information on the LOV
	 * @param settings : optional settings for the LOV provider
	 * @param maxDepth : the maximum depth of the drill down (-1 for no limit)
	 * @return the LOV provider (never null)
	 */
	public final static ParentChildHierarchyLovProvider createParentChildHierarchyLovProvider(final ManagedSession managedSession, final DataSourceInfo dataSourceInfo, final Universe universe, final Hierarchy hierarchy, final LovInfo lovInfo, final LovProviderSettings settings, final int maxDepth)
	{
		if (hierarchy == null)
		{
			throw new LOVException(Messages.NULL_HIERARCHY);
		}
		// Only a value based hierarchy with both key and parent key dimensions is accepted; any
		// other hierarchy goes on to the INVALID_HIERARCHY exception below.
		if (hierarchy.getType() == HierarchyType.VALUE_BASED && hierarchy.getKeyDimension() != null && hierarchy.getParentKeyDimension() != null)
		{
			if (managedSession == null)
			{
				throw new LOVException(Messages.NULL_SOLVER);
			}
			// The data provider starts from a query returning key and parent key; populateMembers
			// swaps in a query per drill step before each refresh.
			final DataProvider dataProvider = createDataProvider(managedSession, dataSourceInfo, createParametersQuerySpec(hierarchy), universe, lovInfo);
			return new ParentChildHierarchyLovProvider(dataProvider, managedSession, dataSourceInfo, universe, hierarchy, lovInfo, settings, maxDepth);
		}
		throw new LOVException(Messages.INVALID_HIERARCHY);
	}

	@Override
	public boolean hasKeyValues()
	{
		// Keys exist only when the key dimension has a primary key attribute, so getColumns and
		// member keys depend on it.
		return UniverseHelper.getPrimaryKey(hierarchy.getKeyDimension()) != null;
	}

	@Override
	public boolean isHierarchical()
	{
		return true;
	}

	@Override
	public MemberSelectionMode getLevelSelectionMode(final SelectionType selectionType)
	{
		return MemberSelectionMode.ANY;
	}

	@Override
	public boolean isUserDelegatedSearchAllowed()
	{
		return false;
	}

	@Override
	public boolean isDelegatedSearchMandatory()
	{
		return hierarchy.isLovFilterBeforeUse();
	}

	@Override
	public int getLevelCount()
	{
		// -1 because the depth of a parent child hierarchy is not fixed by levels and is only
		// found by drilling.
		return -1;
	}

	@Override
	public int getColumnMappingIndex()
	{
		return 0;
	}

	@Override
	public List<LovColumn> getColumns()
	{
		final Dimension dimension = hierarchy.getKeyDimension();
		final List<LovColumn> columns = new ArrayList<LovColumn>();
		columns.add(new LovColumnImpl(dimension.getBusinessName(), dimension.getIdentifier(), "CAPTION", LovHelper.getResultValueType(dimension.getDataType()), hasKeyValues())); //$NON-NLS-1$
		return columns;
	}

	/**
	 * Creates drill down (children) members for the given path of a parent member
	 * @param path
	 * @return a list of members (can be empty)
	 */
	@Override
	protected List<Member> populateMembers(final List<Member> path)
	{
		final List<Member> members = new ArrayList<Member>();
		final int pathSize = path != null ? path.size() : 0;
		// With maxDepth 2, paths of size 0, 1 and 2 still return children, and size 3 returns an
		// empty list.
		if (maxDepth == -1 || pathSize <= maxDepth)
		{
			final QuerySpec querySpec = getQuerySpec(path);
			final QuerySpecDataProvider dataProvider = (QuerySpecDataProvider)getDataProvider();
			// The query must be set before refresh, because the one data provider is reused for
			// every drill down.
			dataProvider.setQuerySpec(querySpec, false);
			dataProvider.refresh();
			final DataTable dataTable = dataProvider.getDataTable(0);
			for (final DataRow row : dataTable.getRows())
			{
				final Member member = MemberFactory.eINSTANCE.createMember();
				LovHelper.initializeMemberCaption(member, row.getValue(0));
				// Column 0 is the key dimension caption and column 1 its primary key, matching the
				// result objects in getQuerySpec; with a single column the key stays null.
				LovHelper.initializeMemberKey(member, dataTable.getColumnsCount() > 1 ? row.getValue(1) : null);
				// The level index equals the path length, so root members get 0 and their children
				// 1.
				member.setLevelIndex(pathSize);
				member.setLevelIdentifier(hierarchy.getKeyDimension().getIdentifier());
				// Children are left unknown (-1) and flagged present, because whether a member is
				// a leaf is only known after drilling into it.
				member.setChildrenCount(-1);
				member.setWithChildren(true);
				member.setMemberType(MemberType.REGULAR);
				members.add(member);
			}
		}
		return members;
	}
	
	@Override
	public QuerySpec getQuerySpec(final List<Member> path)
	{
		final int pathSize = path != null ? path.size() : 0;
		final QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
		QuerySpecImpl querySpecImpl = (QuerySpecImpl)querySpec;
		// Marks the query as a LOV query and drops duplicate rows, so each key is returned once
		// even if several rows share it.
		querySpecImpl.setQueryLOV(true);
		BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		dupRows.setValue(false);
		querySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows);
		final Dimension keyDimension = hierarchy.getKeyDimension();
		final Attribute keyAttribute = UniverseHelper.getPrimaryKey(keyDimension);
		final Dimension parentKeyDimension = hierarchy.getParentKeyDimension();
		Member parentMember = null;
		// Only the last member of the path matters, since it is the parent whose children are
		// wanted; a null or empty path asks for roots.
		if (pathSize > 0)
		{
			parentMember = path.get(pathSize - 1);			
		}
		final BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		ResultObject resultObject = ResultObjectFactory.createResultObject(keyDimension.getIdentifier());
		boQuery.getResultObjects().add(resultObject);
		// The primary key attribute is added only when the key dimension has one; without it the
		// key dimension itself holds the keys that the parent key refers to.
		if (keyAttribute != null)
		{
			resultObject = ResultObjectFactory.createResultObject(keyAttribute.getIdentifier());
			boQuery.getResultObjects().add(resultObject);
		}
		
		if (parentMember == null)
		{
			// A root is a row whose parent key is null, or whose parent key is not among the keys
			// returned by the subquery, meaning it points to a missing member.
			final ConditionOperatorNode orNode = QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.OR);
			final ComparisonCondition nullCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, orNode);
			nullCondition.setItemIdentifier(parentKeyDimension.getIdentifier());
			nullCondition.setComparisonOperator(ComparisonOperator.IS_NULL);
			final ComparisonCondition notInListCondition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, orNode);
			notInListCondition.setItemIdentifier(parentKeyDimension.getIdentifier());
			notInListCondition.setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
			final SubQueryOperand operand = OperandFactory.createSubQueryOperand();
			notInListCondition.getOperands().add(operand);
			final BOSubQuery subRequest = BoSubQueryFactory.createSubQuery(operand);
			resultObject = ResultObjectFactory.createResultObject(keyAttribute != null ? keyAttribute.getIdentifier() : keyDimension.getIdentifier());
			subRequest.getResultObjects().add(resultObject);						
		}
		else
		{		
			final ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(boQuery);
			condition.setItemIdentifier(parentKeyDimension.getIdentifier());
			condition.setComparisonOperator(ComparisonOperator.EQUAL);
			final ConstantOperand operand = OperandFactory.createConstantOperand();
			condition.getOperands().add(operand);
			// Children are the rows whose parent key equals the parent member's key, or its caption
			// when the key dimension has no primary key attribute.
			final AnswerValue answerValue = ParameterHelper.createFlatValue(keyAttribute != null ? parentMember.getKeyField().getObject() : parentMember.getCaptionField().getObject());
			operand.getMembers().add(answerValue);
		}
		return querySpec;
	}
	
	/**
	 * Creates the query spec on which the data provider will be based
	 * @param hierarchy
	 */
	private static QuerySpec createParametersQuerySpec(final Hierarchy hierarchy)
	{
		final QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
		final BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		// The key and parent key are the same two objects the drill down conditions filter on.
		boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(hierarchy.getKeyDimension().getIdentifier()));
		boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(hierarchy.getParentKeyDimension().getIdentifier()));
		return querySpec;
	}

			
	/**
	 * Answers the hierarchy used by this LOV provider
	 * @return the hierarchy
	 */
	public Hierarchy getHierarchy()
	{
		return hierarchy;
	}

}
