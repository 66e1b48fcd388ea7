package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormatType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Predefined Date Time Format</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.PredefinedDateTimeFormatImpl#getFormat <em>Format</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PredefinedDateTimeFormatImpl extends DateTimeFormatImpl implements PredefinedDateTimeFormat
{
	/**
	 * The default value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected static final PredefinedDateTimeFormatType FORMAT_EDEFAULT = PredefinedDateTimeFormatType.FULL_DATE;

	/**
	 * The cached value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected PredefinedDateTimeFormatType format = FORMAT_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PredefinedDateTimeFormatImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return BusinessLayerPackageImpl.Literals.PREDEFINED_DATE_TIME_FORMAT;
	}

	/**
	 * @generated
	 */
	public PredefinedDateTimeFormatType getFormat()
	{
		return format;
	}

	/**
	 * @generated
	 */
	public void setFormat(PredefinedDateTimeFormatType newFormat)
	{
		PredefinedDateTimeFormatType oldFormat = format;
		format = newFormat == null ? FORMAT_EDEFAULT : newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT__FORMAT, oldFormat, format));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT__FORMAT:
				return getFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT__FORMAT:
				setFormat((PredefinedDateTimeFormatType)newValue);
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
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT__FORMAT:
				setFormat(FORMAT_EDEFAULT);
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
			case BusinessLayerPackageImpl.PREDEFINED_DATE_TIME_FORMAT__FORMAT:
				return format != FORMAT_EDEFAULT;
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
		result.append(" (format: ");
		result.append(format);
		result.append(')');
		return result.toString();
	}

} //PredefinedDateTimeFormatImpl
