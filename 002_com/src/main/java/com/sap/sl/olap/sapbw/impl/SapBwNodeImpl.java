package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SapBwNode</b></em>'.
 *
 * @generated
 */
public abstract class SapBwNodeImpl extends EObjectImpl implements SapBwNode {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String TECHNICAL_NAME_EDEFAULT = null;

	protected String technicalName = TECHNICAL_NAME_EDEFAULT;

	protected static final boolean FOLDER_EDEFAULT = false;

	protected boolean folder = FOLDER_EDEFAULT;

	protected static final boolean SOURCE_EDEFAULT = false;

	protected boolean source = SOURCE_EDEFAULT;

	protected static final String PARENT_TECHNICAL_NAME_EDEFAULT = null;

	protected String parentTechnicalName = PARENT_TECHNICAL_NAME_EDEFAULT;

	protected SapBwNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_NODE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__NAME, oldName, name));
	}

	public String getTechnicalName() {
		return technicalName;
	}

	public void setTechnicalName(String newTechnicalName) {
		String oldTechnicalName = technicalName;
		technicalName = newTechnicalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME, oldTechnicalName, technicalName));
	}

	public boolean isFolder() {
		return folder;
	}

	public void setFolder(boolean newFolder) {
		boolean oldFolder = folder;
		folder = newFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__FOLDER, oldFolder, folder));
	}

	public boolean isSource() {
		return source;
	}

	public void setSource(boolean newSource) {
		boolean oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__SOURCE, oldSource, source));
	}

	public String getParentTechnicalName() {
		return parentTechnicalName;
	}

	public void setParentTechnicalName(String newParentTechnicalName) {
		String oldParentTechnicalName = parentTechnicalName;
		parentTechnicalName = newParentTechnicalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME, oldParentTechnicalName, parentTechnicalName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_NODE__NAME:
			return getName();
		case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
			return getTechnicalName();
		case SapbwPackage.SAP_BW_NODE__FOLDER:
			return isFolder();
		case SapbwPackage.SAP_BW_NODE__SOURCE:
			return isSource();
		case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
			return getParentTechnicalName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_NODE__NAME:
			setName((String) newValue);
			return;
		case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
			setTechnicalName((String) newValue);
			return;
		case SapbwPackage.SAP_BW_NODE__FOLDER:
			setFolder((Boolean) newValue);
			return;
		case SapbwPackage.SAP_BW_NODE__SOURCE:
			setSource((Boolean) newValue);
			return;
		case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
			setParentTechnicalName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_NODE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
			setTechnicalName(TECHNICAL_NAME_EDEFAULT);
			return;
		case SapbwPackage.SAP_BW_NODE__FOLDER:
			setFolder(FOLDER_EDEFAULT);
			return;
		case SapbwPackage.SAP_BW_NODE__SOURCE:
			setSource(SOURCE_EDEFAULT);
			return;
		case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
			setParentTechnicalName(PARENT_TECHNICAL_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SapbwPackage.SAP_BW_NODE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case SapbwPackage.SAP_BW_NODE__TECHNICAL_NAME:
			return TECHNICAL_NAME_EDEFAULT == null ? technicalName != null : !TECHNICAL_NAME_EDEFAULT.equals(technicalName);
		case SapbwPackage.SAP_BW_NODE__FOLDER:
			return folder != FOLDER_EDEFAULT;
		case SapbwPackage.SAP_BW_NODE__SOURCE:
			return source != SOURCE_EDEFAULT;
		case SapbwPackage.SAP_BW_NODE__PARENT_TECHNICAL_NAME:
			return PARENT_TECHNICAL_NAME_EDEFAULT == null ? parentTechnicalName != null : !PARENT_TECHNICAL_NAME_EDEFAULT.equals(parentTechnicalName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", ");
		result.append("technicalName: ");
		result.append(technicalName);
		result.append(", ");
		result.append("folder: ");
		result.append(folder);
		result.append(", ");
		result.append("source: ");
		result.append(source);
		result.append(", ");
		result.append("parentTechnicalName: ");
		result.append(parentTechnicalName);
		result.append(')');
		return result.toString();
	}

} // SapBwNodeImpl
