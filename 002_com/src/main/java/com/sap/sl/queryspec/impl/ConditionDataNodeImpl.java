package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ConditionDataNode</b></em>'.
 *
 * @generated
 */
public class ConditionDataNodeImpl extends ConditionTreeNodeImpl implements ConditionDataNode {
	protected ConditionDataNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CONDITION_DATA_NODE;
	}


} // ConditionDataNodeImpl
