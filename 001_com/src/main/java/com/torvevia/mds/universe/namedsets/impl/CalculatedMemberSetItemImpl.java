package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CalculatedMemberSetItem</b></em>'.
 *
 * @generated
 */
public class CalculatedMemberSetItemImpl extends SetItemImpl implements CalculatedMemberSetItem
{
	/**
	 * The cached value of the '{@link #getCalculatedMember() <em>calculatedMember</em>}' reference.
	 * @generated
	 * @ordered
	 */
	protected CalculatedMember calculatedMember;

	/**
	 * @generated
	 */
	protected CalculatedMemberSetItemImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return NamedSetPackage.Literals.CALCULATED_MEMBER_SET_ITEM;
	}

	/**
	 * @generated
	 */
	public CalculatedMember getCalculatedMember()
	{
		return calculatedMember;
	}

	/**
	 * @generated
	 */
	public void setCalculatedMember(CalculatedMember newCalculatedMember)
	{
		CalculatedMember oldCalculatedMember = calculatedMember;
		calculatedMember = newCalculatedMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER, oldCalculatedMember, calculatedMember));
	}


	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
				return getCalculatedMember();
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
			case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
				setCalculatedMember((CalculatedMember)newValue);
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
			case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
				setCalculatedMember((CalculatedMember)null);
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
			case NamedSetPackage.CALCULATED_MEMBER_SET_ITEM__CALCULATED_MEMBER:
				return calculatedMember != null;
		}
		return super.eIsSet(featureID);
	}

} //CalculatedMemberSetItemImpl
