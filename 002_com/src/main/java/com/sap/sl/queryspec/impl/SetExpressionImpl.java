package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SetExpression</b></em>'.
 *
 * @generated
 */
public abstract class SetExpressionImpl extends EObjectImpl implements SetExpression {
	protected static final boolean EXCLUDED_EDEFAULT = false;

	protected boolean excluded = EXCLUDED_EDEFAULT;

	protected boolean excludedESet;

	protected SetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_EXPRESSION;
	}

	public boolean isExcluded() {
		return excluded;
	}

	public void setExcluded(boolean newExcluded) {
		boolean oldExcluded = excluded;
		excluded = newExcluded;
		boolean oldExcludedESet = excludedESet;
		excludedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SET_EXPRESSION__EXCLUDED, oldExcluded, excluded, !oldExcludedESet));
	}

	public void unsetExcluded() {
		boolean oldExcluded = excluded;
		boolean oldExcludedESet = excludedESet;
		excluded = EXCLUDED_EDEFAULT;
		excludedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.SET_EXPRESSION__EXCLUDED, oldExcluded, EXCLUDED_EDEFAULT, oldExcludedESet));
	}

	public boolean isSetExcluded() {
		return excludedESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			return isExcluded();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			setExcluded((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			unsetExcluded();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_EXPRESSION__EXCLUDED:
			return isSetExcluded();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("excluded: ");
		if (excludedESet) result.append(excluded); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SetExpressionImpl
