package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * The getter is named getValue_2 while the setter is setValue, so the names are not a matching
 * pair.
 */
public interface StringValue extends EObject {

	String getValue_2();
	void setValue(String value);

}
