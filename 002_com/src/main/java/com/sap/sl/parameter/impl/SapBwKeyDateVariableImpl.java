/*
 * Deprecated subclass of SapBwVariableImpl that adds no state or behaviour and only returns the
 * SAP_BW_KEY_DATE_VARIABLE metaclass from eStaticClass.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SapBwKeyDateVariable;

import org.eclipse.emf.ecore.EClass;

@Deprecated
public class SapBwKeyDateVariableImpl 
	extends SapBwVariableImpl
	implements SapBwKeyDateVariable {

	protected SapBwKeyDateVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE;
	}
}
