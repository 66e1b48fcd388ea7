package com.sap.sl.sdk.authoring.connection;

import com.sap.sl.sdk.authoring.commons.SlResource;

/**
 * The connection factory allows you to create and close connection objects.
 */
public interface ConnectionFactory {
	/**
	 * Creates a relational connection.
	 *
	 * @param name
	 *            the name of the connection to create
	 * @param description
	 *            a description to associate with the connection to create
	 * @param driver
	 *            the driver with declared parameters. The kind of parameters
	 *            depend on driver properties.
	 */
	public abstract RelationalConnection createRelationalConnection(String name, String description, String driver);

	/**
	 * Creates an OLAP connection.
	 *
	 * @param name
	 *            the name of the connection to create
	 * @param description
	 *            a description to associate with the connection to create
	 * @param driver
	 *            the driver with declared parameters. The kind of parameters
	 *            depend on the driver properties.
	 */
	public abstract OlapConnection createOlapConnection(String name, String description, String driver);

	/**
	 * Closes the given connection.
	 *
	 * @param connection
	 *            connection to close
	 */
	public abstract void close(SlResource connection);
}
