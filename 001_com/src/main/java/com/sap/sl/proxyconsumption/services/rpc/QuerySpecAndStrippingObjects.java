/*
 * EMF model object pairing one query specification string with a getter-only list of
 * stripping-object strings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QuerySpecAndStrippingObjects extends EObject {

	String getQuerySpec();
	void setQuerySpec(String value);

	EList<String> getQueryStrippingObjects();

}
