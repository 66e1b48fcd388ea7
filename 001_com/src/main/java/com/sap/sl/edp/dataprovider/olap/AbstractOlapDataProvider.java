package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.resultset.TopologyType;
import com.sap.tracelog.AdminLog;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * base class for all Olap data providers
 */
@SuppressWarnings("deprecation")
public abstract class AbstractOlapDataProvider extends AbstractDataProviderWithUniverse implements OutlineProvider {

	private static GenericLogger LOGGER = LoggingHelper.getLogger(AbstractOlapDataProvider.class);

	private static final String PROPNAME_MEMBER_TYPE = "MEMBER_TYPE";
	private static final String PROPNAME_PARENT_UNIQUE_NAME = "PARENT_UNIQUE_NAME";
	private static final String PROPNAME_MEMBER_CODE = "MEMBER_CODE";

	private static final String VALUE_POSITIVE_INFINITY = "INF";
	private static final String VALUE_NEGATIVE_INFINITY = "-INF";
	private static final String VALUE_NOT_A_NUMBER = "NA";

	private static final String COLUMN_IDENTIFIER_TAG = "DO";

	private final Map<String, DataTable> outlineTables;

	/**
	 * Constructor.
	 * 
	 * @param dataProviderIdentifier
	 *            data provider id.
	 * @param dataSourceInfo
	 *            data source info.
	 * @param answers
	 *            the answers for the parameterized universe if applicable.
	 * @param managedSession
	 *            the managed session associated to this query.
	 * @param outlineTables
	 *            the outline tables mapped on their identifier.
	 * @param universe
	 *            the universe.
	 */
	protected AbstractOlapDataProvider(String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers,
		ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe) {
		super(dataProviderIdentifier, dataSourceInfo, answers, universe, managedSession);
		this.outlineTables = outlineTables;
	}

	/**
	 * 
	 * Adds an outline data table for a hierarchy.
	 * 
	 * @param identifier
	 *            identifier for the outline.
	 * @param outlineTable
	 *            the outline table.
	 */
	public final void addOutlineTable(String identifier, DataTable outlineTable) {
		this.outlineTables.put(identifier, outlineTable);
	}

	/**
	 * {@inheritDoc}
	 */
	public final DataTable getOutlineTable(String hierarchyUniqueName) {
		return this.outlineTables.get(hierarchyUniqueName);
	}

	/**
	 * @return the outlineTables
	 */
	protected final Map<String, DataTable> getOutlineTables() {
		return this.outlineTables;
	}

	public final Member getRootMember(String id) {

		DataTable table = getOutlineTable(id);
		// The outline table for this id must exist and have at least one row; the first member is
		// walked up to the top of its tree.
		Member root = (Member) table.getRow(0).getValue(0);

		while (root.getParent() != null) {
			root = root.getParent();
		}
		return root;
	}

	public final int getOutlineCount() {
		return this.outlineTables.size();
	}

	public final void clearOutlineTables() {
		this.outlineTables.clear();
	}

	protected IOlapClient retrieveOlapClientBeforeGetResults() {
		return this.createOlapClient();
	}

	protected void releaseOlapClientAfterGetResults(IOlapClient olapClient) {
		// The client is disposed after every getResults call; subclasses that reuse clients
		// override both methods together.
		olapClient.dispose();
	}

