package com.sap.sl.dataprovider.impl;

import com.sap.sl.core.emf.serial.ESerializable;
import com.sap.sl.core.emf.serial.ESerializableArrayList;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderType;
import com.sap.sl.dataprovider.SamplingMode;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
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
 * Internal implementation of {@link DataProvider}.
 */
public final class SdkDataProviderImpl implements DataProvider, Serializable {

	/**
	 * Most model fields are held in ESerializable wrappers so the EMF objects survive Java
	 * serialization of this class.
	 */
	private static final long serialVersionUID = 222511356424477997L;
	private String name;
	private final String identifier;
	private int rowCount;
	/**
	 * Read by getType, getDataSourceType and every DPParameterWrapper lookup, so it must be set
	 * before those are called.
	 */
	private ESerializable<DataSourceHeader> dataSourceheader;
	private ESerializable<DataSource> dataSource;
	private int duration;
	private boolean partialResult;
	private Date refreshDate;
	private boolean securityPropertiesLoaded;

	/**
	 * Wraps a data provider parameter by its identifier, together with its answer
	 * state.
	 */
	public class DPParameterWrapper implements Serializable {

		private static final long serialVersionUID = 1574662040079245904L;
		/**
		 * Only the identifier is stored; getParameter looks the Parameter up again in the data
		 * source header on each call.
		 */
		private String parameterId;

		public DPParameterWrapper(Parameter parameter) {
			parameterId = parameter.getIdentifier();
		}

		/**
		 * @return the answered
		 */
		public boolean isAnswered() {
			return answered;
		}

		/**
		 * @param answered the answered to set
		 */
		public void setAnswered(boolean answered) {
			this.answered = answered;
		}

		/**
		 * @return the answer
		 */
		public Answer getAnswer() {
			return answer == null ? null : answer.get();
		}

		/**
		 * @param answer the answer to set
		 */
		public void setAnswer(Answer answer) {
			this.answer = ESerializable.wrap(answer);
		}

		/**
		 * @return the parameter related to the dp parameter
		 */
		public Parameter getParameter() {
			for (Parameter p : getDataSourceHeader().getParameters()) {
				if (p.getIdentifier().equals(parameterId)) {
					return p;
				}
			}
			return null;
		}

		private boolean answered = false;
		private ESerializable<Answer> answer;
	}

	/**
	 * Both flags start true; setting either one also marks the security properties as loaded.
	 */
	private boolean editable = true; // privilege related property
	private boolean refreshable = true; // privilege related property
	private ESerializable<QuerySpec> querySpec;
	private ESerializable<QuerySpec> lastExecutedQuerySpec;
	private ESerializable<QueryParameters> lastExecutedQueryParameters;
	private static final int DEFAULT_SAMPLING_SIZE = 500;
	/**
	 * Deprecated; it has no link to the sampling spec compared by hasSamplingChanged.
	 */
	private int samplingSize = DEFAULT_SAMPLING_SIZE;// default 500

	/**
	 * Snapshot taken by updateLastExecutedQuery; it stays null until the first execution, so
	 * hasSamplingChanged reports a change before then.
	 */
	private SampleSpec lastExecutedQuerySample;
	private ESerializable<QueryExecutionPlan> queryExecutionPlan;
	private Workspace workspace;
	/**
	 * Used as the max rows and max retrieval time when no data source is set.
	 */
	private final static int UNKNOWN_DEFAULT = -1;
	/**
	 * Null means either never set or purged; areParametersPurged cannot tell the two apart.
	 */
	private ESerializableArrayList<Parameter> parameters = null;
	private List<DPParameterWrapper> dpParameters = null;
	private boolean prepared = false;
	private DataSourceType dsType = null;
	private boolean newDataProvider;

