/*
 * Adds no state to AnswerValueImpl and only reports the FLAT_VALUE metaclass, so it keeps both
 * inherited Field references unchanged.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EClass;

public class FlatValueImpl extends AnswerValueImpl implements FlatValue {
	protected FlatValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.FLAT_VALUE;
	}

} //FlatValueImpl
