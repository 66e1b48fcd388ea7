/*
 * Deprecated subclass of SapBwVariableImpl that adds no state or behaviour and only returns the
 * SAP_BW_REGULAR_VARIABLE metaclass from eStaticClass.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwRegularVariable;

import org.eclipse.emf.ecore.EClass;

@Deprecated
public class SapBwRegularVariableImpl 
	extends SapBwVariableImpl
	implements SapBwRegularVariable {

	protected SapBwRegularVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE;
	}
}
