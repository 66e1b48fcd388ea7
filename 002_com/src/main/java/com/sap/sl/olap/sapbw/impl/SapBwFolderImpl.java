package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwFolder</b></em>'.
 *
 * @generated
 */
public abstract class SapBwFolderImpl extends SapBwNodeImpl implements SapBwFolder {
	protected static final SapBwFolderType SAP_BW_FOLDER_TYPE_EDEFAULT = SapBwFolderType.INFO_PROVIDER;

	protected SapBwFolderType sapBwFolderType = SAP_BW_FOLDER_TYPE_EDEFAULT;

	protected SapBwFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_FOLDER;
	}

	public SapBwFolderType getSapBwFolderType() {
		return sapBwFolderType;
	}

	public void setSapBwFolderType(SapBwFolderType newSapBwFolderType) {
		SapBwFolderType oldSapBwFolderType = sapBwFolderType;
		sapBwFolderType = newSapBwFolderType == null ? SAP_BW_FOLDER_TYPE_EDEFAULT : newSapBwFolderType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE, oldSapBwFolderType, sapBwFolderType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
			return getSapBwFolderType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
			setSapBwFolderType((SapBwFolderType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
			setSapBwFolderType(SAP_BW_FOLDER_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
			return sapBwFolderType != SAP_BW_FOLDER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sapBwFolderType: ");
		result.append(sapBwFolderType);
		result.append(')');
		return result.toString();
	}

} // SapBwFolderImpl
