package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>EString To String Parameter Map Entry</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.connection.internal.emf.impl.EStringToStringParameterMapEntryImpl#getTypedKey <em>Key</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.connection.internal.emf.impl.EStringToStringParameterMapEntryImpl#getTypedValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class EStringToStringParameterMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, String>
{
	/**
	 * The default value of the '{@link #getTypedKey() <em>Key</em>}' attribute.
	 * @see #getTypedKey()
	 * @generated
	 * @ordered
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypedKey() <em>Key</em>}' attribute.
	 * @see #getTypedKey()
	 * @generated
	 * @ordered
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
	 * @see #getTypedValue()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
	 * @see #getTypedValue()
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * @generated
	 */
	protected EStringToStringParameterMapEntryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY;
	}

	/**
	 * @generated
	 */
	public String getTypedKey()
	{
		return key;
	}

	/**
	 * @generated
	 */
	public void setTypedKey(String newKey)
	{
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY, oldKey, key));
	}

	/**
	 * @generated
	 */
	public String getTypedValue()
	{
		return value;
	}

	/**
	 * @generated
	 */
	public void setTypedValue(String newValue)
	{
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE, oldValue, value));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY:
				return getTypedKey();
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY:
				setTypedKey((String)newValue);
				return;
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE:
				setTypedValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case ConnectionPackageImpl.ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated
	 */
	protected int hash = -1;

	/**
	 * @generated
	 */
	public int getHash()
	{
		if (hash == -1)
		{
			Object theKey = getKey();
			hash = theKey == null ? 0 : theKey.hashCode();
		}
		return hash;
	}

	/**
	 * @generated
	 */
	public void setHash(int hash)
	{
		this.hash = hash;
	}

	/**
	 * @generated
	 */
	public String getKey()
	{
		return getTypedKey();
	}

	/**
	 * @generated
	 */
	public void setKey(String key)
	{
		setTypedKey(key);
	}

	/**
	 * @generated
	 */
	public String getValue()
	{
		return getTypedValue();
	}

	/**
	 * @generated
	 */
	public String setValue(String value)
	{
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, String> getEMap()
	{
		EObject container = eContainer();
		return container == null ? null : (EMap<String, String>)container.eGet(eContainmentFeature());
	}

} //EStringToStringParameterMapEntryImpl
