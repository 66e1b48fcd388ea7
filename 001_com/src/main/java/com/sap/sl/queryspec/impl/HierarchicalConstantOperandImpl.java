/*
 * Holds a constant operand whose value is a list of HierarchicalValue objects. The list is a
 * containment list, so this operand owns each value in it, and it is created on the first call of
 * getAnswerValues. The reflective eGet, eSet, eUnset and eIsSet switches route the answer-values
 * feature ID to that list and pass every other ID to OperandImpl. eInverseRemove keeps the list in
 * step when EMF detaches a contained value from this operand.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HierarchicalConstantOperandImpl extends OperandImpl implements HierarchicalConstantOperand {
    /**
     * Stays null until getAnswerValues is first called, so eIsSet can read it directly without
     * creating a list.
     */
    protected EList<HierarchicalValue> answerValues;

    protected HierarchicalConstantOperandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.HIERARCHICAL_CONSTANT_OPERAND;
    }

    /**
     * Creates the list lazily with this object as owner and the answer-values feature ID. Adding a
     * value therefore makes this operand its container, and list changes are reported under that
     * ID.
     */
    public List<HierarchicalValue> getAnswerValues() {
        if (answerValues == null) {
            answerValues = new EObjectContainmentEList<HierarchicalValue>(HierarchicalValue.class, this,
                    QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES);
        }
        return answerValues;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
            // basicRemove takes the value out of the list without sending a second inverse removal
            // back to it, since the other end is already being detached.
            return ((InternalEList<?>) getAnswerValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
            return getAnswerValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
            // Replaces the whole content. The cast of newValue to a Collection runs only after
            // clear, so a value of another type leaves the list empty and then throws
            // ClassCastException.
            getAnswerValues().clear();
            getAnswerValues().addAll((Collection<? extends HierarchicalValue>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
            getAnswerValues().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND__ANSWER_VALUES:
            // Reads the field rather than the getter. An operand whose list was never created, or
            // is empty, counts as unset, and no list is allocated.
            return answerValues != null && !answerValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
