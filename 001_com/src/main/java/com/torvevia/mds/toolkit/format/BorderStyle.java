package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BorderStyle</b></em>'.
 *
 * @generated
 */
public class BorderStyle extends EObjectImpl 
{
	/**
	 * The default value of the '{@link #getLineType() <em>lineType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final LineType LINE_TYPE_EDEFAULT = LineType.SOLID_LINE1;

	/**
	 * The cached value of the '{@link #getLineType() <em>lineType</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected LineType lineType = LINE_TYPE_EDEFAULT;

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
	public BorderStyle()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.BORDER_STYLE;
	}

	/**
	 * @generated
	 */
	public LineType getLineType()
	{
		return lineType;
	}

	/**
	 * @generated
	 */
	public void setLineType(LineType newLineType)
	{
		LineType oldLineType = lineType;
		lineType = newLineType == null ? LINE_TYPE_EDEFAULT : newLineType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_STYLE__LINE_TYPE, oldLineType, lineType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_STYLE__COLOR, oldColor, color));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case FormatPackage.BORDER_STYLE__LINE_TYPE:
				return getLineType();
			case FormatPackage.BORDER_STYLE__COLOR:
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
			case FormatPackage.BORDER_STYLE__LINE_TYPE:
				setLineType((LineType)newValue);
				return;
			case FormatPackage.BORDER_STYLE__COLOR:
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
			case FormatPackage.BORDER_STYLE__LINE_TYPE:
				setLineType(LINE_TYPE_EDEFAULT);
				return;
			case FormatPackage.BORDER_STYLE__COLOR:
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
			case FormatPackage.BORDER_STYLE__LINE_TYPE:
				return lineType != LINE_TYPE_EDEFAULT;
			case FormatPackage.BORDER_STYLE__COLOR:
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
		result.append(" (lineType: ");
		result.append(lineType);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //BorderStyle