	/**
	 * Executes the query.
	 * 
	 * @param queryNode
	 *            query to execute.
	 * @param flowIndex
	 *            index of the flow.
	 * 
	 * @return result table for this flow.
	 */
	@Override
	public final DataTableImpl getResults(NativeQueryNode queryNode, int flowIndex) {

		LOGGER.logInfo("getResults(" + queryNode.getIdentifier() + ", " + flowIndex + ")");
		long start = System.currentTimeMillis();

		// create the data table
		DataTableImpl dataTable = new DataTableImpl("Flow " + flowIndex, false);

		IQueryResult queryResult = null;
		IOlapClient olapClientForGetResults = null;
		try {
			olapClientForGetResults = this.retrieveOlapClientBeforeGetResults();

			// execute the flow
			String queryString = queryNode.getExecutableQueryString();
			// The executable query string takes precedence; the native string is used when it is
			// null or empty.
			if ((queryString == null) || (queryString.length() == 0)) {
				queryString = queryNode.getNativeQueryString();
			}
			List<QueryObject> queryObjects = queryNode.getQueryObjects();

			// compute the business objects
			List<BusinessObject> businessObjects = new ArrayList<BusinessObject>(queryObjects.size());
			for (QueryObject queryObject : queryObjects) {
				String objectId = NameBuilder.checkObjectIdentifierOldTags(queryObject.getIdentifier());
				BusinessObject object = this.getUniverseForRefresh().getBusinessObjectFromIdentifier(objectId);

				// Every query object must resolve to a business object, otherwise the whole flow
				// fails before the statement is executed.
				if (object == null) {
					throw new RuntimeException("Result object not found : " + queryObject.getIdentifier());
				}
				businessObjects.add(object);
			}

			try {
				queryResult = olapClientForGetResults.executeStatement(queryString);
				LOGGER.logInfo("[finished execute] " + (System.currentTimeMillis() - start));
			}
			catch (OlapException e) {
				throw NestedException.create(e);
			}

			// Axis 0 holds the columns and axis 1 the rows; either may be absent.
			IAxis columnsAxis = (queryResult.getAxisSet().size() > 0) ? queryResult.getAxisSet().get(0) : null;
			IAxis rowsAxis = (queryResult.getAxisSet().size() > 1) ? queryResult.getAxisSet().get(1) : null;

			// we compute an index of hier native / dataTable / query Obj
			List<List<Integer>> measureNativeIndexToQueryObjectIndexes = getMeasureNativeIndexToQueryObjectIndexes(
				queryObjects, columnsAxis);
			List<List<Integer>> hierarchyNativeIndexToQueryObjectIndexes = getHierarchyNativeIndexToQueryObjectIndexes(queryObjects);

			// reset the outline tables
			this.clearOutlineTables();

			// create the columns
			for (BusinessObject object : businessObjects) {

				DataType objectDataType = object.getDataType();

				// compute the column type
				Class<?> columnType;
				switch (objectDataType) {
					case BLOB:
					case UNKNOWN: {
						columnType = String.class;
						break;
					}
					case MEMBER: {
						columnType = Member.class;
						break;
					}
					case STRING:
					case LONG_TEXT: {
						columnType = String.class;
						break;
					}
					case PERCENT:
					case NUMERIC: {
						columnType = Double.class;
						break;
					}
					case BOOLEAN: {
						columnType = Boolean.class;
						break;
					}
					case DATE:
					case DATE_TIME:
					case CALENDAR_DATE: {
						columnType = Date.class;
						break;
					}

					case TIME_SPAN: {
						columnType = Time.class;
						break;
					}

					default: {
						columnType = null;
						break;
					}
				}

				// determine if column and cell Domained
				boolean domained = (!(object instanceof Measure) && !(object instanceof Attribute) && (columnType == Member.class
					|| columnType == Double.class || columnType == Double.TYPE || columnType == String.class));

				ObjectType objectType = DataTableHelper.getObjectType(object);

				String columnIdentifier = this.getID() + AbstractOlapDataProvider.COLUMN_IDENTIFIER_TAG + object.getIdentifier();
				String objectIdentifier = object.getIdentifier();
				String columnName = (String) getLocalizedValue(object);

				if (domained) {
					// create the column
					DataTableHelper.newDataColumn(this, dataTable, object, objectType, columnType, columnName,
						columnIdentifier, objectIdentifier);
				}

				else if (objectDataType == DataType.CALENDAR_DATE) {
					dataTable.newDataColumn(objectType, columnType, columnName, columnIdentifier, objectIdentifier,
						ResultValueType.CALENDAR_DATE);
				}

				else {
					dataTable.newDataColumn(objectType, columnType, columnName, columnIdentifier, objectIdentifier);
				}
			}

			// compute the maximum number of rows to retrieve
			int maxRows = this.computeMaxRowsForRefresh();

			DataRowImpl dataRow = null;
			int rowIndex = 0;

			ITupleCursor rowsCursor = null;
			IMemberCursor memberCursor = null;
			// read all slices for all rows
			if (rowsAxis != null) {
				rowsCursor = rowsAxis.getTupleCursor();
				try {
					while (rowsCursor.next()) {

						// cancel or hit maximum number of rows
						if (this.isCancelled() || (maxRows <= rowIndex)) {
							this.setPartialResult(true);
							break;
						}

						// update the data row
						dataRow = dataTable.newDataRow();
						rowIndex++;

						memberCursor = rowsCursor.getMemberCursor();

						while (memberCursor.next()) {

							int hierarchyOrdinal = memberCursor.getOrdinal();

							// When no hierarchy, dimension or member-level attribute is requested,
							// the member tuples are not read at all and the rows stay empty.
							if (hierarchyNativeIndexToQueryObjectIndexes.isEmpty() == false) {

								List<Integer> queryObjectIndexes = null;
								try {
									// A hierarchy ordinal beyond the largest requested one feeds
									// no query object, so an out-of-range lookup is treated as an
									// empty list.
									queryObjectIndexes = hierarchyNativeIndexToQueryObjectIndexes.get(hierarchyOrdinal);
								}
								catch (IndexOutOfBoundsException ex) {
									queryObjectIndexes = new ArrayList<Integer>();
								}

								for (Integer integer : queryObjectIndexes) {

									int queryObjectIndex = integer;

									// Get the associated Query Object
									OlapQueryObject queryObject = (OlapQueryObject) queryObjects.get(queryObjectIndex);

									if (queryObject instanceof HierarchyOlapQueryObject) {
										// The column and the query object share the same index
										// because one column is created per query object, in query
										// object order.
										DataColumn column = dataTable.getColumn(queryObjectIndex);
										ResultValueType valueType = column.getValueType();

										// Date-typed hierarchies store the raw member value, not a
										// result member, so that the column keeps its date type.
										switch (valueType) {
											case DATE:
											case DATE_TIME:
											case CALENDAR_DATE: {
												dataRow.setValue(queryObjectIndex, memberCursor.getValue());
												break;
											}
											default: {

												dataRow.setValue(queryObjectIndex, createResultMember(queryObject.getIdentifier(),
													dataTable.getColumn(queryObjectIndex), memberCursor));
											}
										}
									}
									else if (queryObject instanceof DimensionOlapQueryObject) {
										// The QueryObject is a dimension so we use the caption as the value
										dataRow.setValue(queryObjectIndex, memberCursor.getCaption());
									}
									// get the attribute and/or property value
									else if (queryObject instanceof AttributeOlapQueryObject) {

										AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
										if (attributeOlapQueryObject.getAttributeType() == AttributeType.DIMENSION_PROPERTY) {
											String propertyValue = memberCursor.getStringProperty(attributeOlapQueryObject
												.getNativeUniqueName());
											// Empty or missing property values leave the cell
											// unset rather than storing an empty string.
											if (propertyValue != null && propertyValue.length() > 0) {
												dataRow.setValue(queryObjectIndex, propertyValue);
											}
										}
										else if (attributeOlapQueryObject.getAttributeType() == AttributeType.UNIQUE_NAME) {
											dataRow.setValue(queryObjectIndex, memberCursor.getUniqueName());
										}
									}
								}
							}
						}
					}
				}
				catch (OlapException ex) {
					throw NestedException.create(ex);
				}

			}

			// in case there is no dimension, add a row to have the
			// measure on the first one
			if (rowsAxis == null) {
				dataTable.newDataRow();
			}

			// On cancel the table is returned as filled so far; the finally block still disposes
			// the result and releases the client.
			if (this.isCancelled()) {
				return dataTable;
			}

			// we need to compute the formatted value for the measures
			boolean enableFormattedValues = Boolean.parseBoolean(System.getProperty(
				"com.sap.sl.enable.formatted.values", "true"));

			// process all the cells
			int cellsByRow = measureNativeIndexToQueryObjectIndexes.size();
			if (cellsByRow > 0) {

				ICellCursor cellCursor = queryResult.getCellCursor();
				try {
					while (cellCursor.next()) {

						// The cell ordinal runs row-major over the columns axis, so dividing by
						// the number of column tuples gives the row; e.g. with 3 column tuples,
						// ordinal 7 is row 2, column 1.
						int nativeRowIndex = cellCursor.getOrdinal() / cellsByRow;

						// hit max rows
						if (nativeRowIndex >= maxRows) {
							continue;
						}

						// find the column on which to find the cells

						int nativeColumnIndex = cellCursor.getOrdinal() % cellsByRow;
						// The modulo already keeps the index below cellsByRow, so this test never
						// skips a cell.
						if (nativeColumnIndex >= cellsByRow) {
							continue;
						}

						List<Integer> queryObjectIndexList = measureNativeIndexToQueryObjectIndexes.get(nativeColumnIndex);
						if (queryObjectIndexList == null) {
							continue;
						}

						// The rows were created in order while walking the rows axis, so the
						// native row index equals the data table row index; with no rows axis,
						// every cell lands on the single row added above.
						dataRow = dataTable.getRow(nativeRowIndex);
						for (Integer integer : queryObjectIndexList) {

							int queryObjectIndex = integer;

							// get the Query Object
							OlapQueryObject queryObject = (OlapQueryObject) queryObjects.get(queryObjectIndex);

							// MEASURE
							if (queryObject instanceof MeasureOlapQueryObject) {

								// set the raw value
								dataRow.setValue(queryObjectIndex, createMeasureValue(cellCursor));

								// set the formatted value
								if (enableFormattedValues) {

									String formattedValue = cellCursor.getFormattedValue();
									if (formattedValue != null) {
										dataRow.setFormattedValue(queryObjectIndex, formattedValue);
									}
								}
							}

							// Attribute
							else if (queryObject instanceof AttributeOlapQueryObject) {
								AttributeOlapQueryObject attributeQueryObject = (AttributeOlapQueryObject) queryObject;
								switch (attributeQueryObject.getAttributeType()) {

									case CURRENCY: {
										String formattedCurrency = cellCursor.getCurrency();

										if (formattedCurrency != null) {
											dataRow.setValue(queryObjectIndex, formattedCurrency);
										}
										break;
									}

									case FORMATTED_VALUE: {
										String formattedValue = cellCursor.getFormattedValue();

										if (formattedValue != null) {
											dataRow.setValue(queryObjectIndex, formattedValue);
										}
										break;
									}

									case UNIT: {
										String formattedUnit = cellCursor.getUnit();

										if (formattedUnit != null) {
											dataRow.setValue(queryObjectIndex, formattedUnit);
										}

										break;
									}
									case SCALING_FACTOR: {

										// The cell value is the scaling taken from the result; it
										// is replaced by the value from computeScaling when the
										// client can supply one.
										String scaling = cellCursor.getValue();
										cellCursor.getDoubleValue();

										if (scaling != null) {

											String newScaling = AbstractOlapDataProvider.computeScaling(olapClientForGetResults,
												queryObject.getNativeUniqueName());

											if (newScaling != null) {
												scaling = newScaling;
											}
										}

										if (scaling != null) {
											dataRow.setValue(queryObjectIndex, scaling);
										}
										break;
									}
								}
							}
						}

						// cancel
						if (this.isCancelled()) {
							break;
						}
					}
				}
				catch (OlapException ex) {
					throw NestedException.create(ex);
				}
			}

			LOGGER.logInfo("[done with formatting] " + (System.currentTimeMillis() - start));
			// release the query result
			queryResult.dispose();
			// Cleared so the finally block does not dispose the result a second time.
			queryResult = null;

			// retrieve the outline
			for (QueryObject queryObject : queryObjects) {
				if (queryObject instanceof HierarchyOlapQueryObject) {
					HierarchyOlapQueryObject hierarchyQueryObject = (HierarchyOlapQueryObject) queryObject;

					// Only hierarchies placed on an axis get an outline table; a negative ordinal
					// means the hierarchy is not on an axis.
					if (hierarchyQueryObject.getAxisOrdinal() >= 0) {

						BusinessObject businessObject = this.getUniverseForRefresh().getBusinessObjectFromIdentifier(
							queryObject.getIdentifier());

						// retrieve the over fetch table
						queryString = hierarchyQueryObject.getOverFetchStatement();
						if ((queryString != null) && (queryString.length() > 0)) {

							IQueryResult overfetchQueryResult = null;

							// Each overfetch result is disposed even when reading it fails, and a
							// failure only leaves that hierarchy without an outline.
							try {
								overfetchQueryResult = olapClientForGetResults.executeStatement(queryString);
								DataTable outlineTable = this.getOverfetchDataTable(queryObject.getIdentifier(),
									businessObject.getBusinessName(), overfetchQueryResult);
								this.addOutlineTable(queryObject.getIdentifier(), outlineTable);
							}
							catch (Exception ex) {
								// do not crash : a failing overfetch is not fatal
								LOGGER.logError("Problem executing overfetch MDX (NOT FATAL)", ex);
							}
							finally {
								if (overfetchQueryResult != null) {
									overfetchQueryResult.dispose();
								}
							}
						}
					}
				}
			}
		}
		finally {
			if (queryResult != null) {
				queryResult.dispose();
			}
			if (olapClientForGetResults != null) {
				this.releaseOlapClientAfterGetResults(olapClientForGetResults);
			}
		}

		return dataTable;
	}

