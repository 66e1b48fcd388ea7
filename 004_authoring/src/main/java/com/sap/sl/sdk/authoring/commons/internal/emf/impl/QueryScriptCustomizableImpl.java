package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query Script Customizable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptCustomizableImpl#getQueryScriptProperties <em>Query Script Properties</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptCustomizableImpl#getOriginalQueryScriptProperties <em>Original Query Script Properties</em>}</li>
 * </ul>
 *
 * @generated
 */
public class QueryScriptCustomizableImpl extends EObjectImpl implements QueryScriptCustomizable
{
	/**
	 * The cached value of the '{@link #getQueryScriptProperties() <em>queryScriptProperties</em>}' reference list.
	 * @see #getQueryScriptProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<QueryScriptProperty> queryScriptProperties;

	/**
	 * The cached value of the '{@link #getOriginalQueryScriptProperties() <em>originalQueryScriptProperties</em>}' reference list.
	 * @see #getOriginalQueryScriptProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<QueryScriptProperty> originalQueryScriptProperties;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected QueryScriptCustomizableImpl()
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
		return CommonsPackageImpl.Literals.QUERY_SCRIPT_CUSTOMIZABLE;
	}

	/**
	 * @generated
	 */
	public EList<QueryScriptProperty> getQueryScriptProperties()
	{
		if (queryScriptProperties == null)
		{
			queryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(QueryScriptProperty.class, this, CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES);
		}
		return queryScriptProperties;
	}

	/**
	 * @generated
	 */
	public EList<QueryScriptProperty> getOriginalQueryScriptProperties()
	{
		if (originalQueryScriptProperties == null)
		{
			originalQueryScriptProperties = new EObjectContainmentEList<QueryScriptProperty>(QueryScriptProperty.class, this, CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES);
		}
		return originalQueryScriptProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Puts back the mandatory query script properties only.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void resetQueryScriptProperties()
	{
		QueryScriptPropertyHelper.resetQueryScriptProperties(this);
	}


	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES:
				return ((InternalEList<?>)getQueryScriptProperties()).basicRemove(otherEnd, msgs);
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				return ((InternalEList<?>)getOriginalQueryScriptProperties()).basicRemove(otherEnd, msgs);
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
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES:
				return getQueryScriptProperties();
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				return getOriginalQueryScriptProperties();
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
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES:
				getQueryScriptProperties().clear();
				getQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
				return;
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				getOriginalQueryScriptProperties().clear();
				getOriginalQueryScriptProperties().addAll((Collection<? extends QueryScriptProperty>)newValue);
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
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES:
				getQueryScriptProperties().clear();
				return;
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				getOriginalQueryScriptProperties().clear();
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
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES:
				return queryScriptProperties != null && !queryScriptProperties.isEmpty();
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES:
				return originalQueryScriptProperties != null && !originalQueryScriptProperties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //QueryScriptCustomizableImpl
