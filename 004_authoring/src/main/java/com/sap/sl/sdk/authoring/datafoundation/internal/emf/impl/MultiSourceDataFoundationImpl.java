package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Multi Source Data Foundation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.MultiSourceDataFoundationImpl#getSourceInfos <em>Source Infos</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MultiSourceDataFoundationImpl extends DataFoundationImpl implements MultiSourceDataFoundation
{
	/**
	 * The cached value of the '{@link #getSourceInfos() <em>sourceInfos</em>}' reference list.
	 * @see #getSourceInfos()
	 * @generated
	 * @ordered
	 */
	protected EList<DataFederatorSourceInfo> sourceInfos;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MultiSourceDataFoundationImpl()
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
		return DataFoundationPackageImpl.Literals.MULTI_SOURCE_DATA_FOUNDATION;
	}

	/**
	 * @generated
	 */
	public EList<DataFederatorSourceInfo> getSourceInfos()
	{
		if (sourceInfos == null)
		{
			sourceInfos = new EObjectContainmentEList<DataFederatorSourceInfo>(DataFederatorSourceInfo.class, this, DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS);
		}
		return sourceInfos;
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS:
				return ((InternalEList<?>)getSourceInfos()).basicRemove(otherEnd, msgs);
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
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS:
				return getSourceInfos();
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
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS:
				getSourceInfos().clear();
				getSourceInfos().addAll((Collection<? extends DataFederatorSourceInfo>)newValue);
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
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS:
				getSourceInfos().clear();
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
			case DataFoundationPackageImpl.MULTI_SOURCE_DATA_FOUNDATION__SOURCE_INFOS:
				return sourceInfos != null && !sourceInfos.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MultiSourceDataFoundationImpl
