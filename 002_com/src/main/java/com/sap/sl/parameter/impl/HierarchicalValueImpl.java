package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>HierarchicalValue</b></em>'.
 *
 * @generated
 */
public class HierarchicalValueImpl extends BaseHierarchicalValueImpl implements HierarchicalValue {
	protected HierarchicalValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.HIERARCHICAL_VALUE;
	}


} // HierarchicalValueImpl
