package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DrillScopeObject</b></em>'.
 *
 * @generated
 */
public class DrillScopeObjectImpl extends QueryObjectImpl implements DrillScopeObject {
	protected DrillScopeObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DRILL_SCOPE_OBJECT;
	}


} // DrillScopeObjectImpl
