package com.sap.sl.sdk.authoring.spi;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Environment;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;

/**
 * Gives access to the factory of {@link Dictionary} objects and the low-level
 * {@link Environment} object.
 * 
 */
public interface CsService {

	/**
	 * Returns the connection server {@link Environment} object
	 * 
	 */
	public Environment getEnvironment();

	/**
	 * Creates a {@link Dictionary} object from the given
	 * {@link RelationalConnection}.
	 */
	public Dictionary createDictionary(RelationalConnection connection)
			throws CSException;

}
