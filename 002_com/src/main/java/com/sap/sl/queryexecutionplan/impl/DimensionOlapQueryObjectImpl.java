/*
 * Concrete model object for a dimension OLAP query object that adds no attributes of its own, so
 * all feature access is handled by the inherited OlapQueryObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dimension Olap Query Object</b></em>'.
 */
public class DimensionOlapQueryObjectImpl extends OlapQueryObjectImpl implements DimensionOlapQueryObject {
	protected DimensionOlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective calls resolve their features against this metaclass literal.
		return QueryexecutionplanPackage.Literals.DIMENSION_OLAP_QUERY_OBJECT;
	}

} //DimensionOlapQueryObjectImpl
