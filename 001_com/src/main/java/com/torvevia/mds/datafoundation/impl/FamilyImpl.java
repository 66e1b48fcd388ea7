package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Family</b></em>'.
 *
 * @generated
 */
public class FamilyImpl extends EntityImpl implements Family
{
	/**
	 * The default value of the '{@link #getFont() <em>font</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final String FONT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getFont() <em>font</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected String font = FONT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOpacity() <em>opacity</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final int OPACITY_EDEFAULT = 255;

	/**
	 * The cached value of the '{@link #getOpacity() <em>opacity</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected int opacity = OPACITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getBackColor() <em>backColor</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final Color BACK_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(UiPackage.eINSTANCE.getColor(), "[255,255,255]");

	/**
	 * The cached value of the '{@link #getBackColor() <em>backColor</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected Color backColor = BACK_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getFontColor() <em>fontColor</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final Color FONT_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(UiPackage.eINSTANCE.getColor(), "[0,0,0]");

	/**
	 * The cached value of the '{@link #getFontColor() <em>fontColor</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected Color fontColor = FONT_COLOR_EDEFAULT;

	/**
	 * @generated
	 */
	protected FamilyImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.FAMILY;
	}

	/**
	 * @generated
	 */
	public String getFont()
	{
		return font;
	}

	/**
	 * @generated
	 */
	public void setFont(String newFont)
	{
		String oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__FONT, oldFont, font));
	}

	/**
	 * @generated
	 */
	public int getOpacity()
	{
		return opacity;
	}

	/**
	 * @generated
	 */
	public void setOpacity(int newOpacity)
	{
		int oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__OPACITY, oldOpacity, opacity));
	}

	/**
	 * @generated
	 */
	public Color getBackColor()
	{
		return backColor;
	}

	/**
	 * @generated
	 */
	public void setBackColor(Color newBackColor)
	{
		Color oldBackColor = backColor;
		backColor = newBackColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__BACK_COLOR, oldBackColor, backColor));
	}

	/**
	 * @generated
	 */
	public Color getFontColor()
	{
		return fontColor;
	}

	/**
	 * @generated
	 */
	public void setFontColor(Color newFontColor)
	{
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__FONT_COLOR, oldFontColor, fontColor));
	}

	/**
	 * @generated
	 */
	public DataFoundation getDataFoundation()
	{
		if (eContainerFeatureID() != DatafoundationPackage.FAMILY__DATA_FOUNDATION) return null;
		return (DataFoundation)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.FAMILY__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setDataFoundation(DataFoundation newDataFoundation)
	{
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != DatafoundationPackage.FAMILY__DATA_FOUNDATION && newDataFoundation != null))
		{
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 10, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FAMILY__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		switch (eContainerFeatureID())
		{
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(this, 10, DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DatafoundationPackage.FAMILY__FONT:
				return getFont();
			case DatafoundationPackage.FAMILY__OPACITY:
				return getOpacity();
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				return getBackColor();
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				return getFontColor();
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return getDataFoundation();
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
			case DatafoundationPackage.FAMILY__FONT:
				setFont((String)newValue);
				return;
			case DatafoundationPackage.FAMILY__OPACITY:
				setOpacity((Integer)newValue);
				return;
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				setBackColor((Color)newValue);
				return;
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				setFontColor((Color)newValue);
				return;
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)newValue);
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
			case DatafoundationPackage.FAMILY__FONT:
				setFont(FONT_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__OPACITY:
				setOpacity(OPACITY_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				setBackColor(BACK_COLOR_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				setFontColor(FONT_COLOR_EDEFAULT);
				return;
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				setDataFoundation((DataFoundation)null);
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
			case DatafoundationPackage.FAMILY__FONT:
				return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals(font);
			case DatafoundationPackage.FAMILY__OPACITY:
				return opacity != OPACITY_EDEFAULT;
			case DatafoundationPackage.FAMILY__BACK_COLOR:
				return BACK_COLOR_EDEFAULT == null ? backColor != null : !BACK_COLOR_EDEFAULT.equals(backColor);
			case DatafoundationPackage.FAMILY__FONT_COLOR:
				return FONT_COLOR_EDEFAULT == null ? fontColor != null : !FONT_COLOR_EDEFAULT.equals(fontColor);
			case DatafoundationPackage.FAMILY__DATA_FOUNDATION:
				return getDataFoundation() != null;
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
		result.append(" (font: ");
		result.append(font);
		result.append(", opacity: ");
		result.append(opacity);
		result.append(", backColor: ");
		result.append(backColor);
		result.append(", fontColor: ");
		result.append(fontColor);
		result.append(')');
		return result.toString();
	}

} //FamilyImpl
