/*
 * Holds a border's line type and color as an EMF model object that other code can observe and can
 * read or write by feature ID. Each typed setter keeps the old value, stores the new one and sends
 * a SET notification with both values, but only when eNotificationRequired() reports listeners.
 * eGet, eSet, eUnset and eIsSet map the two FormatPackage feature IDs onto those accessors and
 * pass any other ID to the superclass. eIsSet compares each field with its default, so a field
 * holding its default counts as unset.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.LineType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BorderStyle</b></em>'.
 */
public class BorderStyleImpl extends EObjectImpl implements BorderStyle
{
	/**
	 * The default is used when the field is first initialised, when setLineType gets null, and
	 * when eUnset runs, so these three cases end in the same state.
	 */
	protected static final LineType LINE_TYPE_EDEFAULT = LineType.SOLID_LINE1;

	protected LineType lineType = LINE_TYPE_EDEFAULT;

	protected static final Color COLOR_EDEFAULT = null;

	protected Color color = COLOR_EDEFAULT;

	protected BorderStyleImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.BORDER_STYLE;
	}

	public LineType getLineType()
	{
		return lineType;
	}

	public void setLineType(LineType newLineType)
	{
		LineType oldLineType = lineType;
		// A null line type is stored as SOLID_LINE1, so getLineType never returns null; the
		// notification carries the substituted value, not the null that was passed in.
		lineType = newLineType == null ? LINE_TYPE_EDEFAULT : newLineType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_STYLE__LINE_TYPE, oldLineType, lineType));
	}

	public Color getColor()
	{
		return color;
	}

	public void setColor(Color newColor)
	{
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.BORDER_STYLE__COLOR, oldColor, color));
	}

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

	@Override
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

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case FormatPackage.BORDER_STYLE__LINE_TYPE:
				// Identity comparison works because LineType values are enum constants; setting
				// SOLID_LINE1 explicitly still reports the feature as unset.
				return lineType != LINE_TYPE_EDEFAULT;
			case FormatPackage.BORDER_STYLE__COLOR:
				// Because the default is null, this reduces to color != null; the equals branch
				// would only matter for a non-null default.
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the superclass text, without its field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (lineType: ");
		result.append(lineType);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //BorderStyleImpl
