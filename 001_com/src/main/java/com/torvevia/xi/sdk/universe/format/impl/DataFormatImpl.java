/*
 * Abstract EMF base for data formats that holds a single attribute, the data type, which starts as
 * NUMERIC. setDataType replaces null with that default and notifies listeners only when
 * eNotificationRequired() is true. The reflective eGet, eSet, eUnset and eIsSet handle the
 * DATA_FORMAT__DATA_TYPE feature ID through that accessor and pass every other ID to the
 * superclass.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataFormat</b></em>'.
 */
public abstract class DataFormatImpl extends EObjectImpl implements DataFormat
{
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NUMERIC;

	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	protected DataFormatImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.DATA_FORMAT;
	}

	public XIDataType getDataType()
	{
		return dataType;
	}

	public void setDataType(XIDataType newDataType)
	{
		XIDataType oldDataType = dataType;
		// Null becomes NUMERIC, so the field is never null, and setDataType(null) and eUnset leave
		// the object in the same state.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.DATA_FORMAT__DATA_TYPE, oldDataType, dataType));
	}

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

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case FormatPackage.DATA_FORMAT__DATA_TYPE:
				setDataType((XIDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case FormatPackage.DATA_FORMAT__DATA_TYPE:
				// Setting NUMERIC explicitly still reads as unset, because only inequality with
				// the default counts; the identity check is valid for enum constants.
				return dataType != DATA_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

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

} //DataFormatImpl
