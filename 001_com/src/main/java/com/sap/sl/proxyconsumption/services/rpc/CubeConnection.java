/*
 * EMF model object describing a cube connection through string attributes for the connection
 * string, network layer, database, parameter string and URI, plus a boolean availability flag.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface CubeConnection extends EObject {
	String getConnectionString();
	void setConnectionString(String value);

	String getNetworkLayer();
	void setNetworkLayer(String value);

	String getDataBase();
	void setDataBase(String value);
	
	String getParameterString();
	void setParameterString(String value);

	String getConnectionUri();
	void setConnectionUri(String value);

	boolean isConnectionAvailable();
	void setConnectionAvailable(boolean value);
}
