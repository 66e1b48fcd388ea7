package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Condition Operator Node</b></em>'.
 * <!-- end-user-doc -->
 */
public class ConditionOperatorNodeImpl extends ConditionTreeNodeImpl implements ConditionOperatorNode {
	/**
	 * Protected so instances come from the model factory; the node adds no features beyond
	 * ConditionTreeNodeImpl.
	 */
	protected ConditionOperatorNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Overrides the tree node's class so reflection reports this subtype.
		return QueryspecPackage.Literals.CONDITION_OPERATOR_NODE;
	}

} // ConditionOperatorNodeImpl
