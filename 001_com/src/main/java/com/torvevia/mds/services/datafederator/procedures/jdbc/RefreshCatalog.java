package com.torvevia.mds.services.datafederator.procedures.jdbc;

/**
 * The query server procedure that reloads the metadata (schemas, tables, columns, keys) the query
 * server holds for a deployed catalog from the catalog's sources, after the sources changed.
 */
public class RefreshCatalog {

	/**
	 * The single ? is a JDBC parameter. The caller binds the catalog to it before executing.
	 */
	private static final String QUERY = "CALL refreshCatalog ?";

	/**
	 * The statement calls the procedure with one parameter: the catalog to refresh.
	 *
	 * @return the statement
	 */
	public static String createQuery() {
		// The same constant string is returned on every call.
		return QUERY;
	}
}
