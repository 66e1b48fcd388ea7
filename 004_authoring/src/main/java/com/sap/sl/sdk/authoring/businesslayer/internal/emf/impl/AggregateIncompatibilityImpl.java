package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Aggregate Incompatibility</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.AggregateIncompatibilityImpl#getTableName <em>Table Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.AggregateIncompatibilityImpl#getIncompatibleObjects <em>Incompatible Objects</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AggregateIncompatibilityImpl extends EObjectImpl implements AggregateIncompatibility
{
	/**
	 * The default value of the '{@link #getTableName() <em>tableName</em>}' attribute.
	 * @see #getTableName()
	 * @generated
	 * @ordered
	 */
	protected static final String TABLE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTableName() <em>tableName</em>}' attribute.
	 * @see #getTableName()
	 * @generated
	 * @ordered
	 */
	protected String tableName = TABLE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIncompatibleObjects() <em>incompatibleObjects</em>}' reference list.
	 * @see #getIncompatibleObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<BlItem> incompatibleObjects;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AggregateIncompatibilityImpl()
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
		return BusinessLayerPackageImpl.Literals.AGGREGATE_INCOMPATIBILITY;
	}

	/**
	 * @generated
	 */
	public String getTableName()
	{
		return tableName;
	}

	/**
	 * @generated
	 */
	public void setTableName(String newTableName)
	{
		String oldTableName = tableName;
		tableName = newTableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__TABLE_NAME, oldTableName, tableName));
	}

	/**
	 * @generated
	 */
	public EList<BlItem> getIncompatibleObjects()
	{
		if (incompatibleObjects == null)
		{
			incompatibleObjects = new EObjectResolvingEList<BlItem>(BlItem.class, this, BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS);
		}
		return incompatibleObjects;
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__TABLE_NAME:
				return getTableName();
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS:
				return getIncompatibleObjects();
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
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__TABLE_NAME:
				setTableName((String)newValue);
				return;
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS:
				getIncompatibleObjects().clear();
				getIncompatibleObjects().addAll((Collection<? extends BlItem>)newValue);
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
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__TABLE_NAME:
				setTableName(TABLE_NAME_EDEFAULT);
				return;
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS:
				getIncompatibleObjects().clear();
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
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__TABLE_NAME:
				return TABLE_NAME_EDEFAULT == null ? tableName != null : !TABLE_NAME_EDEFAULT.equals(tableName);
			case BusinessLayerPackageImpl.AGGREGATE_INCOMPATIBILITY__INCOMPATIBLE_OBJECTS:
				return incompatibleObjects != null && !incompatibleObjects.isEmpty();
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
		result.append(" (tableName: ");
		result.append(tableName);
		result.append(')');
		return result.toString();
	}

} //AggregateIncompatibilityImpl
