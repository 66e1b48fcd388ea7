package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Root Folder</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RootFolderImpl#getBusinessLayer <em>Business Layer</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RootFolderImpl extends FolderImpl implements RootFolder
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RootFolderImpl()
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
		return BusinessLayerPackageImpl.Literals.ROOT_FOLDER;
	}

	/**
	 * @generated
	 */
	public BusinessLayer getBusinessLayer()
	{
		if (eContainerFeatureID() != BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER) return null;
		return (BusinessLayer)eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject)newBusinessLayer, BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetBusinessLayer((BusinessLayer)otherEnd, msgs);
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
			case BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER:
				return basicSetBusinessLayer(null, msgs);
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
			case BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER:
				return eInternalContainer().eInverseRemove(this, BusinessLayerPackageImpl.BUSINESS_LAYER__ROOT_FOLDER, BusinessLayer.class, msgs);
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
			case BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER:
				return getBusinessLayer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.ROOT_FOLDER__BUSINESS_LAYER:
				return getBusinessLayer() != null;
		}
		return super.eIsSet(featureID);
	}

} //RootFolderImpl
