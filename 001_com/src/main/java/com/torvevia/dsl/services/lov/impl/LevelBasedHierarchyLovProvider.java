/*
 * Serves a level-based hierarchy as a list of values, one level per expansion. The static factory
 * checks the hierarchy and session, then builds a data provider whose first query returns the
 * dimension of every level up to the exposed depth, and wraps it in the provider. Each expansion
 * runs populateMembers, which swaps in a query from getQuerySpec and turns the result rows into
 * members. That query returns the next level's caption and, if the level has one, its key, and it
 * restricts each ancestor level to the matching path member. A maxDepth of -1 means the last
 * level, and computeMaxDepth resolves it the same way for columns, queries and child flags.
 */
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
import com.torvevia.mds.universe.business.Level;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.util.ArrayList;
import java.util.List;

public final class LevelBasedHierarchyLovProvider extends AbstractDPLovProvider {

    /**
     * Read-only view of the hierarchy, created once by the factory and shared by every query this
     * provider builds.
     */
    private final HierarchicalListOfValues hierarchicalLov;
    /**
     * Kept exactly as passed, so -1 survives here; callers that need a real index go through
     * computeMaxDepth instead.
     */
    private final int maxDepth;

    /**
     * The order of the list returned by getLevels defines the level index used for paths, members
     * and result columns throughout this class.
     */
    private static final class HierarchicalListOfValues {

        private final Hierarchy originalHierarchy;

        public HierarchicalListOfValues(final Hierarchy hierarchy) {
            this.originalHierarchy = hierarchy;
        }

        public int getLevelsCount() {
            return originalHierarchy.getLevels().size();
        }

        public Hierarchy getHierarchy() {
            return originalHierarchy;
        }

        /**
         * A negative index yields null rather than an exception, while an index past the end fails
         * in List.get.
         */
        public Level getLevel(int levelIndex) {
            return levelIndex < 0 ? null : originalHierarchy.getLevels().get(levelIndex);
        }

        /**
         * Returns true as soon as any one level's dimension has a primary key, so a hierarchy with
         * keys on only some levels still reports keys; a hierarchy with no levels reports false.
         */
        public boolean hasKeyValues() {
            for (final Level level : originalHierarchy.getLevels()) {
                if (UniverseHelper.getPrimaryKey(level.getDimension()) != null) {
                    return true;
                }
            }
            return false;
        }
    }

    private LevelBasedHierarchyLovProvider(final DataProvider dataProvider, final Universe universeSchema,
                                           final HierarchicalListOfValues hierarchicalLov, final LovInfo lovInfo,
                                           final LovProviderSettings lovProviderSettings, final int maxDepth) {
        super(dataProvider, true, lovInfo, lovProviderSettings, universeSchema);
        this.hierarchicalLov = hierarchicalLov;
        this.maxDepth = maxDepth;
    }

    /**
     * Creates a list of values provider for a level based hierarchy.
     * 
     * @param managedSession The session used to create the data provider; must not be null.
     * @param dataSourceInfo The data source information.
     * @param universeSchema The universe schema.
     * @param hierarchy The level based hierarchy; must not be null.
     * @param lovInfo The list of values info.
     * @param lovProviderSettings The provider settings.
     * @param maxDepth The deepest level index to expose, or -1 for all levels.
     * @return The created provider.
     */
    public static final LevelBasedHierarchyLovProvider createLevelBasedHierarchyLovProvider(ManagedSession managedSession,
                                                                                            DataSourceInfo dataSourceInfo, Universe universeSchema,
                                                                                            Hierarchy hierarchy, LovInfo lovInfo, LovProviderSettings lovProviderSettings, int maxDepth) {
        // The hierarchy is validated before the session, so a call with both missing reports the
        // hierarchy error.
        if (hierarchy == null) {
            throw new LOVException(Messages.NULL_HIERARCHY);
        }
        if (hierarchy.getType() != HierarchyType.LEVEL_BASED) {
            throw new LOVException(Messages.INVALID_HIERARCHY);
        }

        if (managedSession == null) {
            throw new LOVException(Messages.NULL_SOLVER);
        }
        final HierarchicalListOfValues hierarchicalLov = new HierarchicalListOfValues(hierarchy);
        // The provider is created here with the parameters query covering levels 0 through the
        // resolved depth; populateMembers later replaces that query on each expansion.
        final DataProvider dataProvider = createDataProvider(managedSession, dataSourceInfo, createParametersQuerySpec(maxDepth, hierarchicalLov), universeSchema, lovInfo);
        final LevelBasedHierarchyLovProvider levelBasedHierarchyLovProvider = new LevelBasedHierarchyLovProvider(dataProvider, universeSchema, hierarchicalLov,
                                                                                                                 lovInfo, lovProviderSettings, maxDepth);
        return levelBasedHierarchyLovProvider;
    }

