/*
 * Turns one node of a query tree into SQL. A leaf node holds a business query request and produces
 * a SELECT statement; an operator node has a null request and combines its children through set
 * operators, grouping sets or joins. For a leaf, the tables reached by the request's items become
 * the initial tables, and a path finder from the generator's graph analyser picks the joins,
 * contexts and final tables. SQLSelectGenerator then writes the clauses into the node's
 * SQLStatement, while operator nodes first copy sort and result identifiers up from their first
 * leaf and then hand off to SQLOperatorsGenerator. Alias names are kept in tableMapping and
 * localAliases, and derived tables or value-based views met while decoding SQL are gathered for a
 * WITH clause. Path finding must run before SQL generation, because generation reads finalTables
 * and usefulJoins.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AliasType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.enums.internal.ShortCutBehavior;
import com.torvevia.semanticlayer.qt.sql.msu.ViewDefinition;
import com.torvevia.semanticlayer.qt.sql.rewriting.IndexAwareOptimizer;
import com.torvevia.semanticlayer.qt.sql.rewriting.InflatedResultsCorrector;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.parameter.ContextParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SQLQueryTreeNode extends QueryTreeNode {
    private static final ILogger LOGGER = LoggerManager
            .getLogger(SQLQueryTreeNode.class.getCanonicalName());
    protected SQLStatement sql = null;
    private OuterBehavior outerBehavior = OuterBehavior.NONE;
    /**
     * This class only creates the list and exposes it through getFiltersInFrom; it is filled by
     * callers.
     */
    private final ArrayList<String> filtersInFrom = new ArrayList();
    /**
     * Keys are ordered and compared by table identifier alone, so two Table objects with the same
     * identifier share one entry and iteration order follows the identifiers.
     */
    private final Map<Table, Table> restrictionsInFrom = new TreeMap<>(new Comparator<Table>() {
        public int compare(Table o1, Table o2) {
            return o1.getIdentifier().compareTo(o2.getIdentifier());
        }
    });
    private final SQLQueryGenerator generator;
    protected PrmProperties prms;
    /**
     * This same list object is passed to the SQLStatement constructor in init; addColumnAlias and
     * clearColumnsAliases act on it.
     */
    protected final ArrayList<String> aliasColumns = new ArrayList();
    /**
     * sortUuids and sortOrders are parallel lists: index i of each describes one sort. They are
     * filled by updateSortsOfRequest and propagateSortObjectsId, and emptied by clearSorts.
     */
    protected final ArrayList<String> sortUuids = new ArrayList();
    protected final ArrayList<SortType> sortOrders = new ArrayList();
    protected final ArrayList<String> originalResultsUuids = new ArrayList();
    /**
     * Null stands for no applied contexts; getAppliedContexts turns an empty list back into null.
     */
    protected ArrayList<Context> appliedContexts = null;
    protected DataFoundation dataFoundation;
    /**
     * The joins chosen by the last successful path search, filled together with finalTables.
     */
    protected final ArrayList<Join> usefulJoins = new ArrayList();
    /**
     * The distinct tables reached by the request's items, built by buildInitialTables; path
     * finding starts from them.
     */
    protected final ArrayList<Table> initialTables = new ArrayList();
    /**
     * Set to a copy of initialTables by buildInitialTables, then replaced by the path finder's
     * tables when a search ends in HappyEnd.
     */
    protected final ArrayList<Table> finalTables = new ArrayList();
    /**
     * Tables of the request's context ruler objects that are compatible with every request item
     * and with every other ruler object; handed to the path finder.
     */
    protected final ArrayList<Table> contextRulerTables = new ArrayList();
    /**
     * Created lazily by parseMainPath or findMainPath, and replaced by
     * initWithSameContextsAndAgregateAware; findMainPath reuses it when it already reached
     * HappyEnd.
     */
    protected GraphAnalyser.PathFinder PF = null;
    protected ArrayList<Context> contextsToPrompt = new ArrayList();
    protected ArrayList<GraphAnalyser.ContextCompatibility> contextsCompatibilities = new ArrayList();
    protected boolean isCartesianProduct = false;
    protected GraphAnalyser.ShortcutApplication shortcutApplication = GraphAnalyser.ShortcutApplication.ShortestPath;
    /**
     * Makes tryToApplyQueryContexts act at most once per node; copyNode resets it so a copied node
     * applies the request's contexts again.
     */
    protected boolean queryContextsHaveBeenProcessed = false;
    protected AggregateAwareContext awareCtx = null;
    /**
     * Maps each table to the alias used in the SQL text; filled from the generator's mappings,
     * then overridden by addLocalAlias.
     */
    protected final HashMap<Table, String> tableMapping = new HashMap();
    protected final List<String> viewList = new ArrayList();
    /**
     * A key marks a table aliased only within this node; the value is a view definition for VIEW
     * aliases and null for the other alias types.
     */
    protected final Map<Table, ViewDefinition> localAliases = new HashMap();
    protected String tabulation = "";
    protected ContextParameter contextParameter = null;
    protected RankCondition analyticalFuncCondition = null;
    protected int joinLevel = -1;
    protected DataSource dataSource = null;
    protected CompatibilityAnalyzerImpl compatibilityAnalyzer;
    protected ReferenceAnalyzer referenceAnalyzer;
    protected Condition requestCondition;
    /**
     * Derived tables or value-based views to declare in the WITH clause, kept without duplicates
     * by object identity in addWithTable.
     */
    protected final ArrayList<Object> withTables = new ArrayList();
    protected QueryColumnContainer queryColumnContainer = new QueryColumnContainer();
    /**
     * Snapshots taken by savePath of initialTables, usefulJoins and finalTables.
     */
    protected List<Table> savedInitialTables = new ArrayList();
    protected List<Join> savedUsefulJoins = new ArrayList();
    protected List<Table> savedFinalTables = new ArrayList();
    /**
     * The setter replaces this map with the caller's map object.
     */
    protected Map<Object, String> columnAliasMap = new HashMap();

    /**
     * Builds a leaf node for a request with no request condition.
     */
    public SQLQueryTreeNode(
            BOQueryImpl request,
            SQLQueryGenerator queryGenerator) {
        this(request, queryGenerator, null);
    }

    /**
     * Builds a leaf node with operator NULL that is not a user operator. The data source and
     * generator are stored before init because init reads both, through getDataSourcePrms and the
     * generator's prompt dictionary and analysers.
     */
    public SQLQueryTreeNode(
            BOQueryImpl request,
            SQLQueryGenerator queryGenerator,
            Condition condition) {
        super(queryGenerator.getQueryUniverse(), request, RequestOperator.NULL, false);
        this.dataSource = this.queryUniverse.getDataSource();
        this.generator = queryGenerator;
        this.requestCondition = condition;
        init();
    }

    /**
     * Builds an operator node with no request, so init skips alias creation and leaves the sort
     * lists empty.
     */
    public SQLQueryTreeNode(
            RequestOperator operator,
            SQLQueryGenerator queryGenerator,
            boolean bUserOperator) {
        super(queryGenerator.getQueryUniverse(), null, operator, bUserOperator);
        this.dataSource = this.queryUniverse.getDataSource();
        this.generator = queryGenerator;
        this.requestCondition = null;
        init(bUserOperator);
    }

    /**
     * Re-initialises with bUserOperator false, so calling this on a node built as a user operator
     * resets isUserOperator to false.
     */
    public void init() {
        init(false);
    }

    private void init(boolean bUserOperator) {
        super.init();

        // Only the first binding set is read; when it is not an SQL binding set the data
        // foundation stays null, and later steps test for that.
        BindingSet set = this.queryUniverse.getUniverse().getBindingSets().get(0);
        this.dataFoundation = (set instanceof SQLBindingSet)
                ? ((SQLBindingSet) set).getDataFoundation()
                : null;

        // Prompts come from the generator's shared dictionary, and then the data foundation's and
        // universe's prompts are added to it.
        setPromptDictionnary(this.generator.getQueryPromptDictionary());
        if (this.dataFoundation != null) {
            this.promptDictionary.addUniversePrompts(this.dataFoundation.getPrompts());
        }
        if (this.dataFoundation != null) {
            this.promptDictionary.addUniversePrompts(this.dataFoundation.getPrompts());
        }
        if ((this.queryUniverse != null) && (this.queryUniverse.getUniverse() != null)) {
            this.promptDictionary.addUniversePrompts(this.queryUniverse.getUniverse().getPrompts());
        }

        this.compatibilityAnalyzer = this.generator.getCompatibilityAnalyzer();
        this.referenceAnalyzer = this.compatibilityAnalyzer.getReferenceAnalyzer();
        this.parentNode = null;
        this.contextParameter = null;
        this.isUserOperator = bUserOperator;
        // These resets let the node be initialised again from a clean state.
        this.joinAxisUuids.clear();
        this.analyticalFuncCondition = null;
        this.tabulation = "";

        // Rebuilds the parallel sort lists from the request; for an operator node they stay empty.
        updateSortsOfRequest();

        // PRM properties are read before the shortcut and outer-join choices below, which depend
        // on them.
        this.prms = this.queryUniverse.getDataSourcePrms(this.dataSource);

        // Maps the universe's shortcut setting onto the path finder's mode. With no
        // SHORTCUT_BEHAVIOR parameter, getShortcutBehaviour returns SUCCESSIVE, so the mode
        // becomes Successive; SHORTEST_PATH falls to the default branch.
        switch (getShortcutBehaviour()) {
            case GLOBAL:
                this.shortcutApplication = GraphAnalyser.ShortcutApplication.Global;
                break;
            case SUCCESSIVE:
                this.shortcutApplication = GraphAnalyser.ShortcutApplication.Successive;
                break;
            default:
                this.shortcutApplication = GraphAnalyser.ShortcutApplication.ShortestPath;
        }
        // The outer-join syntax comes from the PRM file, but the data foundation's ANSI92
        // parameter (default false) overrides it with ANSI92.
        this.outerBehavior = OuterBehaviorTool.getOuterBehavior(this.prms);
        if (DataFoundationHelper.getDynamicParameterAsBoolean(this.dataFoundation,
                DynamicParametersDictionary.ANSI92, false)) {
            this.outerBehavior = OuterBehavior.ANSI92;
        }
        // Only leaf nodes get alias tables. A sub-query gives every table under each correlated
        // axis its own "Sub__" alias, so its references are written under names of its own rather
        // than the outer query's.
        if (this.request != null) {
            createMappingAndLocalAliases();
            // Any request that is not the main query is cast to BOSubQuery here.
            if (this.request.getRequestType() != QueryType.MAIN_QUERY) {
                BOSubQuery subRequest = (BOSubQuery) this.request;
                for (String axisUuid : subRequest.getCorrelatedAxis()) {
                    BusinessObject axis = this.queryUniverse.safeFindObject(axisUuid);
                    ArrayList<Table> axisTables = new ArrayList();
                    this.referenceAnalyzer.getDownwardTables(axis, axisTables, null);
                    for (Table axisTable : axisTables) {
                        addLocalAlias(AliasType.SYNCHRONISATION, axisTable, null);
                    }
                }
            }
        }
        // The statement is created last, once the data foundation and alias list are set, and is
        // cleared before use.
        this.sql = new SQLStatement(this.generator, this.request, this.dataFoundation, this.aliasColumns);
        this.sql.clear();
    }

    public PrmProperties getPRMProperties() {
        return this.prms;
    }

    public DataFoundation getDataFoundation() {
        return this.dataFoundation;
    }

    public AggregateAwareContext getAwareContext() {
        return this.awareCtx;
    }

    public SQLQueryGenerator getSQLGenerator() {
        return this.generator;
    }

    public ReferenceAnalyzer getReferenceAnalyzer() {
        return this.referenceAnalyzer;
    }

    public OuterBehavior getOuterBehavior() {
        return this.outerBehavior;
    }

    public ArrayList<String> getFiltersInFrom() {
        return this.filtersInFrom;
    }

    public Map<Table, Table> getRestrictionsInFrom() {
        return this.restrictionsInFrom;
    }

    public HashMap<Table, String> getTableMapping() {
        return this.tableMapping;
    }

    /**
     * Returns the statement's FROM builder itself, so anything a caller appends goes into this
     * node's SQL.
     */
    public StringBuilder getFrom() {
        return this.sql.from;
    }

    /**
     * Returns the statement's WHERE builder itself, so a caller's appends change this node's SQL.
     */
    public StringBuilder getWhere() {
        return this.sql.where;
    }

    public String getTabulation() {
        return this.tabulation;
    }

    public void setTabulation(String tab) {
        this.tabulation = tab;
    }

    public ArrayList<Join> getUsefulJoins() {
        return this.usefulJoins;
    }

    public List<Table> getFinalTables() {
        return this.finalTables;
    }

    public boolean isReverseTableWeight() {
        return this.prms.isReverseTableWeight();
    }

    public RankCondition getAnalyticalFuncCondition() {
        return this.analyticalFuncCondition;
    }

    public void setAnalyticalFuncCondition(RankCondition cond) {
        this.analyticalFuncCondition = cond;
    }

    public int getJoinLevel() {
        return this.joinLevel;
    }

    public void setJoinLevel(int nLevel) {
        this.joinLevel = nLevel;
    }

    public Condition getRequestCondition() {
        return this.requestCondition;
    }

    public final void setRequestCondition(Condition condition) {
        this.requestCondition = condition;
    }

    public ArrayList<Table> getInitialTables() {
        return this.initialTables;
    }

    public GraphAnalyser.ShortcutApplication getShortcutApplication() {
        return this.shortcutApplication;
    }

    /**
     * Order matters: the path must be found first, then index-aware optimisation runs over the
     * final tables. When the data foundation has SQL control and the universe's
     * TRUST_CARDINALITIES parameter is on, inflated results are corrected. Only then are the
     * SELECT clauses written into the statement.
     */
    public void generateDataSourceScript() throws QTException {
        findMainPath();
        IndexAwareOptimizer indexAwareOptimizer = new IndexAwareOptimizer(this);
        indexAwareOptimizer.optimize(this.finalTables);
        if ((this.dataFoundation != null) && (this.dataFoundation.getSqlControl() != null) && (UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.TRUST_CARDINALITIES, false))) {
            InflatedResultsCorrector corrector = new InflatedResultsCorrector(this);
            // A correction rebuilds the path of this node and of every node below it, reusing the
            // contexts already applied, so SELECT generation reads the new tables and joins.
            if (corrector.correctInflatedResults()) {
                initWithSameContextsAndAgregateAware(this, getAppliedContexts());
            }
        }
        SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
        selectGenerator.generateSelectClauses(this.sql);
    }

    /**
     * A fresh SQLSelectGenerator is built for each call, so no generator state is carried between
     * calls.
     */
    public void buildOneCondition(
            StringBuilder buffer,
            Condition condition) throws QTException {
        SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
        selectGenerator.buildOneCondition(buffer, condition);
    }

    /**
     * Writes the table's declaration through a new SQLSelectGenerator tied to this node.
     */
    public void writeTableDeclaration(
            Table table,
            StringBuilder buffer) {
        SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
        selectGenerator.buildTableDeclaration(buffer, table);
    }

    /**
     * For every node in the subtree that has a request, this resolves aggregate awareness again,
     * rebuilds items and initial tables, and creates a new path finder with no context ruler
     * tables. It applies the given contexts, which may be null, and searches the path again. It
     * uses this node's shortcut mode for every leaf.
     */
    private void initWithSameContextsAndAgregateAware(
            SQLQueryTreeNode leaf,
            List<Context> contexts) {
        if (leaf.getRequest() != null) {
            this.generator.resolveAggregateAware(leaf);
            leaf.buildAllItemsInRequest();
            leaf.buildInitialTables();
            leaf.PF = this.generator.getGraphAnalyser().newPathFinder(leaf.initialTables, null, this.shortcutApplication, this.queryUniverse.getUniverse());

            leaf.applyContexts(contexts);
            leaf.findMainPath();
        }
        for (QueryTreeNode child : leaf.getChildren()) {
            initWithSameContextsAndAgregateAware((SQLQueryTreeNode) child, contexts);
        }
    }

    /**
     * Recurses down to the leaves; only a leaf's statement text is rewritten.
     */
    protected void removeGtypeFunctions() {
        int lCount = getChildCount();
        if (lCount > 0) {
            QueryTreeNode child = null;
            for (int i = 0; i < lCount; i++) {
                child = getChild(i);
                if (child != null) {
                    ((SQLQueryTreeNode) child).removeGtypeFunctions();
                }
            }
        } else {
            SQLString sGTYPE = new SQLString("@cast");
            SQLString sSqlNoGType = new SQLString(this.sql.getAsString());
            String sEmpty = "";

            SQLString.Position pos = sSqlNoGType.begin();
            int nRemovedFunctions = 0;
            // Each case-insensitive match of "@cast" is skipped over with skipBOFunction. When the
            // position left there is on a ')', the text from the match through that ')' is deleted
            // and the search restarts at the match start, because the deletion shifted the text
            // after it.
            while ((!pos.isAtEnd()) && (sSqlNoGType.find(sGTYPE, pos, StringSearchType.CASE_INSENSITIVE))) {
                SQLString.Position posBegin = pos.copy();
                sSqlNoGType.skipBOFunction(pos);
                if ((!pos.isAtEnd()) && (pos.value() == ')')) {
                    pos.next();

                    SQLString.Position posEnd = pos.copy();

                    sSqlNoGType.replace(posBegin, posEnd, sEmpty);
                    pos = posBegin.copy();
                    nRemovedFunctions++;
                }
            }
            // The statement is replaced only when at least one function was removed.
            if (nRemovedFunctions > 0) {
                this.sql.setStatement(sSqlNoGType.toString());
            }
        }
    }

    /**
     * Only a leaf may take a script directly; on a node with children the error is logged and an
     * internal error is thrown.
     */
    public void setDataSourceScript(String script) {
        if (getChildCount() != 0) {
            LOGGER.error("no children for data source script");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
        }
        this.sql.setStatement(script);
    }

    /**
     * Unlike setDataSourceScript, this skips the leaf check.
     */
    protected void setDataSourceScriptForFederatedTable(String script) {
        this.sql.setStatement(script);
    }

    /**
     * Rebuilds the full statement and appends the WITH clause set by buildWithClauses; getCopySql
     * rebuilds the statement without that WITH step.
     */
    private String getFinalSql() {
        this.sql.buildFullStatement();
        this.sql.appendWith();

        return this.sql.getAsString();
    }

    public String getCopySql() {
        this.sql.buildFullStatement();

        return this.sql.getAsString();
    }

    public void getSqlWithoutOrderBy(StringBuilder buffer) {
        this.sql.buildStatementWithoutOrderBy(buffer);
    }

    public void getSubQuerySql(StringBuilder sqlBuffer) {
        this.sql.buildSubQuerySql();
        sqlBuffer.append(this.sql.getAsString());
    }

    public String getDataSourceScript() {
        return getFinalSql();
    }

    /**
     * Asks the query universe for its data source on each call, while getDataSourceEx uses the
     * field captured in the constructor.
     */
    public String getDataSource() {
        return this.queryUniverse.getDataSource().getIdentifier();
    }

    public String getDataSourceEx() {
        return this.dataSource.getIdentifier();
    }

    /**
     * Throws ClassCastException when the node's data source is not an SQL data source.
     */
    public SQLDataSource getSQLDataSource() {
        return (SQLDataSource) this.dataSource;
    }

    /**
     * True when the generator does not join by SQL and an operator node of type JOIN sits in this
     * subtree.
     */
    protected boolean isGroupingSetSplitByJoin() {
        return (!this.generator.joinBySql()) && (containsOperator(RequestOperator.JOIN));
    }

    /**
     * Called from init before any synchronisation alias is added, so those aliases override the
     * generator's mappings. Tables the generator aliased locally are marked local here with no
     * view definition.
     */
    protected void createMappingAndLocalAliases() {
        this.tableMapping.clear();
        this.localAliases.clear();
        this.tableMapping.putAll(this.generator.getAllTableMappings());
        for (Table table : this.generator.getLocalAliases().keySet()) {
            this.localAliases.put(table, null);
        }
    }

    /**
     * Counts only ancestors that carry a request, so operator nodes add no indent. For example, a
     * leaf under a UNION node that is itself under one sub-query leaf gets level 1, which is five
     * spaces.
     */
    public void setTabulationFromLevel() {
        int nLevel = 0;
        for (QueryTreeNode pParent = getParent(); pParent != null; pParent = pParent.getParent()) {
            if (pParent.getRequest() != null) {
                nLevel++;
            }
        }
        setTabulation(nLevel);
    }

    /**
     * Each level adds five spaces; level 0 gives an empty string.
     */
    protected void setTabulation(int nIndents) {
        if (nIndents == 0) {
            this.tabulation = "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int indentN = 0; indentN < nIndents; indentN++) {
                builder.append("     ");
            }
            this.tabulation = builder.toString();
        }
    }

    /**
     * A node with a request answers false even for its own operator, so only operator nodes count.
     * The search stops at the first match in this node or below.
     */
    protected boolean containsOperator(RequestOperator operator) {
        if (getRequest() != null) {
            return false;
        }
        if (getOperatorType() == operator) {
            return true;
        }
        for (QueryTreeNode child : getChildren()) {
            if (((SQLQueryTreeNode) child).containsOperator(operator)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Integer> getSecurityRestrictionsGroups() {
        ArrayList<Integer> groups = new ArrayList();
        this.generator.getSecurityRestrictionsGroups(groups);
        return groups;
    }

    /**
     * Restriction SQL is written into a fresh buffer, with aliases taken from this node's table
     * mapping.
     */
    public StringBuilder getRestrictionsOnTableAndGroup(
            Table table,
            int groupId,
            Map<Table, String> pTableMapping) {
        StringBuilder sqlBuffer = new StringBuilder();
        this.generator.getRestrictionsOnTableAndGroup(table, groupId, getTableMapping(), sqlBuffer);
        return sqlBuffer;
    }

    /**
     * The first matching rule wins. Non-grouping nodes get NONE. A split by join or one node per
     * grouping set gives SPLIT. A UNION, MINUS or INTERSECTION in the subtree whose PRM expression
     * is empty also gives SPLIT. The PRM grouping-set keyword is used only when conditions did not
     * change with the group. Otherwise the grouping sets are written as a union.
     */
    public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged) {
        if (this.requestOperator != RequestOperator.GROUPING_SET) {
            return GroupingGeneration.NONE;
        }
        if ((isGroupingSetSplitByJoin()) || (getSQLGenerator().getQuery().isOneNodePerGroupingSet())) {
            return GroupingGeneration.SPLIT;
        }
        // Example: if the PRM union expression is empty and a UNION node sits below, SPLIT is
        // returned even when a grouping-set keyword exists.
        if (((this.prms.getUnionExpression().length() == 0) && (containsOperator(RequestOperator.UNION))) || ((this.prms.getMinusExpression().length() == 0) && (containsOperator(RequestOperator.MINUS))) || ((this.prms.getIntersectExpression().length() == 0) && (containsOperator(RequestOperator.INTERSECTION)))) {
            return GroupingGeneration.SPLIT;
        }
        if ((!bCondWithGroupChanged) && (this.prms.getGroupingSetSql().length() > 0)) {
            return GroupingGeneration.KEYWORD;
        }
        return GroupingGeneration.UNION;
    }

    /**
     * Table lists are cleared and refilled so this node keeps its own list objects. Applied
     * contexts are added to any this node already holds, and a null source resets them to null.
     */
    public void copyNode(QueryTreeNode srcNode) {
        super.copyNode(srcNode);
        SQLQueryTreeNode sqlNode = (SQLQueryTreeNode) srcNode;
        this.contextParameter = sqlNode.contextParameter;
        this.isCartesianProduct = sqlNode.isCartesianProduct;
        this.initialTables.clear();
        this.initialTables.addAll(sqlNode.initialTables);
        this.finalTables.clear();
        this.finalTables.addAll(sqlNode.finalTables);
        if (null != sqlNode.appliedContexts) {
            if (this.appliedContexts == null) {
                this.appliedContexts = new ArrayList();
            }
            this.appliedContexts.addAll(sqlNode.appliedContexts);
        } else {
            this.appliedContexts = null;
        }
        this.contextsToPrompt = new ArrayList();
        if (null != sqlNode.contextsToPrompt) {
            this.contextsToPrompt.addAll(sqlNode.contextsToPrompt);
        }
        this.contextsCompatibilities = new ArrayList();
        if (null != sqlNode.contextsCompatibilities) {
            this.contextsCompatibilities.addAll(sqlNode.contextsCompatibilities);
        }
        // Cleared so that the copy applies the request's stored contexts again in parseMainPath.
        this.queryContextsHaveBeenProcessed = false;
    }

    /**
     * An empty list is replaced by null and stored, so callers test only for null.
     */
    public List<Context> getAppliedContexts() {
        if ((this.appliedContexts != null) && (this.appliedContexts.isEmpty())) {
            this.appliedContexts = null;
        }
        return this.appliedContexts;
    }

    /**
     * Operator nodes print their operator followed by their children; leaves print their
     * statement.
     */
    public String toString() {
        if (this.children.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.requestOperator);
            builder.append(this.children);

            return builder.toString();
        } else {
            return this.sql.toString();
        }
    }

    /**
     * Each alias is a prefix plus a fresh id from the universe's id generator, stored in
     * tableMapping so SQL uses it for the table. Asserts are checked only when the JVM runs with
     * assertions enabled.
     */
    protected void addLocalAlias(
            AliasType aliasType,
            Table table,
            ViewDefinition viewef) {
        StringBuilder builder = new StringBuilder();
        switch (aliasType) {
            case SYNCHRONISATION:
                builder.append("Sub__");
                builder.append(this.queryUniverse.getIdGenerator().newId());
                this.tableMapping.put(table, builder.toString());
                assert (null == viewef);
                this.localAliases.put(table, null);
                break;
            case VIEW:
                builder.append("View__");
                builder.append(this.queryUniverse.getIdGenerator().newId());
                this.tableMapping.put(table, builder.toString());
                // A second VIEW alias for the same table adds its select part to the existing
                // definition. It also takes over the WHERE part, but only when the existing
                // definition has none.
                ViewDefinition existingViewDef = this.localAliases.get(table);
                if (null != existingViewDef) {
                    existingViewDef.getSelectPart().addAll(viewef.getSelectPart());
                    if (null != viewef.getWherePart()) {
                        assert (null == existingViewDef.getWherePart());
                        existingViewDef.setWherePart(viewef.getWherePart());
                    }
                } else {
                    this.localAliases.put(table, viewef);
                }
                break;
            case COMPLEX_NAME:
                builder.append("Table__");
                builder.append(this.queryUniverse.getIdGenerator().newId());
                this.tableMapping.put(table, builder.toString());
                this.localAliases.put(table, null);
        }
    }

    protected boolean isLocalAlias(Table table) {
        return this.localAliases.containsKey(table);
    }

    protected Map<Table, ViewDefinition> getLocalAliases() {
        return this.localAliases;
    }

    /**
     * Leaf nodes build their initial and context ruler tables, then search the path. The early
     * return taken when the path finder is off leaves finalTables equal to initialTables and also
     * skips the children loop below. Every node then recurses into its children.
     */
    public void parseMainPath() throws QTInternalException {
        try {
            this.isCartesianProduct = false;
            if (this.request != null) {
                buildInitialTables();
                buildContextRulerTables();
                if ((this.queryUniverse.isPathFinderOff()) || (this.prms.isPathFinderOff())) {
                    return;
                }
                try {
                    this.PF = this.generator.getGraphAnalyser().newPathFinder(this.initialTables, this.contextRulerTables, this.shortcutApplication, this.queryUniverse.getUniverse());
                    // If the request's stored contexts cannot be applied, a new path finder
                    // replaces this one, so the search starts with no contexts applied.
                    if (!tryToApplyQueryContexts(this.PF)) {
                        this.PF = this.generator.getGraphAnalyser().newPathFinder(this.initialTables, this.contextRulerTables, this.shortcutApplication, this.queryUniverse.getUniverse());
                    }
                    this.PF.setValidationStream(ValidationStream.getValidationStream());
                    GraphAnalyser.PathFinderState pfState = this.PF.findPath();
                    switch (pfState) {
                        case HappyEnd:
                            // Only HappyEnd stores the found tables, joins and contexts. A
                            // cartesian product only sets the flag, and NeedOfContexts only
                            // records the contexts to prompt for, leaving finalTables as the
                            // initial tables.
                            this.finalTables.clear();
                            this.finalTables.addAll(this.PF.getFinalTables());
                            this.usefulJoins.clear();
                            this.usefulJoins.addAll(this.PF.getFinalJoins());
                            setAppliedContexts(this.PF.getAppliedContexts());
                            break;
                        case NeedCartesianProductState:
                            this.isCartesianProduct = true;
                            break;
                        case FatalError:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
                        case NeedOfContexts:
                            setContextsToPrompt(this.PF.getUsefulContexts(), this.PF.getContextsCompatibilities());
                            break;
                        case AbortUser:
                            // A refused cartesian product is reported as CartesianRefused; any
                            // other user abort is reported as an internal error.
                            if ((this.PF.isAnyCartesianProduct()) && (this.PF.getCartesianProductState() == GraphAnalyser.CartesianProductState.Refused)) {
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CartesianRefused);
                            }
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
                    }
                } catch (GraphException sle) {
                    // InvalidTable and IncompatibleCombination get their own error codes; any
                    // other graph error becomes an internal error.
                    switch (sle.getError()) {
                        case InvalidTable:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidTable, sle, new Object[0]);
                        case IncompatibleCombination:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, sle, new Object[0]);
                    }
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, sle, new Object[0]);
                }
            }
            for (QueryTreeNode childNode : getChildren()) {
                ((SQLQueryTreeNode) childNode).parseMainPath();
            }
        } catch (QTInternalException sle) {
            throw sle;
        }
    }

    /**
     * Returns true when the request has no stored contexts or they were already processed. The
     * processed flag is set before resolving, so a failed attempt is not retried. Resolution stops
     * at the first identifier the data foundation does not know, and a GraphException from the
     * path finder also counts as failure.
     */
    private boolean tryToApplyQueryContexts(GraphAnalyser.PathFinder PF) {
        boolean bFailure = false;

        List<String> previousContexts = ((BOQueryImpl) this.request).getContextIdentifiers();
        if ((previousContexts == null) || (previousContexts.size() == 0)) {
            return true;
        }
        if (this.queryContextsHaveBeenProcessed) {
            return true;
        }
        this.queryContextsHaveBeenProcessed = true;

        ArrayList<Context> contexts = new ArrayList();
        for (String idContext : previousContexts) {
            Context context = DataFoundationHelper.getContextByIdentifier(this.dataFoundation, idContext);
            if (context == null) {
                bFailure = true;
                break;
            }
            contexts.add(context);
        }
        if (!bFailure) {
            try {
                PF.applyContexts(contexts);
            } catch (GraphException ex) {
                bFailure = true;
            }
        }
        return !bFailure;
    }

    /**
     * Returns the number of final tables. Example: a request touching one table gets finalTables
     * set to that table and returns 1 without creating a path finder; the same copy happens when
     * the path finder is switched off.
     */
    protected int findMainPath() {
        if (this.initialTables.size() == 0) {
            buildInitialTables();
        }
        if ((this.queryUniverse.isPathFinderOff()) || (this.prms.isPathFinderOff())
                || (this.initialTables.size() == 1)) {
            this.finalTables.clear();
            this.finalTables.addAll(this.initialTables);
            return this.finalTables.size();
        }
        // A path finder that already reached HappyEnd is reused, and finalTables is assumed to
        // hold its result.
        if ((this.PF != null)
                && (this.PF.getCurrentState() == GraphAnalyser.PathFinderState.HappyEnd)) {
            return this.finalTables.size();
        }

        if (this.PF == null) {
            this.PF = this.generator.getGraphAnalyser().newPathFinder(
                    this.initialTables,
                    this.contextRulerTables,
                    this.shortcutApplication,
                    this.queryUniverse.getUniverse());
        }
        this.PF.setValidationStream(ValidationStream.getValidationStream());
        GraphAnalyser.PathFinderState pfState = this.PF.findPath();
        switch (pfState) {
            case HappyEnd:
                this.finalTables.clear();
                this.finalTables.addAll(this.PF.getFinalTables());
                this.usefulJoins.clear();
                this.usefulJoins.addAll(this.PF.getFinalJoins());
                setAppliedContexts(this.PF.getAppliedContexts());
                return this.finalTables.size();
            // Unlike parseMainPath, contexts cannot be prompted for here, so NeedOfContexts, like
            // every state other than HappyEnd, ends in an internal error.
            case NeedOfContexts:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
        }
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
    }

    /**
     * Rebuilds items and tables and searches with a temporary path finder that has no context
     * ruler tables and is not stored in PF. Applied contexts are not updated. A null list applies
     * no contexts, and any result other than HappyEnd throws.
     */
    public int findPathWithContexts(List<Context> contexts) {
        buildAllItemsInRequest();
        buildInitialTables();

        GraphAnalyser.PathFinder tmpPF = this.generator.getGraphAnalyser().newPathFinder(
                this.initialTables,
                null,
                this.shortcutApplication,
                this.queryUniverse.getUniverse());

        if (contexts != null) {
            tmpPF.applyContexts(contexts);
        }
        if (tmpPF.findPath() != GraphAnalyser.PathFinderState.HappyEnd) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
        }
        this.finalTables.clear();
        this.usefulJoins.clear();

        this.finalTables.addAll(tmpPF.getFinalTables());
        this.usefulJoins.addAll(tmpPF.getFinalJoins());

        return this.finalTables.size();
    }

    /**
     * True once a path search asked for at least one context.
     */
    public boolean isContextNeeded() {
        return this.contextsToPrompt.size() >= 1;
    }

    public boolean isCartesianProduct() {
        return this.isCartesianProduct;
    }

    /**
     * Returns this node's applied contexts only when it also has contexts to prompt. Otherwise it
     * returns the first non-null result found depth-first among the children, or null.
     */
    public List<Context> getFirstAppliedContextsInDownward() {
        List<Context> contexts = getAppliedContexts();
        if ((contexts != null) && (isContextNeeded())) {
            return contexts;
        }
        for (QueryTreeNode child : getChildren()) {
            contexts = ((SQLQueryTreeNode) child).getFirstAppliedContextsInDownward();
            if (contexts != null) {
                return contexts;
            }
        }
        return null;
    }

    /**
     * Null leaves the current value unchanged; otherwise the contexts are copied into a new list.
     */
    public void setAppliedContexts(List<Context> contexts) {
        if (contexts == null) {
            return;
        }
        this.appliedContexts = new ArrayList();
        this.appliedContexts.addAll(contexts);
    }

    /**
     * Null contexts leave both lists unchanged. Otherwise compatibilities must not be null, since
     * addAll is called on it.
     */
    public void setContextsToPrompt(
            List<Context> contexts,
            List<GraphAnalyser.ContextCompatibility> compatibilities) {
        if (contexts == null) {
            return;
        }
        this.contextsToPrompt.clear();
        this.contextsToPrompt.addAll(contexts);

        this.contextsCompatibilities.clear();
        this.contextsCompatibilities.addAll(compatibilities);
    }

    /**
     * Empty lists are reported as null so callers test only for null.
     */
    public List<Context> getContextsToPrompt() {
        return this.contextsToPrompt.isEmpty() ? null : this.contextsToPrompt;
    }

    public List<GraphAnalyser.ContextCompatibility> getContextsCompatibilities() {
        return this.contextsCompatibilities.isEmpty() ? null : this.contextsCompatibilities;
    }

    /**
     * Contexts are added only when not already present, compared with equals.
     */
    public void addContextsToPrompt(List<Context> contexts) {
        if (contexts != null) {
            for (Context context : contexts) {
                addIfNotPresent(this.contextsToPrompt, context);
            }
        }
    }

    public ContextParameter getContextParameter() {
        return this.contextParameter;
    }

    /**
     * Does nothing while no path finder exists. An operator node records the given contexts
     * directly. A non-empty list is applied to the path finder, and the contexts it reports
     * replace the applied ones. A GraphException reaches the caller.
     */
    public void applyContexts(List<Context> contexts) {
        if (this.PF == null) {
            return;
        }
        if ((this.request == null) && (contexts != null)) {
            setAppliedContexts(contexts);
        }
        try {
            if ((contexts != null) && (contexts.size() > 0)) {
                this.PF.applyContexts(contexts);
                setAppliedContexts(this.PF.getAppliedContexts());
            }
        } catch (GraphException sle) {
            throw sle;
        }
    }

    /**
     * Collects the business names of every forbidden object in this node's request before
     * throwing, so the error lists all of them. Children are then checked the same way.
     */
    public void checkIfForbiddenObjects(List<Integer> forbiddenObjects) {
        boolean hasForbiddenObjects = false;
        List<String> forbiddenObjectsInQuery = new ArrayList();
        if (this.request != null)
        {
            for (Object entity : getItemsOfRequest()) {
                BusinessObject object;
                BusinessItem item = (BusinessItem) entity;
                if ((item instanceof BusinessObject)) {
                    object = (BusinessObject) item;
                    if (forbiddenObjects.contains(object.getIdentifier())) {
                        forbiddenObjectsInQuery.add(item.getBusinessName());
                        hasForbiddenObjects = true;
                    }
                }
            }
            if (hasForbiddenObjects) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, forbiddenObjectsInQuery);
            }
        }
        for (QueryTreeNode child : this.children) {
            ((SQLQueryTreeNode) child).checkIfForbiddenObjects(forbiddenObjects);
        }
    }

    /**
     * Runs only on nodes with children that are user operators or grouping sets. It walks first
     * children down to a node with a request or with no children, appends that node's result
     * identifiers and their visibilities index by index, then repeats for each child.
     */
    public void propagateResultObjectsId() {
        if (getChildCount() == 0) {
            return;
        }
        if ((!isUserOperator()) && (this.requestOperator != RequestOperator.GROUPING_SET)) {
            return;
        }

        QueryTreeNode child = getChild(0);
        while ((child.getChildCount() > 0) && (child.getRequest() == null)) {
            child = child.getChild(0);
        }

        int n = child.getResultBusinessObjects().size();

        for (int i = 0; i < n; i++) {
            this.resultUuids.add(child.getResultBusinessObjects().get(i));
            this.resultVisibilities.add(child.getResultBusinessObjectsVisibilities().get(i));
        }
        
        for (QueryTreeNode node : getChildren()) {
            ((SQLQueryTreeNode) node).propagateResultObjectsId();
        }
    }

    /**
     * Rebuilds the parallel sort lists from the request's sort objects, in their order.
     */
    private void updateSortsOfRequest() {
        this.sortUuids.clear();
        this.sortOrders.clear();
        if (this.request == null) {
            return;
        }
        for (SortObject sortObject : this.request.getSortObjects()) {
            this.sortUuids.add(sortObject.getIdentifier());
            this.sortOrders.add(sortObject.getSortType());
        }
    }

    /**
     * Runs only on user operator nodes with children. It takes the sorts of the deepest
     * first-child node and appends them to this node's lists, then repeats for each child.
     */
    public void propagateSortObjectsId() {
        if ((getChildCount() == 0) || (!isUserOperator())) {
            return;
        }
        QueryTreeNode child = getChild(0);
        while (child.getChildCount() > 0) {
            child = child.getChild(0);
        }
        SQLQueryTreeNode iChild = (SQLQueryTreeNode) child;
        int n = iChild.sortUuids.size();

        for (int i = 0; i < n; i++) {
            this.sortUuids.add(iChild.sortUuids.get(i));
            this.sortOrders.add(iChild.sortOrders.get(i));
        }
        for (QueryTreeNode childNode : getChildren()) {
            ((SQLQueryTreeNode) childNode).propagateSortObjectsId();
        }
    }

    /**
     * Returns true at the first measure found among result objects, then drill scope objects, then
     * the condition tree. It expects a request to be present.
     */
    boolean hasMeasureInQuery() {
        List<ResultObject> Results = this.request.getResultObjects();
        for (ResultObject result : Results) {
            BusinessObject pObject = this.queryUniverse.safeFindObject(result.getIdentifier());
            if ((pObject instanceof Measure)) {
                return true;
            }
        }
        List<DrillScopeObject> Drills = this.request.getDrillScopeObjects();
        for (DrillScopeObject drill : Drills) {
            BusinessObject pObject = this.queryUniverse.safeFindObject(drill.getIdentifier());
            if ((pObject instanceof Measure)) {
                return true;
            }
        }
        ConditionTreeNode pNode = this.request.getConditionTree();
        if (pNode != null) {
            return hasMeasureInConditions(pNode);
        }
        return false;
    }

    /**
     * A node holding a condition is tested on that condition's item; any other node is true when
     * any child subtree contains a measure.
     */
    boolean hasMeasureInConditions(ConditionTreeNode conditionNode) {
        if (conditionNode.getCondition() != null) {
            Condition condition = conditionNode.getCondition();
            if (condition == null) {
                return false;
            }
            BusinessObject pObject = this.queryUniverse.safeFindObject(condition.getItemIdentifier());
            if ((pObject instanceof Measure)) {
                return true;
            }
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                if (hasMeasureInConditions(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<String> getColumnsAliases() {
        return this.aliasColumns;
    }

    public void addColumnAlias(String alias) {
        this.aliasColumns.add(alias);
    }

    public void clearColumnsAliases() {
        this.aliasColumns.clear();
    }

    /**
     * Gathers the distinct tables under every request item into initialTables and resets
     * finalTables to the same tables. A request that reaches no table is logged and rejected with
     * NoTable.
     */
    public void buildInitialTables() {
        this.initialTables.clear();
        for (Object entity : getItemsOfRequest()) {
            BusinessItem item = (BusinessItem) entity;
            appendObjectTables(this.initialTables, item);
        }
        this.finalTables.clear();
        if (this.initialTables.size() == 0) {
            LOGGER.error("No tables for request" + this.request);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoTable);
        }
        this.finalTables.addAll(this.initialTables);
    }

    /**
     * Context ruler identifiers that resolve to no business object are skipped. An item is dropped
     * when it is incompatible with any request item or with any other ruler item.
     */
    void buildContextRulerTables() {
        this.contextRulerTables.clear();

        ArrayList<BusinessItem> ctxRulerItems = new ArrayList();
        for (String ctxRulerObjectUuid : ((BOQueryImpl) this.request).getContextRulerObjects()) {
            BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(ctxRulerObjectUuid);
            if (obj != null) {
                ctxRulerItems.add(obj);
            }
        }
        for (BusinessItem item : ctxRulerItems) {
            if ((!isCompatibleWithAll(item, getItemsOfRequest()))
                    || (!isCompatibleWithAll(item, ctxRulerItems))) {
                continue;
            }
            appendObjectTables(this.contextRulerTables, item);
        }
    }

    /**
     * The item is not compared with itself (by reference); compatibility is judged with the node's
     * aggregate-aware context.
     */
    private boolean isCompatibleWithAll(
            BusinessItem item,
            ArrayList<BusinessItem> reqItems) {
        for (BusinessItem reqItem : reqItems) {
            if ((reqItem != item)
                    && (!this.compatibilityAnalyzer.areCompatible(reqItem, item, this.awareCtx))) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the node has a data source, the lookup is made for that data source. Tables already in
     * the list are not added again.
     */
    public void appendObjectTables(
            List<Table> tables,
            Entity item) {
        ArrayList<Table> itemTables = new ArrayList();
        if (this.dataSource != null) {
            this.referenceAnalyzer.getDownwardTables(this.dataSource, item, itemTables, this.awareCtx);
        } else {
            this.referenceAnalyzer.getDownwardTables(item, itemTables, this.awareCtx);
        }
        for (Table itemTable : itemTables) {
            addIfNotPresent(tables, itemTable);
        }
    }

    /**
     * Null gives false. Otherwise the result is true only when every table under the key object is
     * in the list, so a key object that reaches no table gives true.
     */
    public boolean areKeyTablesInTables(
            BusinessObject objectKey,
            List<Table> tables) {
        if (objectKey == null) {
            return false;
        }
        ArrayList<Table> objectKeyTables = new ArrayList();

        appendObjectTables(objectKeyTables, objectKey);

        for (Table objectKeyTable : objectKeyTables) {
            if (!tables.contains(objectKeyTable)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The base index is taken from the first child that has one, offset by its position. For
     * example, base -1 here and child 2 with base 1 gives 3. The object index is overwritten by
     * each call, and child group identifiers are merged without duplicates.
     */
    protected void buildupGroupingInfo(int childIndex) {
        QueryTreeNode child = getChild(childIndex);
        if ((getGroupingInfo().getGroupingBaseIndex() == -1)
                && (child.getGroupingInfo().getGroupingBaseIndex() != -1)) {
            getGroupingInfo().setGroupingBaseIndex(childIndex + child.getGroupingInfo().getGroupingBaseIndex());
        }
        List<Integer> childGroupingIds = child.getGroupingInfo().getGroupingIdentifiers();
        List<Integer> childGroupingValues = child.getGroupingInfo().getGroupingValues();

        getGroupingInfo().setGroupingObjectIndex(child.getGroupingInfo().getGroupingObjectIndex());

        for (int groupIndex = 0; groupIndex < childGroupingIds.size(); groupIndex++) {
            if (!getGroupingInfo().getGroupingIdentifiers().contains(childGroupingIds.get(groupIndex))) {
                getGroupingInfo().getGroupingIdentifiers().add(childGroupingIds.get(groupIndex));
                // Values are added in step with their identifiers only when the child has values,
                // so the two lists stay aligned by index.
                if (childGroupingValues.size() > 0) {
                    getGroupingInfo().getGroupingValues().add(childGroupingValues.get(groupIndex));
                }
            }
        }
    }

    /**
     * Only SPLIT and KEYWORD generation drop excluded objects, here and in all descendants.
     */
    void removeSkippedGroupingColumnIds(GroupingGeneration groupingGen) {
        if ((groupingGen == GroupingGeneration.SPLIT)
                || (groupingGen == GroupingGeneration.KEYWORD)) {
            // Walks backwards so that removing an entry does not shift the indices still to be
            // visited.
            for (int i = this.resultUuids.size() - 1; i >= 0; i--) {
                String uri = this.resultUuids.get(i);
                if (getGroupingInfo().getExcludedObjects().contains(uri)) {
                    this.resultUuids.remove(i);
                }
            }
            for (QueryTreeNode child : getChildren()) {
                ((SQLQueryTreeNode) child).removeSkippedGroupingColumnIds(groupingGen);
            }
        }
    }

    /**
     * A missing parameter means SUCCESSIVE. Matching is exact and case-sensitive, so "Global"
     * gives GLOBAL while "global" or any other text gives SHORTEST_PATH.
     */
    public ShortCutBehavior getShortcutBehaviour() {
        String shortcutBehavior = UniverseHelper.getDynamicParameter(this.queryUniverse.getUniverse(), DynamicParametersDictionary.SHORTCUT_BEHAVIOR);
        if (shortcutBehavior == null) {
            return ShortCutBehavior.SUCCESSIVE;
        }
        return shortcutBehavior.equals("Successive") ? ShortCutBehavior.SUCCESSIVE : shortcutBehavior.equals("Global") ? ShortCutBehavior.GLOBAL : ShortCutBehavior.SHORTEST_PATH;
    }

    public void clearSorts() {
        this.sortUuids.clear();
        this.sortOrders.clear();
    }

    /**
     * Derived tables found while decoding the object's SQL are registered for the WITH clause
     * before the decoded text is returned.
     */
    public String getWhereSql(BusinessObject obj, HashMap<Table, String> tableMapping) {
        QuerySQLDecoderResult result = this.referenceAnalyzer.getWhereSql(obj, this.awareCtx, tableMapping);
        for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
            addWithTable(derivedTable);
        }
        return result.getDecodedExpression();
    }

    /**
     * Same as the object version, for a filter: derived tables are recorded for the WITH clause.
     */
    public String getWhereSql(Filter filter, HashMap<Table, String> tableMapping) {
        QuerySQLDecoderResult result = this.referenceAnalyzer.getWhereSql(filter, this.awareCtx, tableMapping);
        for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
            addWithTable(derivedTable);
        }
        return result.getDecodedExpression();
    }

    /**
     * Decodes the join expression with the given aliases and records any derived tables. Without
     * outer symbols, the markers are removed from the text.
     */
    public String getJoinSql(Join join, HashMap<Table, String> tableMapping, boolean withOuterSymbols) {
        QuerySQLDecoderResult result = this.referenceAnalyzer.getSql(join, tableMapping, withOuterSymbols);
        for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
            addWithTable(derivedTable);
        }
        String sql = result.getDecodedExpression();
        if (!withOuterSymbols) {
            // strip the "(+)" outer join markers
            String copy = "";
            int n = 0;
            for (int l = sql.length(); n < l; n++) {
                // A '(' is dropped together with the next two characters only when they are "+)"
                // and all three fit in the string. Example: in "A.x(+)=B.y", n=3 matches, n jumps
                // to 5 and the loop step moves to 6, giving "A.x=B.y".
                if ((sql.charAt(n) != '(') || (n > l - 3)
                        || (sql.charAt(n + 1) != '+') || (sql.charAt(n + 2) != ')')) {
                    copy = copy + sql.charAt(n);
                } else {
                    n += 2;
                }
            }
            sql = copy;
        }
        return sql;
    }

    public ArrayList<Object> getWithTables() {
        return this.withTables;
    }

    /**
     * Duplicates are detected by reference, not with equals.
     */
    public void addWithTable(Object table) {
        for (Object withTable : this.withTables) {
            if (table == withTable) {
                return;
            }
        }
        this.withTables.add(table);
    }

    public void addWithTables(ArrayList<Object> tables) {
        for (Object table : tables) {
            addWithTable(table);
        }
    }

    public void clearWithTables() {
        this.withTables.clear();
    }

    /**
     * Operator nodes only recurse into their children. A leaf with nothing collected gets no WITH
     * clause. A lone value-based view gets its own form; otherwise every entry is treated as a
     * DerivedTable. The method returns true on every path.
     */
    protected boolean buildWithClauses() {
        if (getOperatorType() != RequestOperator.NULL) {
            for (QueryTreeNode child : getChildren()) {
                ((SQLQueryTreeNode) child).buildWithClauses();
            }
            return true;
        }
        if ((this.withTables == null) || (this.withTables.size() == 0)) {
            return true;
        }
        if ((this.withTables.size() == 1) && ((this.withTables.get(0) instanceof BOQueryImpl.ValueBasedView))) {
            this.sql.setWith(getWithValueBasedView());
        } else {
            this.sql.setWith(getDataFederatorViews());
        }
        return true;
    }

    /**
     * Produces "WITH", a newline, and the declarations separated by a comma and two newlines,
     * followed by two newlines. For two declarations D1 and D2 that is "WITH\nD1,\n\nD2\n\n".
     */
    private String getDataFederatorViews() {
        String with = "WITH";

        with = with + '\n';

        boolean isFirst = true;
        for (Object table : this.withTables) {
            DerivedTable derivedTable = (DerivedTable) table;
            String declaration = this.generator.generateDerivedTableDeclaration(derivedTable, this.dataFoundation);
            if (isFirst) {
                isFirst = false;
            } else {
                with = with + ',';
                with = with + '\n';
                with = with + '\n';
            }
            with = with + declaration;
        }
        with = with + '\n';
        with = with + '\n';

        return with;
    }

    /**
     * Reads the request's first value-based view. The column list is written only when the PRM
     * accepts columns in view declarations, giving for example "WITH V( C,P,I,D ) AS \n( sql )\n".
     */
    private String getWithValueBasedView() {
        BOQueryImpl.ValueBasedView view = ((BOQueryImpl) this.request).getValueBasedViews().get(0);

        String with = "WITH ";

        with = with + view.sName;
        if (this.prms.acceptColumnsInViewDeclaration()) {
            with = with + "( ";
            with = with + view.sCaption;
            with = with + ",";
            with = with + view.sParentId;
            with = with + ",";
            with = with + view.sId;
            with = with + ",";
            with = with + view.sDepth;
            with = with + " )";
        }
        with = with + " AS ";
        with = with + "\n";
        with = with + "( ";
        with = with + view.sSQL;
        with = with + " )";
        with = with + "\n";

        return with;
    }

    /**
     * Leaves have nothing to combine. Sorts and result identifiers are copied up from the first
     * leaf before the operator SQL is generated.
     */
    public void generateSQLOperators() throws QTException {
        if (getOperatorType() == RequestOperator.NULL) {
            return;
        }
        propagateSortObjectsId();
        propagateResultObjectsId();
        SQLOperatorsGenerator opGenerator = new SQLOperatorsGenerator(this);
        try {
            opGenerator.generateSQLOperators();
        } catch (QTException ex) {
            throw ex;
        }
    }

    /**
     * Copies usefulJoins and finalTables into the saved lists; initial tables are saved only when
     * full is true.
     */
    public void savePath(boolean full) {
        if (full) {
            this.savedInitialTables.clear();
            this.savedInitialTables.addAll(getInitialTables());
        }
        this.savedUsefulJoins.clear();
        this.savedUsefulJoins.addAll(getUsefulJoins());
        this.savedFinalTables.clear();
        this.savedFinalTables.addAll(getFinalTables());
    }

    public List<Table> getSavedInitialTables() {
        return this.savedInitialTables;
    }

    public List<Join> getSavedUsefulJoins() {
        return this.savedUsefulJoins;
    }

    public List<Table> getSavedFinalTables() {
        return this.savedFinalTables;
    }

    public QueryColumnContainer getQueryColumnContainer() {
        return this.queryColumnContainer;
    }

    /**
     * Adds the item only when the collection does not already contain it, as judged by contains.
     */
    private static <T> void addIfNotPresent(
            Collection<T> items,
            T newItem) {
        if (!items.contains(newItem)) {
            items.add(newItem);
        }
    }

    public Map<Object, String> getColumnAliasMap() {
        return this.columnAliasMap;
    }

    public void setColumnAliasMap(Map<Object, String> columnAliasMap) {
        this.columnAliasMap = columnAliasMap;
    }
}
