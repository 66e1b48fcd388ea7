package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DepthSetExpression</b></em>'.
 *
 * @generated
 */
public class DepthSetExpressionImpl extends SetExpressionImpl implements DepthSetExpression {
	protected static final int MAX_LEVEL_ORDINAL_EDEFAULT = 0;

	protected int maxLevelOrdinal = MAX_LEVEL_ORDINAL_EDEFAULT;

	protected DepthSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DEPTH_SET_EXPRESSION;
	}

	public int getMaxLevelOrdinal() {
		return maxLevelOrdinal;
	}

	public void setMaxLevelOrdinal(int newMaxLevelOrdinal) {
		int oldMaxLevelOrdinal = maxLevelOrdinal;
		maxLevelOrdinal = newMaxLevelOrdinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL, oldMaxLevelOrdinal, maxLevelOrdinal));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
			return getMaxLevelOrdinal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
			setMaxLevelOrdinal((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
			setMaxLevelOrdinal(MAX_LEVEL_ORDINAL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.DEPTH_SET_EXPRESSION__MAX_LEVEL_ORDINAL:
			return maxLevelOrdinal != MAX_LEVEL_ORDINAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("maxLevelOrdinal: ");
		result.append(maxLevelOrdinal);
		result.append(')');
		return result.toString();
	}

} // DepthSetExpressionImpl
