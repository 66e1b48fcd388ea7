package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;

import java.util.Iterator;
import java.util.List;

/**
 * Provides an implementation of the {@code DataTableHandler} interface to
 * retrieve data from a SQL query.
 * <p>
 * The data is retrieved directly and executed through the given
 * {@code SolvedRelationalConnection}.
 * </p>
 */
final class DirectAccessDataTableHandler implements SQLDataProvider.DataTableHandler {

	/** the default provider identifier */
	private static final String DEFAULT_IDENTIFIER = "DP0";

	/** the relational connection */
	private SolvedRelationalConnection solvedRelationalConnection;
	/**
	 * Supplies the connection service that creates the job for each refresh.
	 */
	private IConnectionSolver connectionSolver;
	/** the SQL select statement */
	private String expression;
	/**
	 * Bind values for the query; when null the expression is executed without parameters.
	 */
	private Object[] parameters;

	/**
	 * Set for the length of refresh(); a second refresh started meanwhile is rejected.
	 */
	private boolean refreshing;
	/**
	 * Checked once per row read, so a cancel takes effect after the current row.
	 */
	private boolean cancelled;

	/** the sampling size */
	private int samplingSize;

	/** the output result node */
	private ResultNode resultNode;

	/**
	 * Creates a new {@code DirectAccessDataTableHandler} with the given
	 * connection and connection solver.
	 *
	 * @param solvedRelationalConnection
	 *            the relational connection to use
	 * @param connectionSolver
	 *            the solver providing the job service
	 */
	public DirectAccessDataTableHandler(
			final SolvedRelationalConnection solvedRelationalConnection,
			final IConnectionSolver connectionSolver) {
		this.solvedRelationalConnection = solvedRelationalConnection;
		this.connectionSolver = connectionSolver;
		this.expression = "";
		// A value of -1, or any value not above zero, means no row limit.
		this.samplingSize = -1;
	}

	/**
	 * Returns the result at the given flow index. If possible, the strictness
	 * of the result is set to the given {@code ResultProperties}.
	 * 
	 * @param flowIndex
	 *            the flow index of the wanted result
	 * @param properties
	 *            the result properties, can be {@code null}
	 * @return the node at the given flow index or the table result node on
	 *         tabular
	 */
	private ResultNode getResults(final int flowIndex,
			final ResultProperties properties) {
		// if results are not yet available
		if (resultNode == null) {
			// trigger the request execution
			refresh();
			// A failed refresh leaves the result node null, so callers get null instead of a
			// table.
			if (resultNode == null) {
				// return null result
				return null;
			}
		}
		ResultNode result;
		// get the flow/set at the given index in th result node
		final List<ResultNode> children = resultNode.getChildren();
		// A negative index, or a node without children, selects the whole result node.
		if (children != null && 0 <= flowIndex) {
			result = children.get(flowIndex);
		} else {
			result = resultNode;
		}
		// if result is a ConfigurableNode
		if (result instanceof ConfigurableNode && properties != null
				&& properties.isStrictDataTypes()) {
			( (ConfigurableNode) result ).setStrict(properties
					.isStrictDataTypes());
		}
		return result;
	}

	/**
	 * Starts the refresh process
	 */
	private void startRefresh() {
		// Refreshes do not nest: a refresh already running makes this throw.
		if (refreshing) {
			throw new DataProviderException(Messages.REFRESH_IN_PROGRESS);
		}
		// The old result is dropped first, so a failed refresh never leaves stale data visible.
		resultNode = null;
		cancelled = false;
		refreshing = true;
	}

