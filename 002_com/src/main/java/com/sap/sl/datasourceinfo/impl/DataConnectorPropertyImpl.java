package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataConnectorProperty;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataConnectorProperty</b></em>'.
 *
 * @generated
 */
public class DataConnectorPropertyImpl extends EObjectImpl implements DataConnectorProperty {
	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	protected static final boolean OPTIONAL_EDEFAULT = false;

	protected boolean optional = OPTIONAL_EDEFAULT;

	protected DataConnectorPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.DATA_CONNECTOR_PROPERTY;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__CAPTION, oldCaption, caption));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__KEY, oldKey, key));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DESCRIPTION, oldDescription, description));
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	public boolean isOptional() {
		return optional;
	}

	public void setOptional(boolean newOptional) {
		boolean oldOptional = optional;
		optional = newOptional;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__OPTIONAL, oldOptional, optional));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__CAPTION:
			return getCaption();
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__KEY:
			return getKey();
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DESCRIPTION:
			return getDescription();
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE:
			return getDefaultValue();
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__OPTIONAL:
			return isOptional();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__CAPTION:
			setCaption((String) newValue);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__KEY:
			setKey((String) newValue);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE:
			setDefaultValue((String) newValue);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__OPTIONAL:
			setOptional((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__CAPTION:
			setCaption(CAPTION_EDEFAULT);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__KEY:
			setKey(KEY_EDEFAULT);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE:
			setDefaultValue(DEFAULT_VALUE_EDEFAULT);
			return;
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__OPTIONAL:
			setOptional(OPTIONAL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__CAPTION:
			return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__KEY:
			return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__DEFAULT_VALUE:
			return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
		case DatasourceinfoPackage.DATA_CONNECTOR_PROPERTY__OPTIONAL:
			return optional != OPTIONAL_EDEFAULT;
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
		result.append("key: ");
		result.append(key);
		result.append(", ");
		result.append("description: ");
		result.append(description);
		result.append(", ");
		result.append("defaultValue: ");
		result.append(defaultValue);
		result.append(", ");
		result.append("optional: ");
		result.append(optional);
		result.append(')');
		return result.toString();
	}

} // DataConnectorPropertyImpl
