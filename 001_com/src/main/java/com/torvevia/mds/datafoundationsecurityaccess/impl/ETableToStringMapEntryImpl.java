package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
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
 * An implementation of the model object '<em><b>ETableToStringMapEntry</b></em>'.
 *
 * @generated
 */
public class ETableToStringMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<Table, String>
{
	/**
	 * The cached value of the '{@link #getTypedKey() <em>key</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected Table key;

	/**
	 * The default value of the '{@link #getTypedValue() <em>value</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypedValue() <em>value</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	protected int hash = -1;

	/**
	 * @generated
	 */
	protected ETableToStringMapEntryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationSecurityAccessPackage.Literals.ETABLE_TO_STRING_MAP_ENTRY;
	}

	/**
	 * @generated
	 */
	public Table getTypedKey()
	{
		if (key != null && key.eIsProxy())
		{
			InternalEObject oldTypedKey = (InternalEObject)key;
			key = (Table)eResolveProxy(oldTypedKey);
			if (key != oldTypedKey)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__KEY, oldTypedKey, key));
			}
		}
		return key;
	}

	/**
	 * @generated
	 */
	public Table basicGetTypedKey()
	{
		return key;
	}

	/**
	 * @generated
	 */
	public void setTypedKey(Table newTypedKey)
	{
		Table oldTypedKey = key;
		key = newTypedKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__KEY, oldTypedKey, key));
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
	public void setTypedValue(String newTypedValue)
	{
		String oldTypedValue = value;
		value = newTypedValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__VALUE, oldTypedValue, value));
	}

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
	public Table getKey()
	{
		return getTypedKey();
	}

	/**
	 * @generated
	 */
	public void setKey(Table key)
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
	public EMap<Table, String> getEMap()
	{
		EObject container = eContainer();
		return container == null ? null : (EMap<Table, String>)container.eGet(eContainmentFeature());
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__KEY:
				if (resolve) return getTypedKey();
				return basicGetTypedKey();
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey((Table)newValue);
				return;
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__VALUE:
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
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__KEY:
				setTypedKey((Table)null);
				return;
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__VALUE:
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
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__KEY:
				return key != null;
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY__VALUE:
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
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //ETableToStringMapEntryImpl
