package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;
import com.sap.sl.repository.item.info.RepositoryType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FileSystemItemInfo</b></em>'.
 *
 * @generated
 */
public class FileSystemItemInfoImpl extends RepositoryItemInfoImpl implements FileSystemItemInfo {
	protected static final String FILE_PATH_EDEFAULT = null;

	protected String filePath = FILE_PATH_EDEFAULT;

	protected FileSystemItemInfoImpl() {
		super();
		// A file system item is always of the file system repository type.
		repositoryType = RepositoryType.FILE_SYSTEM;
	}

	@Override
	protected EClass eStaticClass() {
		return RepoiteminfoPackage.Literals.FILE_SYSTEM_ITEM_INFO;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String newFilePath) {
		String oldFilePath = filePath;
		filePath = newFilePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoiteminfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH, oldFilePath, filePath));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoiteminfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
			return getFilePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoiteminfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
			setFilePath((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoiteminfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
			setFilePath(FILE_PATH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoiteminfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
			return FILE_PATH_EDEFAULT == null ? filePath != null : !FILE_PATH_EDEFAULT.equals(filePath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("filePath: ");
		result.append(filePath);
		result.append(')');
		return result.toString();
	}

} // FileSystemItemInfoImpl
