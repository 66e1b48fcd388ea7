/*
 * Builds SQL text for data-foundation tables and columns. Each column becomes a volatile dimension
 * business object in a new query, the query generator produces an execution plan, and the native
 * SQL is read out of that plan. The generate methods share one sequence: take the data foundation
 * from the first table or column, open a QueryGenerationService, create an empty query and its
 * BOQuery, add one result object per column through createObjectForResult, then call
 * getSQLFromQueryExecutionPlan. The class also builds derived tables whose columns are read back
 * through the data foundation service. It resolves the table name parts used to parse a calculated
 * column expression.
 */
package com.torvevia.semanticlayer.qt.mds;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.exception.QuerySpecException;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

public final class QtMdsHelper {

	/**
	 * For a calculated column the SELECT is its expression aliased as
	 * businessName_tableBusinessName, for example expression A+B on column C of table T gives A+B
	 * AS "C_T". Any other column uses the fully qualified name from the data foundation service,
	 * with nativeSql passed through. Either way the object is added to the query universe as a
	 * volatile DIMENSION carrying the given filter.
	 */
	private static BusinessObject createObjectForResult(QueryUniverse metadataDictionary, Column column, String filter, IConnectionSolver connectionSolver, boolean nativeSql)
			throws QTException, QuerySpecException {
		BusinessObject businessObject = null;

		if (column instanceof CalculatedColumn) {
			// Bedrock calculated columns
			PrmProperties prms = null;
			String delimiter = "";

			try {
				// The PRM properties come from the connection resolved for the column's own data
				// foundation; a CSException is rethrown unchecked through NestedException.
				prms = connectionSolver.getCSService().getPRMProperties(DataFoundationHelper.getConnection(column.getTable().getDataFoundation(), connectionSolver));
			} catch (CSException e) {
				throw NestedException.create(e);
			}

			// The comparison ignores case, so any spelling of Hive leaves the alias unquoted and
			// every other database type gets double quotes around it.
			if (!"Hive".equalsIgnoreCase(prms.getDBType())) { //$NON-NLS-1$
				delimiter += '"';
			}

			StringBuilder select = new StringBuilder();
			select.append(((CalculatedColumn) column).getExpression());
			select.append(" AS "); //$NON-NLS-1$
			select.append(delimiter);
			select.append(column.getBusinessName());
			select.append('_');
			select.append(column.getTable().getBusinessName());
			select.append(delimiter);

			// create non-persistent businessobject
			businessObject = metadataDictionary.addVolatileBusinessObject(DataFoundationHelper.getDataType(column), QualificationType.DIMENSION, select.toString(), filter);
		} else {
			String select = connectionSolver.getDataFoundationService().computeFullyQualifiedName(column, nativeSql);

			businessObject = metadataDictionary.addVolatileBusinessObject(DataFoundationHelper.getDataType(column), QualificationType.DIMENSION, select, filter);
		}

		return businessObject;
	}

	/**
	 * Builds one SELECT over the columns of all given tables and returns its SQL. The first table
	 * supplies the data foundation for the whole query. A null or empty list is rejected. When
	 * parametersToSolve is non-null, the plan's parameters are appended to it for the caller to
	 * check.
	 */
	public static String generateTablesSql(QT qt, List<Table> tables, IConnectionSolver connectionSolver, boolean nativeSql, List<Parameter> parametersToSolve) throws QTException,
			QuerySpecException {
		if (tables == null || tables.size() == 0) {
			throw new IllegalArgumentException();
		}

		// get DataFoundation
		DataFoundation dataFoundation = tables.get(0).getDataFoundation();

		// initialize QT with DataFoundation
		QueryGenerationService queryService = qt.newQueryGenerationService(dataFoundation, connectionSolver);

		// create empty query
		QuerySpec query = queryService.newQuery();

		// get query universe for query
		QueryUniverse metadataDictionary = queryService.getQueryUniverse();

		// get business query
		BOQuery request = BoQueryFactory.createBoQuery(query);

		// Holds the dedup key for each column: the business name, wrapped in double quotes when
		// the column is delimited. A key already seen in an earlier table is skipped, so two
		// tables that each have ID produce a single ID result object.
		List<String> uniqueColumns = new ArrayList<String>();

		// Loop through table columns
		for (Table table : tables) {
			for (Column column : table.getColumns()) {
				String actualColumnName = null;

				if (DelimitationHelper.isColumnDelimited(column)) {
					actualColumnName = '"' + column.getBusinessName() + '"';
				} else {
					actualColumnName = column.getBusinessName();
				}

				if (!uniqueColumns.contains(actualColumnName)) {
					uniqueColumns.add(actualColumnName);

					// Only this path forwards nativeSql to the fully qualified name; the filter is
					// always empty here.
					BusinessObject businessObject = createObjectForResult(metadataDictionary, column, "", connectionSolver, nativeSql); //$NON-NLS-1$

					ResultObject resultObject = ResultObjectFactory.createResultObject(businessObject.getIdentifier());

					request.getResultObjects().add(resultObject);
				}
			}
		}

		return getSQLFromQueryExecutionPlan(queryService.generateQueryExecutionPlan(query, new ArrayList<>()), parametersToSolve);
	}