	/**
	 * Executes the SQL query and fills a new data table with the resulting
	 * rows.
	 */
	private DataTableImpl refreshTable() {
		final DataTableImpl dataTable = new DataTableImpl();
		Job job = null;
		try {
			job = connectionSolver.getCSService().createJob(
					solvedRelationalConnection);

			// The limit is passed to the job and also enforced while reading rows below.
			if (samplingSize > 0) {
				job.getProperties().setIntProperty("MAX_ROWS",
						samplingSize);
			}
			final ResultSet resultSet = parameters == null ? job
					.execute(getExpression()) : job.execute(getExpression(),
					parameters);
			// One column per result description, named by the column name and typed from its Java
			// type.
			final Object[] descriptions = resultSet.Descriptions().toArray();
			for (Object obj : descriptions) {
				ColumnDescription colDesc = (ColumnDescription) obj;
				dataTable
						.newDataColumn(colDesc.Name(), colDesc.Name(),
								DataFoundationHelper.getClassFromJavaType(colDesc.JAVADataType()));
			}

			final Iterator<?> itRows = resultSet.Records().iterator();
			int rowNb = 0;
			while (itRows.hasNext()) {
				final Record record = (Record) itRows.next();
				// With samplingSize 100, rows 0 to 99 are kept and the loop stops when reading the
				// 101st.
				if (samplingSize > 0 && rowNb >= samplingSize) {
					break;
				}

				final DataRowImpl newRow = new DataRowImpl(dataTable);
				for (int i = 0; i < record.size(); i++) {
					Field field = (Field) record.get(i);
					// Null fields are not set, so those cells keep the row's default value.
					if (!field.NullData()) {
						newRow.setValue(i, field.getObject());
					}
				}
				// Checked after the row is filled, so a cancelled read keeps the rows read so far.
				if (cancelled) {
					break;
				}
				rowNb++;
			}
			resultSet.close();
		} catch (final Throwable exception) {
			throw new DataProviderException(Messages.REFRESH_FAILED, exception);
		} finally {
			if (job != null) {
				job.close();
			}
		}

		return dataTable;
	}

	/**
	 * Returns the identifier of the DataProvider. This identifier specifies a
	 * name to identify this DataProvider. By default, provider is named 'DP0'.
	 *
	 *@return the identifier
	 */
	@Override
	public final String getName() {
		return DEFAULT_IDENTIFIER;
	}

	/**
	 * Returns the expression of the provider, which is a SQL select statement.
	 */
	@Override
	public String getExpression() {
		return expression;
	}

	/**
	 * Specifies the SQL query to set.
	 * 
	 * @param expression
	 *            the SQL select query to set
	 */
	public void setExpression(final String expression) {
		this.expression = expression;
	}

	// Flow services

	/**
	 * Returns the number of data tables available in the DataProvider. There
	 * will be one data table by request flow.
	 */
	@Override
	public int getDataTableCount() {
		// With no result yet this is 0; a result without children counts as one table.
		return resultNode != null ? resultNode.getChildren() != null ? resultNode
				.getChildren().size() : 1
				: 0;
	}

	/**
	 * Returns the data table from the series of data tables available from the
	 * DataProvider.
	 */
	@Override
	public DataTable getDataTable(final int table) {
		final ResultNode results = getResults(table, null);
		final DataTable dataTable;
		// Only results from a refresh expose a table; any other node type gives null.
		if (results instanceof AxisNodeAdapter) {
			dataTable = ( (AxisNodeAdapter) results ).getTable();
		} else {
			dataTable = null;
		}
		return dataTable;
	}

	/**
	 * Sets the sample size for line count during result exploration.
	 * 
	 * @param samplingSize
	 *            the sample size to set
	 */
	@Override
	public final void setSamplingSize(final int samplingSize) {
		this.samplingSize = samplingSize;
	}

	/**
	 * Sets the given {@code SolvedRelationalConnection} used to execute
	 * the SQL query.
	 *
	 * @param solvedRelationalConnection
	 *            the relational connection to set
	 */
	@Override
	public void setConnection(
			final SolvedRelationalConnection solvedRelationalConnection) {
		this.solvedRelationalConnection = solvedRelationalConnection;
	}

	/**
	 * Returns {@code true} if the {@code DataProvider} is refreshing data,
	 * otherwise {@code false}.
	 *
	 * @return {@code true} if the provider is refreshing data, otherwise
	 *         {@code false}
	 */
	@Override
	public boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * Executes the SQL query with the current connection.
	 */
	@Override
	public void refresh() {
		// Throws before any state changes if a refresh is already running.
		startRefresh();
		AxisNodeAdapter axisNodeAdapter = null;
		try {
			final DataTable dataTable = refreshTable();
			axisNodeAdapter = new AxisNodeAdapter(dataTable, 0, 0);
		} finally {
			// Runs even on failure: the result stays null when the table could not be built, and
			// the refreshing flag is always cleared.
			resultNode = axisNodeAdapter;
			refreshing = false;
		}
	}

	/**
	 * Requests cancellation: the row reading of a running refresh stops after
	 * the current row.
	 */
	@Override
	public void cancelRefresh() {
		this.cancelled = true;
	}

	/**
	 * Since there's no asynchronous execution mode, the refresh duration is not
	 * available. This returns always 0.
	 * 
	 * @return always 0
	 */
	@Override
	public int getDuration() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void close() {
		// Only drops the cached result; the next data access runs the query again.
		resultNode = null;
	}
}
