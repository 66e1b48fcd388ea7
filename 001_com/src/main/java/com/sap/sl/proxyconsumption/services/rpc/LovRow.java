/*
 * EMF model object for one list-of-values row, holding its values as strings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LovRow extends EObject {
	EList<String> getValues();
}
