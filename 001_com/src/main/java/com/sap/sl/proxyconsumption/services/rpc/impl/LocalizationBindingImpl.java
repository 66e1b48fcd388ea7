package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Localization Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getElementId
 * <em>Element Id</em>}</li>
 * <li>{@link LocalizationBindingImpl#getField <em>Field</em>}</li>
 * <li>{@link LocalizationBindingImpl#getLocale <em>Locale</em>}</li>
 * <li>{@link LocalizationBindingImpl#getLocalizedString
 * <em>Localized String</em>}</li>
 * </ul>
 * </p>
 */
public class LocalizationBindingImpl extends EObjectImpl implements
		LocalizationBinding {
	/**
	 * The default value of the '{@link #getElementId() <em>Element Id</em>}'
	 * attribute.
	 * 
	 * @see #getElementId()
	 */
	protected static final String ELEMENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementId() <em>Element Id</em>}'
	 * attribute.
	 * 
	 * @see #getElementId()
	 */
	protected String elementId = ELEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField() <em>Field</em>}' attribute.
	 * 
	 * @see #getField()
	 */
	protected static final String FIELD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField() <em>Field</em>}' attribute.
	 * 
	 * @see #getField()
	 */
	protected String field = FIELD_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocale() <em>Locale</em>}'
	 * attribute.
	 * 
	 * @see #getLocale()
	 */
	protected static final String LOCALE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocale() <em>Locale</em>}' attribute.
	 * 
	 * @see #getLocale()
	 */
	protected String locale = LOCALE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocalizedString()
	 * <em>Localized String</em>}' attribute.
	 * 
	 * @see #getLocalizedString()
	 */
	protected static final String LOCALIZED_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalizedString()
	 * <em>Localized String</em>}' attribute.
	 * 
	 * @see #getLocalizedString()
	 */
	protected String localizedString = LOCALIZED_STRING_EDEFAULT;

	/**
	 * Instances are created through the package factory, so the constructor stays protected.
	 */
	protected LocalizationBindingImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOCALIZATION_BINDING;
	}

	public String getElementId() {
		return elementId;
	}

	/**
	 * Each setter fires a SET notification with its own feature ID: elementId 0, field 1, locale
	 * 2, localizedString 3. These IDs must match the reflective switches.
	 */
	public void setElementId(String newElementId) {
		String oldElementId = elementId;
		elementId = newElementId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID, oldElementId,
					elementId));
	}

	public String getField() {
		return field;
	}

	public void setField(String newField) {
		String oldField = field;
		field = newField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.LOCALIZATION_BINDING__FIELD, oldField, field));
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String newLocale) {
		String oldLocale = locale;
		locale = newLocale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.LOCALIZATION_BINDING__LOCALE, oldLocale, locale));
	}

	public String getLocalizedString() {
		return localizedString;
	}

	public void setLocalizedString(String newLocalizedString) {
		String oldLocalizedString = localizedString;
		localizedString = newLocalizedString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING,
					oldLocalizedString, localizedString));
	}

	/**
	 * The feature IDs follow the same order as the setters, 0 to 3. Any unknown ID is passed on to
	 * the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
			return getElementId();
		case rpcPackage.LOCALIZATION_BINDING__FIELD:
			return getField();
		case rpcPackage.LOCALIZATION_BINDING__LOCALE:
			return getLocale();
		case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
			return getLocalizedString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to String. A value of any other type throws ClassCastException, while null
	 * is accepted and stored.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
			setElementId((String) newValue);
			return;
		case rpcPackage.LOCALIZATION_BINDING__FIELD:
			setField((String) newValue);
			return;
		case rpcPackage.LOCALIZATION_BINDING__LOCALE:
			setLocale((String) newValue);
			return;
		case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
			setLocalizedString((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset restores each default, which is null. Because the setter is used, listeners are
	 * notified as usual.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
			setElementId(ELEMENT_ID_EDEFAULT);
			return;
		case rpcPackage.LOCALIZATION_BINDING__FIELD:
			setField(FIELD_EDEFAULT);
			return;
		case rpcPackage.LOCALIZATION_BINDING__LOCALE:
			setLocale(LOCALE_EDEFAULT);
			return;
		case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
			setLocalizedString(LOCALIZED_STRING_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With all defaults null, each attribute counts as set exactly when its value is non-null.
	 * Assigning null is therefore the same as unsetting it.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
			return ELEMENT_ID_EDEFAULT == null ? elementId != null
					: !ELEMENT_ID_EDEFAULT.equals(elementId);
		case rpcPackage.LOCALIZATION_BINDING__FIELD:
			return FIELD_EDEFAULT == null ? field != null : !FIELD_EDEFAULT
					.equals(field);
		case rpcPackage.LOCALIZATION_BINDING__LOCALE:
			return LOCALE_EDEFAULT == null ? locale != null : !LOCALE_EDEFAULT
					.equals(locale);
		case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
			return LOCALIZED_STRING_EDEFAULT == null ? localizedString != null
					: !LOCALIZED_STRING_EDEFAULT.equals(localizedString);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise all four attributes are appended in
	 * feature order, and any null value appears as "null".
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementId: ");
		result.append(elementId);
		result.append(", field: ");
		result.append(field);
		result.append(", locale: ");
		result.append(locale);
		result.append(", localizedString: ");
		result.append(localizedString);
		result.append(')');
		return result.toString();
	}

} //LocalizationBindingImpl
