/*
 * EMF model object exposing a list of strings with no setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface StringValues extends EObject {

	EList<String> getValues();

}
