/*
 * Holds a text format string and a color as an EMF object whose changes other code can observe.
 * setFormat and setColor store their values as given, null included, and send a SET notification
 * with the old and new values only when eNotificationRequired() is true. The reflective eGet, eSet
 * and eUnset map the two FormatPackage feature IDs onto these accessors and pass any other ID to
 * the superclass. eIsSet reports a feature as set only when it differs from its null default.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TextFormat</b></em>'.
 */
public class TextFormatImpl extends EObjectImpl implements TextFormat
{
	protected static final String FORMAT_EDEFAULT = null;

	protected String format = FORMAT_EDEFAULT;

	protected static final Color COLOR_EDEFAULT = null;

	protected Color color = COLOR_EDEFAULT;

	protected TextFormatImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.TEXT_FORMAT;
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String newFormat)
	{
		String oldFormat = format;
		// The format string is not parsed or checked here; any value, null or empty, is accepted.
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__FORMAT, oldFormat, format));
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
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.TEXT_FORMAT__COLOR, oldColor, color));
	}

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

	@Override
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

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case FormatPackage.TEXT_FORMAT__FORMAT:
				// With a null default this is format != null, so an empty string counts as set
				// while eUnset, which stores null, makes the feature unset again.
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case FormatPackage.TEXT_FORMAT__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// A new object prints the superclass text followed by " (format: null, color: null)".
		result.append(" (format: ");
		result.append(format);
		result.append(", color: ");
		result.append(color);
		result.append(')');
		return result.toString();
	}

} //TextFormatImpl