    @Override
    public boolean hasKeyValues() {
        return hierarchicalLov.hasKeyValues();
    }

    @Override
    public boolean isHierarchical() {
        return true;
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
        // Members on any level may be selected, not only those on the deepest exposed level.
        return MemberSelectionMode.ANY;
    }

    @Override
    public boolean isUserDelegatedSearchAllowed() {
        return false;
    }

    @Override
    public boolean isDelegatedSearchMandatory() {
        // Delegated search becomes mandatory exactly when the hierarchy is flagged to be filtered
        // before use.
        return hierarchicalLov.getHierarchy().isLovFilterBeforeUse();
    }

    @Override
    public int getLevelCount() {
        return hierarchicalLov.getLevelsCount();
    }

    @Override
    public int getColumnMappingIndex() {
        // Returns the raw setting, so this can be -1 where computeMaxDepth would give the last
        // level index.
        return maxDepth;
    }

    @Override
    public List<LovColumn> getColumns() {
        // The single column describes the deepest exposed level; for example, with four levels and
        // maxDepth -1 it is built from level 3, and its key flag comes from the hierarchy-wide
        // hasKeyValues.
        final Level level = hierarchicalLov.getLevel(computeMaxDepth());
        final List<LovColumn> columns = new ArrayList<LovColumn>();
        columns.add(new LovColumnImpl(level.getBusinessName(), level.getIdentifier(), "CAPTION", LovHelper.getResultValueType(level.getDimension().getDataType()),
                                      hasKeyValues()));
        return columns;
    }

