package com.sap.sl.tools.datafoundation.refreshstructure;

import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares the database tables of a data foundation with the database and builds the tasks that
 * bring the data foundation in line: columns to add, to remove or to give another data type, and
 * tables no longer in the database. The tables of the ignored sources are left out. Reading the
 * database may fail for a table: the failure is kept as an error and the other tables are still
 * compared.
 */
public class TaskBuilderRunnable
{
	private final IConnectionSolver solver;
	private final DataFoundation dataFoundation;
	private final List<DataFederatorDataSource> sourcesToIgnore;
	private final List<RefreshTask> tasks = new ArrayList<RefreshTask>();
	private final List<IStatus> errors = new ArrayList<IStatus>();

	/**
	 * @param solver the connection solver
	 * @param dataFoundation the data foundation to compare
	 * @param sourcesToIgnore the sources whose tables are not compared, may be null
	 */
	public TaskBuilderRunnable(IConnectionSolver solver, DataFoundation dataFoundation,
			List<DataFederatorDataSource> sourcesToIgnore)
	{
		this.solver = solver;
		this.dataFoundation = dataFoundation;
		this.sourcesToIgnore = sourcesToIgnore;
	}

	/**
	 * Builds the tasks; a canceled monitor stops the comparison after the current table.
	 */
	public void run(ITaskMonitor monitor)
	{
		// Each run starts empty, so running twice does not add the same tasks again.
		tasks.clear();
		errors.clear();
		// One connection provider per execution data source, shared by all its tables and always
		// closed in the finally block.
		Map<DataSource, SolverCsProvider> providers = new HashMap<DataSource, SolverCsProvider>();
		try
		{
			for (Table table : new ArrayList<Table>(dataFoundation.getTables()))
			{
				// Cancellation is checked between tables only, so a table already being read is
				// finished.
				if (monitor != null && monitor.isCanceled())
				{
					break;
				}
				// Only SQL tables are compared with the database; all other tables are skipped.
				if (!(table instanceof SQLTable))
				{
					continue;
				}
				if (sourcesToIgnore != null && sourcesToIgnore.contains(table.getDataSource()))
				{
					continue;
				}
				try
				{
					// A failure for one table, including a failure to get its provider, is
					// recorded as an error and the next table is still compared.
					compare((SQLTable) table, getProvider(providers, table));
				}
				catch (Exception e)
				{
					errors.add(new SimpleStatus(Severity.ERROR, e,
							"The columns of table " + table.getBusinessName() + " cannot be read from the database.")); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		finally
		{
			for (SolverCsProvider provider : providers.values())
			{
				provider.close();
			}
		}
	}

	private SolverCsProvider getProvider(Map<DataSource, SolverCsProvider> providers, Table table)
	{
		// A table with no data source of its own uses the one of the data foundation.
		DataSource dataSource = table.getDataSource() != null ? table.getDataSource() : dataFoundation.getDataSource();
		// If the execution source is not an SQLDataSource, this cast throws. The catch in run
		// records that as an error for the table.
		SQLDataSource executionDataSource = (SQLDataSource) DataFoundationHelper.getDataSourceForExecution(dataSource);
		// Keying by execution source lets tables of different sources share a provider when they
		// execute on the same one.
		SolverCsProvider provider = providers.get(executionDataSource);
		if (provider == null)
		{
			provider = new SolverCsProvider(solver, executionDataSource);
			providers.put(executionDataSource, provider);
		}
		return provider;
	}

	private void compare(SQLTable table, SolverCsProvider provider) throws Exception
	{
		List<Column> databaseColumns = solver.getDataFoundationService().getColumns(provider, table);
		// No columns from the database means the table is gone: only a RemoveTableTask is built,
		// with no column tasks.
		if (databaseColumns.isEmpty())
		{
			tasks.add(new RefreshTask.RemoveTableTask(table));
			return;
		}
		// Insertion order keeps remove tasks in table column order. With two columns of the same
		// business name, the later one replaces the earlier, which is then neither matched nor
		// removed.
		Map<String, Column> columns = new LinkedHashMap<String, Column>();
		for (Column column : table.getColumns())
		{
			columns.put(column.getBusinessName(), column);
		}
		for (Column databaseColumn : databaseColumns)
		{
			// Matched columns are taken out, so what remains afterwards is what the database no
			// longer gives.
			Column column = columns.remove(databaseColumn.getBusinessName());
			if (column == null)
			{
				tasks.add(new RefreshTask.AddColumnTask(table, databaseColumn));
			}
			else if (column.getDataType() != databaseColumn.getDataType())
			{
				tasks.add(new RefreshTask.UpdateDataTypeTask(table, column, databaseColumn.getDataType()));
			}
		}
		// The columns the database did not give are gone, except the computed and input ones.
		for (Column column : columns.values())
		{
			if (!(column instanceof CalculatedColumn) && !(column instanceof InputColumn))
			{
				tasks.add(new RefreshTask.RemoveColumnTask(table, column));
			}
		}
	}

	/**
	 * @return the failures met while reading the database
	 */
	public List<IStatus> getErrors()
	{
		// The live list is returned; the next run clears it.
		return errors;
	}

	/**
	 * @return the tasks built, in table order
	 */
	public List<RefreshTask> getAllActions()
	{
		// The live list is returned; the next run clears it.
		return tasks;
	}
}
