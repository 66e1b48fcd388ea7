/*
 * Represents a condition that compares a list of operands under one operator, on top of the
 * inherited condition features. The operands list is created on first access and owns its
 * elements. Adding an operand makes this object its container, and eInverseRemove drops it when it
 * is moved elsewhere. The operator keeps a set flag beside its value, so the set, unset, eIsSet
 * and toString paths can tell an operator chosen as EQUAL from the untouched default. The
 * reflective eGet, eSet, eUnset and eIsSet route this class's feature IDs to these accessors and
 * pass every other ID to ConditionImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ComparisonConditionImpl extends ConditionImpl implements ComparisonCondition {

	protected EList<Operand> operands;
	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;
	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;
	/**
	 * True only after setComparisonOperator runs, so isSetComparisonOperator reports false on a
	 * fresh object even though the value already equals EQUAL.
	 */
	protected boolean comparisonOperatorESet;

	protected ComparisonConditionImpl() {
		super();
	}

	@Override 
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.COMPARISON_CONDITION;
	}

	@SuppressWarnings("unchecked")
	public List<Operand> getOperands() {
		if (operands == null) {
			// Containment list: operands added here get this condition as their container, and an
			// EMF object has at most one container at a time.
			operands = new EObjectContainmentEList<Operand>(Operand.class, this, QueryspecPackage.COMPARISON_CONDITION__OPERANDS);
		}
		return operands;
	}

	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	public void setComparisonOperator(ComparisonOperator newComparisonOperator) {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		// A null argument stores EQUAL yet still marks the feature as set, so
		// setComparisonOperator(null) followed by isSetComparisonOperator() returns true.
		comparisonOperator = newComparisonOperator == null ? COMPARISON_OPERATOR_EDEFAULT : newComparisonOperator;
		boolean oldComparisonOperatorESet = comparisonOperatorESet;
		comparisonOperatorESet = true;
		// The notification's last argument is true when this call moves the feature from unset to
		// set, letting listeners tell a first assignment from a plain change.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR, oldComparisonOperator, comparisonOperator, !oldComparisonOperatorESet));
	}

	public void unsetComparisonOperator() {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		boolean oldComparisonOperatorESet = comparisonOperatorESet;
		comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;
		comparisonOperatorESet = false;
		// For UNSET the flag passed is the previous set state, so unsetting an operator that was
		// never set sends a notification that reports no set-state change.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR, oldComparisonOperator, COMPARISON_OPERATOR_EDEFAULT, oldComparisonOperatorESet));
	}

	public boolean isSetComparisonOperator() {
		return comparisonOperatorESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// Runs when an operand is detached from this list from its own side; basicRemove
				// drops it without making another inverse call back to the operand.
				return ((InternalEList<?>)getOperands()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				return getOperands();
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				return getComparisonOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// Clearing first detaches every current operand, then the new ones are added;
				// newValue must be a collection of operands or the cast fails.
				getOperands().clear();
				getOperands().addAll((Collection<? extends Operand>)newValue);
				return;
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				setComparisonOperator((ComparisonOperator)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				getOperands().clear();
				return;
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				unsetComparisonOperator();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.COMPARISON_CONDITION__OPERANDS:
				// Reads the field directly so that checking never creates the list; a missing list
				// and an empty list both count as unset.
				return operands != null && !operands.isEmpty();
			case QueryspecPackage.COMPARISON_CONDITION__COMPARISON_OPERATOR:
				return isSetComparisonOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comparisonOperator: ");
		// Prints "<unset>" instead of EQUAL when the operator was never assigned explicitly.
		if (comparisonOperatorESet) result.append(comparisonOperator); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ComparisonConditionImpl
