/*
 * Runs the connection validity check. It finds the connection or data sources behind a checked
 * object, resolves each one to a concrete connection and tries to reach it, recording an error
 * when anything fails. doExecute picks the targets by adapting first to Connection, then
 * DataFoundation, then Universe. It passes each target to testConnection together with the object
 * the error should be reported on. testConnection resolves the target through the inherited
 * solver, then either calls getJob for a relational connection or pings an OLAP server through a
 * session provider built on the same solver.
 */
package com.torvevia.mds.integrity.rules.connection.internal;

import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.connection.ConnectionValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.services.olap.SolverSessionProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;

/**
 * Executor which implements {@link com.torvevia.mds.integrity.rules.connection.ConnectionValidityRule ConnectionValidityRule}
 * This executor does the following:
 * <ul>
 * <li>tries to solve the connection</li>
 * <li>if OK does nothing, if KO adds an error to the report</li>
 * </ul>
 * 
 *
 */
public class ConnectionValidityExecutor extends AbstractDBRuleExecutor {

	/**
	 * Creates a new ConnectionValidityExecutor.
	 * 
	 * @param rule
	 *            the executed rule
	 */
	public ConnectionValidityExecutor(ConnectionValidityRule rule) {
		super(rule);
		setLinkedToDataFoundation(false);// test not only data foundation
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// A total of -1 is passed as the amount of work, since the number of connections to test
		// is not computed here.
		monitor.beginTask(taskName, -1);

		Connection connection = getAdapter(checkedObject, Connection.class);
		if (connection != null) {
			// A connection is tested directly and any error is marked on the checked object
			// itself.
			testConnection(connection, checkedObject);

		} else {
			DataFoundation df = getAdapter(checkedObject, DataFoundation.class);
			if (df != null) {
				// A data foundation's data source is tested and any error is marked on the data
				// foundation.
				testConnection(df.getDataSource(), df);
			} else {
				// Reached only when the object adapts to neither Connection nor DataFoundation; u
				// is used without a null check, so the object must adapt to Universe here.
				Universe u = getAdapter(checkedObject, Universe.class);
				// Each SQL binding set contributes its data foundation's data source and each OLAP
				// binding set its own data source, while other binding set kinds are skipped; a
				// universe with two SQL binding sets gets two tests, both marked on the universe.
				for (BindingSet bs : u.getBindingSets()) {
					if (bs instanceof SQLBindingSet) {
						df = ((SQLBindingSet) bs).getDataFoundation();
						testConnection(df.getDataSource(), u);
					} else if (bs instanceof OLAPBindingSet) {
						testConnection(((OLAPBindingSet) bs).getDataSource(), u);
					}
				}
				
			}
		}

		// Findings are recorded through addError rather than returned as a status.
		return null;
	}

	/**
	 * Test the connection
	 * @param cnxObject     connection or datasource to test
	 * @param markedObject  object for the report
	 */
	private void testConnection(Object cnxObject, Object markedObject) {
		IConnectionSolver solver = getSolver();

		Connection cnx = null;

		try {
			// A data source or an unsolved connection is resolved by the solver; a
			// SolvedRelationalConnection is already resolved and used as is.
			if (cnxObject instanceof DataSource)
				cnx = solver.solve((DataSource) cnxObject);
			else if (cnxObject instanceof SolvedRelationalConnection)
				cnx = (SolvedRelationalConnection) cnxObject;
			else
				cnx = solver.solve((Connection) cnxObject);

			// Checked between solving and contacting the connection, so a cancellation is noticed
			// before the test itself runs.
			checkCanceled();

			// For a relational connection, calling getJob is the test: its result is unused, and
			// any exception it throws is reported as an invalid connection.
			if (cnx instanceof SolvedRelationalConnection) {
				// ==================================================================
				// Relational connection Case
				// ==================================================================
				getJob();
			}

			else if (cnx instanceof OlapConnection) {
				// ==================================================================
				// Olap connection Case
				// ==================================================================
				OlapConnection olapCnx = (OlapConnection) cnx;
				// The OLAP ping gets its session through the same solver and its target from the
				// connection string parsed into a specification.
				ISessionProvider sessionProvider = new SolverSessionProvider(solver);
				String connectString = olapCnx.getConnectionString();
				ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(connectString);
				OlapClientFactory.pingInfo(spec, sessionProvider);
			}

			else {
				// Any other kind, including a null from the solver, becomes an exception that the
				// last catch turns into a report entry naming the class, or null.
				throw new IllegalArgumentException(cnx == null ? "null" : cnx.getClass().getName()); //$NON-NLS-1$
			}
		} catch (VirtualMachineError t) {
			// Fatal JVM errors and cancellation propagate unchanged, so they stop the run rather
			// than being recorded as a broken connection.
			throw t;
		} catch (CanceledOperationException t) {
			throw t;
		} catch (Throwable t) {
			// The name is empty when solving itself failed, since cnx is then still null; the
			// exception message fills the second message argument.
			String name = ((cnx ==  null) ? "" : cnx.getBusinessName()); //$NON-NLS-1$
			addError(markedObject, t, "RULE_CONNECTION_IS_NOT_VALID_MSG", name, t.getMessage()); //$NON-NLS-1$
		}
	}
}