	/**
	 * Creates a derived table named name on dataSource. On a data federator foundation the stored
	 * expression is converted by QT2DFSQL. Column detection, however, starts from the unconverted
	 * expression, expanded by getDerivedTableExpandedSQL and parsed into SQL syntax. The columns
	 * returned for that SQL are delimited and added to the table, which is returned to the caller.
	 */
	public static DerivedTable createDerivedTable(String name, DataFoundation dataFoundation, DataSource dataSource, String expression, IJobProvider jobProvider, QT qt, DataFoundationService service) throws CSException, QTException {
		IConnectionSolver solver = service.getConnectionSolver();

		String dtExpression = expression;

		if (dataFoundation.isDataFederator()) {
			dtExpression = DataFoundationService.QT2DFSQL(expression, dataFoundation);
		}
		DatafoundationFactory factory = DatafoundationPackage.eINSTANCE.getDatafoundationFactory();
		DerivedTable derivedTable = factory.createDerivedTable();
		derivedTable.setBusinessName(name);
		derivedTable.setDataSource(dataSource);
		derivedTable.setExpression(dtExpression);

		// Bedrock delimit name
		DelimitationHelper.delimitTable(derivedTable, dataFoundation, solver);

		// Bedrock get columns
		String sql = service.getDerivedTableExpandedSQL(expression, dataFoundation);

		ParseExpressionService parseExpressionService = qt.newParseExpressionService(dataFoundation, solver);

		// transform Bedrock syntax to SQL syntax
		sql = parseExpressionService.getDerivedTableParseSQL(dataFoundation.getDataSource(), sql);

		// The trailing true is the only flag passed to getColumns here; every column it returns is
		// delimited in the loop before being attached.
		List<Column> columns = service.getColumns(jobProvider.getJob(), dataSource, sql, true);

		// Loop through result columns
		for (Column column : columns) {
			// Bedrock - delimit
			DelimitationHelper.delimitColumn(column, dataFoundation, solver);
		}

		// Add columns to derived table
		derivedTable.getColumns().addAll(columns);

		// Return new derived table
		return derivedTable;
	}

	/**
	 * Returns the SQL selecting one column. selectDistinct is inverted into the duplicated-rows
	 * property, so true turns duplicate rows off. filterExpression goes onto the business object,
	 * and plan parameters are not collected.
	 */
	public static String generateSql(QT qt, Column column, boolean selectDistinct, String filterExpression, IConnectionSolver connectionSolver) throws QTException,
			QuerySpecException {
		// Only a null column is rejected here; the column must also have a table, since the data
		// foundation is read through it.
		if (column == null) {
			throw new IllegalArgumentException();
		}

		// get DataFoundation
		DataFoundation dataFoundation = column.getTable().getDataFoundation();

		// initialize QT with DataFoundation
		QueryGenerationService queryService = qt.newQueryGenerationService(dataFoundation, connectionSolver);

		// create empty QuerySpec
		QuerySpec query = queryService.newQuery();

		// select duplicate row
		BooleanQueryProperty duplicateRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		duplicateRowsProperty.setValue(!selectDistinct);
		query.getQueryParameters().setDuplicatedRowsProperty(duplicateRowsProperty);

		// get query universe for query
		QueryUniverse metadataDictionary = queryService.getQueryUniverse();

		// get business query
		BOQuery request = BoQueryFactory.createBoQuery(query);

		// Get the business object
		BusinessObject businessObject = createObjectForResult(metadataDictionary, column, filterExpression, connectionSolver, false);

		ResultObject resultObject = ResultObjectFactory.createResultObject(businessObject.getIdentifier());
		request.getResultObjects().add(resultObject);

		return getSQLFromQueryExecutionPlan(queryService.generateQueryExecutionPlan(query, new ArrayList<>()), null);
	}

