package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.toolkit.ui.Color;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FontFormat</b></em>'.
 *
 * @generated
 */
public class FontFormat extends EObjectImpl 
{
	/**
	 * The default value of the '{@link #getFontFamily() <em>fontFamily</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String FONT_FAMILY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFontFamily() <em>fontFamily</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String fontFamily = FONT_FAMILY_EDEFAULT;

	/**
	 * The default value of the '{@link #getFontSize() <em>fontSize</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final int FONT_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFontSize() <em>fontSize</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected int fontSize = FONT_SIZE_EDEFAULT;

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
	 * The default value of the '{@link #isItalic() <em>italic</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean ITALIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isItalic() <em>italic</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean italic = ITALIC_EDEFAULT;

	/**
	 * The default value of the '{@link #isBold() <em>bold</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean BOLD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBold() <em>bold</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean bold = BOLD_EDEFAULT;

	/**
	 * @generated
	 */
	public FontFormat()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return FormatPackage.Literals.FONT_FORMAT;
	}

	/**
	 * @generated
	 */
	public String getFontFamily()
	{
		return fontFamily;
	}

	/**
	 * @generated
	 */
	public void setFontFamily(String newFontFamily)
	{
		String oldFontFamily = fontFamily;
		fontFamily = newFontFamily;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__FONT_FAMILY, oldFontFamily, fontFamily));
	}

	/**
	 * @generated
	 */
	public int getFontSize()
	{
		return fontSize;
	}

	/**
	 * @generated
	 */
	public void setFontSize(int newFontSize)
	{
		int oldFontSize = fontSize;
		fontSize = newFontSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__FONT_SIZE, oldFontSize, fontSize));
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
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__COLOR, oldColor, color));
	}

	/**
	 * @generated
	 */
	public boolean isItalic()
	{
		return italic;
	}

	/**
	 * @generated
	 */
	public void setItalic(boolean newItalic)
	{
		boolean oldItalic = italic;
		italic = newItalic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__ITALIC, oldItalic, italic));
	}

	/**
	 * @generated
	 */
	public boolean isBold()
	{
		return bold;
	}

	/**
	 * @generated
	 */
	public void setBold(boolean newBold)
	{
		boolean oldBold = bold;
		bold = newBold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FormatPackage.FONT_FORMAT__BOLD, oldBold, bold));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case FormatPackage.FONT_FORMAT__FONT_FAMILY:
				return getFontFamily();
			case FormatPackage.FONT_FORMAT__FONT_SIZE:
				return getFontSize();
			case FormatPackage.FONT_FORMAT__COLOR:
				return getColor();
			case FormatPackage.FONT_FORMAT__ITALIC:
				return isItalic();
			case FormatPackage.FONT_FORMAT__BOLD:
				return isBold();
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
			case FormatPackage.FONT_FORMAT__FONT_FAMILY:
				setFontFamily((String)newValue);
				return;
			case FormatPackage.FONT_FORMAT__FONT_SIZE:
				setFontSize((Integer)newValue);
				return;
			case FormatPackage.FONT_FORMAT__COLOR:
				setColor((Color)newValue);
				return;
			case FormatPackage.FONT_FORMAT__ITALIC:
				setItalic((Boolean)newValue);
				return;
			case FormatPackage.FONT_FORMAT__BOLD:
				setBold((Boolean)newValue);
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
			case FormatPackage.FONT_FORMAT__FONT_FAMILY:
				setFontFamily(FONT_FAMILY_EDEFAULT);
				return;
			case FormatPackage.FONT_FORMAT__FONT_SIZE:
				setFontSize(FONT_SIZE_EDEFAULT);
				return;
			case FormatPackage.FONT_FORMAT__COLOR:
				setColor(COLOR_EDEFAULT);
				return;
			case FormatPackage.FONT_FORMAT__ITALIC:
				setItalic(ITALIC_EDEFAULT);
				return;
			case FormatPackage.FONT_FORMAT__BOLD:
				setBold(BOLD_EDEFAULT);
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
			case FormatPackage.FONT_FORMAT__FONT_FAMILY:
				return FONT_FAMILY_EDEFAULT == null ? fontFamily != null : !FONT_FAMILY_EDEFAULT.equals(fontFamily);
			case FormatPackage.FONT_FORMAT__FONT_SIZE:
				return fontSize != FONT_SIZE_EDEFAULT;
			case FormatPackage.FONT_FORMAT__COLOR:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
			case FormatPackage.FONT_FORMAT__ITALIC:
				return italic != ITALIC_EDEFAULT;
			case FormatPackage.FONT_FORMAT__BOLD:
				return bold != BOLD_EDEFAULT;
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
		result.append(" (fontFamily: ");
		result.append(fontFamily);
		result.append(", fontSize: ");
		result.append(fontSize);
		result.append(", color: ");
		result.append(color);
		result.append(", italic: ");
		result.append(italic);
		result.append(", bold: ");
		result.append(bold);
		result.append(')');
		return result.toString();
	}

} //FontFormat
