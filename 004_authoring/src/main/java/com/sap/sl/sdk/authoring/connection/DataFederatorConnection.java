/*
 * Database connection type that adds no members to DatabaseConnection.
 */
package com.sap.sl.sdk.authoring.connection;

public interface DataFederatorConnection  extends DatabaseConnection {
	
}