	/**
	 * Same as the filtered variant with an empty filter.
	 */
	public static String generateSql(QT qt, Column column, boolean selectDistinct, IConnectionSolver connectionSolver) throws QTException, QuerySpecException {
		return generateSql(qt, column, selectDistinct, "", connectionSolver); //$NON-NLS-1$
	}

	/**
	 * Multi-column SELECT, with the first column supplying the data foundation. Unlike
	 * generateTablesSql there is no dedup, so a column listed twice yields two result objects.
	 */
	public static String generateSql(QT qt, List<Column> columns, boolean selectDistinct, IConnectionSolver connectionSolver) throws QTException, QuerySpecException {
		if (columns == null || columns.size() == 0) {
			throw new IllegalArgumentException("columns must not be empty"); //$NON-NLS-1$
		}

		// get DataFoundation
		DataFoundation dataFoundation = columns.get(0).getTable().getDataFoundation();

		// initialize QT with DataFoundation
		QueryGenerationService queryService = qt.newQueryGenerationService(dataFoundation, connectionSolver);

		// create empty QuerySpec
		QuerySpec query = queryService.newQuery();

		// select duplicate row
		BooleanQueryProperty duplicateRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
		duplicateRowsProperty.setValue(!selectDistinct);
		query.getQueryParameters().setDuplicatedRowsProperty(duplicateRowsProperty);

		// get query universe for query
		QueryUniverse metadataDictionary = queryService.getQueryUniverse();

		// get business query
		BOQuery request = BoQueryFactory.createBoQuery(query);

		// Loop through result objects
		for (Column column : columns) {
			// Get the business object
			BusinessObject businessObject = createObjectForResult(metadataDictionary, column, "", connectionSolver, false); //$NON-NLS-1$

			ResultObject resultObject = ResultObjectFactory.createResultObject(businessObject.getIdentifier());
			request.getResultObjects().add(resultObject);
		}

		return getSQLFromQueryExecutionPlan(queryService.generateQueryExecutionPlan(query, new ArrayList<>()), null);
	}

	/**
	 * If the root is a NativeQueryNode its string alone is returned. If it is an OperatorNode, the
	 * native strings of its direct children are concatenated, each followed by a newline. Other
	 * child kinds are ignored, and deeper levels are never visited. The result is empty when the
	 * plan or its tree is null.
	 */
	private static String getSQLFromQueryExecutionPlan(QueryExecutionPlan execPlan, List<Parameter> parametersToSolve) {

		StringBuilder sql = new StringBuilder();

		if (execPlan != null && execPlan.getQueryExecPlanTree() != null) {
			// get query tree root
			QueryExecutionPlanNode queryTreeRoot = execPlan.getQueryExecPlanTree();

			if (queryTreeRoot instanceof NativeQueryNode) {
				NativeQueryNode nativeQuery = (NativeQueryNode) queryTreeRoot;

				sql.append(nativeQuery.getNativeQueryString());
			} else if (queryTreeRoot instanceof OperatorNode) {
				OperatorNode operatorNode = (OperatorNode) queryTreeRoot;

				for (QueryExecutionPlanNode node : operatorNode.getChildren()) {
					if (node instanceof NativeQueryNode) {
						NativeQueryNode nativeQuery = (NativeQueryNode) node;

						sql.append(nativeQuery.getNativeQueryString());
						sql.append('\n');
					}
				}
			}

			// Parameters are appended whenever the tree exists, even if no SQL was found in it.
			if (parametersToSolve != null) {
				parametersToSolve.addAll(execPlan.getParameters());
			}
		}

		return sql.toString();
	}

	/**
	 * Starts from the table's qualifier, owner and business name. For a native expression on a
	 * data federator foundation, these are replaced by the catalog, schema and table returned by
	 * the query server lookup. They are then handed to the parse service together with the
	 * expression and the native flag.
	 */
	public static String getCalculatedColumnParseSql(ParseExpressionService expressionService, IJobProvider jobProvider, SQLTable table, String expression, String columnName, boolean isNative)
			throws QTException, CSException {
		DataFoundation datafoundation = table.getDataFoundation();
		// Bedrock solving
		String qualifier = DataFoundationHelper.getQualifier(table);
		String owner = table.getOwner();
		String tableName = table.getBusinessName();

		if (isNative && datafoundation.isDataFederator()) {
			GetSourceTableName sourceTableName = QueryServerHelper.getSourceName(jobProvider, qualifier, owner, tableName);

			qualifier = sourceTableName.getCatalog();
			owner = sourceTableName.getSchema();
			tableName = sourceTableName.getTable();
		}

		return expressionService.getCalculatedColumnParseSQL(table, expression, qualifier, owner, tableName, null, isNative);
	}

}
