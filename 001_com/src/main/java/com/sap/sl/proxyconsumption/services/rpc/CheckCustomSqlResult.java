/*
 * EMF model object pairing a check Result with the parameters found. The parameter list has no
 * setter and is filled through its getter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Parameter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CheckCustomSqlResult extends EObject {
	Result getResult();
	void setResult(Result value);
	
	EList<Parameter> getParameters();
}
