package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.BlItemInheritedData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Bl Item Inherited Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl#isStatusOverloaded <em>Status Overloaded</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BlItemInheritedDataImpl extends InheritedDataImpl implements BlItemInheritedData
{
	/**
	 * The default value of the '{@link #isStatusOverloaded() <em>statusOverloaded</em>}' attribute.
	 * @see #isStatusOverloaded()
	 * @generated
	 * @ordered
	 */
	protected static final boolean STATUS_OVERLOADED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStatusOverloaded() <em>statusOverloaded</em>}' attribute.
	 * @see #isStatusOverloaded()
	 * @generated
	 * @ordered
	 */
	protected boolean statusOverloaded = STATUS_OVERLOADED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BlItemInheritedDataImpl()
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
		return CommonsPackageImpl.Literals.BL_ITEM_INHERITED_DATA;
	}

	/**
	 * @generated
	 */
	public boolean isStatusOverloaded()
	{
		return statusOverloaded;
	}

	/**
	 * @generated
	 */
	public void setStatusOverloaded(boolean newStatusOverloaded)
	{
		boolean oldStatusOverloaded = statusOverloaded;
		statusOverloaded = newStatusOverloaded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED, oldStatusOverloaded, statusOverloaded));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CommonsPackageImpl.BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED:
				return isStatusOverloaded();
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
			case CommonsPackageImpl.BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED:
				setStatusOverloaded((Boolean)newValue);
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
			case CommonsPackageImpl.BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED:
				setStatusOverloaded(STATUS_OVERLOADED_EDEFAULT);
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
			case CommonsPackageImpl.BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED:
				return statusOverloaded != STATUS_OVERLOADED_EDEFAULT;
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
		result.append(" (statusOverloaded: ");
		result.append(statusOverloaded);
		result.append(')');
		return result.toString();
	}

} //BlItemInheritedDataImpl
