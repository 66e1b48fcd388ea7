package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Inheritable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritableImpl#getInheritedData <em>Inherited Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InheritableImpl extends EObjectImpl implements Inheritable
{
	/**
	 * The cached value of the '{@link #getInheritedData() <em>inheritedData</em>}' containment reference.
	 * @see #getInheritedData()
	 * @generated
	 * @ordered
	 */
	protected InheritedData inheritedData;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InheritableImpl()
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
		return CommonsPackageImpl.Literals.INHERITABLE;
	}

	/**
	 * @generated
	 */
	public InheritedData getInheritedData()
	{
		return inheritedData;
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetInheritedData(InheritedData newInheritedData, NotificationChain msgs)
	{
		InheritedData oldInheritedData = inheritedData;
		inheritedData = newInheritedData;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.INHERITABLE__INHERITED_DATA, oldInheritedData, newInheritedData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setInheritedData(InheritedData newInheritedData)
	{
		if (newInheritedData != inheritedData)
		{
			NotificationChain msgs = null;
			if (inheritedData != null)
				msgs = ((InternalEObject)inheritedData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CommonsPackageImpl.INHERITABLE__INHERITED_DATA, null, msgs);
			if (newInheritedData != null)
				msgs = ((InternalEObject)newInheritedData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CommonsPackageImpl.INHERITABLE__INHERITED_DATA, null, msgs);
			msgs = basicSetInheritedData(newInheritedData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonsPackageImpl.INHERITABLE__INHERITED_DATA, newInheritedData, newInheritedData));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case CommonsPackageImpl.INHERITABLE__INHERITED_DATA:
				return basicSetInheritedData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CommonsPackageImpl.INHERITABLE__INHERITED_DATA:
				return getInheritedData();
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
			case CommonsPackageImpl.INHERITABLE__INHERITED_DATA:
				setInheritedData((InheritedData)newValue);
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
			case CommonsPackageImpl.INHERITABLE__INHERITED_DATA:
				setInheritedData((InheritedData)null);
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
			case CommonsPackageImpl.INHERITABLE__INHERITED_DATA:
				return inheritedData != null;
		}
		return super.eIsSet(featureID);
	}

} //InheritableImpl
