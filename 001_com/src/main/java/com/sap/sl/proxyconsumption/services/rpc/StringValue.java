/*
 * EMF model object wrapping one string behind a getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface StringValue extends EObject {

	String getValue();
	void setValue(String value);

}
