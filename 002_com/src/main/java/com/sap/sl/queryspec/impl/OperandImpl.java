package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operand</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OperandImpl extends EObjectImpl implements Operand {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OperandImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.OPERAND;
	}


	/**
	 * @generated NOT
	 */
	@Override
	public BOQuery getRequest() {
		EObject currentObject = this;
		
		while(currentObject != null) {
			if (currentObject instanceof BOQuery) return (BOQuery) currentObject;
			currentObject = currentObject.eContainer();
		}
		
		return null;
	}

} //OperandImpl
