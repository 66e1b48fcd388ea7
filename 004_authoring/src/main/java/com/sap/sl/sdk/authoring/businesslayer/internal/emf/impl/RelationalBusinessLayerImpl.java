package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Relational Business Layer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBusinessLayerImpl#getDataFoundationPath <em>Data Foundation Path</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.RelationalBusinessLayerImpl#getAggregateIncompatibilities <em>Aggregate Incompatibilities</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RelationalBusinessLayerImpl extends BusinessLayerImpl implements RelationalBusinessLayer
{
	/**
	 * The default value of the '{@link #getDataFoundationPath() <em>dataFoundationPath</em>}' attribute.
	 * @see #getDataFoundationPath()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_FOUNDATION_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataFoundationPath() <em>dataFoundationPath</em>}' attribute.
	 * @see #getDataFoundationPath()
	 * @generated
	 * @ordered
	 */
	protected String dataFoundationPath = DATA_FOUNDATION_PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAggregateIncompatibilities() <em>aggregateIncompatibilities</em>}' reference list.
	 * @see #getAggregateIncompatibilities()
	 * @generated
	 * @ordered
	 */
	protected EList<AggregateIncompatibility> aggregateIncompatibilities;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RelationalBusinessLayerImpl()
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
		return BusinessLayerPackageImpl.Literals.RELATIONAL_BUSINESS_LAYER;
	}

	/**
	 * @generated
	 */
	public String getDataFoundationPath()
	{
		return dataFoundationPath;
	}

	/**
	 * @generated
	 */
	public void setDataFoundationPath(String newDataFoundationPath)
	{
		String oldDataFoundationPath = dataFoundationPath;
		dataFoundationPath = newDataFoundationPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH, oldDataFoundationPath, dataFoundationPath));
	}

	/**
	 * @generated
	 */
	public EList<AggregateIncompatibility> getAggregateIncompatibilities()
	{
		if (aggregateIncompatibilities == null)
		{
			aggregateIncompatibilities = new EObjectResolvingEList<AggregateIncompatibility>(AggregateIncompatibility.class, this, BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES);
		}
		return aggregateIncompatibilities;
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH:
				return getDataFoundationPath();
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES:
				return getAggregateIncompatibilities();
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
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH:
				setDataFoundationPath((String)newValue);
				return;
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES:
				getAggregateIncompatibilities().clear();
				getAggregateIncompatibilities().addAll((Collection<? extends AggregateIncompatibility>)newValue);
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
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH:
				setDataFoundationPath(DATA_FOUNDATION_PATH_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES:
				getAggregateIncompatibilities().clear();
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
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__DATA_FOUNDATION_PATH:
				return DATA_FOUNDATION_PATH_EDEFAULT == null ? dataFoundationPath != null : !DATA_FOUNDATION_PATH_EDEFAULT.equals(dataFoundationPath);
			case BusinessLayerPackageImpl.RELATIONAL_BUSINESS_LAYER__AGGREGATE_INCOMPATIBILITIES:
				return aggregateIncompatibilities != null && !aggregateIncompatibilities.isEmpty();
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
		result.append(" (dataFoundationPath: ");
		result.append(dataFoundationPath);
		result.append(')');
		return result.toString();
	}

} //RelationalBusinessLayerImpl
