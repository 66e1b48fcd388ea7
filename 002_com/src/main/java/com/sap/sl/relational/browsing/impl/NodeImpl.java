package com.sap.sl.relational.browsing.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 *
 * @generated
 */
public abstract class NodeImpl extends EObjectImpl implements Node {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final boolean FOLDER_EDEFAULT = false;

	protected boolean folder = FOLDER_EDEFAULT;

	protected static final boolean SOURCE_EDEFAULT = false;

	protected boolean source = SOURCE_EDEFAULT;

	protected PropertyBag propertyBag;

	protected NodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.NODE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__DESCRIPTION, oldDescription, description));
	}

	public boolean isFolder() {
		return folder;
	}

	public void setFolder(boolean newFolder) {
		boolean oldFolder = folder;
		folder = newFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__FOLDER, oldFolder, folder));
	}

	public boolean isSource() {
		return source;
	}

	public void setSource(boolean newSource) {
		boolean oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__SOURCE, oldSource, source));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RelationalBrowsingPackage.NODE__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RelationalBrowsingPackage.NODE__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.NODE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RelationalBrowsingPackage.NODE__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RelationalBrowsingPackage.NODE__NAME:
			return getName();
		case RelationalBrowsingPackage.NODE__DESCRIPTION:
			return getDescription();
		case RelationalBrowsingPackage.NODE__FOLDER:
			return isFolder();
		case RelationalBrowsingPackage.NODE__SOURCE:
			return isSource();
		case RelationalBrowsingPackage.NODE__PROPERTY_BAG:
			return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RelationalBrowsingPackage.NODE__NAME:
			setName((String) newValue);
			return;
		case RelationalBrowsingPackage.NODE__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case RelationalBrowsingPackage.NODE__FOLDER:
			setFolder((Boolean) newValue);
			return;
		case RelationalBrowsingPackage.NODE__SOURCE:
			setSource((Boolean) newValue);
			return;
		case RelationalBrowsingPackage.NODE__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.NODE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case RelationalBrowsingPackage.NODE__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case RelationalBrowsingPackage.NODE__FOLDER:
			setFolder(FOLDER_EDEFAULT);
			return;
		case RelationalBrowsingPackage.NODE__SOURCE:
			setSource(SOURCE_EDEFAULT);
			return;
		case RelationalBrowsingPackage.NODE__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.NODE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case RelationalBrowsingPackage.NODE__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case RelationalBrowsingPackage.NODE__FOLDER:
			return folder != FOLDER_EDEFAULT;
		case RelationalBrowsingPackage.NODE__SOURCE:
			return source != SOURCE_EDEFAULT;
		case RelationalBrowsingPackage.NODE__PROPERTY_BAG:
			return propertyBag != null;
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
		result.append("description: ");
		result.append(description);
		result.append(", ");
		result.append("folder: ");
		result.append(folder);
		result.append(", ");
		result.append("source: ");
		result.append(source);
		result.append(')');
		return result.toString();
	}

} // NodeImpl
