package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Property;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DataSourceElement</b></em>'.
 *
 * @generated
 */
public class DataSourceElementImpl extends EObjectImpl implements DataSourceElement {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected EList<Property> customProperties;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected DataSourceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_ELEMENT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	public EList<Property> getCustomProperties() {
		if (customProperties == null) {
			customProperties = new EObjectContainmentEList<Property>(Property.class, this, DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);
		}
		return customProperties;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
			return ((InternalEList<?>) getCustomProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
			return getName();
		case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
			return getDescription();
		case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
			return getCustomProperties();
		case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
			return getIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
			setName((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
			getCustomProperties().clear();
			getCustomProperties().addAll((Collection<? extends Property>) newValue);
			return;
		case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
			getCustomProperties().clear();
			return;
		case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
			return customProperties != null && !customProperties.isEmpty();
		case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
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
		result.append("identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}

} // DataSourceElementImpl