    /**
     * Populates a list of members by connecting to the backend and querying the server.
     * 
     * @param path the path which will be expanded.
     * @return a list of members that are children of the last member in the path.
     */
    @Override
    protected List<Member> populateMembers(final List<Member> path) {
        final List<Member> members = new ArrayList<Member>();
        // A null path is the root request and is handled like an empty path, asking for level 0.
        final int pathSize = path != null ? path.size() : 0;
        final int depth = computeMaxDepth();
        // Paths longer than the exposed depth return an empty list without querying; with depth 2,
        // a path of 3 members gives no rows, while a path of 2 queries level 2.
        if (pathSize <= depth) {
            final QuerySpec querySpec = getQuerySpec(path);
            final QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) this.getDataProvider();
            // The shared provider's query is overwritten on every call, so its table always
            // reflects the most recently expanded path.
            dataProvider.setQuerySpec(querySpec, false);
            dataProvider.refresh();
            final DataTable dataTable = dataProvider.getDataTable(0);
            final Level currentLevel = hierarchicalLov.getLevel(pathSize);
            for (DataRow row : dataTable.getRows()) {
                final Member member = MemberFactory.eINSTANCE.createMember();
                LovHelper.initializeMemberCaption(member, row.getValue(0));
                // The second column exists only when getQuerySpec added the level's key attribute;
                // otherwise the member gets a null key.
                LovHelper.initializeMemberKey(member, dataTable.getColumnsCount() > 1 ? row.getValue(1) : null);
                member.setLevelIndex(pathSize);
                member.setLevelIdentifier(currentLevel.getIdentifier());
                // The child count is left at -1 rather than counted, while the flag below tells
                // whether the member can be expanded.
                member.setChildrenCount(-1);
                // With depth 2, members fetched for a one-member path are expandable, and those
                // fetched for a two-member path are not.
                member.setWithChildren(pathSize < depth);
                member.setMemberType(MemberType.REGULAR);
                members.add(member);
            }
        }
        return members;
    }

    protected int computeMaxDepth() {
        return computeMaxDepth(maxDepth, hierarchicalLov);
    }

    private static int computeMaxDepth(int maxDepth, HierarchicalListOfValues hierarchicalLov) {
        // For example, maxDepth 1 stays 1, while -1 on a four-level hierarchy becomes 3.
        return maxDepth != -1 ? maxDepth : hierarchicalLov.getLevelsCount() - 1;
    }

    /**
     * Creates a query spec from the specified path
     *
     * @param path the specified path
     * @return the created query spec
     */
    @Override
    public QuerySpec getQuerySpec(List<Member> path) {
        final int pathSize = path != null ? path.size() : 0;

        // This guard uses the full level count, not maxDepth, so a direct call may build a query
        // for a level deeper than populateMembers would ever request.
        if (pathSize >= hierarchicalLov.getLevelsCount()) {
            throw new LOVException(com.torvevia.dsl.services.Messages.NO_MORE_KIDS);
        }

        final QuerySpec query = QuerySpecHelper.createDefaultQuerySpec();

        final QuerySpecImpl querySpecImpl = (QuerySpecImpl) query;
        // Marks the query as a list-of-values query on the implementation class, which is why the
        // default query spec is cast here.
        querySpecImpl.setQueryLOV(true);

        //Set duplicated rows property to DISTINCT type
        final BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
        dupRows.setValue(false);
        query.getQueryParameters().setDuplicatedRowsProperty(dupRows);

        final Level level = hierarchicalLov.getLevel(pathSize);
        if (level == null) {
            throw new LOVException(com.torvevia.dsl.services.Messages.INTERNAL_ERROR);
        }
        final Dimension dimension = level.getDimension();
        // The key attribute is optional per level; when it is null the query returns only the
        // caption column.
        final Attribute keyAtribute = UniverseHelper.getPrimaryKey(dimension);

        final BOQuery boQuery = BoQueryFactory.createBoQuery(query);

        // Add caption dimension into the query
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));

        //Add key column into the query when present
        if (keyAtribute != null) {
            boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAtribute.getIdentifier()));
        }

        // Sort ascending unless this is the root query of a hierarchy with a total level.
        if (path != null || !hierarchicalLov.getHierarchy().isWithTotalLevel()) {
            boQuery.getSortObjects().add(SortObjectFactory.createSortObject(dimension.getIdentifier(), SortType.ASCENDING));
        }

        int topLevel = 0;
        if (pathSize > topLevel) {
            // A single ancestor gets one plain condition; with two or more they share an AND node,
            // so a path [m0, m1] becomes level0 = m0 AND level1 = m1.
            final ConditionOperatorNode andConditionNode = pathSize > 1 ? QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.AND) : null;
            for (int ix=topLevel; ix < pathSize; ix++) {
                final Dimension currentDimension = hierarchicalLov.getLevel(ix).getDimension();
                // Path position ix is matched against level ix, so the path must list ancestors
                // from the top level down.
                final Member currentMember = path.get(ix);
                final ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, andConditionNode);
                condition.setItemIdentifier(currentDimension.getIdentifier());
                final ConstantOperand operand = OperandFactory.createConstantOperand();
                // The ancestor member is turned into a flat value and used as the condition's
                // constant operand.
                operand.getMembers().add(ParameterHelper.createFlatValue(currentMember));
                condition.getOperands().add(operand);
                // An ancestor with no caption value is matched with IS_NULL, so children of a
                // null-valued parent are those rows whose value on that level is null; the operand
                // is added in both cases.
                if (currentMember.getCaptionField() == null || currentMember.getCaptionField().getObject() == null) {
                    condition.setComparisonOperator(ComparisonOperator.IS_NULL);
                }
                else {
                    condition.setComparisonOperator(ComparisonOperator.EQUAL);
                }
            }
        }
        return query;
    }

    /**
     * Builds the provider's first query: one result object per level from 0 through the resolved
     * depth, with no conditions or sorting.
     */
    private static QuerySpec createParametersQuerySpec(final int maxDepth, final HierarchicalListOfValues hierarchicalLov) {
        final QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        final BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);

        final int computedDepth = computeMaxDepth(maxDepth, hierarchicalLov);
        for (int ix = 0; ix <= computedDepth; ix++) {
            final Level currentLevel = hierarchicalLov.getLevel(ix);
            if (currentLevel != null) {
                boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(currentLevel.getDimension().getIdentifier()));
            }
        }
        return querySpec;
    }

    /**
     * Gives callers the hierarchy this provider was created for.
     */
    public Hierarchy getHierarchy() {
        return hierarchicalLov.getHierarchy();
    }

}
