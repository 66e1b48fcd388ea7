package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl;
import com.sap.sl.sdk.authoring.datafoundation.Join;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.JoinImpl#getInheritedData <em>Inherited Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class JoinImpl extends IdentifiableImpl implements Join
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
	protected JoinImpl()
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
		return DataFoundationPackageImpl.Literals.JOIN;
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.JOIN__INHERITED_DATA, oldInheritedData, newInheritedData);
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
				msgs = ((InternalEObject)inheritedData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.JOIN__INHERITED_DATA, null, msgs);
			if (newInheritedData != null)
				msgs = ((InternalEObject)newInheritedData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataFoundationPackageImpl.JOIN__INHERITED_DATA, null, msgs);
			msgs = basicSetInheritedData(newInheritedData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.JOIN__INHERITED_DATA, newInheritedData, newInheritedData));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.JOIN__INHERITED_DATA:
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
			case DataFoundationPackageImpl.JOIN__INHERITED_DATA:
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
			case DataFoundationPackageImpl.JOIN__INHERITED_DATA:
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
			case DataFoundationPackageImpl.JOIN__INHERITED_DATA:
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
			case DataFoundationPackageImpl.JOIN__INHERITED_DATA:
				return inheritedData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == Inheritable.class)
		{
			switch (derivedFeatureID)
			{
				case DataFoundationPackageImpl.JOIN__INHERITED_DATA: return CommonsPackageImpl.INHERITABLE__INHERITED_DATA;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == Inheritable.class)
		{
			switch (baseFeatureID)
			{
				case CommonsPackageImpl.INHERITABLE__INHERITED_DATA: return DataFoundationPackageImpl.JOIN__INHERITED_DATA;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //JoinImpl
