package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.internal.emf.impl.NameableImpl;
import com.sap.sl.sdk.authoring.datafoundation.LovColumn;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Lov Column</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LovColumnImpl extends NameableImpl implements LovColumn
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LovColumnImpl()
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
		return DataFoundationPackageImpl.Literals.LOV_COLUMN;
	}

} //LovColumnImpl
