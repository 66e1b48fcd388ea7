package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.connection.ConnectionParameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>EString To Connection Parameter Map Entry</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.connection.internal.emf.impl.EStringToConnectionParameterMapEntryImpl#getTypedKey <em>Key</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.connection.internal.emf.impl.EStringToConnectionParameterMapEntryImpl#getTypedValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class EStringToConnectionParameterMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<String, ConnectionParameter>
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
	 * The cached value of the '{@link #getTypedValue() <em>Value</em>}' containment reference.
	 * @see #getTypedValue()
	 * @generated
	 * @ordered
	 */
	protected ConnectionParameter value;

	/**
	 * @generated
	 */
	protected EStringToConnectionParameterMapEntryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ConnectionPackageImpl.Literals.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY;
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
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY, oldKey, key));
	}

	/**
	 * @generated
	 */
	public ConnectionParameter getTypedValue()
	{
		return value;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetTypedValue(ConnectionParameter newValue, NotificationChain msgs)
	{
		ConnectionParameter oldValue = value;
		value = newValue;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setTypedValue(ConnectionParameter newValue)
	{
		if (newValue != value)
		{
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE, null, msgs);
			msgs = basicSetTypedValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE, newValue, newValue));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE:
				return basicSetTypedValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY:
				return getTypedKey();
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE:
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
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY:
				setTypedKey((String)newValue);
				return;
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE:
				setTypedValue((ConnectionParameter)newValue);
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
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE:
				setTypedValue((ConnectionParameter)null);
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
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case ConnectionPackageImpl.ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE:
				return value != null;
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
	public ConnectionParameter getValue()
	{
		return getTypedValue();
	}

	/**
	 * @generated
	 */
	public ConnectionParameter setValue(ConnectionParameter value)
	{
		ConnectionParameter oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, ConnectionParameter> getEMap()
	{
		EObject container = eContainer();
		return container == null ? null : (EMap<String, ConnectionParameter>)container.eGet(eContainmentFeature());
	}

} //EStringToConnectionParameterMapEntryImpl
