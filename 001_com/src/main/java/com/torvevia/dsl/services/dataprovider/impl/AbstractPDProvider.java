/*
 * Serves query results from a single in-memory table instead of native queries, so subclasses only
 * describe an outline and supply rows. createDataSource copies the header, attaches a query
 * capability model and then calls the subclass's generateOutline. Refreshing replaces the cached
 * filteredTable with the result of generateDataTable, which reads that same cached field, so a
 * subclass must set it with setFilteredTable for rows to flow. The static helpers build
 * dimensions, hierarchies, attributes and measures and give each the same business-object flags.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.DataSourceHelper;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.impl.NoUniverseConditionParser;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.impl.BusinessObjectImpl;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

// Class extends QuerySpecDataProvider
public abstract class AbstractPDProvider extends QuerySpecDataProvider {
	
	/**
	 * The single cached result table. It is null until a subclass sets it or a refresh fills it,
	 * and getDataTable uses that null to decide whether to refresh.
	 */
	private DataTable filteredTable;
	
	// Identifiers of the projected feature (DSO)
	private transient List<ResultObject> identifiers;
	
	
	/**
	 * The superclass takes the same values in another order: identifier first, session last.
	 */
	protected AbstractPDProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier) {
		super(dataProviderIdentifier, dataSourceInfo, answers, managedSession);
	}
	
	@Override
	public Map<String, Object> getDataProviderProperties() {
		return null;
	}
	
	protected abstract void generateOutline(final DataSource dataSource); 
	
	@Override
	protected QueryExecutionPlan generateExecutionPlan() {
		// The plan is left empty because results come from the cached table, not from native query
		// nodes.
		return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
	}
	
	@Override
	final public void refresh(ResultProperties resproperties) {
		// generateDataTable reads the current value of this field, so the copy is built from the
		// previous table before the field is overwritten.
		filteredTable = generateDataTable();
	}
	
	// Copy DataProvider
	public DataProvider copy() {
		throw new UnsupportedOperationException("dataprovider copy is not supported today. Implementors can implement of course.");
	}
	
	@Override
	final public DataTable getResults(NativeQueryNode query, int flowIndex) {
		// The query node and flow index are ignored; after refresh() the cached field is returned
		// as it stands.
		refresh();
		return filteredTable;
	}
	
	@Override
	final public ResultNode getResults(int flowIndex, ResultProperties resultProperties) {
		// Only one table exists, so the flow index and properties are ignored and table 0 is
		// wrapped as an axis node starting at offsets 0, 0.
		DataTable dataTable = getDataTable(0);
		return new AxisNodeAdapter(dataTable, 0, 0);
	}
	
	// Results are always row-based
	@Override
	final public TopologyType getTopologyType(int flowIndex, QueryExecutionPlan queryPlan) {
		return TopologyType.ROWSET;
	}
	
	// Copies the current table, truncated when cancelled or when the row limit is reached
	protected DataTable generateDataTable() {
		
		// The copy gets the same column definitions as the cached table before any rows are added.
		DataTableImpl dataTable = new DataTableImpl("filteredDataTable");
		
		if (filteredTable != null) {
			List<? extends DataColumn> dataTableColumns = filteredTable.getColumns();
			for (DataColumn dataColumn: dataTableColumns) {
				dataTable.newDataColumn(dataColumn);
				
			}
			// Worked example: with maxRows 100 and 250 cached rows, rows 0 to 99 are copied, and
			// at i = 100 the test below is true, so the partial flag is set and the 100-row copy
			// is returned. With maxRows 0, any non-empty table gives an empty copy marked partial.
			int maxRows = computeMaxRowsForRefresh();
			int numberOfRows = filteredTable.getRowCount();
			for  (int i = 0; i < numberOfRows; ++i) {
				// Cancellation is checked before each row, so a cancel stops the copy at the next
				// row.
				if (isCancelled() || maxRows <= i) {
					setPartialResult(true);
					return dataTable;
				}
				// Each cached row is cast to DataRowImpl, so a table holding another row type
				// fails here with a ClassCastException.
				dataTable.addRow(i, (DataRowImpl)filteredTable.getRow(i));
			}
		}
		
		// If every row fit within the limit, the cached table itself is returned and the copy is
		// dropped; if nothing was cached, the result is null.
		return filteredTable;
	}
	

	@Override
	final public int getDataTableCount() {
		// Always one table, which matches getDataTable ignoring its index.
		return 1;
	}
	
	// Without a query spec the unfiltered table is returned; otherwise the table is refreshed on first access
	@Override
	final public DataTable getDataTable(int index) {
		DataTable currentDataTable;
		// The index argument is not used; every index gives the same table.
		if (filteredTable == null) {
			if(getQuerySpec() == null) {
				// The unfiltered table is not cached, so each call goes back to the subclass while
				// filteredTable stays null.
				currentDataTable = getUnfilteredDataTable();
			} else {
				refresh();
				// The field is read again after refresh, so this is still null if the refresh left
				// nothing cached.
				currentDataTable = this.filteredTable; 
			}
		} else {
			currentDataTable = this.filteredTable;
		}
		return currentDataTable;
	}
	
	// Keeps the result objects of the first query as identifiers
	@Override
	public void setQuerySpec(final QuerySpec inputQuerySpec, final boolean clearParams) {
		super.setQuerySpec(inputQuerySpec, clearParams);
		// Every call replaces the identifiers. A query spec with no queries throws
		// IndexOutOfBoundsException from get(0), and a null spec throws NullPointerException after
		// the superclass has already run.
		this.identifiers = inputQuerySpec.getQueries().get(0).getResultObjects();
	}
	
	@Override
	public boolean prepareToRefresh() {
		// No preparation is needed, so a refresh may always go ahead.
		return  true;
	}
	
	// No parameters are ever prompted
	@Override
	final public List<Parameter> getNeededParameters() {
		// A new empty list on each call, so callers may change it without affecting later calls.
		return new ArrayList<>();
	}
	

	// Table used when no query spec is set; subclasses may override
	protected DataTable getUnfilteredDataTable() {
		return null;
	}

	protected void generateDataSourceCapacityModel(final DataSourceHeader dataSourceHeader) {
		// Subclasses can override this; the default turns off contexts, parameters and technical
		// names.
		generateDefaultDataSourceCapacityModel(dataSourceHeader);
	}
	
	// Only LIKE comparisons are supported by default
	protected void generateQueryCapacityModel(final DataSource dataSource) {
		// createDataSource calls this method, so overriding it is how a subclass widens the
		// operator list.
		final List<ComparisonOperator> supportedComparisonOperators = new ArrayList<ComparisonOperator>();
		supportedComparisonOperators.add(ComparisonOperator.LIKE);
		generateDefaultQueryCapacityModel(dataSource, supportedComparisonOperators);
	}
	
	
	public static final void generateDefaultQueryCapacityModel(final DataSource dataSource) {
		// Every value in ComparisonOperator.VALUES is copied into a new list.
		final List<ComparisonOperator> supportedComparisonOperators = new ArrayList<ComparisonOperator>(ComparisonOperator.VALUES);
		generateDefaultQueryCapacityModel(dataSource, supportedComparisonOperators);
	}
	
	public static final void generateDefaultQueryCapacityModel(final DataSource dataSource,
				final List<ComparisonOperator> supportedComparisonOperators) {
		// By default every logical operator is supported.
		final List<LogicalOperator> supportedLogicalOperators = new ArrayList<LogicalOperator>(LogicalOperator.VALUES);
		generateDefaultQueryCapacityModel(dataSource, supportedComparisonOperators, supportedLogicalOperators);
	}
	
	public static final void generateDefaultDataSourceCapacityModel(final DataSourceHeader dataSourceHeader) {
		final DataSourceCapability dataSourceCapability = DatasourceFactory.eINSTANCE.createDataSourceCapability();
		dataSourceCapability.setContextsSupported(false);
		dataSourceCapability.setParametersSupported(false);
		dataSourceCapability.setTechnicalNameSupported(false);
		( (DataSourceHeaderImpl) dataSourceHeader ).setCapability(dataSourceCapability);
	}
	
	
	public static final void generateDefaultQueryCapacityModel(final DataSource dataSource,
			final List<ComparisonOperator> supportedComparisonOperators,
			final List<LogicalOperator> supportedLogicalOperators) {
		final QueryCapability queryCapability = DatasourceFactory.eINSTANCE.createQueryCapability();
		// The capability is attached before it is filled; it is the same object, so the settings
		// made below show through the data source.
		dataSource.setQueryCapability(queryCapability);
		final GeneralCapability generalCapability =  DatasourceFactory.eINSTANCE.createGeneralCapability();
		generalCapability.setCombinedQueriesSupported(false);
		generalCapability.setViewQueryScriptAvailable(true);
		generalCapability.setShowHideScopeSupported(false);
		generalCapability.setCustomQueryScriptSupported(true);
		queryCapability.setGeneralCapability(generalCapability);
		final ResultObjectCapability resultObjectCapability = DatasourceFactory.eINSTANCE.createResultObjectCapability();
		resultObjectCapability.setSortNonResultObjectsAvailable(true);
		resultObjectCapability.setSortObjectsAvailable(true);
		resultObjectCapability.setBuildLogicalSetWithMemberFunctionsAvailable(true);
		resultObjectCapability.setBuildLogicalSetWithMetadataFunctionsAvailable(true);
		resultObjectCapability.setUseAttributeSeparatelyAvailable(true);
		queryCapability.setResultObjectCapability(resultObjectCapability);
		final FilterCapability filterCapability = DatasourceFactory.eINSTANCE.createFilterCapability();
		// The same operator list is used for plain filters, level-based hierarchy filters and
		// value-based hierarchy filters.
		for (ComparisonOperator comparisonOperator : supportedComparisonOperators) {
			filterCapability.getSupportedComparisonOperators().add(comparisonOperator);
		}
		for (ComparisonOperator comparisonOperator : supportedComparisonOperators) {
			filterCapability.getSupportedLevelBasedHierarchyComparisonOperators().add(comparisonOperator);
		}
		for (ComparisonOperator comparisonOperator : supportedComparisonOperators) {
			filterCapability.getSupportedValueBasedHierarchyComparisonOperators().add(comparisonOperator);
		}
		for (LogicalOperator logicalOperator : supportedLogicalOperators) {
			filterCapability.getSupportedLogicalOperators().add(logicalOperator);
		}
		// All five object kinds can be filtered, whatever operator list was passed.
		filterCapability.getSupportedObjects().add(ObjectType.ATTRIBUTE);
		filterCapability.getSupportedObjects().add(ObjectType.DIMENSION);
		filterCapability.getSupportedObjects().add(ObjectType.HIERARCHY);
		filterCapability.getSupportedObjects().add(ObjectType.LEVEL);
		filterCapability.getSupportedObjects().add(ObjectType.MEASURE);
		filterCapability.setConstantComparisonSupported(true);
		filterCapability.setObjectComparisonSupported(true);
		filterCapability.setResultHierarchyInFilterSupported(true);
		filterCapability.setFreeValuesForMultiValuesPromptSupported(true);
		filterCapability.setHierarchyConstantOperandSupported(true);
		queryCapability.setFilterCapability(filterCapability);
		final DataProcessingCapability dataProcessingCapability = DatasourceFactory.eINSTANCE.createDataProcessingCapability();
		queryCapability.setDataProcessingCapability(dataProcessingCapability);
		// Time and row limits can be set on a query, while stripping and duplicate or empty-row
		// removal are not offered.
		dataProcessingCapability.setMaxRetrievalTimeAvailable(true);
		dataProcessingCapability.setMaxRowRetrievedAvailable(true);
		dataProcessingCapability.setQueryStrippingAvailable(false);
		dataProcessingCapability.setRemoveDuplicateRowsAvailable(false);
		dataProcessingCapability.setRemoveEmptyRowsAvailable(false);
	}

	/**
	 * The dimension is registered in the business layer and as a root of the perspective. Its path
	 * is the name, not the identifier, and the returned node is the parent that addAttribute
	 * expects.
	 */
	public static final ItemNode addDimension(String name, String identifier,final BusinessLayer businessLayer, Perspective perspective) {
		final Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();
		dimension.setName(name);
		dimension.setIdentifier(identifier);
		dimension.setPath(name);
		updateBusinessObject(dimension);
		businessLayer.getDimensions().add(dimension);
		final ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
		itemNode.setItem(dimension);
		perspective.getRootNodes().add(itemNode);
		return itemNode;
	}

	
	/**
	 * Unlike dimensions and measures, no path is set on the hierarchy.
	 */
	public static final ItemNode addHierarchy(String name, String identidier, final BusinessLayer businessLayer, Perspective perspective) {
		final Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
		hierarchy.setName(name);
		hierarchy.setIdentifier(identidier);
		updateBusinessObject(hierarchy);
		businessLayer.getHierarchies().add(hierarchy);
		final ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
		itemNode.setItem(hierarchy);
		perspective.getRootNodes().add(itemNode);
		return itemNode;
	}

	
	public static final ItemNode addAttribute(String name, ItemNode itemNode) {
		// The name is also used as the identifier and the path.
		return addAttribute(name, name, itemNode);
	}

	
	/**
	 * The node must hold a Dimension, such as one returned by addDimension. Otherwise the cast
	 * below throws, but only after the child node has already been added to its children.
	 */
	public static final ItemNode addAttribute(String name, String identifier, ItemNode itemNode) {
		final Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();
		attribute.setName(name);
		attribute.setIdentifier(identifier);
		attribute.setPath(identifier);
		updateBusinessObject(attribute);
		final ItemNode child = DatasourceFactory.eINSTANCE.createItemNode();
		child.setItem(attribute);
		itemNode.getChildren().add(child);
		attribute.setDimension( (Dimension) itemNode.getItem());
		( (Dimension) itemNode.getItem()).getAttributes().add(attribute);
		return child;
	}

	public static final ItemNode addMeasure(String name, String identfier, final BusinessLayer businessLayer, Perspective perspective) {
		// Passes no aggregation, so the measure keeps the model's default.
		return addMeasure(name, identfier, businessLayer, perspective, null);
	}
	
	public static final ItemNode addMeasure(String name,  String identifier, final BusinessLayer businessLayer, Perspective perspective, AggregationFunction aggregationFunction) {
		final Measure measure = DatasourceFactory.eINSTANCE.createMeasure();
		measure.setName(name);
		measure.setIdentifier(identifier);
		measure.setPath(name);
		// A null function leaves the default aggregation as the model sets it.
		if (aggregationFunction != null) {
			measure.setDefaultAggregation(aggregationFunction);
		}
		updateBusinessObject(measure);
		// updateBusinessObject sets the type to STRING, so NUMERIC has to be set after it; in the
		// reverse order the measure would stay a string.
		measure.setDataType(DataType.NUMERIC);
		businessLayer.getMeasures().add(measure);
		final ItemNode itemNode = DatasourceFactory.eINSTANCE.createItemNode();
		itemNode.setItem(measure);
		perspective.getRootNodes().add(itemNode);
		return itemNode;
	}

	public static final void updateBusinessObject(BusinessObject businessLayerObject) {
		// Defaults the list-of-values type to LovType.NONE.
		updateBusinessObject(businessLayerObject, LovType.NONE);
	}
	
	public static final void updateBusinessObject(BusinessObject businessLayerObject, LovType lovType) {
		// Every business object starts as a string that can be used for filter, result and sort,
		// with list of values on and delegated search off.
		businessLayerObject.setDataType(DataType.STRING);
		businessLayerObject.setForFilter(true);
		businessLayerObject.setForResult(true);
		businessLayerObject.setForSort(true);
		businessLayerObject.setWithListOfValues(true);
		businessLayerObject.setDelegatedSearchForced(false);
		businessLayerObject.setUserDelegatedSearchAllowed(false);
		((BusinessObjectImpl)businessLayerObject).setLovType(lovType);
	}
	
	
	protected final DataProviderFilter getFilter() {
		// Returns null without a query spec; otherwise the parser builds a new filter from the
		// spec on every call.
		return getQuerySpec() == null ? null: NoUniverseConditionParser.getFilter(getQuerySpec());
	}
	
	
	protected final DataTable getFilteredTable() {
		return this.filteredTable;
	}
	
	/**
	 * The value set here is what generateDataTable copies and what getDataTable returns.
	 */
	protected final void setFilteredTable(final DataTable value) {
		this.filteredTable = value;
	}
	
	
	/**
	 * Null until setQuerySpec has been called.
	 */
	protected final List <ResultObject> getIdentifiers() {
		return this.identifiers;
	}
	
	@Override
	final protected DataSource createInitialDataSource() {
		return createDataSource();
	}
	

	// Called from createInitialDataSource()
	@Override
	final protected DataSource createDataSource() {
		final DataSource dataSource = DatasourceFactory.eINSTANCE.createDataSource();
		// EcoreUtil.copy makes a deep copy, so changes to this data source's header do not reach
		// the header held by the provider.
		dataSource.setHeader(EcoreUtil.copy(getDataSourceHeader()) );
		// The query capability is set before the outline is generated, so generateOutline receives
		// a data source that already has its header and capabilities.
		generateQueryCapacityModel(dataSource);
		generateOutline(dataSource);
		return dataSource;
	}
	
	@Override
	final protected DataSourceHeader createDataSourceHeader() {
		final DataSourceInfo dataSourceInfo = getDataSourceInfo();
		DataSourceHeader dataSourceHeader = null;
		try {
			// The caption is passed for both name arguments. An IOException is logged and then
			// rethrown wrapped in NestedException.
			dataSourceHeader = DataSourceFactory.createDataSourceHeader(dataSourceInfo, dataSourceInfo.getCaption(),
					dataSourceInfo.getCaption(), getAnswerList()); 
		}
		catch (final IOException eIO) {
			AdminLog.Error(eIO);
			throw new NestedException(eIO);
		}
		
		// The header's capability is set after the factory has created the header.
		generateDataSourceCapacityModel(dataSourceHeader);
		
		return dataSourceHeader;
	}
	
	@Override
	final protected DataSource buildDataSource(List<Answer> parameterAnswers) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	protected void refreshDataSource() {
		
	}
	
	// Returns the value of the first custom property with the given key, or an empty string
	public static String getPropertyValueByName(final String nombrePropriete, final BusinessLayerItem bi) {
		// The empty string is returned when the property list is null or no key matches.
		String valeurPropriete = "";
		if (bi.getCustomProperties() != null) {
			for (Property proprietes : bi.getCustomProperties()) {
				// Keys are compared with equals, so the match is case-sensitive, and a property
				// with a null key throws NullPointerException.
				if (proprietes.getKey().equals(nombrePropriete)) {
					valeurPropriete = proprietes.getValue();
					// Stops at the first match, so with duplicate keys the earliest value wins.
					break;
				}
			}
		}
		return valeurPropriete;
	}
	
	
	/*
	 * This function that tries to convert the list of ResultObject (identifiers)
	 * into a list of BusinessLayerItem.
	 */
	public List<BusinessLayerItem> getProjectedDSO() {	
		List<BusinessLayerItem> listDso = new ArrayList<BusinessLayerItem>();
		// Throws NullPointerException if setQuerySpec has not yet set the identifiers.
		for (ResultObject identifier : this.getIdentifiers()) {
			BusinessLayerItem itemBi = DataSourceHelper.getItemByIdentifier(this.getDataSource(), identifier.getIdentifier());
			// One entry is added per identifier, in order, holding whatever the lookup returned.
			listDso.add(itemBi);	
		}
		return listDso ;
	}

	
	
}
