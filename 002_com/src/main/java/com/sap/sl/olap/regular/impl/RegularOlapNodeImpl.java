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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCaption, caption));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	public String getUniqueName() {
		return uniqueName;
	}

	public void setUniqueName(String newUniqueName) {
		String oldUniqueName = uniqueName;
		uniqueName = newUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUniqueName, uniqueName));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
	}

	public boolean isFolder() {
		return folder;
	}

	public void setFolder(boolean newFolder) {
		boolean oldFolder = folder;
		folder = newFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFolder, folder));
	}

	public boolean isSource() {
		return source;
	}

	public void setSource(boolean newSource) {
		boolean oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSource, source));
	}

	public String getParentUniqueName() {
		return parentUniqueName;
	}

	public void setParentUniqueName(String newParentUniqueName) {
		String oldParentUniqueName = parentUniqueName;
		parentUniqueName = newParentUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldParentUniqueName, parentUniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getCaption();
		case 1:
			return getDescription();
		case 2:
			return getUniqueName();
		case 3:
			return getName();
		case 4:
			return isFolder();
		case 5:
			return isSource();
		case 6:
			return getParentUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setCaption((String) newValue);
			return;
		case 1:
			setDescription((String) newValue);
			return;
		case 2:
			setUniqueName((String) newValue);
			return;
		case 3:
			setName((String) newValue);
			return;
		case 4:
			setFolder((Boolean) newValue);
			return;
		case 5:
			setSource((Boolean) newValue);
			return;
		case 6:
			setParentUniqueName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setCaption(CAPTION_EDEFAULT);
			return;
		case 1:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 2:
			setUniqueName(UNIQUE_NAME_EDEFAULT);
			return;
		case 3:
			setName(NAME_EDEFAULT);
			return;
		case 4:
			setFolder(FOLDER_EDEFAULT);
			return;
		case 5:
			setSource(SOURCE_EDEFAULT);
			return;
		case 6:
			setParentUniqueName(PARENT_UNIQUE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		case 1:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 2:
			return UNIQUE_NAME_EDEFAULT == null ? uniqueName != null : !UNIQUE_NAME_EDEFAULT.equals(uniqueName);
		case 3:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 4:
			return folder != FOLDER_EDEFAULT;
		case 5:
			return source != SOURCE_EDEFAULT;
		case 6:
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
