package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.HierarchicalValue;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Hierarchical Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.HierarchicalValueImpl#getFlatValues <em>Flat Values</em>}</li>
 * </ul>
 *
 * @generated
 */
public class HierarchicalValueImpl extends TypedValueImpl implements HierarchicalValue
{
	/**
	 * The cached value of the '{@link #getFlatValues() <em>flatValues</em>}' reference list.
	 * @see #getFlatValues()
	 * @generated
	 * @ordered
	 */
	protected EList<FlatValue> flatValues;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected HierarchicalValueImpl()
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
		return DataFoundationPackageImpl.Literals.HIERARCHICAL_VALUE;
	}

	/**
	 * @generated
	 */
	public EList<FlatValue> getFlatValues()
	{
		if (flatValues == null)
		{
			flatValues = new EObjectResolvingEList<FlatValue>(FlatValue.class, this, DataFoundationPackageImpl.HIERARCHICAL_VALUE__FLAT_VALUES);
		}
		return flatValues;
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DataFoundationPackageImpl.HIERARCHICAL_VALUE__FLAT_VALUES:
				return getFlatValues();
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
			case DataFoundationPackageImpl.HIERARCHICAL_VALUE__FLAT_VALUES:
				getFlatValues().clear();
				getFlatValues().addAll((Collection<? extends FlatValue>)newValue);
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
			case DataFoundationPackageImpl.HIERARCHICAL_VALUE__FLAT_VALUES:
				getFlatValues().clear();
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
			case DataFoundationPackageImpl.HIERARCHICAL_VALUE__FLAT_VALUES:
				return flatValues != null && !flatValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //HierarchicalValueImpl
