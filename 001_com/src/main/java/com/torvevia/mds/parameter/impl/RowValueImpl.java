package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.RowValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RowValue</b></em>'.
 *
 * @generated
 */
public class RowValueImpl extends EObjectImpl implements RowValue
{
	/**
	 * The default value of the '{@link #getCaption() <em>caption</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>caption</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getKey() <em>key</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>key</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * @generated
	 */
	protected RowValueImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ParameterPackage.Literals.ROW_VALUE;
	}

	/**
	 * @generated
	 */
	public String getCaption()
	{
		return caption;
	}

	/**
	 * @generated
	 */
	public void setCaption(String newCaption)
	{
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ROW_VALUE__CAPTION, oldCaption, caption));
	}

	/**
	 * @generated
	 */
	public String getKey()
	{
		return key;
	}

	/**
	 * @generated
	 */
	public void setKey(String newKey)
	{
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ROW_VALUE__KEY, oldKey, key));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ParameterPackage.ROW_VALUE__CAPTION:
				return getCaption();
			case ParameterPackage.ROW_VALUE__KEY:
				return getKey();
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
			case ParameterPackage.ROW_VALUE__CAPTION:
				setCaption((String)newValue);
				return;
			case ParameterPackage.ROW_VALUE__KEY:
				setKey((String)newValue);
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
			case ParameterPackage.ROW_VALUE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case ParameterPackage.ROW_VALUE__KEY:
				setKey(KEY_EDEFAULT);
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
			case ParameterPackage.ROW_VALUE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case ParameterPackage.ROW_VALUE__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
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
		result.append(" (caption: ");
		result.append(caption);
		result.append(", key: ");
		result.append(key);
		result.append(')');
		return result.toString();
	}

} //RowValueImpl
