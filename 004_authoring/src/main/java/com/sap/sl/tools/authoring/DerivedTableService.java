package com.sap.sl.tools.authoring;

import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.List;

/**
 * Builds the derived tables of a data foundation: their columns are described by the database from
 * their SQL, and the table keeps both its tokenized SQL (derived tables referenced by identifier)
 * and the SQL as the user wrote it (in its encoded expression).
 */
public class DerivedTableService
{
	/**
	 * Describes the columns of the result of the SQL of a derived table.
	 * 
	 * @param sql the SQL of the derived table, as the user writes it
	 * @param dataFoundation the data foundation of the table
	 * @param dataSource the data source the table reads from
	 * @param csProvider the provider of the connection to describe the SQL with
	 * @param solver the connection solver
	 * @return the columns, delimited as the database needs them
	 * @throws NestedException when the SQL cannot be parsed or described
	 */
	public List<Column> getColumns(String sql, DataFoundation dataFoundation, DataSource dataSource,
			ICsProvider csProvider, IConnectionSolver solver)
	{
		DataFoundationService service = solver.getDataFoundationService();
		try
		{
			// Derived tables referenced by name are replaced by their own SQL before the
			// description.
			String tokenizedSQL = service.getDerivedTableTokenizedSQL(sql, dataFoundation);
			// Order matters: tokenizing first makes derived tables referenced by name into
			// identifiers, and expansion then replaces each identifier with that table's own SQL.
			String expandedSQL = service.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation);
			ParseExpressionService parseService = QTFactory.newQTInstance().newParseExpressionService(dataFoundation, solver);
			// The expanded SQL is made executable for this data source before the database
			// describes it.
			String parseSQL = parseService.getDerivedTableParseSQL(dataSource, expandedSQL);
			List<Column> columns = service.getColumns(csProvider.getJob(), dataSource, parseSQL, true);
			// Each column the database gives is delimited before it is returned, so callers get
			// names in the form the database needs.
			for (Column column : columns)
			{
				DelimitationHelper.delimitColumn(column, dataFoundation, solver);
			}
			return columns;
		}
		catch (CSException e)
		{
			throw new NestedException(e);
		}
		catch (QTException e)
		{
			throw new NestedException(e);
		}
	}

	/**
	 * Creates a derived table, not yet added to the data foundation.
	 * 
	 * @param name the name of the table
	 * @param tokenizedSQL the SQL of the table, derived tables being referenced by identifier
	 * @param sql the SQL of the table as the user wrote it
	 * @param columns the columns of the table
	 * @param dataSource the data source the table reads from, null to leave it unset
	 * @param solver the connection solver
	 * @param dataFoundation the data foundation of the table
	 * @return the derived table
	 */
	public DerivedTable createDerivedTable(String name, String tokenizedSQL, String sql, List<Column> columns,
			DataSource dataSource, IConnectionSolver solver, DataFoundation dataFoundation)
	{
		DerivedTable derivedTable = DataFoundationHelper.createDerivedTable(name, tokenizedSQL, columns);
		// The SQL as the user wrote it is kept in the encoded expression; the tokenized SQL stays
		// on the table itself.
		setSQL(derivedTable, sql, dataSource);
		// Delimiting comes after the table holds its SQL and, if given, its data source.
		DelimitationHelper.delimitTable(derivedTable, dataFoundation, solver);
		return derivedTable;
	}

	/**
	 * Updates a derived table: its name, its SQL and its columns (existing columns are kept when the
	 * database still gives them, with their data type updated; new ones are added; the others are
	 * removed).
	 * 
	 * @param name the name of the table
	 * @param derivedTable the table to update
	 * @param tokenizedSQL the SQL of the table, derived tables being referenced by identifier
	 * @param sql the SQL of the table as the user wrote it
	 * @param columns the columns the database gives for the SQL
	 * @param dataSource the data source the table reads from, null to keep the current one
	 * @param solver the connection solver
	 * @param dataFoundation the data foundation of the table
	 */
	public void updateDerivedTable(String name, DerivedTable derivedTable, String tokenizedSQL, String sql,
			List<Column> columns, DataSource dataSource, IConnectionSolver solver, DataFoundation dataFoundation)
	{
		DataFoundationHelper.updateDerivedTable(name, derivedTable, tokenizedSQL, columns);
		setSQL(derivedTable, sql, dataSource);
		DelimitationHelper.delimitTable(derivedTable, dataFoundation, solver);
		// All columns are delimited again, both those kept from before and those just added by the
		// update.
		for (Column column : derivedTable.getColumns())
		{
			DelimitationHelper.delimitColumn(column, dataFoundation, solver);
		}
	}

	/**
	 * Stores the user's SQL in the table's encoded expression and sets the data source only when
	 * one is given.
	 */
	private static void setSQL(DerivedTable derivedTable, String sql, DataSource dataSource)
	{
		EncodedExpression encodedExpression = derivedTable.getEncodedExpression();
		if (encodedExpression == null)
		{
			// A table without an encoded expression gets a new one here, so callers never need to
			// create it.
			encodedExpression = ExpressionFactory.eINSTANCE.createEncodedExpression();
			derivedTable.setEncodedExpression(encodedExpression);
		}
		encodedExpression.setExpression(sql);
		// A null data source keeps the table's current one rather than clearing it.
		if (dataSource != null)
		{
			derivedTable.setDataSource(dataSource);
		}
	}
}
