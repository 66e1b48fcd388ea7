package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FlatValue</b></em>'.
 *
 * @generated
 */
public class FlatValueImpl extends AnswerValueImpl implements FlatValue {
	protected FlatValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.FLAT_VALUE;
	}


} // FlatValueImpl
