/*
 * Adds one optional string, the calculated member identifier, to a set expression. A typed getter
 * and setter handle it, and the reflective eGet, eSet, eUnset and eIsSet deal with that feature
 * and pass every other ID to SetExpressionImpl. toString appends the identifier after the parent's
 * text.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 * An implementation of the model object '<em><b>Calculated Member Set Expression</b></em>'.
 * 
 */
public class CalculatedMemberSetExpressionImpl extends SetExpressionImpl
		implements CalculatedMemberSetExpression {
	/**
	 * The default is null, so a new expression has no identifier and eUnset returns it to null.
	 */
	protected static final String CALCULATED_MEMBER_IDENTIFIER_EDEFAULT = null;
	protected String calculatedMemberIdentifier = CALCULATED_MEMBER_IDENTIFIER_EDEFAULT;

	protected CalculatedMemberSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.CALCULATED_MEMBER_SET_EXPRESSION;
	}

	public String getCalculatedMemberIdentifier() {
		return calculatedMemberIdentifier;
	}

	/**
	 * Stores any value, including null or an empty string, and notifies listeners with the old and
	 * new values when any are attached.
	 */
	public void setCalculatedMemberIdentifier(String newCalculatedMemberIdentifier) {
		String oldCalculatedMemberIdentifier = calculatedMemberIdentifier;
		calculatedMemberIdentifier = newCalculatedMemberIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER, oldCalculatedMemberIdentifier, calculatedMemberIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER: // calculatedMemberIdentifier
				return getCalculatedMemberIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				setCalculatedMemberIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				setCalculatedMemberIdentifier(CALCULATED_MEMBER_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER:
				// With a null default this reduces to a non-null test: "" counts as set, null does
				// not.
				return CALCULATED_MEMBER_IDENTIFIER_EDEFAULT == null ? calculatedMemberIdentifier != null : !CALCULATED_MEMBER_IDENTIFIER_EDEFAULT.equals(calculatedMemberIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a new instance, the text " (calculatedMemberIdentifier: null)" follows the parent's
		// output, since StringBuffer writes a null string as null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (calculatedMemberIdentifier: ");
		result.append(calculatedMemberIdentifier);
		result.append(')');
		return result.toString();
	}
}
