/*
 * EMF model object carrying one custom SQL script together with the node id it applies to.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface CustomSQLUpdate extends EObject {
	String getCustomScript();
	void setCustomScript(String value);
	
    String getNodeId();
    void setNodeId(String value);
}
