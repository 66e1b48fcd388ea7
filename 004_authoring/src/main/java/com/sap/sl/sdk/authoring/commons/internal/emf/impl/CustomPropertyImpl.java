package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.CustomProperty;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Custom Property</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CustomPropertyImpl extends PropertyImpl implements CustomProperty
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CustomPropertyImpl()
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
		return CommonsPackageImpl.Literals.CUSTOM_PROPERTY;
	}

} //CustomPropertyImpl
