package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.datafederator.procedures.statistics.GetColumnCardinality;
import com.torvevia.mds.services.datafederator.procedures.statistics.GetTableCardinality;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Users of this class can call the {@link #cancel()} method from a different
 * thread in order to interrupt a currently running query {@link #execute(String)}.
 */
public class StatisticsManager {

	/**
	 * Set once by the constructor; every job this manager creates is opened on this connection.
	 */
	private SolvedRelationalConnection queryServerConnection;
	private IConnectionSolver connectionSolver;

	/**
	 * Created lazily by getJob() and reused for every query until cancel() or dispose() closes it
	 * and sets it to null.
	 */
	private Job job;
	/**
	 * Text of the query whose result set is open, kept so that a failure while closing it can be
	 * reported with the query.
	 */
	private String query;
	/**
	 * Non-null only between the end of the query run in execute() and endExecute().
	 */
	private ResultSet resultSet;
	/**
	 * True from the start of execute() until endExecute(), including while the query is running,
	 * so at most one query is open at a time.
	 */
	private boolean executing;
	/**
	 * Set before the lock is taken in dispose(), so a getJob() running on another thread sees it
	 * and refuses to create a new job.
	 */
	private boolean disposed;

	/**
	 * @param connectionSolver
	 *            connection solver
	 * @param qsConnection
	 *            solved relational connection
	 */
	public StatisticsManager(IConnectionSolver connectionSolver, SolvedRelationalConnection qsConnection) {
		assert qsConnection != null;
		this.connectionSolver = connectionSolver;
		this.queryServerConnection = qsConnection;
	}

	/**
	 * Forces the job to be created.
	 * 
	 * @throws CSException
	 *             if the job cannot be created
	 */
	public void initializeConnection() throws CSException {
		// Called only for its side effect: if the job cannot be created, the caller gets the
		// CSException here instead of on the first query.
		getJob();
	}

	/**
	 * Cancels any query that may be running.
	 */
	public void cancel() {
		// Locks on the same monitor as getJob() and endExecute(), so a cancel never interleaves
		// with job creation or with the close of a finished query.
		synchronized (this) {
			// With no query running, cancel() does nothing and the job is kept for the next query.
			if (executing) {
				// While the query is still running only the job is open, and closing it interrupts
				// the query; the job is then dropped, and the next query creates a fresh one.
				closeResultSet();
				closeJob();
			}
		}
	}

	/**
	 * Disposes all allocated resources. No futher call to any method of this instance
	 * is allowed to be made once this method was called, except for dispose().
	 */
	public void dispose() {
		// Written outside the lock so that the flag is set even while another thread holds the
		// monitor.
		disposed = true;
		synchronized (this) {
			// Calling dispose() again is harmless because both close methods skip fields that are
			// already null.
			closeResultSet();
			closeJob();
		}
	}

	/**
	 * Get table cardinality
	 * 
	 * @param catalog
	 *            the catalog of the source
	 * @param table
	 *            the SQLTable
	 * @return GetTableCardinality containing values for the table
	 * @throws CSException
	 */
	public GetTableCardinality getCardinality(String catalog, SQLTable table) throws CSException {
		return getCardinality(catalog, table.getOwner(), table.getBusinessName());
	}

	/**
	 * Get table cardinality
	 * 
	 * @param catalog
	 *            the catalog of the source
	 * @param schema
	 *            the schema name for table
	 * @param table
	 *            the table name to gather statistics
	 * @return GetTableCardinality containing values for the table
	 */
	public GetTableCardinality getCardinality(String catalog, String schema, String table) {
		// The query text is also the message of the RuntimeException that wraps any failure, so
		// the statement that failed can be identified.
		String query = GetTableCardinality.createQuery(catalog, schema, table);
		try {
			ResultSet resultSet = execute(query);
			RecordSet recordSet = resultSet.Records();
			// Any row count other than one is passed to checkRowCount, which receives the query
			// for reporting; only the first row is read afterward.
			SourceDefinerHelper.checkRowCount(1, recordSet.size(), query);
			Record record = (Record) recordSet.iterator().next();
			return new GetTableCardinality(record);
		} catch (Exception e) {
			throw new RuntimeException(query, e);
		} finally {
			// Runs on both success and failure, so the next execute() does not throw
			// IllegalStateException on a query left marked as executing.
			endExecute();
		}
	}

	/**
	 * Refresh table cardinality
	 * 
	 * @param catalog
	 *            the catalog of the source
	 * @param table
	 *            the Table
	 * @return StatisticsSchema containing refreshed values for the table
	 */
	public StatisticsSchema refreshCardinality(String catalog, SQLTable table) {
		return refreshCardinality(catalog, table.getOwner(), table.getBusinessName());
	}

	/**
	 * Refresh table cardinality
	 * 
	 * @param catalog
	 *            the catalog of the source
	 * @param schema
	 *            the schema name for table
	 * @param table
	 *            the table which will refresh statistics
	 * @return StatisticsSchema containing refreshed values for the table
	 */
	public StatisticsSchema refreshCardinality(String catalog, String schema, String table) {
		// Every refresh method follows the same execute, read a single row, endExecute pattern as
		// getCardinality.
		String query = StatisticsSchema.createRefresh(catalog, schema, table);
		try {
			ResultSet resultSet = execute(query);
			RecordSet recordSet = resultSet.Records();
			SourceDefinerHelper.checkRowCount(1, recordSet.size(), query);
			Record record = (Record) recordSet.iterator().next();
			return new StatisticsSchema(record);
		} catch (Exception e) {
			throw new RuntimeException(query, e);
		} finally {
			endExecute();
		}
	}

	/**
	 * Get column cardinality
	 * 
	 * @param catalog
	 *            the catalog name for column
	 * @param column
	 *            the column
	 * @return GetColumnCardinality containing values for the column
	 */
	public GetColumnCardinality getCardinality(String catalog, Column column) {
		SQLTable table = (SQLTable) column.getTable();
		return getCardinality(catalog, table.getOwner(), table.getBusinessName(), column.getBusinessName());
	}

	/**
	 * Get column cardinality
	 * 
	 * @param catalog
	 *            the catalog name for column
	 * @param schema
	 *            the schema name
	 * @param table
	 *            the table name to gather statistics
	 * @return List<GetColumnCardinality> containing information for columns of
	 *         each row
	 */
	public List<GetColumnCardinality> getColumnCardinality(String catalog, String schema, String table) {
		// Unlike the single-column query, this accepts any number of rows; an empty result gives
		// an empty list.
		String query = GetColumnCardinality.createQuery(catalog, schema, table);
		try {
			ResultSet resultSet = execute(query);
			RecordSet recordSet = resultSet.Records();
			Iterator<Record> iterator = recordSet.iterator();
			ArrayList<GetColumnCardinality> result = new ArrayList<>();
			while (iterator.hasNext()) {
				Record record = iterator.next();
				result.add(new GetColumnCardinality(record));
			}
			// Drops the unused capacity, since the list is returned to the caller and kept.
			result.trimToSize();
			return result;
		} catch (Exception e) {
			throw new RuntimeException(query, e);
		} finally {
			endExecute();
		}
	}

	/**
	 * Get column cardinality
	 * 
	 * @param catalog
	 *            the catalog name for column
	 * @param schema
	 *            the schema name
	 * @param table
	 *            the table name to gather statistics
	 * @param column
	 *            the column name to gather statistics
	 * @return GetColumnCardinality containing values for the column
	 */
	public GetColumnCardinality getCardinality(String catalog, String schema, String table, String column) {
		String query = GetColumnCardinality.createQuery(catalog, schema, table, column);
		try {
			ResultSet resultSet = execute(query);
			RecordSet recordSet = resultSet.Records();
			SourceDefinerHelper.checkRowCount(1, recordSet.size(), query);
			Record record = (Record) recordSet.iterator().next();
			return new GetColumnCardinality(record);
		} catch (Exception e) {
			throw new RuntimeException(query, e);
		} finally {
			endExecute();
		}
	}

	/**
	 * Refresh column cardinality
	 * 
	 * @param catalog
	 *            the catalog name for column
	 * @param column
	 *            the column which will refresh statistics
	 * @return StatisticsSchema containing refreshed values for the table
	 */
	public StatisticsSchema refreshCardinality(String catalog, Column column) {
		SQLTable table = (SQLTable) column.getTable();
		return refreshCardinality(catalog, table.getOwner(), table.getBusinessName(), column.getBusinessName());
	}

	/**
	 * Refresh column cardinality
	 * 
	 * @param catalog
	 *            the catalog name for column
	 * @param schema
	 *            the schema name
	 * @param table
	 *            the table name to gather statistics
	 * @param column
	 *            the column name which will refresh statistics
	 * @return StatisticsSchema containing refreshed values for the table
	 */
	public StatisticsSchema refreshCardinality(String catalog, String schema, String table, String column) {
		String query = StatisticsSchema.createRefresh(catalog, schema, table, column);
		try {
			ResultSet resultSet = execute(query);
			RecordSet recordSet = resultSet.Records();
			SourceDefinerHelper.checkRowCount(1, recordSet.size(), query);
			Record record = (Record) recordSet.iterator().next();
			return new StatisticsSchema(record);
		} catch (Exception e) {
			throw new RuntimeException(query, e);
		} finally {
			endExecute();
		}
	}

	private Job getJob() throws CSException {
		synchronized (this) {
			checkDisposed();
			if (job == null) {
				job = connectionSolver.getCSService().createJob(queryServerConnection);
			}
			return job;
		}
	}

	/**
	 * The query itself runs outside the lock: the guard below assumes each manager runs one query
	 * at a time, and cancel() is the only call meant to come from another thread.
	 */
	private ResultSet execute(String query) throws CSException {
		Job currentJob;
		synchronized (this) {
			// Reached only if an earlier query did not call endExecute(), which would mean two
			// queries share one job.
			if (executing) {
				throw new IllegalStateException();
			}
			currentJob = getJob();
			executing = true;
		}
		// If getJob() or the execute call throws, resultSet stays null, so the caller's finally
		// block only clears the executing flag.
		ResultSet result = currentJob.execute(query);
		synchronized (this) {
			resultSet = result;
			this.query = query;
		}
		return result;
	}

	/**
	 * Closes only the result set; the job stays open for the next query.
	 */
	private void endExecute() {
		synchronized (this) {
			executing = false;
			closeResultSet();
		}
	}

	private void closeResultSet() {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (CSException e) {
				// The finally block still clears resultSet, so a failed close does not leave this
				// manager permanently busy.
				throw new NestedException(query, e);
			} finally {
				resultSet = null;
			}
		}
	}

	/**
	 * Callers hold the monitor; job is set to null after the close, so a second call does nothing.
	 */
	private void closeJob() {
		if (job != null) {
			job.close();
			job = null;
		}
	}

	/**
	 * Called under the lock in getJob(), so after dispose() no new job can be created.
	 */
	private void checkDisposed() {
		if (disposed) {
			throw com.torvevia.mds.services.internal.InternalError.DISPOSED.createException(null);
		}
	}

}
