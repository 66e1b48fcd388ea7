package com.sap.sl.sdk.authoring.connection;

import com.sap.sl.sdk.framework.IStatus;

/**
 * This interface serves to define service that checks the connection/connection
 * shortcut features and provides ability for the driver to change
 * OLAP/relational connection.
 *
 */
public interface ConnectionService {
	/**
	 * Test the connection status.
	 *
	 * @param tbdbSpecification
	 *            input object
	 *
	 * @return the operation success status
	 */
	public abstract IStatus testConnection(Connection tbdbSpecification, boolean isRuntimeMode);

	/**
	 * Changes relational connection driver
	 *
	 * @param relationalConnection
	 *            the source relational connection
	 *
	 * @param targetMiddleLayer
	 *            the name of new middleware (network layer, Connectivity type)
	 *
	 * @param targetDbms
	 *            the name of new DBMS
	 *
	 */
	public abstract void changeDriver(RelationalConnection relationalConnection, String targetMiddleLayer,
			String targetDbms);

	/**
	 * Changes OLAP connection driver
	 *
	 * @param olapConnection
	 *            the source OLAP connection
	 *
	 * @param targetMiddleLayer
	 *            the name of new middleware (network layer, Connectivity type)
	 *
	 * @param targetDbms
	 *            the name of new DBMS
	 *
	 */
	public abstract void changeDriver(OlapConnection olapConnection, String targetMiddleLayer, String targetDbms);
}
