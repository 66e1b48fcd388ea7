package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataFormat</b></em>'.
 *
 * @generated
 */
public abstract class DataFormat extends EObjectImpl 
{
	/**
	 * The default value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final FormatType DATA_TYPE_EDEFAULT = FormatType.NUMERIC;

	/**
	 * The cached value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected FormatType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * @generated
	 */
	public DataFormat()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.DATA_FORMAT;
	}

	/**
	 * @generated
	 */
	public FormatType getDataType()
	{
		return dataType;
	}

	/**
	 * @generated
	 */
	public void setDataType(FormatType newDataType)
	{
		FormatType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATA_FORMAT__DATA_TYPE, oldDataType, dataType));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case FormatPackage.DATA_FORMAT__DATA_TYPE:
				return getDataType();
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
			case FormatPackage.DATA_FORMAT__DATA_TYPE:
				setDataType((FormatType)newValue);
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
			case FormatPackage.DATA_FORMAT__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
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
			case FormatPackage.DATA_FORMAT__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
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
		result.append(" (dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}

} //DataFormat