	/**
	 * Create the {@link IOlapClient} for the given connection.
	 * 
	 * @param managedSession
	 *            the managed session.
	 * @param olapConnection
	 *            the OLAP connection.
	 * @param dataProviderIdentifier
	 *            the data provider identifier.
	 * 
	 * @return an {@link IOlapClient}
	 */
	protected static final IOlapClient createOlapClient(ManagedSession managedSession, OlapConnection olapConnection,
		String dataProviderIdentifier) {

		IOlapClient olapClient = null;
		try {
			olapClient = OlapClientHelper.createNamedOlapClient(olapConnection, managedSession, dataProviderIdentifier);

			return olapClient;
		}
		catch (OlapException e) {
			AdminLog.Error(e);
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(e);
		}
	}

	/**
	 * Create the {@link IOlapClient}.
	 */
	@SuppressWarnings("deprecation")
	protected final IOlapClient createOlapClient() {

		OlapConnection universeOlapConnection = UniverseHelper.getOlapConnection(this.getUniverse(), getSolver());
		IOlapClient olapClient = null;
		OlapConnection actualOlapConnection = null;
		try {
			// find the BindingSet for the universe
			BindingSet binding = this.getUniverse().getBindingSets().get(0);
			if (binding == null) {
				throw new LOVException(Messages.NO_MAPPING);
			}

			// When the connection names no cube, a copy of it is given the catalog and cube from
			// the first binding set, so the universe's own connection is left unchanged.
			if (isEmpty(universeOlapConnection.getCube())) {
				String catalog = ((OLAPBindingSet) binding).getDataSource().getCatalog();
				String cube = ((OLAPBindingSet) binding).getDataSource().getCube();

				actualOlapConnection = EcoreUtil.copy(universeOlapConnection);
				actualOlapConnection.setCatalog(catalog);
				actualOlapConnection.setCube(cube);

				olapClient = OlapClientHelper.createNamedOlapClient(getSession(), this.getID(),
					actualOlapConnection.getConnectionString(), catalog, cube);
			}
			else {
				actualOlapConnection = universeOlapConnection;
				olapClient = OlapClientHelper.createNamedOlapClient(actualOlapConnection, getSession(), this.getID());
			}

		}
		catch (OlapException e) {
			throw NestedException.create(e);
		}

		return olapClient;
	}

