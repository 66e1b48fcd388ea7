package com.sap.sl.tools.qt;

import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.util.List;

/**
 * Finds the columns of a list of values defined by an SQL query of a data foundation: the query is
 * made executable by the query technique and described by the database.
 */
public final class QtSqlQueryLovHelper
{
	/**
	 * Only static methods; not to be instantiated.
	 */
	private QtSqlQueryLovHelper()
	{
	}

	/**
	 * Replaces the columns of the list of values by the columns of the result of its query. A
	 * column the database gives no name gets the prefix followed by its position (1 for the first).
	 * 
	 * @param lov the list of values, held by a data foundation
	 * @param csProvider the provider of the connection to describe the query with
	 * @param solver the connection solver
	 * @param columnNamePrefix the prefix of the names of unnamed columns
	 * @throws CSException when the database cannot describe the query
	 * @throws QTException when the query cannot be parsed
	 */
	public static void detectColumns(SQLQueryLov lov, ICsProvider csProvider, IConnectionSolver solver,
			String columnNamePrefix) throws CSException, QTException
	{
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(lov);
		if (dataFoundation == null)
		{
			throw new IllegalArgumentException("The list of values " + lov.getBusinessName() + " is not held by a data foundation"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		DataFoundationService service = solver.getDataFoundationService();
		// Same steps as for a derived table: tokenize, expand, then make executable for the data
		// foundation's data source.
		String tokenizedSQL = service.getDerivedTableTokenizedSQL(lov.getQuery(), dataFoundation);
		String expandedSQL = service.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation);
		ParseExpressionService parseService = QTFactory.newQTInstance().newParseExpressionService(dataFoundation, solver);
		String sql = parseService.getDerivedTableParseSQL(dataFoundation.getDataSource(), expandedSQL);
		// The columns are described before the old ones are cleared, so a CSException or
		// QTException leaves the list of values unchanged.
		List<Column> columns = service.getColumns(csProvider.getJob(), dataFoundation.getDataSource(), sql);

		lov.getColumns().clear();
		// The position counts every column, named or not. An unnamed third column with prefix
		// "Column" becomes "Column3".
		int position = 1;
		for (Column column : columns)
		{
			String name = column.getBusinessName();
			if (name == null || name.length() == 0)
			{
				name = columnNamePrefix + position;
			}
			LovColumn lovColumn = LovFactory.eINSTANCE.createLovColumn();
			lovColumn.setName(name);
			// The technical name is the same as the displayed name.
			lovColumn.setTechnicalName(name);
			lovColumn.setType(DataFoundationHelper.getDataType(column));
			lov.getColumns().add(lovColumn);
			position++;
		}
	}
}