	/**
	 * Creates a new {@link SdkDataProviderImpl}.
	 * 
	 * @param identifier
	 *            the unique identifier
	 */
	public SdkDataProviderImpl(final String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return the prepared
	 */
	public boolean isPrepared() {
		return prepared;
	}

	/**
	 * @param prepared
	 *            the prepared to set
	 */
	public void setPrepared(boolean prepared) {
		this.prepared = prepared;
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return the lastExecutedQueryParameters
	 */
	private QueryParameters getLastExecutedQueryParameters() {
		return lastExecutedQueryParameters == null ? null : lastExecutedQueryParameters.get();
	}

	/**
	 * @param queryParameters
	 *            the lastExecutedQueryParameters to set
	 */
	private void setLastExecutedQueryParameters(final QueryParameters queryParameters) {
		this.lastExecutedQueryParameters = ESerializable.wrap(queryParameters);
	}

	/**
	 * Returns the lastQuerySpec.
	 * 
	 * @return the lastQuerySpec
	 */
	private QuerySpec getLastExecutedQuerySpec() {
		return lastExecutedQuerySpec == null ? null : lastExecutedQuerySpec.get();
	}

	/**
	 * Sets the lastQuerySpec.
	 * 
	 * @param querySpec
	 *            the lastQuerySpec to set
	 */
	private void setLastExecutedQuerySpec(final QuerySpec querySpec) {
		lastExecutedQuerySpec = ESerializable.wrap(querySpec);
	}

	private void setLastExecutedQuerySample(final QuerySpec lastQuerySpec) {
		lastExecutedQuerySample = SampleSpec.fromQuery(lastQuerySpec);
	}

	public void setQuerySpec(final QuerySpec querySpec) {
		this.querySpec = ESerializable.wrap(querySpec);
	}

	/**
	 * Fetches the querySpec associated with this dataprovider.
	 * 
	 * @return the querySpec
	 */
	public QuerySpec getQuerySpec() {
		return querySpec == null ? null : querySpec.get();
	}

	/**
	 * Returns the row count.
	 * 
	 * @return the rowCount
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Sets the row count.
	 * 
	 * @param rowCount
	 *            the rowCount to set
	 */
	public void setRowCount(final int rowCount) {
		this.rowCount = rowCount;
	}

	/**
	 * Returns the data provider type.
	 * 
	 * @return the type
	 */
	public DataProviderType getType() {
		// Throws NullPointerException if no data source header is set.
		final DataSourceType type = getDataSourceHeader().getDataSourceInfo().getDataSourceType();
		// A header with no data source type maps to no provider type.
		if (type == null) {
			return null;
		}

		switch (type) {
		case QT:
			return DataProviderType.QT;

		case EXT:
			return DataProviderType.EXT;

		case TXT:
			return DataProviderType.TXT;

		case XLS:
			return DataProviderType.XLS;

		// Every other data source type, including ones added later, is reported as DSL.
		default:
			return DataProviderType.DSL;
		}
	}

	/**
	 * Sets the data provider type.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public void setDataSourceType(final com.sap.sl.datasource.DataSourceType dsType) {
		// Converts between the two DataSourceType enums by constant name; Enum.valueOf throws
		// IllegalArgumentException if the target enum has no constant with that name.
		this.dsType = Enum.valueOf(DataSourceType.class, dsType.getName());
	}

	/**
	 * Sets this {@link DataProvider}'s data source type.
	 * 
	 * @param dsType
	 *            the data source type
	 * @deprecated
	 */
	@Deprecated
	public void setDataSourceType(final DataSourceType dsType) {
		this.dsType = dsType;
	}

	/**
	 * Gets the data provider data source type.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public com.sap.sl.datasource.DataSourceType getDataSourceType() {
		// Same name-based conversion in the other direction. A null type here throws
		// NullPointerException, unlike getType, which returns null.
		return Enum.valueOf(com.sap.sl.datasource.DataSourceType.class,
				getDataSourceHeader().getDataSourceInfo().getDataSourceType().getName());
	}

	/**
	 * Returns the internal ID.
	 * 
	 * @return the ID
	 */
	public String getID() {
		return identifier;
	}

	/**
	 * Returns the data source header.
	 * 
	 * @return the dataSourceheader
	 */
	public DataSourceHeader getDataSourceHeader() {
		return dataSourceheader == null ? null : dataSourceheader.get();
	}

	/**
	 * Sets the data source header.
	 * 
	 * @param dataSourceHeader
	 *            the dataSourceheader to set
	 */
	public void setDataSourceHeader(final DataSourceHeader dataSourceHeader) {
		this.dataSourceheader = ESerializable.wrap(dataSourceHeader);
	}

	/**
	 * Returns the data source.
	 * 
	 * @return the dataSource
	 */
	public DataSource getDataSource() {
		return dataSource == null ? null : dataSource.get();
	}

	/**
	 * Sets the data source.
	 * 
	 * @param dataSource
	 *            the dataSource to set
	 */
	public void setDataSource(final DataSource dataSource) {
		// The header description is copied only at this point. If the header is set after the data
		// source, the description is not propagated.
		this.dataSource = ESerializable.wrap(dataSource);
		updateDataSourceDescription();
	}

	/**
	 * Copies the description of the data source header onto the header of the
	 * data source, when both are available.
	 */
	private void updateDataSourceDescription() {
		String dpHeaderDescription = getDataSourceHeader() != null ? getDataSourceHeader().getDescription() : null;
		// Does nothing unless the provider header has a description and the data source has a
		// header.
		if (dpHeaderDescription != null && getDataSource() != null && getDataSource().getHeader() != null) {
			getDataSource().getHeader().setDescription(dpHeaderDescription);
		}
	}

	/**
	 * Returns the duration of the data provider.
	 * 
	 * @return duration
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * Sets the duration of the data provider.
	 * 
	 * @param duration
	 *            the duration
	 */
	public void setDuration(final int duration) {
		this.duration = duration;
	}

	/**
	 * Returns the sampling mode.
	 * 
	 * @return the samplingMode
	 */
	@Deprecated
	public SamplingMode getSamplingMode() {
		// Always NONE, whatever was passed to setSamplingMode.
		return SamplingMode.NONE;
	}

	/**
	 * Configures the sampling mode.
	 * 
	 * @param samplingMode
	 *            One of the enumerations {@link SamplingMode}.
	 * @deprecated
	 */
	@Deprecated
	public void setSamplingMode(final SamplingMode samplingMode) {
		// do nothing
	}

	/**
	 * Verifies if the data provider returned a partial result.
	 * 
	 * @return the partialResult
	 */
	public boolean isPartialResult() {
		return partialResult;
	}

	/**
	 * Sets the partial result flag.
	 * 
	 * @param partialResult
	 *            the partialResult to set
	 */
	public void setPartialResult(final boolean partialResult) {
		this.partialResult = partialResult;
	}

	/**
	 * Returns the refresh time.
	 * 
	 * @return the refreshDate
	 */
	public Date getRefreshDate() {
		return refreshDate;
	}

	/**
	 * Sets the refresh time.
	 * 
	 * @param refreshDate
	 *            the refreshDate to set
	 */
	public void setRefreshDate(final Date refreshDate) {
		this.refreshDate = refreshDate;
	}

	/**
	 * Fetch the sampling size.
	 * 
	 * @return the sampling size
	 * @deprecated
	 */
	@Deprecated
	public int getSamplingSize() {
		return samplingSize;
	}

	/**
	 * Set the sampling size.
	 * 
	 * @param samplingSize
	 *            the sampling size
	 * @deprecated
	 */
	@Deprecated
	public void setSamplingSize(final int samplingSize) {
		this.samplingSize = samplingSize;
	}

	/**
	 * Get all parameters set for a query on a data provider.
	 * 
	 * @return all the parameters for the dataProvider.
	 */
	public List<Parameter> getParameters() {
		return parameters == null ? null : parameters.get();
	}

	/**
	 * Set all parameters for the dataProvider.
	 * 
	 * @param parameters the parameters to set
	 */
	public void setParameters(List<Parameter> parameters) {
		this.parameters = ESerializableArrayList.wrap(parameters);
	}

	/**
	 * @return whether the parameters for the data provider has been removed after
	 *         the initial set
	 */
	public boolean areParametersPurged() {
		// Also true when parameters were never set, not only after purgeParameters.
		return parameters == null;
	}

	/**
	 * Remove all Parameters for this data provider and clear the internal list (if
	 * exists).
	 */
	public void purgeParameters() {
		parameters = null;
	}

	/**
	 * Creates the internal {@link Parameter} list if it does not exist yet.
	 */
	public void setParameters() {
		// Keeps an existing list; it is not cleared.
		if (parameters == null) {
			parameters = new ESerializableArrayList<Parameter>();
		}
	}

	/**
	 * Returns the Parameter whose id is given, null if the parameter has not been
	 * found.
	 * 
	 * @param parameterId The parameter identifier.
	 * @return the {@link Parameter} with the given id
	 */
	public Parameter getParameter(String parameterId) {
		if (getParameters() != null) {
			for (Parameter p : getParameters()) {
				if (p.getIdentifier().equals(parameterId)) {
					return p;
				}
			}
		}
		return null;
	}

	/**
	 * Retrieves the parameter wrapper associated to the parameter with the id
	 * passed in input.
	 * 
	 * @param id The parameter id.
	 * @return the parameter wrapper related to the parameter.
	 */
	public DPParameterWrapper getParameterWrapper(final String id) {
		// Throws NullPointerException if a stored wrapper's parameter is no longer in the data
		// source header.
		for (DPParameterWrapper wrapper : getParameterWrappers()) {
			if (wrapper.getParameter().getIdentifier().equals(id)) {
				return wrapper;
			}
		}
		return null;
	}

	/**
	 * Retrieves the parameter wrappers, creating the list if needed.
	 * 
	 * @return the parameter wrappers
	 */
	public List<DPParameterWrapper> getParameterWrappers() {
		// Created lazily and returned live, so callers that add to it change this provider's
		// state.
		if (dpParameters == null) {
			dpParameters = new ArrayList<>();
		}
		return dpParameters;
	}

	/**
	 * Adds a new dp parameter to the internal listing.
	 * 
	 * @param p The parameter to add.
	 */
	public void addDPParameter(Parameter p) {
		if (p != null) {
			String id = p.getIdentifier();
			// avoid duplicated parameters. Update the info.
			for (DPParameterWrapper pw : getParameterWrappers()) {
				// Resolves through the data source header, so every stored identifier must still
				// be present there.
				String storedId = pw.getParameter().getIdentifier();
				if (storedId.equals(id)) {
					pw.getParameter().getAnswerInformation().setPreviousAnswer(p.getAnswerInformation().getPreviousAnswer());
					return;
				}
			}
			DPParameterWrapper pw = new DPParameterWrapper(p);
			getParameterWrappers().add(pw);
		}
	}

	/**
	 * Adds the input param to the parameter list.
	 * 
	 * @param p the parameter to add
	 * @return true if the parameter has been correctly added
	 */
	public boolean addParameter(Parameter p) {
		// Returns false for null or for an identifier already present; the first parameter added
		// with a given identifier is the one kept.
		if (p != null) {
			if (parameters == null) {
				parameters = new ESerializableArrayList<Parameter>();
			}
			String id = p.getIdentifier();
			// avoid duplicated parameters
			for (Parameter parameter : parameters.get()) {
				if (parameter.getIdentifier().equals(id)) {
					return false;
				}
			}
			parameters.get().add(p);
			return true;
		}
		return false;
	}

	/**
	 * Retrieves the native query execution plan associated to the data source.
	 * 
	 * @return the backend execution plan
	 */
	public QueryExecutionPlan getQueryExecutionPlan() {
		return queryExecutionPlan == null ? null : queryExecutionPlan.get();
	}

	/**
	 * Check whether the current query execution plan contains custom objects.
	 * 
	 * @return true if the query execution plan contains at least a custom object
	 */
	public boolean isCustomQueryExecutionPlan() {
		QueryExecutionPlan plan = getQueryExecutionPlan();
		if (plan == null) {
			return false;
		}
		// eAllContents walks the whole containment tree, so custom nodes nested at any depth are
		// found.
		TreeIterator<EObject> iterator = plan.eAllContents();
		while (iterator.hasNext()) {
			EObject content = iterator.next();
			if (content instanceof NativeQueryNode) {
				NativeQueryNode nativeQueryNode = (NativeQueryNode) content;
				if (nativeQueryNode.isCustom()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Set the native query execution plan for the data source.
	 * 
	 * @param queryExecutionPlan the backend execution plan
	 */
	public void setQueryExecutionPlan(QueryExecutionPlan queryExecutionPlan) {
		this.queryExecutionPlan = ESerializable.wrap(queryExecutionPlan);
	}

	/**
	 * Set the data provider sampling type. The sampling mode is not stored, so
	 * this has no effect.
	 * 
	 * @param value sampling mode
	 */
	public void setStrSamplingMode(String value) {
		// do nothing
	}

	/**
	 * Returns the security flag.
	 */
	public boolean isSecurityPropertiesLoaded() {
		return securityPropertiesLoaded;
	}

	private void setSecurityPropertiesLoaded(boolean securityPropertiesLoaded) {
		this.securityPropertiesLoaded = securityPropertiesLoaded;
	}

	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
		// Any explicit privilege assignment counts as the security properties having been loaded,
		// even if the value matches the default.
		setSecurityPropertiesLoaded(true);
	}

	/**
	 * @return the editable
	 */
	public boolean isEditable() {
		return editable;
	}

	/**
	 * @param refreshable the refreshable to set
	 */
	public void setRefreshable(boolean refreshable) {
		this.refreshable = refreshable;
		setSecurityPropertiesLoaded(true);
	}

	/**
	 * @return the refreshable
	 */
	public boolean isRefreshable() {
		return refreshable;
	}

	/**
	 * Compare the current query parameters with the last executed query parameters.
	 * 
	 * @return true if the queryParameters differs
	 */
	public boolean isQueryParametersChanged() {
		// With no current parameters this reports no change, even if parameters were recorded at
		// the last execution.
		if (getQuerySpec() == null || getQuerySpec().getQueryParameters() == null) {
			return false;
		}
		// EcoreUtil.equals compares structurally. Before the first execution the recorded side is
		// null, so any existing parameters count as changed.
		return !EcoreUtil.equals(getLastExecutedQueryParameters(), getQuerySpec().getQueryParameters());
	}

	/**
	 * Compare the current query specification with the last executed query
	 * specification.
	 * 
	 * @return true if the querySpec differs
	 */
	public boolean isQuerySpecChanged() {
		if (getQuerySpec() == null) {
			return false;
		}
		// Compares a filtered copy, so the identifier and query parameters do not affect the
		// result; parameters are checked by isQueryParametersChanged instead.
		QuerySpec currentQuerySpec = copyQuerySpec(getQuerySpec());
		boolean equals = EcoreUtil.equals(getLastExecutedQuerySpec(), currentQuerySpec);
		return !equals;
	}

	/**
	 * Compare the subset of the previous query to understand if the sampling
	 * options are changed.
	 * 
	 * @return true if the sampling mode and the sampling values are different from
	 *         the last executed query spec.
	 */
	public boolean hasSamplingChanged() {
		if (getQuerySpec() == null) {
			return false;
		}
		SampleSpec currentSpec = SampleSpec.fromQuery(getQuerySpec());
		// Before any execution the recorded sample is null, so this returns true whenever a query
		// spec exists.
		return !currentSpec.equals(lastExecutedQuerySample);
	}

	/**
	 * Initializes the query parameter defaults of the current query spec.
	 */
	public void initializeQueryParameters() {
		// Each step creates the QueryParameters container if it is missing, then overwrites its
		// property. Any earlier values of these five properties are replaced.
		initializeMaxRetrievalTime();
		initializeMaxRowsRetrieved();
		initializeResetContentOnRefresh();
		initializeAllowOtherUserToEditQuery();
		initializeDuplicatedRows();
	}

	/**
	 * The property is created with the given activated flag and value, for example activated true
	 * and value true.
	 */
	private static BooleanQueryProperty createBooleanProperty(final Boolean value, final boolean activated) {
		final BooleanQueryProperty booleanQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		booleanQueryProperty.setActivated(activated);
		booleanQueryProperty.setValue(value);
		return booleanQueryProperty;
	}

	private static IntQueryProperty createIntProperty(final int value, final boolean activated) {
		final IntQueryProperty intQueryProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
		intQueryProperty.setActivated(activated);
		intQueryProperty.setValue(value);
		return intQueryProperty;
	}

	private void initializeDuplicatedRows() {
		if (getQuerySpec() == null) {
			return;
		}
		QueryParameters queryParameters = initQueryParameters(getQuerySpec());
		queryParameters.setDuplicatedRowsProperty(createBooleanProperty(true, true));
	}

	private QueryParameters initQueryParameters(final QuerySpec querySpec) {
		// Uses the current query spec rather than the argument, and attaches a new QueryParameters
		// to it when none exists.
		QueryParameters queryParameters = getQuerySpec().getQueryParameters();
		if (queryParameters == null) {
			queryParameters = QueryspecFactory.eINSTANCE.createQueryParameters();
			getQuerySpec().setQueryParameters(queryParameters);
		}
		return queryParameters;
	}

	private void initializeAllowOtherUserToEditQuery() {
		if (getQuerySpec() == null) {
			return;
		}
		QueryParameters queryParameters = initQueryParameters(getQuerySpec());
		queryParameters.setAllowOtherUserToEditQueryProperty(createBooleanProperty(true, true));
	}

	private void initializeResetContentOnRefresh() {
		if (getQuerySpec() == null) {
			return;
		}
		QueryParameters queryParameters = initQueryParameters(getQuerySpec());
		queryParameters.setResetContextOnRefreshProperty(createBooleanProperty(true, true));
	}

	private void initializeMaxRowsRetrieved() {
		if (getQuerySpec() == null) {
			return;
		}
		QueryParameters queryParameters = initQueryParameters(getQuerySpec());
		// Takes the data source limit if there is one; otherwise it is -1, still marked as
		// activated.
		int dataSourceValue = getDataSource() != null ? getDataSource().getMaxRowsRetrieved() : UNKNOWN_DEFAULT;
		queryParameters.setMaxRowsRetrievedProperty(createIntProperty(dataSourceValue, true));
	}

	private void initializeMaxRetrievalTime() {
		if (getQuerySpec() == null) {
			return;
		}
		QueryParameters queryParameters = initQueryParameters(getQuerySpec());
		int dataSourceValue = getDataSource() != null ? getDataSource().getMaxRetrievalTime() : UNKNOWN_DEFAULT;
		queryParameters.setMaxRetrievalTimeInSecondsProperty(createIntProperty(dataSourceValue, true));
	}

	/**
	 * When the query is executed, this operation should be called to keep track of
	 * the last execution.
	 */
	public void updateLastExecutedQuery() {
		// Records filtered copies rather than references, so later edits to the live query spec
		// show up as changes.
		if (getQuerySpec() != null) {
			setLastExecutedQuerySpec(copyQuerySpec(getQuerySpec()));
			// The parameters are copied separately because copyQuerySpec leaves them out.
			// EcoreUtil.copy of null parameters stores null.
			setLastExecutedQueryParameters(EcoreUtil.copy(getQuerySpec().getQueryParameters()));
			setLastExecutedQuerySample(getQuerySpec());
		}
	}

	/**
	 * {@inheritDoc }
	 */
	public Workspace getWorkspace() {
		return workspace;
	}

	/**
	 * {@inheritDoc }
	 */
	public void setWorkspace(WorkspaceImpl workspace) {
		// Reference comparison; assigning the same instance again leaves the field untouched.
		if (this.workspace != workspace) {
			this.workspace = workspace;
		}
	}

	/**
	 * @param newDataProvider whether this data provider is new
	 */
	public void setNewDataProvider(boolean newDataProvider) {
		this.newDataProvider = newDataProvider;
	}

	/**
	 * @return the newDataProvider
	 */
	public boolean isNewDataProvider() {
		return newDataProvider;
	}

	@Override
	public DataProviderCapability getCapability() {
		// A new capability object is built on each call with fixed values, so changes made to it
		// are not kept.
		DataProviderCapability dataProviderCapability = DatasourceFactory.eINSTANCE.createDataProviderCapability();
		dataProviderCapability.setLovSelectionMode(MemberSelectionMode.COMPLEX);
		dataProviderCapability.setQueryEditable(true);
		return dataProviderCapability;
	}

	private QuerySpec copyQuerySpec(QuerySpec querySpec) {
		QuerySpecCopier copier = new QuerySpecCopier();
		// Copier.copy copies containment only; copyReferences must follow so non-containment
		// references point into the copy.
		QuerySpec result = (QuerySpec) copier.copy(querySpec);
		copier.copyReferences();
		return result;
	}

	/**
	 * Produces the form used for equality checks, not a full duplicate of the query spec.
	 */
	private class QuerySpecCopier extends EcoreUtil.Copier {

		private static final long serialVersionUID = 1L;

		public QuerySpecCopier() {}

		@Override
		protected void copyAttribute(EAttribute eAttribute, EObject eObject, EObject copyEObject) {
			// Nulling the identifier makes two specs that differ only by identifier compare as
			// equal.
			if (eAttribute == QueryspecPackage.Literals.BO_QUERY__IDENTIFIER) {
				// Identifier of the querySpec are ignored for equality
				copyEObject.eSet(eAttribute, null);
				return;
			}
			super.copyAttribute(eAttribute, eObject, copyEObject);
		}

		@Override
		protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {
			// The parameters containment is skipped, so the copy has no query parameters.
			if (eReference == QueryspecPackage.Literals.QUERY_SPEC__QUERY_PARAMETERS) {
				// Query parameters are compared separately, so they are left out of the copy
				return;
			}
			super.copyContainment(eReference, eObject, copyEObject);
		}
	}
}
