/*
 * Holds a format's shading settings: a shading type plus foreground and background colours, each
 * kept in a plain field with EMF change notification. The typed getters and setters do the work.
 * The reflective eGet, eSet, eUnset and eIsSet map a FormatPackage feature ID onto those
 * accessors, so generic EMF code and typed callers share the same fields. Every setter stores the
 * new value first and then notifies listeners with the old and new values. Unsetting restores the
 * static defaults, and eIsSet compares the fields against those defaults.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Shading Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.ShadingFormatImpl#getShadingType <em>Shading Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.ShadingFormatImpl#getForegroundColor <em>Foreground Color</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.ShadingFormatImpl#getBackgroundColor <em>Background Color</em>}</li>
 * </ul>
 * </p>
 */
public class ShadingFormatImpl extends EObjectImpl implements ShadingFormat
{
	/**
	 * The default value of the '{@link #getShadingType() <em>Shading Type</em>}' attribute.
	 * @see #getShadingType()
	 */
	protected static final ShadingType SHADING_TYPE_EDEFAULT = ShadingType.MIXED0;

	/**
	 * The cached value of the '{@link #getShadingType() <em>Shading Type</em>}' attribute.
	 * @see #getShadingType()
	 */
	protected ShadingType shadingType = SHADING_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getForegroundColor() <em>Foreground Color</em>}' attribute.
	 * @see #getForegroundColor()
	 */
	protected static final Color FOREGROUND_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getForegroundColor() <em>Foreground Color</em>}' attribute.
	 * @see #getForegroundColor()
	 */
	protected Color foregroundColor = FOREGROUND_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getBackgroundColor() <em>Background Color</em>}' attribute.
	 * @see #getBackgroundColor()
	 */
	protected static final Color BACKGROUND_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBackgroundColor() <em>Background Color</em>}' attribute.
	 * @see #getBackgroundColor()
	 */
	protected Color backgroundColor = BACKGROUND_COLOR_EDEFAULT;

	/**
	 * A new instance starts with the MIXED0 shading type and both colours null, which eIsSet
	 * reports as all three features unset.
	 */
	protected ShadingFormatImpl()
	{
		super();
	}

	/**
	 * Names the model class whose feature IDs the reflective methods below switch on.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.SHADING_FORMAT;
	}

	public ShadingType getShadingType()
	{
		return shadingType;
	}

	public void setShadingType(ShadingType newShadingType)
	{
		ShadingType oldShadingType = shadingType;
		// A null argument is stored as MIXED0, so this field never holds null, and the
		// notification reports MIXED0 as the new value.
		shadingType = newShadingType == null ? SHADING_TYPE_EDEFAULT : newShadingType;
		// The event is only built when some adapter is listening, and it is sent after the field
		// changes, so a listener calling the getter sees the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__SHADING_TYPE, oldShadingType, shadingType));
	}

	public Color getForegroundColor()
	{
		return foregroundColor;
	}

	public void setForegroundColor(Color newForegroundColor)
	{
		Color oldForegroundColor = foregroundColor;
		// Unlike the shading type, null is stored as given, and eIsSet then counts the colour as
		// unset.
		foregroundColor = newForegroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR, oldForegroundColor, foregroundColor));
	}

	public Color getBackgroundColor()
	{
		return backgroundColor;
	}

	public void setBackgroundColor(Color newBackgroundColor)
	{
		Color oldBackgroundColor = backgroundColor;
		backgroundColor = newBackgroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR, oldBackgroundColor, backgroundColor));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				return getShadingType();
			case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
				return getForegroundColor();
			case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
				return getBackgroundColor();
		}
		// Feature IDs not listed above fall through to the inherited EObjectImpl handling.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				// The cast throws ClassCastException if a caller passes a value of the wrong type
				// for this feature ID.
				setShadingType((ShadingType)newValue);
				return;
			case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
				setForegroundColor((Color)newValue);
				return;
			case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
				setBackgroundColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				// Unsetting goes through the setter, so listeners receive a SET event back to the
				// default, not an UNSET event.
				setShadingType(SHADING_TYPE_EDEFAULT);
				return;
			case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
				setForegroundColor(FOREGROUND_COLOR_EDEFAULT);
				return;
			case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
				setBackgroundColor(BACKGROUND_COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				// Compares by reference with MIXED0, so explicitly setting MIXED0, or null, which
				// the setter maps to MIXED0, still reads as not set.
				return shadingType != SHADING_TYPE_EDEFAULT;
			case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
				// The default is null, so this reduces to a non-null check: any colour counts as
				// set.
				return FOREGROUND_COLOR_EDEFAULT == null ? foregroundColor != null : !FOREGROUND_COLOR_EDEFAULT.equals(foregroundColor);
			case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
				return BACKGROUND_COLOR_EDEFAULT == null ? backgroundColor != null : !BACKGROUND_COLOR_EDEFAULT.equals(backgroundColor);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// A proxy prints only the inherited description, without the attribute values.
		if (eIsProxy()) return super.toString();

		// For a freshly built object, both colours print as null after the inherited description.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shadingType: ");
		result.append(shadingType);
		result.append(", foregroundColor: ");
		result.append(foregroundColor);
		result.append(", backgroundColor: ");
		result.append(backgroundColor);
		result.append(')');
		return result.toString();
	}

} //ShadingFormatImpl