	/**
	 * Find the type of the resultset.
	 * 
	 * @param indexFlow
	 *            the index of the flow.
	 * @param queryExecutionPlan
	 *            the query execution plan.
	 * 
	 * @return the type of the resultset.
	 */
	@Override
	protected final TopologyType getTopologyType(int indexFlow, QueryExecutionPlan queryExecutionPlan) {
		return TopologyType.ROWSET;
	}

	/**
	 * Helper for the scaling retrieval from another API.
	 * 
	 * @param olapClient
	 *            the connection client.
	 * @param queryObjectNativeUniqueName
	 *            the native unique name of the query object.
	 * 
	 * @return the amount of scaling.
	 * 
	 * @throws OlapException
	 *             in case of problems in retrieving the scale factor
	 */
	private static String computeScaling(IOlapClient olapClient, String queryObjectNativeUniqueName) throws OlapException {

		Double scaling;
		if (olapClient instanceof AbstractOlapClient) {

			int scalingFactor = ((AbstractOlapClient) olapClient).hasScalingFactor(queryObjectNativeUniqueName);
			// A negative factor means no scaling; otherwise the result is a power of ten, e.g. a
			// factor of 3 gives "1000.0".
			scaling = (scalingFactor < 0) ? null : new Double(Math.pow(10, scalingFactor));
		}
		else {
			scaling = null;
		}

		return (scaling == null) ? null : scaling.toString();
	}

