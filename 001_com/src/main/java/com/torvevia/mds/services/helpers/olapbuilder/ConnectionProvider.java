package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;

public interface ConnectionProvider {

	/**
	 * Return a valid connection, ready to use from a connection pool for instance.
	 * 
	 * @return the connection
	 */
	OlapConnection getConnection();

	IConnectionSolver getSolver();

	/**
	 * Default implementation of the connection provider where we directly returns a reference to the provided
	 * connection
	 */
	public static class DefaultConnectionProvider implements ConnectionProvider {

		private final OlapConnection connection;
		private final IConnectionSolver solver;

		/**
		 * Both values are returned as given on every call, with no pooling or checks.
		 */
		public DefaultConnectionProvider(OlapConnection connection, IConnectionSolver solver) {
			this.connection = connection;
			this.solver = solver;
		}

		public OlapConnection getConnection() {
			return connection;
		}

		public IConnectionSolver getSolver() {
			return solver;
		}

	}
}
