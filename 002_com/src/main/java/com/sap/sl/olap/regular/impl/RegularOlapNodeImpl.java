package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapNode</b></em>'.
 *
 * @generated
 */
public abstract class RegularOlapNodeImpl extends EObjectImpl implements RegularOlapNode {
	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String UNIQUE_NAME_EDEFAULT = null;

	protected String uniqueName = UNIQUE_NAME_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean FOLDER_EDEFAULT = false;

	protected boolean folder = FOLDER_EDEFAULT;

	protected static final boolean SOURCE_EDEFAULT = false;

	protected boolean source = SOURCE_EDEFAULT;

	protected static final String PARENT_UNIQUE_NAME_EDEFAULT = null;

	protected String parentUniqueName = PARENT_UNIQUE_NAME_EDEFAULT;

	protected RegularOlapNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_NODE;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__CAPTION, oldCaption, caption));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION, oldDescription, description));
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public void setUniqueName(String newUniqueName) {
		String oldUniqueName = uniqueName;
		uniqueName = newUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME, oldUniqueName, uniqueName));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__NAME, oldName, name));
	}

	public boolean isFolder() {
		return folder;
	}

	public void setFolder(boolean newFolder) {
		boolean oldFolder = folder;
		folder = newFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__FOLDER, oldFolder, folder));
	}

	public boolean isSource() {
		return source;
	}

	public void setSource(boolean newSource) {
		boolean oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__SOURCE, oldSource, source));
	}

	public String getParentUniqueName() {
		return parentUniqueName;
	}

	public void setParentUniqueName(String newParentUniqueName) {
		String oldParentUniqueName = parentUniqueName;
		parentUniqueName = newParentUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME, oldParentUniqueName, parentUniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
			return getCaption();
		case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
			return getDescription();
		case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
			return getUniqueName();
		case RegularPackage.REGULAR_OLAP_NODE__NAME:
			return getName();
		case RegularPackage.REGULAR_OLAP_NODE__FOLDER:
			return isFolder();
		case RegularPackage.REGULAR_OLAP_NODE__SOURCE:
			return isSource();
		case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
			return getParentUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
			setCaption((String) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
			setUniqueName((String) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__NAME:
			setName((String) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__FOLDER:
			setFolder((Boolean) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__SOURCE:
			setSource((Boolean) newValue);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
			setParentUniqueName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
			setCaption(CAPTION_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
			setUniqueName(UNIQUE_NAME_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__FOLDER:
			setFolder(FOLDER_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__SOURCE:
			setSource(SOURCE_EDEFAULT);
			return;
		case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
			setParentUniqueName(PARENT_UNIQUE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_NODE__CAPTION:
			return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		case RegularPackage.REGULAR_OLAP_NODE__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case RegularPackage.REGULAR_OLAP_NODE__UNIQUE_NAME:
			return UNIQUE_NAME_EDEFAULT == null ? uniqueName != null : !UNIQUE_NAME_EDEFAULT.equals(uniqueName);
		case RegularPackage.REGULAR_OLAP_NODE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case RegularPackage.REGULAR_OLAP_NODE__FOLDER:
			return folder != FOLDER_EDEFAULT;
		case RegularPackage.REGULAR_OLAP_NODE__SOURCE:
			return source != SOURCE_EDEFAULT;
		case RegularPackage.REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME:
			return PARENT_UNIQUE_NAME_EDEFAULT == null ? parentUniqueName != null : !PARENT_UNIQUE_NAME_EDEFAULT.equals(parentUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("caption: ");
		result.append(caption);
		result.append(", ");
		result.append("description: ");
		result.append(description);
		result.append(", ");
		result.append("uniqueName: ");
		result.append(uniqueName);
		result.append(", ");
		result.append("name: ");
		result.append(name);
		result.append(", ");
		result.append("folder: ");
		result.append(folder);
		result.append(", ");
		result.append("source: ");
		result.append(source);
		result.append(", ");
		result.append("parentUniqueName: ");
		result.append(parentUniqueName);
		result.append(')');
		return result.toString();
	}

} // RegularOlapNodeImpl
