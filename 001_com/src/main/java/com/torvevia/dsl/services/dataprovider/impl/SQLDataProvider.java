package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Factory for the two handler kinds; it is not meant to be instantiated.
 */
public final class SQLDataProvider {

	private SQLDataProvider() {
	}

	/**
	 * Handler that runs the SQL expression directly on the given connection.
	 */
	public static DataTableHandler createDataTableHandler(
			final SolvedRelationalConnection solvedRelationalConnection,
			final IConnectionSolver connectionSolver) {
		return new DirectAccessDataTableHandler(solvedRelationalConnection,
				connectionSolver);
	}

	/**
	 * Handler that delegates to an existing table data provider.
	 */
	public static DataTableHandler createDataTableHandler(
			final TableDataProvider tableDataProvider) {
		return new TableDataProviderDataTableHandler(tableDataProvider);
	}

	/**
	 * Common view over SQL query execution and delegation to a table provider, used to refresh and
	 * read the result tables.
	 */
	public interface DataTableHandler {
		/**
		 * Returns the identifier of the DataProvider. This identifier specifies
		 * a name to identify this DataProvider. By default, provider is named
		 * 'DP0'.
		 *
		 *@return the identifier
		 */
		String getName();

		/**
		 * Returns the expression of the provider, which is a SQL select
		 * statement.
		 */
		String getExpression();

		/**
		 * Specifies the SQL query to set.
		 * 
		 * @param expression
		 *            the SQL select query to set
		 */
		void setExpression(final String expression);

		// Flow services

		/**
		 * Returns the number of data tables available in the DataProvider.
		 * There will be one data table by request flow.
		 */
		int getDataTableCount();

		/**
		 * Returns the data table from the series of data tables available from
		 * the DataProvider.
		 */
		DataTable getDataTable(final int index);

		/**
		 * Sets the sample size for line count during result exploration.
		 * 
		 * @param samplingSize
		 *            the sample size to set
		 */
		void setSamplingSize(final int samplingSize);

		/**
		 * Sets the given {@code SolvedRelationalConnection} used to
		 * execute the SQL query.
		 *
		 * @param solvedRelationalConnection
		 *            the relational connection to set
		 */
		void setConnection(
				final SolvedRelationalConnection solvedRelationalConnection);

		/**
		 * Returns {@code true} if the {@code DataProvider} is refreshing data,
		 * otherwise {@code false}.
		 *
		 * @return {@code true} if the provider is refreshing data, otherwise
		 *         {@code false}
		 */
		boolean isRefreshing();

		/**
		 * Executes the SQL query with the current connection.
		 */
		void refresh();

		/**
		 * Requests the cancellation of the current refresh.
		 */
		void cancelRefresh();

		/**
		 * Returns the refresh duration.
		 * 
		 * @return the refresh duration
		 */
		int getDuration();

		/**
		 * Releases the results held by the handler.
		 */
		void close();
	}

}
