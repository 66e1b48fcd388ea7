/*
 * Concrete predefined condition that adds no state to its parent condition and only reports its
 * own metaclass to the reflective layer.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Predefined Condition</b></em>'.
 */
public class PredefinedConditionImpl extends ConditionImpl implements PredefinedCondition {

    protected PredefinedConditionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.PREDEFINED_CONDITION;
    }

} //PredefinedConditionImpl
