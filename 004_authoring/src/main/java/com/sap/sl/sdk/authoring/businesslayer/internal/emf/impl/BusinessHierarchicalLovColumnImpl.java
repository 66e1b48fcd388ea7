package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessHierarchicalLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovColumnImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Hierarchical Lov Column</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovColumnImpl#getBusinessHierarchicalLov <em>Business Hierarchical Lov</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovColumnImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessHierarchicalLovColumnImpl#getDimension <em>Dimension</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BusinessHierarchicalLovColumnImpl extends LovColumnImpl implements BusinessHierarchicalLovColumn
{
	/**
	 * The cached value of the '{@link #getBusinessHierarchicalLov() <em>businessHierarchicalLov</em>}' reference.
	 * @see #getBusinessHierarchicalLov()
	 * @generated
	 * @ordered
	 */
	protected BusinessHierarchicalLov businessHierarchicalLov;

	/**
	 * The default value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected static final LovParameterDataType DATA_TYPE_EDEFAULT = LovParameterDataType.STRING;

	/**
	 * The cached value of the '{@link #getDataType() <em>dataType</em>}' attribute.
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected LovParameterDataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDimension() <em>dimension</em>}' reference.
	 * @see #getDimension()
	 * @generated
	 * @ordered
	 */
	protected Dimension dimension;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BusinessHierarchicalLovColumnImpl()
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
		return BusinessLayerPackageImpl.Literals.BUSINESS_HIERARCHICAL_LOV_COLUMN;
	}

	/**
	 * @generated
	 */
	public BusinessHierarchicalLov getBusinessHierarchicalLov()
	{
		if (businessHierarchicalLov != null && ((EObject)businessHierarchicalLov).eIsProxy())
		{
			InternalEObject oldBusinessHierarchicalLov = (InternalEObject)businessHierarchicalLov;
			businessHierarchicalLov = (BusinessHierarchicalLov)eResolveProxy(oldBusinessHierarchicalLov);
			if (businessHierarchicalLov != oldBusinessHierarchicalLov)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV, oldBusinessHierarchicalLov, businessHierarchicalLov));
			}
		}
		return businessHierarchicalLov;
	}

	/**
	 * @generated
	 */
	public BusinessHierarchicalLov basicGetBusinessHierarchicalLov()
	{
		return businessHierarchicalLov;
	}

	/**
	 * @generated
	 */
	public void setBusinessHierarchicalLov(BusinessHierarchicalLov newBusinessHierarchicalLov)
	{
		BusinessHierarchicalLov oldBusinessHierarchicalLov = businessHierarchicalLov;
		businessHierarchicalLov = newBusinessHierarchicalLov;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV, oldBusinessHierarchicalLov, businessHierarchicalLov));
	}

	/**
	 * @generated
	 */
	public LovParameterDataType getDataType()
	{
		return dataType;
	}

	/**
	 * @generated
	 */
	public void setDataType(LovParameterDataType newDataType)
	{
		LovParameterDataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE, oldDataType, dataType));
	}

	/**
	 * @generated
	 */
	public Dimension getDimension()
	{
		if (dimension != null && ((EObject)dimension).eIsProxy())
		{
			InternalEObject oldDimension = (InternalEObject)dimension;
			dimension = (Dimension)eResolveProxy(oldDimension);
			if (dimension != oldDimension)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION, oldDimension, dimension));
			}
		}
		return dimension;
	}

	/**
	 * @generated
	 */
	public Dimension basicGetDimension()
	{
		return dimension;
	}

	/**
	 * @generated
	 */
	public void setDimension(Dimension newDimension)
	{
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION, oldDimension, dimension));
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV:
				if (resolve) return getBusinessHierarchicalLov();
				return basicGetBusinessHierarchicalLov();
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE:
				return getDataType();
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION:
				if (resolve) return getDimension();
				return basicGetDimension();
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
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV:
				setBusinessHierarchicalLov((BusinessHierarchicalLov)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE:
				setDataType((LovParameterDataType)newValue);
				return;
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION:
				setDimension((Dimension)newValue);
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
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV:
				setBusinessHierarchicalLov((BusinessHierarchicalLov)null);
				return;
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION:
				setDimension((Dimension)null);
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
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__BUSINESS_HIERARCHICAL_LOV:
				return businessHierarchicalLov != null;
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case BusinessLayerPackageImpl.BUSINESS_HIERARCHICAL_LOV_COLUMN__DIMENSION:
				return dimension != null;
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
		result.append(" (dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}

} //BusinessHierarchicalLovColumnImpl
