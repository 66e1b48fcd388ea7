package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CmsItemInfo</b></em>'.
 *
 * @generated
 */
public class CmsItemInfoImpl extends RepositoryItemInfoImpl implements CmsItemInfo {
	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	protected static final String CUID_EDEFAULT = null;

	protected String cuid = CUID_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected CmsItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoiteminfoPackage.Literals.CMS_ITEM_INFO;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoiteminfoPackage.CMS_ITEM_INFO__ID, oldId, id));
	}

	public String getCuid() {
		return cuid;
	}

	public void setCuid(String newCuid) {
		String oldCuid = cuid;
		cuid = newCuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoiteminfoPackage.CMS_ITEM_INFO__CUID, oldCuid, cuid));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoiteminfoPackage.CMS_ITEM_INFO__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoiteminfoPackage.CMS_ITEM_INFO__ID:
			return getId();
		case RepoiteminfoPackage.CMS_ITEM_INFO__CUID:
			return getCuid();
		case RepoiteminfoPackage.CMS_ITEM_INFO__PATH:
			return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoiteminfoPackage.CMS_ITEM_INFO__ID:
			setId((Integer) newValue);
			return;
		case RepoiteminfoPackage.CMS_ITEM_INFO__CUID:
			setCuid((String) newValue);
			return;
		case RepoiteminfoPackage.CMS_ITEM_INFO__PATH:
			setPath((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoiteminfoPackage.CMS_ITEM_INFO__ID:
			setId(ID_EDEFAULT);
			return;
		case RepoiteminfoPackage.CMS_ITEM_INFO__CUID:
			setCuid(CUID_EDEFAULT);
			return;
		case RepoiteminfoPackage.CMS_ITEM_INFO__PATH:
			setPath(PATH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoiteminfoPackage.CMS_ITEM_INFO__ID:
			return id != ID_EDEFAULT;
		case RepoiteminfoPackage.CMS_ITEM_INFO__CUID:
			return CUID_EDEFAULT == null ? cuid != null : !CUID_EDEFAULT.equals(cuid);
		case RepoiteminfoPackage.CMS_ITEM_INFO__PATH:
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("id: ");
		result.append(id);
		result.append(", ");
		result.append("cuid: ");
		result.append(cuid);
		result.append(", ");
		result.append("path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}

} // CmsItemInfoImpl
