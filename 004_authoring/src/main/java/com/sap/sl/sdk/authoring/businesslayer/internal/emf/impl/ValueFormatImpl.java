package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.FormatColor;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Value Format</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.ValueFormatImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.ValueFormatImpl#getColor <em>Color</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ValueFormatImpl extends EObjectImpl implements ValueFormat
{
	/**
	 * The default value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected static final String FORMAT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected String format = FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getColor() <em>color</em>}' attribute.
	 * @see #getColor()
	 * @generated
	 * @ordered
	 */
	protected static final FormatColor COLOR_EDEFAULT = FormatColor.AUTOMATIC;

	/**
	 * The cached value of the '{@link #getColor() <em>color</em>}' attribute.
	 * @see #getColor()
	 * @generated
	 * @ordered
	 */
	protected FormatColor color = COLOR_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ValueFormatImpl()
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
		return BusinessLayerPackageImpl.Literals.VALUE_FORMAT;
	}

	/**
	 * @generated
	 */
	public String getFormat()
	{
		return format;
	}

	/**
	 * @generated
	 */
	public void setFormat(String newFormat)
	{
		String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.VALUE_FORMAT__FORMAT, oldFormat, format));
	}

	/**
	 * @generated
	 */
	public FormatColor getColor()
	{
		return color;
	}

	/**
	 * @generated
	 */
	public void setColor(FormatColor newColor)
	{
		FormatColor oldColor = color;
		color = newColor == null ? COLOR_EDEFAULT : newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.VALUE_FORMAT__COLOR, oldColor, color));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.VALUE_FORMAT__FORMAT:
				return getFormat();
			case BusinessLayerPackageImpl.VALUE_FORMAT__COLOR:
				return getColor();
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
			case BusinessLayerPackageImpl.VALUE_FORMAT__FORMAT:
				setFormat((String)newValue);
				return;
			case BusinessLayerPackageImpl.VALUE_FORMAT__COLOR:
				setColor((FormatColor)newValue);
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
			case BusinessLayerPackageImpl.VALUE_FORMAT__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.VALUE_FORMAT__COLOR:
				setColor(COLOR_EDEFAULT);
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
			case BusinessLayerPackageImpl.VALUE_FORMAT__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case BusinessLayerPackageImpl.VALUE_FORMAT__COLOR:
				return color != COLOR_EDEFAULT;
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
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //ValueFormatImpl
