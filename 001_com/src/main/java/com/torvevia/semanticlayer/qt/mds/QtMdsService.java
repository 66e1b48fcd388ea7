/*
 * Wraps a QT instance and a connection solver to run metadata operations on data-foundation
 * tables: counting rows, and updating a calculated column's expression and then detecting its type
 * from the database. SQL is generated through QtMdsHelper and executed through the solver's
 * connectivity and data foundation services. Checked failures along the way are rethrown unchecked
 * through NestedException.
 */
package com.torvevia.semanticlayer.qt.mds;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.StatusHelper;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.parameter.Parameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QtMdsService {

	private final QT qt;
	private final IConnectionSolver solver;

	public static QtMdsService create(QT qt, IConnectionSolver solver) {
		return new QtMdsService(qt, solver);
	}

	/**
	 * Both dependencies are required; a null for either throws IllegalArgumentException, so every
	 * later method can use them without checks.
	 */
	private QtMdsService(QT qt, IConnectionSolver solver) {
		if (qt == null || solver == null) {
			throw new IllegalArgumentException();
		}

		this.qt = qt;
		this.solver = solver;
	}

	/**
	 * Alias tables recurse to the aliased table. SQL tables are counted with SELECT COUNT(*) over
	 * the fully qualified name, converted by QT2DFSQL and run by the connectivity service. Derived
	 * tables get native SQL from generateTablesSql and are counted through the data foundation
	 * service. Any other type, including null, throws IllegalArgumentException naming the class or
	 * "null".
	 */
	@Deprecated
	public long detectRowCount(Job job, Table table) throws CSException {
		long rowCount;

		if (table instanceof AliasTable) {
			return detectRowCount(job, ((AliasTable) table).getAliasedTable());
		} else if (table instanceof SQLTable) {
			// check no parameters before the detectRowCount
			for (Column column : table.getColumns()) {
				// A single InputColumn anywhere in the table is enough to refuse the count.
				if (column instanceof InputColumn) {
					throw new RuntimeException("Row count detection involving parameters is not supported"); //$NON-NLS-1$
				}
			}

			String sql = "SELECT COUNT(*) FROM " + getDataFoundationService().computeFullyQualifiedName(table); //$NON-NLS-1$
			sql = DataFoundationService.QT2DFSQL(sql, table, null);

			// Bedrock execute query
			rowCount = solver.getCSService().getRowCount(job, sql);
		} else if (table instanceof DerivedTable) {
			String expression;

			try {
				List<Parameter> parametersToSolve = new ArrayList<Parameter>(0);

				List<Table> tables = Collections.singletonList(table);

				expression = QtMdsHelper.generateTablesSql(qt, tables, solver, true, parametersToSolve);

				// A derived table whose generated SQL needs parameters is refused like an SQL
				// table with input columns.
				if (!parametersToSolve.isEmpty()) {
					throw new RuntimeException("Row count detection involving parameters is not supported"); //$NON-NLS-1$
				}
			} catch (Exception e) {
				// This also wraps the parameter refusal thrown just above, so callers see it
				// inside a NestedException.
				throw NestedException.create(e);
			}

			rowCount = solver.getDataFoundationService().detectRowCount(job, expression, table.getDataFoundation());
		} else {
			throw new IllegalArgumentException(table == null ? "null" : table.getClass().getName()); //$NON-NLS-1$
		}
		return rowCount;
	}

	public SQLParserResult updateCalculatedColumnExpression(IJobProvider jobProvider, CalculatedColumn calculatedColumn, String expression) {
		// The column's table is cast to SQLTable, so a column on any other table type fails with
		// ClassCastException.
		return updateCalculatedColumnExpression(jobProvider, (SQLTable) calculatedColumn.getTable(), calculatedColumn, expression);
	}

	/**
	 * The expression is encoded first. A non-OK status throws StatusRuntimeException before
	 * anything is written, leaving the column untouched. On success, the expression and encoded
	 * expression are stored, then the type is detected, and data type, unsigned, decimal digits,
	 * display size and nullability are copied onto the column. isNative requires both the column's
	 * native flag and a data federator foundation.
	 */
	private SQLParserResult updateCalculatedColumnExpression(IJobProvider jobProvider, SQLTable table, CalculatedColumn calculatedColumn, String expression) {
		DataFoundation dataFoundation = table.getDataFoundation();
		boolean isNative = calculatedColumn.isNativeExpression() && dataFoundation.isDataFederator();

		// encode column
		SQLParserResult parserResult = EncodeDecodeHelper.encodeCalculatedColumnExpression(table, expression, isNative, solver);

		// if OK
		ParserState parserState = parserResult.getParserState();

		IStatus status = parserState.getStatus();

		if (!StatusHelper.isOk(status)) {
			throw new StatusRuntimeException(status);
		}

		// set column's expression
		calculatedColumn.setExpression(expression);

		// set column's encoded expression
		calculatedColumn.setEncodedExpression(parserResult.getEncodedExpression());

		// detect column's datatype
		String columnName = calculatedColumn.getBusinessName();

		// Bedrock get data source properties
		DataSource prmDataSource = DataFoundationHelper.getDataSource(table.getDataSource(), isNative);

		Column detectedColumn;

		try {
			detectedColumn = detectCalculatedColumn(jobProvider.getJob(), prmDataSource, table, columnName, expression);
		} catch (CSException e) {
			throw NestedException.create(e);
		}

		calculatedColumn.setDataType(detectedColumn.getDataType());
		calculatedColumn.setUnsigned(detectedColumn.isUnsigned());
		calculatedColumn.setDecimalDigits(detectedColumn.getDecimalDigits());
		calculatedColumn.setDisplaySize(detectedColumn.getDisplaySize());
		calculatedColumn.setNullable(detectedColumn.isNullable());

		return parserResult;
	}

	/**
	 * nativeSql is true whenever the data source is not an SQLDataSource. The parse SQL is run and
	 * must describe exactly one column; that column is delimited and returned.
	 */
	public Column detectCalculatedColumn(Job job, DataSource prmDataSource, SQLTable table, String columnName, String expression) {
		DataFoundationService dataFoundationService = solver.getDataFoundationService();
		DataFoundation dataFoundation = table.getDataFoundation();
		ParseExpressionService expressionService = qt.newParseExpressionService(dataFoundation, solver);

		boolean nativeSql = !(prmDataSource instanceof SQLDataSource);

		// get SQL parse
		String sql;

		try {
			sql = QtMdsHelper.getCalculatedColumnParseSql(expressionService, job, table, expression, columnName, nativeSql);
		} catch (Exception e) {
			throw NestedException.create(e);
		}

		List<Column> columns;

		// Bedrock execute sql
		try {
			columns = dataFoundationService.getColumns(job, prmDataSource, sql);
		} catch (CSException e) {
			throw NestedException.create(e);
		}

		// A result of zero or several columns is rejected, with the offending SQL appended to the
		// message.
		if (columns.size() != 1) {
			throw new RuntimeException("Invalid result set" + sql); // $NON-NLS-1$
		}

		Column column = columns.get(0);

		// delimit column
		DelimitationHelper.delimitColumn(column, dataFoundation, solver);

		return column;
	}

	private DataFoundationService getDataFoundationService() {
		return solver.getDataFoundationService();
	}
}