	/**
	 * Computes the members indexes.
	 * 
	 * @param queryObjectMap
	 *            the query objects
	 * @return for each hierarchy ordinal, the indexes of the query objects it feeds
	 */
	private static List<List<Integer>> getHierarchyNativeIndexToQueryObjectIndexes(List<QueryObject> queryObjectMap) {

		// Stays -1 when no object qualifies, giving an empty list, which makes the row loop skip
		// member reading.
		int maxHierarchyOrdinal = -1;

		for (int i = 0; i < queryObjectMap.size(); i++) {

			OlapQueryObject queryObject = (OlapQueryObject) queryObjectMap.get(i);

			// skip measures
			if (queryObject instanceof MeasureOlapQueryObject) {
				continue;
			}

			if (queryObject instanceof AttributeOlapQueryObject) {
				AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
				// Attributes are read from members only when they are dimension properties or
				// unique names; the others come from cells.
				if (attributeOlapQueryObject.getAttributeType() != AttributeType.DIMENSION_PROPERTY
					&& attributeOlapQueryObject.getAttributeType() != AttributeType.UNIQUE_NAME) {
					continue;
				}
			}

			if (queryObject.getHierarchyOrdinal() > maxHierarchyOrdinal) {
				maxHierarchyOrdinal = queryObject.getHierarchyOrdinal();
			}
		}

		List<List<Integer>> hierarchyNativeIndexToQueryObjectIndexes = new ArrayList<List<Integer>>(maxHierarchyOrdinal + 1);
		for (int i = 0; i <= maxHierarchyOrdinal; i++) {
			hierarchyNativeIndexToQueryObjectIndexes.add(new ArrayList<Integer>(queryObjectMap.size()));
		}

		for (int i = 0; i < queryObjectMap.size(); i++) {

			OlapQueryObject queryObject = (OlapQueryObject) queryObjectMap.get(i);

			// skip measures
			if (queryObject instanceof MeasureOlapQueryObject) {
				continue;
			}

			if (queryObject instanceof AttributeOlapQueryObject) {
				AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;
				if (attributeOlapQueryObject.getAttributeType() != AttributeType.DIMENSION_PROPERTY
					&& attributeOlapQueryObject.getAttributeType() != AttributeType.UNIQUE_NAME) {
					continue;
				}
			}

			int hierarchyOrdinal = queryObject.getHierarchyOrdinal();

			// special case when not in cell space
			if (hierarchyOrdinal >= 0) {
				hierarchyNativeIndexToQueryObjectIndexes.get(hierarchyOrdinal).add(Integer.valueOf(i));
			}
		}

		return hierarchyNativeIndexToQueryObjectIndexes;
	}

