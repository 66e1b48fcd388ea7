/*
 * EMF model object pairing an identifier with a list of string values for a query-on-query update.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QueryOnQueryUpdate extends EObject {
	String getIdentifier();
	void setIdentifier(String value);

	EList<String> getValues();
}
