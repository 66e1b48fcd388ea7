package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormatType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Predefined Number Format</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.PredefinedNumberFormatImpl#getFormat <em>Format</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PredefinedNumberFormatImpl extends NumberFormatImpl implements PredefinedNumberFormat
{
	/**
	 * The default value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected static final PredefinedNumberFormatType FORMAT_EDEFAULT = PredefinedNumberFormatType.NUMERIC;

	/**
	 * The cached value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected PredefinedNumberFormatType format = FORMAT_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PredefinedNumberFormatImpl()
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
		return BusinessLayerPackageImpl.Literals.PREDEFINED_NUMBER_FORMAT;
	}

	/**
	 * @generated
	 */
	public PredefinedNumberFormatType getFormat()
	{
		return format;
	}

	/**
	 * @generated
	 */
	public void setFormat(PredefinedNumberFormatType newFormat)
	{
		PredefinedNumberFormatType oldFormat = format;
		format = newFormat == null ? FORMAT_EDEFAULT : newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT__FORMAT, oldFormat, format));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT__FORMAT:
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
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT__FORMAT:
				setFormat((PredefinedNumberFormatType)newValue);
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
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT__FORMAT:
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
			case BusinessLayerPackageImpl.PREDEFINED_NUMBER_FORMAT__FORMAT:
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

} //PredefinedNumberFormatImpl