	/**
	 * Compute for each measure column which Query Object indexes it feeds.
	 * 
	 * @param queryObjects
	 *            the query objects.
	 * @param columnsAxis
	 *            the columns axis of the query result.
	 * 
	 * @return the mapping between native Index, in workflow index.
	 */
	private static List<List<Integer>> getMeasureNativeIndexToQueryObjectIndexes(List<QueryObject> queryObjects, IAxis columnsAxis) {

		// create the index result
		List<List<Integer>> measureNativeIndexToQueryObjectIndexes = new ArrayList<List<Integer>>();

		// The columns axis must not be null here, so a result without axes fails.
		ITupleCursor columnCursor = columnsAxis.getTupleCursor();

		// retrieve the index for each column
		Map<String, Integer> measureUniqueNameToTupleIndex = new TreeMap<String, Integer>();

		// Now create the cross index by check unique name match
		try {
			int tupleIndex = 0;
			while (columnCursor.next()) {

				// One list is added per column tuple, and every member of the tuple maps to that
				// tuple's index.
				measureNativeIndexToQueryObjectIndexes.add(new ArrayList<Integer>());

				// create the member index
				IMemberCursor measureCursor = columnCursor.getMemberCursor();
				while (measureCursor.next()) {
					// Duplicate unique names keep only the last index.
					measureUniqueNameToTupleIndex.put(measureCursor.getUniqueName(), tupleIndex);
				}
				tupleIndex++;
			}
		}
		catch (OlapException ex) {
			throw NestedException.create(ex);
		}

		for (int queryObjectIndex = 0; queryObjectIndex < queryObjects.size(); queryObjectIndex++) {

			OlapQueryObject queryObject = (OlapQueryObject) queryObjects.get(queryObjectIndex);

			String measureUniqueName = null;

			// case of a measure
			if (queryObject instanceof MeasureOlapQueryObject) {
				measureUniqueName = queryObject.getNativeUniqueName();
			}

			// case of an attribute
			else if (queryObject instanceof AttributeOlapQueryObject) {

				AttributeOlapQueryObject attributeOlapQueryObject = (AttributeOlapQueryObject) queryObject;

				if (attributeOlapQueryObject.getAttributeType() == AttributeType.FORMATTED_VALUE
					|| attributeOlapQueryObject.getAttributeType() == AttributeType.UNIT
					|| attributeOlapQueryObject.getAttributeType() == AttributeType.CURRENCY
					|| attributeOlapQueryObject.getAttributeType() == AttributeType.SCALING_FACTOR) {
					measureUniqueName = queryObject.getNativeUniqueName();
				}
			}

			// compute the cross index
			if (measureUniqueName != null) {

				// Old identifier tags are normalised so the name matches the unique names read
				// from the axis.
				measureUniqueName = NameBuilder.checkObjectIdentifierOldTags(measureUniqueName);
				Integer columnIndex = measureUniqueNameToTupleIndex.get(measureUniqueName);

				if (columnIndex != null) {
					measureNativeIndexToQueryObjectIndexes.get(columnIndex).add(queryObjectIndex);
				}
			}
		}

		// return the result
		return measureNativeIndexToQueryObjectIndexes;
	}

