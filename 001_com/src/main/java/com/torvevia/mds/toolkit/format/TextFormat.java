package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TextFormat</b></em>'.
 *
 * @generated
 */
public class TextFormat extends EObjectImpl 
{
	/**
	 * The default value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormat() <em>format</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String format = FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getColor() <em>color</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final Color COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColor() <em>color</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected Color color = COLOR_EDEFAULT;

	/**
	 * @generated
	 */
	public TextFormat()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.TEXT_FORMAT;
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
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__FORMAT, oldFormat, format));
	}

	/**
	 * @generated
	 */
	public Color getColor()
	{
		return color;
	}

	/**
	 * @generated
	 */
	public void setColor(Color newColor)
	{
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__COLOR, oldColor, color));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case FormatPackage.TEXT_FORMAT__FORMAT:
				return getFormat();
			case FormatPackage.TEXT_FORMAT__COLOR:
				return getColor();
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
			case FormatPackage.TEXT_FORMAT__FORMAT:
				setFormat((String)newValue);
				return;
			case FormatPackage.TEXT_FORMAT__COLOR:
				setColor((Color)newValue);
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
			case FormatPackage.TEXT_FORMAT__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
			case FormatPackage.TEXT_FORMAT__COLOR:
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
			case FormatPackage.TEXT_FORMAT__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case FormatPackage.TEXT_FORMAT__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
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

} //TextFormat
