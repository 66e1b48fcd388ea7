/*
 * Holds the state of one data provider: its data source headers, data source, query spec,
 * execution plan, parameters, refresh outcome and edit/refresh permissions. Each EMF model value
 * is kept in an ESerializable wrapper so the whole object can be Java-serialized, and each getter
 * unwraps it, giving null until its setter has run. updateLastExecutedQuery snapshots the current
 * query spec, query parameters and sampling settings, and isQuerySpecChanged,
 * isQueryParametersChanged and hasSamplingChanged compare the live query against those snapshots.
 * Parameters live in two places: a serializable list of Parameter objects, and DPParameterWrapper
 * entries that keep only an id and resolve it against the current data source header on each
 * access.
 */
package com.sap.sl.dataprovider.impl;

import com.sap.sl.capabilities.internal.CapabilitiesHelper;
import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.core.emf.serial.ESerializableArrayList;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.SamplingMode;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Mutable holder with no synchronization; EMF-typed fields are stored wrapped, while plain fields
 * such as name, counts, dates and flags are stored directly.
 */
public final class SdkDataProviderImpl implements DataProvider,
        Serializable

{
    private static final long serialVersionUID = 222511356424477997L;
    private String name;
    private final String identifier;
    private int rowCount;
    /**
     * Header as exposed by getDataSourceHeader: a copy with its parameters cleared unless one of
     * them has the variable object type, or the same wrapper as the field below when the header
     * has no parameters.
     */
    private ESerializable<DataSourceHeader> serializableDataSourceHeader;
    /**
     * Header exactly as last passed to setDataSourceHeader, parameters included.
     */
    private ESerializable<DataSourceHeader> serializableDataSourceHeaderWithParameters;

    private DataProviderType dataProviderType;
    private ESerializable<DataSource> serializableDataSource;
    private int duration;
    private boolean partialResult;
    private Date refreshDate;
    /**
     * Stays null until setRefreshStatus is first called.
     */
    private RefreshStatus refreshStatus;
    /**
     * Set to true by setEditable or setRefreshable and back to false by resetSecurityProperties.
     */
    private boolean securityPropertiesLoaded;

    /**
     * Inner (non-static) class, so each wrapper holds its enclosing provider and serializing a
     * wrapper also serializes that provider. It keeps only the parameter id plus answer state; the
     * Parameter itself is looked up again on each getParameter call.
     */
    public class DPParameterWrapper implements Serializable {
        private static final long serialVersionUID = 1574662040079245904L;

        public DPParameterWrapper(Parameter parameter)
        {
            // Only the identifier is retained, so later changes to the header's parameter objects
            // are what getParameter sees.
            parameterId = parameter.getIdentifier();
        }

        public boolean isAnswered()
        {
            return answered;
        }

        public void setAnswered(boolean answered)
        {
            this.answered = answered;
        }

        public Answer getAnswer()
        {
            return serializableAnswer == null ? null : serializableAnswer
                    .get();
        }

        public void setAnswer(Answer answer)
        {
            serializableAnswer = ESerializable.wrap(answer);
        }

        public Parameter getParameter()
        {
            // Linear search by id in the filtered header from getDataSourceHeader, not the one
            // with parameters, so a parameter cleared there yields null. A header must already be
            // set, since its parameter list is read directly.
            for (Parameter parameter : SdkDataProviderImpl.this.getDataSourceHeader()
                    .getParameters())
            {
                if (parameter.getIdentifier().equals(parameterId))
                {
                    return parameter;
                }
            }
            return null;
        }

        private boolean answered = false;
        private String parameterId;
        private ESerializable<Answer> serializableAnswer;
    }
    /**
     * Both permissions default to true until security properties are applied.
     */
    private boolean editable = true;
    private boolean refreshable = true;
    private ESerializable<QuerySpec> serializableQuerySpec;
    /**
     * These three snapshots are written only by updateLastExecutedQuery and read only by the
     * change checks.
     */
    private ESerializable<QuerySpec> lastExecutedQuerySpec;
    private ESerializable<QueryParameters> lastExecutedQueryParameters;
    private static final int DEFAULT_SAMPLING_SIZE = 500;
    /**
     * Only stored and returned; no query logic in this class reads it.
     */
    private int samplingSize = DEFAULT_SAMPLING_SIZE;
    private SampleSpec lastExecutedQuerySample;
    private ESerializable<QueryExecutionPlan> serializableQueryExecutionPlan;
    private Workspace workspace;
    /**
     * Written into the max-rows and max-retrieval-time properties when no data source is set.
     */
    private static final int UNKNOWN_DEFAULT = -1;
    /**
     * Null means the parameters are purged, which is distinct from an empty list;
     * areParametersPurged tests exactly this.
     */
    private ESerializableArrayList<Parameter> serializableParameters;
    /**
     * Created lazily by getParameterWrappers.
     */
    private List<DPParameterWrapper> dpParameters;
    private boolean prepared;
    private boolean hasToGenerateSQL;
    private boolean newDataProvider;

    public SdkDataProviderImpl(String identifier)
    {
        this.identifier = identifier;
    }

    public boolean isPrepared()
    {
        return prepared;
    }

    public void setPrepared(boolean prepared)
    {
        this.prepared = prepared;
    }

    public boolean hasToGenerateSQL()
    {
        return hasToGenerateSQL;
    }

    public void setHaveToGenerateSQL(boolean hasToGenerateSQL)
    {
        this.hasToGenerateSQL = hasToGenerateSQL;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    private QueryParameters getLastExecutedQueryParameters()
    {
        return lastExecutedQueryParameters == null ? null
                : lastExecutedQueryParameters.get();
    }

    private void setLastExecutedQueryParameters(QueryParameters queryParameters)
    {
        lastExecutedQueryParameters = ESerializable.wrap(queryParameters);
    }

    private QuerySpec getLastExecutedQuerySpec()
    {
        return lastExecutedQuerySpec == null ? null : lastExecutedQuerySpec
                .get();
    }

    private void setLastExecutedQuerySpec(QuerySpec lastQuerySpec)
    {
        this.lastExecutedQuerySpec = ESerializable.wrap(lastQuerySpec);
    }

    /**
     * Stores a SampleSpec derived from the query rather than a copy of the query, which
     * hasSamplingChanged compares with equals.
     */
    private void setLastExecutedQuerySample(QuerySpec lastQuerySpec)
    {
        lastExecutedQuerySample = SampleSpec.fromQuery(lastQuerySpec);
    }

    public void setQuerySpec(QuerySpec querySpec)
    {
        this.serializableQuerySpec = ESerializable.wrap(querySpec);
    }

    public QuerySpec getQuerySpec()
    {
        return serializableQuerySpec == null ? null : serializableQuerySpec
                .get();
    }

    @Override
    public int getRowCount()
    {
        return rowCount;
    }

    public void setRowCount(int rowCount)
    {
        this.rowCount = rowCount;
    }

    public DataProviderType getType()
    {
        return dataProviderType;
    }

    /**
     * No-op; the type is derived from the header instead.
     */
    @Deprecated
    public void setDataSourceType(DataSourceType dsType)
    {
    }

    @Deprecated
    public void setDataSourceType(com.sap.sl.datasourceinfo.DataSourceType dsType)
    {
    }

    @Deprecated
    public DataSourceType getDataSourceType()
    {
        // Maps the header's data source info type onto this enum by constant name; Enum.valueOf
        // throws IllegalArgumentException when no constant has that name, and the header must be
        // set.
        return Enum
                .valueOf(
                        DataSourceType.class,
                        getDataSourceHeader().getDataSourceInfo()
                                .getDataSourceType().getName());
    }

    @Override
    public String getID()
    {
        return this.identifier;
    }

    @Override
    public DataSourceHeader getDataSourceHeader()
    {
        return serializableDataSourceHeader == null ? null
                : serializableDataSourceHeader.get();
    }

    public DataSourceHeader getDataSourceHeaderWithParameters()
    {
        return serializableDataSourceHeaderWithParameters == null ? null
                : serializableDataSourceHeaderWithParameters.get();
    }

    /**
     * Stores the full header, then derives the exposed one. Example: parameters [A ordinary, B
     * variable] keep both in the copy; [A ordinary, C ordinary] give a copy with an empty list; no
     * parameters make both fields share one wrapper. The provider type is replaced on every call.
     */
    public void setDataSourceHeader(DataSourceHeader dataSourceHeaderWithParameters,
            DataProviderType dataProviderType)
    {
        // Must run before the field below is overwritten, because it compares against the header
        // that is still current; it may change the argument's long name.
        updateDataSourceLongNameForChangeSourceIfNecessary(dataSourceHeaderWithParameters);
        this.serializableDataSourceHeaderWithParameters = ESerializable
                .wrap(dataSourceHeaderWithParameters);

        List<Parameter> parameterList = dataSourceHeaderWithParameters
                .getParameters();
        if (parameterList != null && !parameterList.isEmpty())
        {
            // Copied so clearing the parameters does not touch the header kept with parameters.
            DataSourceHeader dataSourceHeader = EcoreUtil
                    .copy(dataSourceHeaderWithParameters);
            List<Parameter> parameters = dataSourceHeader.getParameters();
            boolean dataSourceVariableFound = false;

            // One variable-type parameter is enough to keep the whole list, ordinary parameters
            // included.
            for (Parameter parameter : parameters)
            {
                if (ParameterObjectType.SAP_BW_VARIABLE.equals(parameter
                        .getParameterObjectType()))
                {
                    dataSourceVariableFound = true;
                    break;
                }
            }
            if (!dataSourceVariableFound)
            {
                parameters.clear();
            }
            this.serializableDataSourceHeader = ESerializable
                    .wrap(dataSourceHeader);
        }
        else
        {
            this.serializableDataSourceHeader = serializableDataSourceHeaderWithParameters;
        }
        this.dataProviderType = dataProviderType;
    }

    /**
     * Restores the previous long name when the new header has the same name and identifier, a long
     * name equal to its name, and the old long name was non-empty and different. Example: old
     * "Sales"/"Sales Q1 Data"/"ds1", new "Sales"/"Sales"/"ds1" gives the new header "Sales Q1
     * Data"; a different identifier leaves it as "Sales".
     */
    private void updateDataSourceLongNameForChangeSourceIfNecessary(DataSourceHeader dataSourceHeaderWithParameters)
    {
        String currentLongName = null;
        String currentName = null;
        String currentIdentifier = null;
        // On the first call there is no current header, all current values stay null and no change
        // is made.
        if(getDataSourceHeaderWithParameters() != null)
        {
            currentLongName = getDataSourceHeaderWithParameters().getLongName();
            currentName = getDataSourceHeaderWithParameters().getName();
            currentIdentifier = getDataSourceHeaderWithParameters().getIdentifier();
        }
        String newName = dataSourceHeaderWithParameters.getName();
        String newLongName = dataSourceHeaderWithParameters.getLongName();
        String newIdentifier = dataSourceHeaderWithParameters.getIdentifier();
        
        // check old and new name ...
        if(currentName != null && currentName.equals(newName))
        {
            // check old and new longname
            if(currentLongName != null && !currentLongName.isEmpty() && !currentLongName.equals(newLongName))
            {
                // check if new longname is equal to new name (this means the new created datasource has no long name)
                if (newLongName != null && newLongName.equals(newName))
                {
                    // check identifiers
                    if(currentIdentifier != null && currentIdentifier.equals(newIdentifier))
                    {
                        // this indicates that the source has been changed, set the current longname
                        dataSourceHeaderWithParameters.setLongName(currentLongName);
                    }
                }
            }
        }
    }

    public DataSource getDataSource()
    {
        return serializableDataSource == null ? null : serializableDataSource
                .get();
    }

    /**
     * Setting the data source also pushes the current header's description onto it, so the header
     * should be set first for that to happen.
     */
    public void setDataSource(DataSource dataSource)
    {
        this.serializableDataSource = ESerializable.wrap(dataSource);
        updateDataSourceDescription();
    }

    /**
     * Overwrites the data source header's description with the provider header's when both exist;
     * a null provider description leaves it untouched. Only setDataSource calls this, so a later
     * header change does not propagate.
     */
    private void updateDataSourceDescription()
    {
        String dpHeaderDescription = getDataSourceHeader() != null ? getDataSourceHeader()
                .getDescription() : null;
        if (dpHeaderDescription != null && getDataSource() != null
                && getDataSource().getHeader() != null)
        {
            getDataSource().getHeader()
                    .setDescription(dpHeaderDescription);
        }
    }

    @Override
    public int getDuration()
    {
        return duration;
    }

    public void setDuration(int duration)
    {
        this.duration = duration;
    }

    @Deprecated
    public SamplingMode getSamplingMode()
    {
        // Always NONE; the setter below ignores its argument.
        return SamplingMode.NONE;
    }

    @Deprecated
    public void setSamplingMode(SamplingMode samplingMode)
    {
    }

    @Override
    public boolean isPartialResult()
    {
        return partialResult;
    }

    public void setPartialResult(boolean partialResult)
    {
        this.partialResult = partialResult;
    }

    @Override
    public Date getRefreshDate()
    {
        return refreshDate;
    }

    public void setRefreshDate(Date refreshDate)
    {
        this.refreshDate = refreshDate;
    }

    @Override
    @Deprecated
    public int getSamplingSize()
    {
        return samplingSize;
    }

    @Override
    @Deprecated
    public void setSamplingSize(int samplingSize)
    {
        this.samplingSize = samplingSize;
    }

    /**
     * Null once purged, otherwise the live wrapped list.
     */
    public List<Parameter> getParameters()
    {
        return serializableParameters == null ? null : serializableParameters
                .get();
    }

    public void setParameters(List<Parameter> list)
    {
        this.serializableParameters = ESerializableArrayList.<Parameter> wrap(list);
    }

    public boolean areParametersPurged()
    {
        return serializableParameters == null;
    }

    public void purgeParameters()
    {
        this.serializableParameters = null;
    }

    /**
     * Ensures a list exists without discarding any current entries; a purged provider gets an
     * empty list.
     */
    public void setParameters()
    {
        if (this.serializableParameters == null)
        {
            this.serializableParameters = new ESerializableArrayList<Parameter>();
        }
    }

    /**
     * Searches the provider's own parameter list first, then falls back to the wrappers, which
     * resolve against the header; returns null when neither has the id.
     */
    public Parameter getParameter(String parameterId)
    {
        if (getParameters() != null)
        {
            for (Parameter parameter : getParameters())
            {
                if (parameter.getIdentifier().equals(parameterId))
                {
                    return parameter;
                }
            }
        }
        DPParameterWrapper dpparam = getParameterWrapper(parameterId);
        if (dpparam != null)
        {
            return dpparam.getParameter();
        }
        return null;
    }

    /**
     * Returns the first wrapper whose resolved parameter has the given id; every wrapper's
     * parameter must resolve in the current header for the scan to complete.
     */
    public DPParameterWrapper getParameterWrapper(String id)
    {
        for (DPParameterWrapper wrapper : getParameterWrappers())
        {
            if (wrapper.getParameter().getIdentifier().equals(id))
            {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Returns the live list, so callers can add or remove wrappers directly.
     */
    public List<DPParameterWrapper> getParameterWrappers()
    {
        if (this.dpParameters == null)
        {
            this.dpParameters = new ArrayList<DPParameterWrapper>();
        }
        return this.dpParameters;
    }

    /**
     * For an id already wrapped, only the previous answer is copied from the incoming parameter
     * onto the resolved one and no wrapper is added; a new id gets a new wrapper. A null parameter
     * is ignored.
     */
    public void addDPParameter(Parameter parameter)
    {
        if (parameter != null)
        {
            String id = parameter.getIdentifier();
            for (DPParameterWrapper pw : getParameterWrappers())
            {
                String storedId = pw.getParameter().getIdentifier();
                if (storedId.equals(id))
                {
                    pw.getParameter().getAnswerInformation()
                            .setPreviousAnswer(
                                    parameter.getAnswerInformation()
                                            .getPreviousAnswer());
                    return;
                }
            }
            DPParameterWrapper pw = new DPParameterWrapper(parameter);
            getParameterWrappers().add(pw);
        }
    }

    /**
     * Returns false for null or a duplicate id, true after appending. A purged list is recreated
     * first, so adding a parameter also un-purges.
     */
    public boolean addParameter(Parameter parameter)
    {
        if (parameter != null)
        {
            if (this.serializableParameters == null)
            {
                this.serializableParameters = new ESerializableArrayList<Parameter>();
            }
            String id = parameter.getIdentifier();
            for (Parameter p : this.serializableParameters.get())
            {
                if (p.getIdentifier().equals(id))
                {
                    return false;
                }
            }
            this.serializableParameters.get().add(parameter);
            return true;
        }
        return false;
    }

    public QueryExecutionPlan getQueryExecutionPlan()
    {
        return serializableQueryExecutionPlan == null ? null
                : serializableQueryExecutionPlan.get();
    }

    /**
     * Walks every object contained in the plan, at any depth, and returns true at the first native
     * query node flagged custom; no plan means false.
     */
    public boolean isCustomQueryExecutionPlan()
    {
        QueryExecutionPlan plan = getQueryExecutionPlan();
        if (plan == null)
        {
            return false;
        }
        TreeIterator<EObject> iterator = plan.eAllContents();
        while (iterator.hasNext())
        {
            EObject element = iterator.next();
            if (element instanceof NativeQueryNode)
            {
                NativeQueryNode nativeQueryNode = (NativeQueryNode) element;
                if (nativeQueryNode.isCustom())
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void setQueryExecutionPlan(QueryExecutionPlan queryExecutionPlan)
    {
        this.serializableQueryExecutionPlan = ESerializable
                .wrap(queryExecutionPlan);
    }

    /**
     * No-op kept for callers that still set sampling mode as text.
     */
    public void setStrSamplingMode(String value)
    {
    }

    public boolean isSecurityPropertiesLoaded()
    {
        return securityPropertiesLoaded;
    }

    public void resetSecurityProperties()
    {
        setSecurityPropertiesLoaded(false);
    }

    private void setSecurityPropertiesLoaded(boolean securityPropertiesLoaded)
    {
        this.securityPropertiesLoaded = securityPropertiesLoaded;
    }

    /**
     * Setting either permission marks the security properties as loaded.
     */
    public void setEditable(boolean editable)
    {
        this.editable = editable;
        setSecurityPropertiesLoaded(true);
    }

    public boolean isEditable()
    {
        return this.editable;
    }

    public void setRefreshable(boolean refreshable)
    {
        this.refreshable = refreshable;
        setSecurityPropertiesLoaded(true);
    }

    public boolean isRefreshable()
    {
        return this.refreshable;
    }

    /**
     * Structural comparison via EcoreUtil.equals. Before any updateLastExecutedQuery the snapshot
     * is null, so existing parameters count as changed; a missing spec or missing parameters count
     * as unchanged.
     */
    public boolean isQueryParametersChanged()
    {
        if ((getQuerySpec() != null)
                && (getQuerySpec().getQueryParameters() != null))
        {
            return !EcoreUtil.equals(getLastExecutedQueryParameters(),
                    getQuerySpec().getQueryParameters());
        }
        return false;
    }

    /**
     * The current spec is copied with the same copier used for the snapshot, so query identifiers
     * and query parameters are stripped on both sides; otherwise they would always differ. With no
     * snapshot yet, any spec counts as changed.
     */
    public boolean isQuerySpecChanged()
    {
        if (getQuerySpec() != null)
        {
            QuerySpec currentQuerySpec = copyQuerySpec(getQuerySpec());
            boolean equals = EcoreUtil.equals(getLastExecutedQuerySpec(),
                    currentQuerySpec);
            return !equals;
        }
        return false;
    }

    /**
     * True when a spec exists but has no queries tree; false with no spec.
     */
    public boolean isDefaultEmptyQuery()
    {
        return (getQuerySpec() != null && getQuerySpec().getQueriesTree() == null);
    }

    /**
     * Compares sampling settings derived from the current spec with those saved at the last
     * execution; false when there is no spec.
     */
    public boolean hasSamplingChanged()
    {
        if (getQuerySpec() != null)
        {
            SampleSpec currentSpec = SampleSpec.fromQuery(getQuerySpec());
            return !currentSpec.equals(lastExecutedQuerySample);
        }
        return false;
    }

    /**
     * Each step is skipped without a query spec, creates the QueryParameters if absent and
     * overwrites its property unconditionally, so this resets any user values. Boolean properties
     * become true and activated; the two limits come from the data source.
     */
    public void initializeQueryParameters()
    {
        initializeMaxRetrievalTime();
        initializeMaxRowsRetrieved();
        initializeResetContentOnRefresh();
        initializeAllowOtherUserToEditQuery();
        initializeDuplicatedRows();
    }

    /**
     * Builds a fresh property through the EMF factory each time, so no instance is shared between
     * parameter sets.
     */
    private static BooleanQueryProperty createBooleanProperty(
            Boolean value,
            boolean activated)
    {
        BooleanQueryProperty booleanQueryProperty = QueryspecFactory
                .eINSTANCE
                .createBooleanQueryProperty();
        booleanQueryProperty.setActivated(activated);
        booleanQueryProperty.setValue(value);
        return booleanQueryProperty;
    }

    private static IntQueryProperty createIntProperty(int value,
            boolean activated)
    {
        IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE
                .createIntQueryProperty();
        intQueryProperty.setActivated(activated);
        intQueryProperty.setValue(value);
        return intQueryProperty;
    }

    private void initializeDuplicatedRows()
    {
        if (getQuerySpec() != null)
        {
            QueryParameters queryParameters = initQueryParameters();
            queryParameters.setDuplicatedRowsProperty(createBooleanProperty(
                    Boolean.TRUE, true));
        }
    }

    /**
     * Requires a query spec; every caller checks for one first. Creates and attaches empty
     * QueryParameters when the spec has none.
     */
    private QueryParameters initQueryParameters()
    {
        QuerySpec querySpec = getQuerySpec();
        QueryParameters queryParameters = querySpec.getQueryParameters();
        if (queryParameters == null)
        {
            queryParameters = QueryspecFactory.eINSTANCE
                    .createQueryParameters();
            getQuerySpec().setQueryParameters(queryParameters);
        }
        return queryParameters;
    }

    private void initializeAllowOtherUserToEditQuery()
    {
        if (getQuerySpec() != null)
        {
            QueryParameters queryParameters = initQueryParameters();

            queryParameters
                    .setAllowOtherUserToEditQueryProperty(createBooleanProperty(
                            Boolean.TRUE, true));
        }
    }

    private void initializeResetContentOnRefresh()
    {
        if (getQuerySpec() != null)
        {
            QueryParameters queryParameters = initQueryParameters();

            queryParameters
                    .setResetContextOnRefreshProperty(createBooleanProperty(
                            Boolean.TRUE, true));
        }
    }

    private void initializeMaxRowsRetrieved()
    {
        if (getQuerySpec() != null)
        {
            QueryParameters queryParameters = initQueryParameters();
            // Example: with no data source the property becomes value -1, activated; otherwise the
            // data source's maximum row count is copied.
            int dataSourceValue = getDataSource() != null ? getDataSource()
                    .getMaxRowsRetrieved() : UNKNOWN_DEFAULT;
            queryParameters.setMaxRowsRetrievedProperty(createIntProperty(
                    dataSourceValue, true));
        }
    }

    private void initializeMaxRetrievalTime()
    {
        if (getQuerySpec() != null)
        {
            QueryParameters queryParameters = initQueryParameters();
            // Same pattern as the row limit, using the data source's maximum retrieval time.
            int dataSourceValue = getDataSource() != null ? getDataSource()
                    .getMaxRetrievalTime() : UNKNOWN_DEFAULT;
            queryParameters.setMaxRetrievalTimeInSecondsProperty(createIntProperty(
                    dataSourceValue, true));
        }
    }

    /**
     * Takes the snapshots the change checks compare against, so it belongs after a query has run.
     * Parameters are copied separately because the spec copy omits them.
     */
    public void updateLastExecutedQuery()
    {
        if (getQuerySpec() != null)
        {
            setLastExecutedQuerySpec(copyQuerySpec(getQuerySpec()));
            setLastExecutedQueryParameters(EcoreUtil
                    .copy(getQuerySpec().getQueryParameters()));
            setLastExecutedQuerySample(getQuerySpec());
        }
    }

    public Workspace getWorkspace()
    {
        return workspace;
    }

    /**
     * Assigns only when the instance differs by identity; an equal but distinct workspace is still
     * assigned.
     */
    public void setWorkspace(WorkspaceImpl workspace)
    {
        if (this.workspace != workspace)
        {
            this.workspace = workspace;
        }

    }

    public void setNewDataProvider(boolean newDataProvider)
    {
        this.newDataProvider = newDataProvider;
    }

    public boolean isNewDataProvider()
    {
        return this.newDataProvider;
    }

    /**
     * True only for the TXT, EXT, FHSQL and XLS types; false when no type has been set.
     */
    public boolean isCustomDataProviderType()
    {
        DataProviderType type = getType();
        return type == DataProviderType.TXT || type == DataProviderType.EXT
                || type == DataProviderType.FHSQL
                || type == DataProviderType.XLS;
    }

    @Override
    public DataProviderCapability getCapability()
    {
        // Uses the filtered header, not the one with parameters.
        return CapabilitiesHelper.getDataProviderCapability(this.getDataSourceHeader());
    }

    /**
     * copyReferences must follow copy so non-containment references in the result point to copied
     * objects rather than the originals.
     */
    private QuerySpec copyQuerySpec(QuerySpec querySpec)
    {
        QuerySpecCopier copier = new QuerySpecCopier();
        QuerySpec result = (QuerySpec) copier.copy(querySpec);
        copier.copyReferences();
        return result;
    }

    /**
     * Copier that yields specs comparable across executions by leaving out the parts that are
     * tracked elsewhere or expected to vary.
     */
    private class QuerySpecCopier extends EcoreUtil.Copier
    {
        private static final long serialVersionUID = 1L;

        public QuerySpecCopier()
        {
        }

        @Override
        protected void copyAttribute(EAttribute attribute, EObject object,
                EObject copyEObject)
        {
            // Query identifiers become null in the copy, so two specs that differ only in those
            // identifiers compare equal.
            if (attribute == QueryspecPackage.Literals.BO_QUERY__IDENTIFIER)
                copyEObject.eSet(attribute, null);
            else
                super.copyAttribute(attribute, object, copyEObject);
        }

        @Override
        protected void copyContainment(EReference reference, EObject object,
                EObject copyEObject)
        {
            // Query parameters are left out entirely; they are snapshotted and compared on their
            // own.
            if (reference == QueryspecPackage.Literals.QUERY_SPEC__QUERY_PARAMETERS)
                return;
            super.copyContainment(reference, object, copyEObject);
        }
    }

    /**
     * Status codes matched by setRefreshStatus; matching is case-sensitive and the error code is
     * the only mixed-case one.
     */
    private static String NOT_REFRESHED = "norefresh";
    private static String REFRESHED = "refreshok";
    private static String REFRESHED_PARTIAL = "refreshpartial";
    private static String REFRESHED_ERROR = "RefreshError";
    private static String SKIPPED = "refreshskipped";

    /**
     * Unknown covers every code not listed in setRefreshStatus.
     */
    public enum RefreshStatus
    {
        NotRefreshed,
        Refreshed,
        Partial,
        Error,
        Skipped,
        Unknown
    }

    /**
     * Exact string match against the codes above. Example: "refreshok" gives Refreshed, while
     * "RefreshOK", null or an empty string give Unknown.
     */
    public void setRefreshStatus(String refreshStatus)
    {
        if (NOT_REFRESHED.equals(refreshStatus))
        {
            this.refreshStatus = RefreshStatus.NotRefreshed;
        }
        else if (REFRESHED.equals(refreshStatus))
        {
            this.refreshStatus = RefreshStatus.Refreshed;
        }
        else if (REFRESHED_PARTIAL.equals(refreshStatus))
        {
            this.refreshStatus = RefreshStatus.Partial;
        }
        else if (REFRESHED_ERROR.equals(refreshStatus))
        {
            this.refreshStatus = RefreshStatus.Error;
        }
        else if (SKIPPED.equals(refreshStatus))
        {
            this.refreshStatus = RefreshStatus.Skipped;
        }
        else
        {
            this.refreshStatus = RefreshStatus.Unknown;
        }
    }

    /**
     * Null until a status has been set.
     */
    public RefreshStatus getRefreshStatus()
    {
        return refreshStatus;
    }
}