	/**
	 * Get the equivalent value of a native value from its content and type.
	 * 
	 * @param cellCursor
	 *            the cursor on the native cell.
	 * 
	 * @return its value to put in the cell.
	 */
	private static Object createMeasureValue(ICellCursor cellCursor) {

		// it is an empty cell
		if (cellCursor.isEmptyCell()) {
			return null;
		}

		CellDataType dataType = cellCursor.getDataType();

		// integer is special case as it might require value adjustment
		if (dataType == CellDataType.Integer) {
			try {
				return (cellCursor.supportsNativeTypes()) ? Integer.valueOf(cellCursor.getIntValue()) : Integer.valueOf(cellCursor
					.getValue().trim());
			}
			catch (NumberFormatException e) {
				LOGGER.logError(e);
				throw new RuntimeException("Error formatting value: " + cellCursor.getValue(), e);
			}
		}

		// double is special case as we need to reformat invalid values
		if (dataType == CellDataType.Double && cellCursor.supportsNativeTypes()) {
			return cellCursor.getDoubleValue();
		}

		if ((dataType == CellDataType.Double) || (dataType == CellDataType.Float)) {

			String value = cellCursor.getValue().trim();
			// These markers are checked before parsing because the source reports special values
			// as text.
			if (value.equals(AbstractOlapDataProvider.VALUE_POSITIVE_INFINITY)) {
				return Double.POSITIVE_INFINITY;
			}
			if (value.equals(AbstractOlapDataProvider.VALUE_NEGATIVE_INFINITY)) {
				return Double.NEGATIVE_INFINITY;
			}
			if (value.equals(AbstractOlapDataProvider.VALUE_NOT_A_NUMBER)) {
				return Double.NaN;
			}

			return Double.valueOf(cellCursor.getValue().trim());
		}

		// some other cases we need to handle
		else if (dataType == CellDataType.Date || dataType == CellDataType.DateTime) {
			// Date cells carry milliseconds since the epoch as text.
			return new Date(Long.parseLong(cellCursor.getValue().trim()));
		}

		// time needs to be the formatted value
		else if (dataType == CellDataType.Time) {
			return cellCursor.getFormattedValue();
		}

		else if (dataType == CellDataType.Duration) {
			return cellCursor.getFormattedValue();
		}

		else if (dataType == CellDataType.String) {
			return cellCursor.getValue();
		}

		LOGGER.logWarn("unknown type olap type: " + cellCursor.getStringDataType() + " for value: "
			+ cellCursor.getValue().trim());
		// unknown type, we just return the string
		return cellCursor.getValue();
	}

