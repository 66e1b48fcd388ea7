package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataProviderHelper;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor;
import com.torvevia.dsl.services.dataprovider.optimizer.DefaultAtExecuteProcessor;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.torvevia.dsl.services.resultset.impl.ResultNodeAdapter;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Abstract base class for TableDataProvider implementations that work with
 * {@link QuerySpec}s.
 */
public abstract class QuerySpecDataProvider implements TableDataProvider,
        ParameterProviderImplementor {

    /* Hash map of answers that have been set. */
    private final Map<String, Answer> answers;

    /* Hash map of answers that have been set for previous execution. */
    private final Map<String, Answer> previousExecutionAnswers;

    /* Hash map of data domains. */
    private final Map<String, DataDomain<?>> domains;

    /*
     * The unique identifier for this data provider within the context of its owning
     * ManagedSession.
     */
    private final String dataProviderIdentifier;

    /* The ManagedSession that owns this data provider, if any. */
    private final ManagedSession managedSession;

    /* The DataSourceInfo associated with this data provider. */
    private final DataSourceInfo dataSourceInfo;

    /*
     * The user-facing name for this data provider, which may be different than the
     * identifier.
     */
    private String name;

    /* The sampling size. */
    private int samplingSize;

    /* The current topology. */
    private TopologyType topologyType;

    /* The current query specification. */
    private QuerySpec querySpec;

    /* The current query execution plan. */
    private QueryExecutionPlan executionPlan;

    /* The last refresh duration in milliseconds. */
    private int duration;

    /* The date of the last refresh. */
    private Date refreshDate;

    /* Whether the last refresh was partial. */
    private boolean partialResult;

    /* Whether the data provider is refreshing. */
    private boolean refreshing;

    /* Whether the refresh has been cancelled. */
    private boolean cancelled;

    /* The current workspace. */
    private Workspace workspace;

    /* The current data source header. */
    private DataSourceHeader dataSourceHeader;

    /* The current data source */
    private DataSource dataSource;

    /*
     * The root of the generated result node tree. This value is set to null
     * in purgeData().
     */
    private ResultNode resultNode;

    /**
     * Constructs an instance with the given attributes.
     * 
     * @param dataProviderIdentifier the data provider's identifier
     * @param dataSourceInfo         the metadata for this data provider
     * @param answerList             the answers for the data provider's parameters
     *                               from previous execution
     * @param managedSession         the owning session, if any
     * 
     * @see ManagedSession
     */
    protected QuerySpecDataProvider(final String dataProviderIdentifier, final DataSourceInfo dataSourceInfo,
            final List<Answer> answerList, final ManagedSession managedSession) {

        this.dataProviderIdentifier = dataProviderIdentifier;
        this.managedSession = managedSession;
        this.dataSourceInfo = dataSourceInfo;

        answers = new HashMap<>();
        previousExecutionAnswers = new HashMap<>();

        domains = new HashMap<>();

        name = dataProviderIdentifier;
        samplingSize = -1;
        topologyType = TopologyType.STREAM;

        updateAnswerFields(answerList, answers, previousExecutionAnswers);
    }

    public final String getID() {
        return dataProviderIdentifier;
    }

    public final String getName() {
        return name;
    }

    public final int getSamplingSize() {
        return samplingSize;
    }

    public final void setSamplingSize(final int samplingSize) {
        this.samplingSize = samplingSize;
    }

    /**
     * The row count is always reported as unknown.
     */
    public final int getRowCount() {
        return -1;
    }

    public final int getDuration() {
        return duration;
    }

    public final boolean isPartialResult() {
        return partialResult;
    }

    public final Date getRefreshDate() {
        return refreshDate;
    }

    public final DataSourceHeader getDataSourceHeader() {
        // A live data source always supplies the header and overwrites the cached one. Without a
        // data source, a header is created once and then reused.
        if (dataSource != null) {
            dataSourceHeader = dataSource.getHeader();
        } else if (dataSourceHeader == null) {
            dataSourceHeader = createDataSourceHeader();
        }
        return dataSourceHeader;
    }

    public final void refresh() {
        this.refresh(null);
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /**
     * The flag is set before doCancelRefresh(), so subclass cancellation code and isCancelled()
     * already see the cancelled state. The refreshing flag is left for the running refresh to
     * clear.
     */
    public final void cancelRefresh() {
        cancelled = true;
        doCancelRefresh();
    }

    public DataTable getDataTable(final int flowIndex) {
        final ResultNode node = this.getResults(flowIndex, null);

        return node instanceof AxisNodeAdapter ? ((AxisNodeAdapter) node).getTable() : null;
    }

    public int getDataTableCount() {
        // Children count as flows. A root with a null child list counts as one table, and no root
        // counts as zero.
        return resultNode != null ? resultNode.getChildren() != null ? resultNode.getChildren().size() : 1 : 0;
    }

    public String getExpression() {
        return executionPlan == null ? "" : DataProviderHelper.getExecutionPlanExpression(executionPlan);
    }

    public ResultNode getResults(final int flowIndex, final ResultProperties resultProperties) {
        ResultNode node;
        // A missing result tree triggers a refresh. If refresh returns early because no plan was
        // generated, resultNode stays null and null is returned.
        if (resultNode == null) {
            refresh(resultProperties);
        }

        if (resultNode == null) {
            node = null;
        } else {
            final List<ResultNode> children = resultNode.getChildren();
            // A negative flowIndex, or a root without children, returns the root itself. A
            // flowIndex past the end of the child list throws IndexOutOfBoundsException from
            // List.get.
            node = children != null && 0 <= flowIndex ? children.get(flowIndex) : resultNode;

            if (node instanceof ConfigurableNode && resultProperties != null && resultProperties.isStrictDataTypes())
                ((ConfigurableNode) node).setStrict(resultProperties.isStrictDataTypes());
        }

        // check for missing parameter answers after the fetch was attempted
        if (executionPlan != null && executionPlan.getStatus() == Status.NEED_PROMPT) {
            if (!checkOptionalParameters(executionPlan)) {
                throw new DataProviderException(Messages.PROMPTS_REQUIRED);
            }
        }
        return node;
    }

    public final void purgeData() {
        getDomains().clear();
        this.resultNode = null;
        setPartialResult(false);
    }

    public final void commitData() {
        for (final DataDomain<?> domain : this.getDomains().values()) {
            domain.checkAndReorder();
        }
    }

    public final Map<String, DataDomain<?>> getDomainDictionary() {
        return this.getDomains();
    }

    public void close() {
        this.purgeData();
    }

    public boolean prepareToRefresh() {
        // Resetting also clears every answer, so answers provided before this call are lost and
        // must be provided again before the next plan generation.
        this.resetQueryExecutionPlan();

        // If the query spec is empty -> Parameter container
        boolean prepared;
        if (this.querySpec != null) {
            prepared = this.tryToGenerateExecutionPlan();
        } else {
            prepared = true;
        }
        return prepared;
    }

    public final List<Parameter> getParameters() {
        return this.getParameters(true);
    }

    public List<Parameter> getNeededParameters() {
        return this.getParameters(false);
    }

    public final void provideAnswers(final List<Answer> parameterAnswers) {
        updateAnswerFields(parameterAnswers);

        // The plan is regenerated only while it waits for prompts or context. A plan already
        // generated keeps its old answers until a reset.
        if (this.isExecutionPlanInNeedPromptState()) {
            this.tryToGenerateExecutionPlan();
        }
    }

    /**
     * Starts the refresh of this data provider, which will
     * clear the current result set and set its <code>isRefreshing</code> property
     * to {@code true}.
     * <p>
     * Concrete subclasses of this class will call this method as part of the implementation of the {@code refresh()} 
     * method.
     */
    public final void startRefresh() {

        // Refreshes do not nest. A second startRefresh() before endRefresh() throws
        // REFRESH_IN_PROGRESS and leaves the current data untouched.
        if (isRefreshing()) {
            throw new DataProviderException(Messages.REFRESH_IN_PROGRESS);
        }

        // Old results and domains are dropped before refreshing is set, so a cancelled flag from
        // an earlier refresh cannot leak into this one.
        purgeData();
        cancelled = false;
        refreshing = true;
        refreshDate = new Date(System.currentTimeMillis());
    }

    /**
     * Ends the refresh of this data provider, which will set the
     * refresh duration property and set this object's {@code isRefreshing}
     * property to {@code false}.
     * <p>
     * Concrete subclasses of this class will call this method as part of the 
     * implementation of the {@code refresh()} method.
     */
    public final void endRefresh() {

        // With no refresh date, the start time counts as 0, so the duration is the raw current
        // time cast to int, which overflows. With a date set, the value is elapsed milliseconds,
        // for example 1500 for a refresh of one and a half seconds.
        duration = (int) (System.currentTimeMillis() - (refreshDate != null ? refreshDate.getTime() : 0));
        refreshing = false;
    }

    /**
     * Commits the current result set to its domains before
     * marking the refresh as finished.
     * <p>
     * Concrete subclasses of this class will call this method as part of the 
     * implementation of the <code>refresh()</code> method.
     */
    public final void endRefreshAndCommit() {
        // Domains are reordered before refreshing is cleared, so no caller can observe a finished
        // refresh whose domains are still unordered.
        this.commitData();
        this.endRefresh();
    }

    public final QuerySpec getQuerySpec() {
        return querySpec;
    }

    public final void setQuerySpec(final QuerySpec querySpec) {

        this.setQuerySpec(querySpec, true);
    }

    public void setQuerySpec(final QuerySpec querySpec, final boolean clearParams) {

        // A null spec is rejected. A provider without a spec instead relies on prepareToRefresh()
        // treating it as a parameter container.
        if (querySpec == null) {
            throw new IllegalArgumentException();
        }
        // The data and plan are dropped only when the spec differs by equals(). Setting an equal
        // spec keeps the cached results, although answers are still cleared when clearParams is
        // true.
        if (!querySpec.equals(this.querySpec)) {
            this.querySpec = querySpec;

            this.purgeData();

            executionPlan = null;
        }
        if (clearParams) {
            this.clearParameters();
        }
    }

    public final QueryExecutionPlan getQueryExecutionPlan() {
        if (executionPlan == null) {
            this.tryToGenerateExecutionPlan();
        }
        return executionPlan;
    }

    public final List<Answer> getAnswerList() {
        final Collection<Answer> answerCollection = answers.values();
        final List<Answer> answerList = new ArrayList<>(answerCollection.size());
        for (final Answer answer : answerCollection) {
            answerList.add(answer);
        }
        return answerList;
    }

    public final QueryExecutionPlan getExecutionPlan() {
        return executionPlan;
    }

    public final ManagedSession getSession() {
        return managedSession;
    }

    public final Status getStatus() {
        return executionPlan != null ? executionPlan.getStatus() : null;
    }

    public final TopologyType getTopologyType() {
        return topologyType;
    }

    public final void setTopologyType(final TopologyType topologyType) {
        this.topologyType = topologyType;
    }

    public final Workspace getWorkspace() {
        return workspace;
    }

    public final void setWorkspace(final WorkspaceImpl workspace) {
        this.workspace = workspace;
    }

    public final DataSourceInfo getDataSourceInfo() {
        return dataSourceInfo;
    }

    /**
     * Get the current data source, creating a new instance if necessary.
     * 
     * @return The current data source
     */
    public final DataSource getDataSource() {
        if (dataSource == null)
            dataSource = createDataSource();
        return dataSource;
    }

    public DataSource getDataSourceForQueryAnalysis() {
        return getDataSource();
    }

    /**
     * Set the date of the last successful refresh.
     * 
     * @param refreshDate The date of the last successful refresh
     */
    public final void setRefreshDate(final Date refreshDate) {
        this.refreshDate = refreshDate;
    }

    /**
     * Set the name of this data provider.
     * 
     * @param name The name of this data provider
     */
    public final void setName(final String name) {
        this.name = name;
    }

    /**
     * Set whether the current result set is partial.
     * 
     * @param partialResult {@code true} if the current result set is partial
     */
    public final void setPartialResult(final boolean partialResult) {
        this.partialResult = partialResult;
    }

    /**
     * Get the topology to use for the indicated flow index.
     * 
     * @param flowIndex The flow index
     * @return The topology
     */
    public final TopologyType getTopologyType(final int flowIndex) {
        if (!isExecutionPlanGenerated()) {
            throw new DataProviderException(Messages.TOPOLOGY_INVALID_STATE);
        }

        return this.getTopologyType(flowIndex, executionPlan);
    }

    // ----- Abstract methods to be implemented by the concrete data providers

    public abstract Map<String, Object> getDataProviderProperties();

    public DataProviderCapability getCapability() {
        return getCapability(MemberSelectionMode.COMPLEX);
    }

    /**
     * {@code protected abstract}: Gets the data table for the indicated native query 
     * that is contained within the indicated query execution plan.
     * 
     * @param queryNode The native query node within the query execution plan
     * @param index The flow index
     * @return The data table
     */
    protected abstract DataTable getResults(NativeQueryNode queryNode, int index);

    /**
     * Create the initial data source to use for a freshly loaded data provider.
     * <p>
     * This method must be implemented by all concrete descendant classes. It is called
     * from <code>buildInitialDataSource()</code>.
     * 
     * @return the initial data source
     */
    protected abstract DataSource createInitialDataSource();

    /**
     * Create the data source based on the current state.
     * 
     * @return The current data source.
     */
    protected abstract DataSource createDataSource();

    /**
     * Build the data source that should be used for processing the provided answers.
     * 
     * @param newAnswers The answers to process
     * @return The data source that should be used for processing the provided
     *         answers
     */
    protected abstract DataSource buildDataSource(final List<Answer> newAnswers);

    /**
     * Generate the query execution plan.
     * 
     * @return The generated query execution plan
     */
    protected abstract QueryExecutionPlan generateExecutionPlan();

    /**
     * Get the topology to use for the indicated flow index.
     * 
     * @param flowIndex The flow index
     * @param queryExecutionPlan The query execution plan
     * @return The topology
     */
    protected abstract TopologyType getTopologyType(final int flowIndex, final QueryExecutionPlan queryExecutionPlan);

    /**
     * Refresh the data source.
     */
    protected abstract void refreshDataSource();

    /**
     * Create a new data source header.
     * 
     * @return A newly created data source header
     */
    protected abstract DataSourceHeader createDataSourceHeader();

    // ---------------------------------------- //

    /**
     * {@code protected}: Copies this data provider's internal state into the parameter, which must be a non-null data
     * provider.
     * @param dp The data provider to receive the data
     */
    protected void copyInto(final QuerySpecDataProvider dp) {
        // References are shared rather than copied, so both providers point at the same data
        // source, spec and plan objects. Answers, domains and results are not transferred.
        dp.name = this.name;
        dp.workspace = this.workspace;
        dp.dataSource = this.dataSource;
        dp.querySpec = this.querySpec;
        dp.executionPlan = this.executionPlan;
    }

    /**
     * {@code protected}: Validates the data provider prior to refresh, throwing a {@link DataProviderException} if 
     * something is found to be wrong.
     * <p>
     * Concrete subclasses of this class should call this method as the first step in their implementation of the
     * {@code refresh()} method.
     */
    protected void validateDataProviderBeforeRefresh() {
        // a query spec is required
        if (querySpec == null) {
            throw new DataProviderException(Messages.SET_QUERYSPEC);
        }
    }

    /**
     * Refreshes this data provider, generating a query execution plan from the
     * current query specification if necessary.
     * Calls startRefresh() first, then processes the query execution plan via
     * getResultNode(), and finally ends the refresh.
     * 
     * @param properties
     *                   the properties to use during the refresh
     * @throws DataProviderException if any errors were encountered during refresh
     */
    protected void refresh(final ResultProperties properties) {
        validateDataProviderBeforeRefresh();

        // The caller's properties are overwritten with this provider's topology, so the needTable
        // decision below always follows getTopologyType() and never a topology the caller passed.
        if (properties != null && properties.getTopology() != this.getTopologyType()) {
            properties.setTopology(this.getTopologyType());
        }
        // generate execution plan
        if (!isExecutionPlanGenerated() && !tryToGenerateExecutionPlan()) {
            // return without starting refresh since no rows should be returned
            return;
        }

        startRefresh();
        try {
            // A table is requested unless the caller asked for STREAM topology; a null properties
            // object counts as needing a table.
            boolean needTable = properties == null || properties.getTopology() != TopologyType.STREAM;

            // getResults
            resultNode = getResultNode(executionPlan.getQueryExecPlanTree(), 0, needTable);
        } catch (Exception e) {
            // put a trace line in the log
            endRefresh();

            // An Exception from the result tree is logged and rethrown as a DataProviderException;
            // endRefresh() runs first so the provider is no longer marked as refreshing.
            AdminLog.Error(e);
            throw new DataProviderException(e);
        } catch (Throwable t) {
            endRefresh();

            // Throwables that are not Exceptions, such as Errors, are wrapped unchecked after the
            // refresh is ended, so the refreshing flag is cleared before the caller sees the
            // failure and a later startRefresh() does not throw REFRESH_IN_PROGRESS.
            throw new RuntimeException(t);
        } finally {
            // if there is no table, don't replace data
            if (hasTables(resultNode)) {
                endRefreshAndCommit();
            } else if (refreshing) {
                endRefresh();
            }
        }
    }

    /**
     * {@code protected}: Cancels a refresh in progress. If other
     * resources must be closed at this point, a concrete subclass of
     * this class may override this method.
     * <p>
     * It is not necessary to set the <code>refreshing</code> flag to
     * {@code false}, because this will be done when the cancelled
     * refresh returns naturally.
     */
    protected void doCancelRefresh() {
        // empty placeholder
    }

    protected DataTableImpl refreshTable() {
        return null;
    }

    /**
     * Walks the execution plan tree. A native query becomes a table leaf. UNFLATTEN,
     * MULTIPLE_FLOWS and GROUPING_SET operators become a structural node whose children take
     * consecutive flow indexes starting at index. Every other operator merges its children into
     * one table leaf. A node of any other kind yields a leaf with a null table.
     */
    protected ResultNode getResultNode(final QueryExecutionPlanNode execNode, final int index,
            final boolean needTable) {
        DataTable table = null;
        if (execNode instanceof NativeQueryNode) {
            // get table
            final NativeQueryNode queryNode = (NativeQueryNode) execNode;
            table = getResults(queryNode, index);
        } else if (execNode instanceof OperatorNode) {
            final OperatorNode operatorNode = (OperatorNode) execNode;

            ResultNodeType resultNodeType = null;

            // get the operator type
            final OperatorType type = operatorNode.getOperatorType();

            switch (type) {
            case UNFLATTEN:
                resultNodeType = ResultNodeType.CELLSET;
                break;
            case MULTIPLE_FLOWS:
                resultNodeType = ResultNodeType.INCOMPABILITY_SPLIT;
                break;
            case GROUPING_SET:
                resultNodeType = ResultNodeType.GROUPING;
                break;
            default:
                table = getMergedResults(operatorNode, index);
                break;
            }

            if (resultNodeType != null) {
                final ResultNode node = new ResultNodeAdapter(resultNodeType);

                int resultNodeIndex = index;
                // Child i receives index + i. For example, a MULTIPLE_FLOWS node at index 0 with
                // three children gives flows 0, 1 and 2.
                for (final QueryExecutionPlanNode childNode : operatorNode.getChildren()) {
                    node.getChildren().add(getResultNode(childNode, resultNodeIndex, needTable));
                    ++resultNodeIndex;
                }
                return node;
            }
        }
        // needTable is passed down the tree but is not read here. Merged and native results always
        // produce a table leaf.
        return new AxisNodeAdapter(table, index, 0);
    }

    protected int computeMaxRowsForRefresh() {
        int maxRows = this.getQuerySpecMaxRows();

        // check sampling size
        if (samplingSize > 0) {
            maxRows = Math.min(maxRows, samplingSize);
        }
        return maxRows;
    }

    /**
     * Returns {@code true} if this kind of {@code QuerySpecDataProvider} supports parameters that change the data 
     * source, {@code false} otherwise.
     * <p>
     * The default implementation returns {@code false}. Data providers that can change their data source due to
     * parameter answers must override this method to return {@code true}.
     * 
     * @return {@code true} if this data provider supports data source parameters, {@code false} otherwise
     */
    protected boolean dataProviderSupportsDataSourceParameters() {
        return false;
    }

    /**
     * Updates this data provider's data source parameters.
     * 
     * @param dataSourceParameterAnswers the answers for the data source parameters
     */
    protected final void updateDataSourceParameters(final List<Answer> dataSourceParameterAnswers) {

        // The answers are stored first. The data source is then dropped so getDataSource()
        // rebuilds it with those answers, and the header is recreated from the new values.
        if (dataProviderSupportsDataSourceParameters()) {
            provideAnswers(dataSourceParameterAnswers);
            dataSource = null;

            // Get new header with updated data source parameter values
            dataSourceHeader = this.createDataSourceHeader();
        } else {
            // This can happen if the data provider kind doesn't support data source parameters
            throw new UnsupportedOperationException();
        }
    }

    // ---------------------------------------- //
    // Utility methods
    // ---------------------------------------- //

    /**
     * Check whether the result tree contains tables.
     * @param node root of result tree
     * @return {@code true} if result tree contains tables at any node
     */
    protected final boolean hasTables(final ResultNode node) {
        // Any AxisNodeAdapter counts as a table, even when it wraps a null table, as a merge with
        // no matching operator produces.
        if (node instanceof AxisNodeAdapter) {
            return true;
        }

        if (node == null || node.getChildren() == null) {
            return false;
        }
        for (final ResultNode child : node.getChildren()) {
            if (hasTables(child)) {
                return true;
            }
        }
        return false;
    }

    protected final void updateAnswerFields(final List<Answer> parameterAnswers) {
        updateAnswerFields(parameterAnswers, answers, previousExecutionAnswers);
    }

    protected final boolean isQuerySpecEmpty() {
        return isQuerySpecEmpty(querySpec);
    }

    protected final Answer getAnswer(final String parameterIdentifier) {
        return answers.get(parameterIdentifier);
    }

    protected final boolean hasAnyAnswer() {
        return answers.size() != 0;
    }

    protected final void resetQueryExecutionPlan() {
        executionPlan = null;
        this.clearParameters();
    }

    protected final void buildInitialDataSource() {
        dataSource = this.createInitialDataSource();
    }

    protected final boolean isCancelled() {
        return cancelled;
    }

    protected final Map<String, DataDomain<?>> getDomains() {
        return domains;
    }

    protected final void setRefreshing(final boolean refreshing) {
        this.refreshing = refreshing;
    }

    protected final int getQuerySpecMaxRows() {
        int maxRows = Integer.MAX_VALUE;

        if (querySpec != null && querySpec.getQueryParameters() != null) {
            final IntQueryProperty maxRowsProperty = querySpec.getQueryParameters().getMaxRowsRetrievedProperty();
            // Only an activated, positive max-rows value limits the count; otherwise the limit is
            // Integer.MAX_VALUE.
            if (maxRowsProperty != null && maxRowsProperty.isActivated() && maxRowsProperty.getValue() > 0) {
                maxRows = Math.min(maxRows, maxRowsProperty.getValue());
            }
        }
        return maxRows;
    }

    private boolean tryToGenerateExecutionPlan() {
        executionPlan = this.generateExecutionPlan();
        return isExecutionPlanGenerated();
    }

    private boolean isExecutionPlanGenerated() {
        return executionPlan != null && executionPlan.getStatus() == Status.GENERATED;
    }

    private boolean isExecutionPlanInNeedPromptState() {
        return executionPlan != null
                && (executionPlan.getStatus() == Status.NEED_PROMPT || executionPlan.getStatus() == Status.NEED_CONTEXT);
    }

    private final void clearParameters() {
        answers.clear();
    }

    private DataTable getMergedResults(final OperatorNode operatorNode, final int index) {
        final List<DataTable> sourceTables = new ArrayList<>();
        for (final QueryExecutionPlanNode childNode : operatorNode.getChildren()) {
            // Children of a merge operator are always fetched with needTable true and the parent's
            // index. Children that do not resolve to a table leaf are silently left out of the
            // merge.
            final ResultNode node = getResultNode(childNode, index, true);
            if (node instanceof AxisNodeAdapter) {
                sourceTables.add(((AxisNodeAdapter) node).getTable());
            }
        }
        DataTable table = null;
        // An operator type not listed here, such as a structural one, returns a null table. UNION
        // and UNION_ALL differ only in the flag passed to getUnionedTable, and both results are
        // then sorted on dimension columns.
        switch (operatorNode.getOperatorType()) {
        case UNION:
            table = DataTableHelper.getUnionedTable(sourceTables, false);
            DataTableHelper.sortDataTableOnDimensionColumns(table);
            break;
        case UNION_ALL:
            table = DataTableHelper.getUnionedTable(sourceTables, true);
            DataTableHelper.sortDataTableOnDimensionColumns(table);
            break;
        case INTERSECT:
            table = DataTableHelper.getIntersectedTable(sourceTables);
            break;
        case MINUS:
            table = DataTableHelper.removeTableRows(sourceTables);
            break;
        case FULL_OUTER_JOIN:
        case INNER_JOIN: {
            // Join column order comes from the result objects of the first query in the spec. This
            // assumes the spec has at least one query of type BOQuery.
            final List<ResultObject> resultObjects = querySpec.getQueries().get(0).getResultObjects();
            final List<String> sortedIdentifiers = new ArrayList<>(resultObjects.size());
            for (final ResultObject resultObject : resultObjects) {
                sortedIdentifiers.add(resultObject.getIdentifier());
            }
            table = DataTableHelper.getJoinedResults(sourceTables, sortedIdentifiers,
                    operatorNode.getCommonColumns(), operatorNode.getOperatorType() == OperatorType.INNER_JOIN);
            break;
        }
        }
        return table;
    }

    /**
     * Returns true if the querySpec is missing or empty
     * 
     * @param qs the query spec
     * @return true if the query spec is null or none of its queries has result objects
     */
    private static boolean isQuerySpecEmpty(final QuerySpec qs) {
        if (qs == null)
            return true;

        final List<BOQuery> boQueries = qs.getQueries();
        for (final BOQuery boQuery : boQueries) {
            final List<ResultObject> resultObjects = boQuery.getResultObjects();
            if (!resultObjects.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    private Answer getPreviousExecutionAnswer(final String parameterIdentifier) {
        return previousExecutionAnswers.get(parameterIdentifier);
    }

    private List<Parameter> getParameters(final boolean all) {
        final List<Parameter> parameters = new ArrayList<>();

        // A spec with no result objects gets no plan, so an empty spec reports no parameters
        // rather than generating an empty plan.
        if (executionPlan == null && !this.isQuerySpecEmpty()) {

            // This method might be called without prev. calling a refresh.
            // But we still need to generate a query execution plan, to get
            // Parameters (Not generatring in that way would mean that after trying
            // the first refresh, the parameters are needed for refresh.

            tryToGenerateExecutionPlan();
        }

        if (executionPlan != null) {

            // The current parameters depend on the query spec

            switch (executionPlan.getStatus()) {
            case GENERATED:
                // In the GENERATED state, only the full list is reported, and the needed list
                // stays empty. At-execute parameters are skipped. A parameter is included when it
                // is prompted, or when it is unprompted with no default.
                if (all == true) {
                    // add all parameter from the plan which are not 'At...' parameter
                    AtExecuteProcessor atExecuteProcessor = new DefaultAtExecuteProcessor();
                    List<Parameter> allParameters = executionPlan.getParameters();

                    for (Parameter parameter : allParameters) {
                        if (!atExecuteProcessor.isParameterToProcess(parameter) && // not an At..
                                // if prompted -> add required parameter
                                // if not prompted -> add if no default availble
                                (parameter.isPrompted() || parameter.getAnswerInformation().getDefaultAnswer() == null))
                        {
                            parameters.add(parameter);
                        }
                    }

                }
                break;

            case NEED_CONTEXT:
            case NEED_PROMPT:
                AtExecuteProcessor atExecuteProcessor = new DefaultAtExecuteProcessor();
                List<Parameter> allParameters = executionPlan.getParameters();

                for (Parameter parameter : allParameters) {
                    // A parameter is skipped when it is at-execute, when it is already answered
                    // (needed list only), or when it is unprompted and has a default. Everything
                    // else is reported.
                    if (atExecuteProcessor.isParameterToProcess(parameter) || ( // skip an At..

                            // *only* add unanswered parameter
                            (all == false && this.hasAnswer(parameter.getIdentifier())) ||

                                    // if prompted -> add required parameter
                                    // if not prompted -> add if no default availble
                                    (!parameter.isPrompted() && // not prompted and
                                            (parameter.getAnswerInformation().getDefaultAnswer() != null))))// default available
                    {
                        continue;
                    } else {
                        parameters.add(parameter);
                    }
                }
                break;

            default:
                // the execution plan has no parameters because it is
                // in a unexcuted or error state
                break;
            }
        }

        // look whether there is an older answer for the parameter
        for (Parameter parameter : parameters) {
            Answer answer = this.getPreviousExecutionAnswer(parameter.getIdentifier());
            Answer previousAnswer = null;

            // An answer kept from an earlier execution wins. Otherwise the previous answer of a
            // data-source-header parameter with the same identifier is used. Calling
            // getDataSourceHeader() here may create a data source header.
            if (answer == null) {
                // If nothing found : Might be a 'parameter'. Check pre-defined answ.
                // N.B.: 2nd check for parameter included, because we have problem
                // with parameters and query parameter with same id
                for (Parameter dataSourceParamter : getDataSourceHeader().getParameters()) {
                    if (dataSourceParamter.getIdentifier().equals(parameter.getIdentifier())) {
                        previousAnswer = dataSourceParamter.getAnswerInformation().getPreviousAnswer();
                        break;
                    }
                }
            } else {
                previousAnswer = answer;
            }

            if (previousAnswer != null) {
                parameter.getAnswerInformation().setPreviousAnswer(previousAnswer);
            }
        }

        for (Parameter parameter : parameters) {
            parameter.setDpId(getID());
        }

        return parameters;
    }

    private boolean hasAnswer(final String parameterIdentifier) {
        return answers.containsKey(parameterIdentifier);
    }

    /**
     * return true if all non-optional parameters have a previousAnswer or
     * defaultAnswer
     */
    private static boolean checkOptionalParameters(final QueryExecutionPlan queryExecutionPlan) {
        // Optional parameters never block. A required one blocks only when it has neither a
        // previous answer nor a default.
        for (final Parameter parameter : queryExecutionPlan.getParameters()) {
            if (parameter.isOptional()) {
                continue;
            }
            final AnswerInformation answerInformation = parameter.getAnswerInformation();
            if (answerInformation.getPreviousAnswer() == null && answerInformation.getDefaultAnswer() == null) {
                return false;
            }
        }
        return true;
    }

    private static void updateAnswerFields(final List<Answer> parameterAnswers, final Map<String, Answer> answers,
            final Map<String, Answer> previousExecutionAnswers) {

        if (parameterAnswers != null) {
            for (final Answer parameterAnswer : parameterAnswers) {
                // Each answer is deep-copied once, and the same copy is stored in both maps, so a
                // later change made through one map is visible in the other. Answers with the same
                // parameter id replace earlier ones.
                final Answer answerCopy = EcoreUtil.copy(parameterAnswer);
                answers.put(parameterAnswer.getParameterId(), answerCopy);
                previousExecutionAnswers.put(parameterAnswer.getParameterId(), answerCopy);
            }
        }
    }

    protected static final DataProviderCapability getCapability(final MemberSelectionMode memberSelectionMode) {
        final DataProviderCapability dataProviderCapability = DatasourceFactory.eINSTANCE
                .createDataProviderCapability();

        dataProviderCapability.setLovSelectionMode(memberSelectionMode);
        // Every capability built here reports the query as editable; only the member selection
        // mode varies.
        dataProviderCapability.setQueryEditable(true);

        return dataProviderCapability;
    }

}
