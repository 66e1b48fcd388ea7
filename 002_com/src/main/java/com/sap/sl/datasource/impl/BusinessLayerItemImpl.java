package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessLayerItem</b></em>'.
 *
 * @generated
 */
public class BusinessLayerItemImpl extends DataSourceElementImpl implements BusinessLayerItem {
	protected static final String PATH_EDEFAULT = "";

	protected String path = PATH_EDEFAULT;

	protected static final String FULL_PATH_EDEFAULT = null;

	protected String fullPath = FULL_PATH_EDEFAULT;

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	protected BusinessLayerItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_LAYER_ITEM;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__PATH, oldPath, path));
	}

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String newFullPath) {
		String oldFullPath = fullPath;
		fullPath = newFullPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH, oldFullPath, fullPath));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN, oldHidden, hidden));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
			return getPath();
		case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
			return getFullPath();
		case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
			return isHidden();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
			setPath((String) newValue);
			return;
		case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
			setFullPath((String) newValue);
			return;
		case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
			setHidden((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
			setPath(PATH_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
			setFullPath(FULL_PATH_EDEFAULT);
			return;
		case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
			setHidden(HIDDEN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
			return FULL_PATH_EDEFAULT == null ? fullPath != null : !FULL_PATH_EDEFAULT.equals(fullPath);
		case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
			return hidden != HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("path: ");
		result.append(path);
		result.append(", ");
		result.append("fullPath: ");
		result.append(fullPath);
		result.append(", ");
		result.append("hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}

} // BusinessLayerItemImpl