	private DataTable getOverfetchDataTable(String identifier, String name, IQueryResult overFetchResult)
		throws OlapException {

		// create the overfetch table
		DataTableImpl dataTable = new DataTableImpl(String.format("Overfetch on #%s", name));

		ResultMemberImpl member;

		DataColumnImpl dataColumn = dataTable.newDataColumn(identifier, name, getDomains(), Member.class);
		dataColumn.setObjectType(ObjectType.HIERARCHY);

		ITupleCursor rowsCursor = null;

		// read all slices for all rows
		IAxis rowsAxis = overFetchResult.getAxisSet().get(1);

		rowsCursor = rowsAxis.getTupleCursor();

		// A cancel stops reading, returning the rows read so far.
		while (rowsCursor.next() && !this.isCancelled()) {

			// create the row
			DataRowImpl dataRow = dataTable.newDataRow();

			IMemberCursor rowMemberCursor = rowsCursor.getMemberCursor();

			// Only the first member of each tuple is used.
			while (rowMemberCursor.next()) {
				member = createResultMember(identifier, dataColumn, rowMemberCursor);

				// only one member for one row
				dataRow.setValue(0, member);
				break;
			}
		}

		return dataTable;
	}

	private ResultMemberImpl createResultMember(String hierarchyIdentifier, DataColumn column, IMemberCursor memberCursor) {

		ResultMemberImpl member = new ResultMemberImpl(hierarchyIdentifier, this, column);

		member.setCaptionField(CommonFactory.createField(memberCursor.getCaption()));
		member.setKeyField(CommonFactory.createField(memberCursor.getUniqueName()));
		member.setLevelIndex(memberCursor.getLevelNumber());
		member.setLevelIdentifier(memberCursor.getLevelName());

		// read the special properties
		String parentUniqueName = null;
		// The member code property is kept only when the data source declares support for it.
		boolean isMemberCodeSupported = getDataSourceHeader().getCapability().isMemberCodeSupported();

		MemberProperty codeProperty = null;
		for (IOlapProperty olapProperty : memberCursor.getProperties()) {
			if (olapProperty.getPropertyValue() != null) {

				String propertyName = olapProperty.getPropertyName();
				if (PROPNAME_MEMBER_TYPE.equals(propertyName)) {
					// Member types arrive as integer text; non-numeric text throws
					// NumberFormatException.
					member.setMemberType(MemberType.get(Integer.parseInt(olapProperty.getPropertyValue().trim())));
				}

				else if (PROPNAME_PARENT_UNIQUE_NAME.equals(propertyName)) {
					parentUniqueName = olapProperty.getPropertyValue();
				}

				else if (isMemberCodeSupported && PROPNAME_MEMBER_CODE.equals(propertyName)) {
					codeProperty = LovHelper.createMemberProperty(MemberPropertyName.CODE.name(),
						olapProperty.getPropertyValue(), false);
					member.addProperty(codeProperty);
				}

			}
		}

		// if the parent is not among the properties, we ask the cursor for it
		if (parentUniqueName == null) {
			parentUniqueName = memberCursor.getParentUniqueName();
		}

		if (parentUniqueName != null) {
			member.setParentUniqueName(parentUniqueName);
		}

		return member;
	}

	private static boolean isEmpty(String string) {
		return (string == null) || (string.length() == 0);
	}

}
