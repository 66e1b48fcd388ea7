package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Shading Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.toolkit.format.ShadingFormat#getShadingType <em>Shading Type</em>}</li>
 *   <li>{@link com.torvevia.mds.toolkit.format.ShadingFormat#getForegroundColor <em>Foreground Color</em>}</li>
 *   <li>{@link com.torvevia.mds.toolkit.format.ShadingFormat#getBackgroundColor <em>Background Color</em>}</li>
 * </ul>
 * </p>
 */
public class ShadingFormat extends EObjectImpl implements EObject {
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
	 * The feature IDs below are 0 for shadingType, 1 for foregroundColor and 2 for
	 * backgroundColor; they must match the IDs used in the notifications.
	 */
	@Override
protected EClass eStaticClass() {
		return FormatPackage.Literals.SHADING_FORMAT;
	}

	/**
	 * Returns the value of the '<em><b>Shading Type</b></em>' attribute.
	 * The default value is <code>"MIXED0"</code>.
	 * The literals are from the enumeration {@link com.torvevia.mds.toolkit.format.ShadingType}.
	 * @return the value of the '<em>Shading Type</em>' attribute.
	 * @see com.torvevia.mds.toolkit.format.ShadingType
	 * @see #setShadingType(ShadingType)
	 */
	public ShadingType getShadingType() {
		return shadingType;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.ShadingFormat#getShadingType <em>Shading Type</em>}' attribute.
	 * A <code>null</code> value resets it to the default.
	 * @param newShadingType the new value of the '<em>Shading Type</em>' attribute.
	 * @see com.torvevia.mds.toolkit.format.ShadingType
	 * @see #getShadingType()
	 */
	public void setShadingType(ShadingType newShadingType) {
		ShadingType oldShadingType = shadingType;
		// Null is never stored: it is replaced by MIXED0, so getShadingType() never returns null.
		shadingType = newShadingType == null ? SHADING_TYPE_EDEFAULT : newShadingType;
		// A notification is sent even when the value does not change, unlike the containment
		// setters in NumberFormat.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__SHADING_TYPE, oldShadingType, shadingType));
	}

	/**
	 * Returns the value of the '<em><b>Foreground Color</b></em>' attribute.
	 * @return the value of the '<em>Foreground Color</em>' attribute.
	 * @see #setForegroundColor(Color)
	 */
	public Color getForegroundColor() {
		return foregroundColor;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.ShadingFormat#getForegroundColor <em>Foreground Color</em>}' attribute.
	 * @param newForegroundColor the new value of the '<em>Foreground Color</em>' attribute.
	 * @see #getForegroundColor()
	 */
	public void setForegroundColor(Color newForegroundColor) {
		Color oldForegroundColor = foregroundColor;
		foregroundColor = newForegroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR, oldForegroundColor, foregroundColor));
	}

	/**
	 * Returns the value of the '<em><b>Background Color</b></em>' attribute.
	 * @return the value of the '<em>Background Color</em>' attribute.
	 * @see #setBackgroundColor(Color)
	 */
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Sets the value of the '{@link com.torvevia.mds.toolkit.format.ShadingFormat#getBackgroundColor <em>Background Color</em>}' attribute.
	 * @param newBackgroundColor the new value of the '<em>Background Color</em>' attribute.
	 * @see #getBackgroundColor()
	 */
	public void setBackgroundColor(Color newBackgroundColor) {
		Color oldBackgroundColor = backgroundColor;
		backgroundColor = newBackgroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR, oldBackgroundColor, backgroundColor));
	}

	@Override
public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				return getShadingType();
			case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
				return getForegroundColor();
			case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
				return getBackgroundColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				// A null newValue is allowed here and resets the type to MIXED0.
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
public void eUnset(int featureID) {
		switch (featureID) {
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				// Unsetting stores MIXED0, which makes eIsSet report false; an explicit set to
				// MIXED0 is therefore indistinguishable from unset.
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
public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FormatPackage.SHADING_FORMAT__SHADING_TYPE:
				// Identity comparison works because enum constants are singletons.
				return shadingType != SHADING_TYPE_EDEFAULT;
			case FormatPackage.SHADING_FORMAT__FOREGROUND_COLOR:
				// The default is null, so only the null branch runs; the equals branch would apply
				// only if the default were changed.
				return FOREGROUND_COLOR_EDEFAULT == null ? foregroundColor != null : !FOREGROUND_COLOR_EDEFAULT.equals(foregroundColor);
			case FormatPackage.SHADING_FORMAT__BACKGROUND_COLOR:
				return BACKGROUND_COLOR_EDEFAULT == null ? backgroundColor != null : !BACKGROUND_COLOR_EDEFAULT.equals(backgroundColor);
		}
		return super.eIsSet(featureID);
	}

	@Override
public String toString() {
		// A proxy shows only the basic object text, since its attributes have not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shadingType: ");
		// A null colour prints as "null".
		result.append(shadingType);
		result.append(", foregroundColor: ");
		result.append(foregroundColor);
		result.append(", backgroundColor: ");
		result.append(backgroundColor);
		result.append(')');
		return result.toString();
	}

} //ShadingFormat
