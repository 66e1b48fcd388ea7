package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Compatible Context Pair</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.CompatibleContextPair#getFirstContext <em>First Context</em>}</li>
 *   <li>{@link com.sap.sl.parameter.CompatibleContextPair#getSecondContext <em>Second Context</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getCompatibleContextPair()
 * @model
 * @generated
 */
public interface CompatibleContextPair extends EObject
{
	/**
	 * Returns the value of the '<em><b>First Context</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * The first Context in the pair
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>First Context</em>' reference.
	 * @see #setFirstContext(ExecPlanContext)
	 * @see com.sap.sl.parameter.ParameterPackage#getCompatibleContextPair_FirstContext()
	 * @model
	 * @generated
	 */
	ExecPlanContext getFirstContext();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.CompatibleContextPair#getFirstContext <em>First
	 * Context</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>First Context</em>' reference.
	 * @see #getFirstContext()
	 * @generated
	 */
	void setFirstContext(ExecPlanContext value);

	/**
	 * Returns the value of the '<em><b>Second Context</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * The second Context in the pair
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Second Context</em>' reference.
	 * @see #setSecondContext(ExecPlanContext)
	 * @see com.sap.sl.parameter.ParameterPackage#getCompatibleContextPair_SecondContext()
	 * @model
	 * @generated
	 */
	ExecPlanContext getSecondContext();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.CompatibleContextPair#getSecondContext <em>Second
	 * Context</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Second Context</em>' reference.
	 * @see #getSecondContext()
	 * @generated
	 */
	void setSecondContext(ExecPlanContext value);

} // CompatibleContextPair
