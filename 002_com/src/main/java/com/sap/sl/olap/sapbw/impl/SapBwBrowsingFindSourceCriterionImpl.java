package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwBrowsingFindSourceCriterion</b></em>'.
 *
 * @generated
 */
public class SapBwBrowsingFindSourceCriterionImpl extends SapBwBrowsingFindCriterionImpl implements SapBwBrowsingFindSourceCriterion {
	protected static final SapBwSourceType SOURCE_TYPE_EDEFAULT = SapBwSourceType.INFO_PROVIDER;

	protected SapBwSourceType sourceType = SOURCE_TYPE_EDEFAULT;

	protected SapBwBrowsingFindSourceCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_FIND_SOURCE_CRITERION;
	}

	public SapBwSourceType getSourceType() {
		return sourceType;
	}

	public void setSourceType(SapBwSourceType newSourceType) {
		SapBwSourceType oldSourceType = sourceType;
		sourceType = newSourceType == null ? SOURCE_TYPE_EDEFAULT : newSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE, oldSourceType, sourceType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
			return getSourceType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
			setSourceType((SapBwSourceType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
			setSourceType(SOURCE_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE:
			return sourceType != SOURCE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sourceType: ");
		result.append(sourceType);
		result.append(')');
		return result.toString();
	}

} // SapBwBrowsingFindSourceCriterionImpl
