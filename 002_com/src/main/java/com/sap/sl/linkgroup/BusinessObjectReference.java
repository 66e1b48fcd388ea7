package com.sap.sl.linkgroup;

import com.sap.sl.datasource.DataType;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Business Object Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.linkgroup.BusinessObjectReference#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.linkgroup.BusinessObjectReference#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.linkgroup.BusinessObjectReference#getIdentifier <em>Identifier</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.linkgroup.LinkgroupPackage#getBusinessObjectReference()
 * @model
 * @generated
 */
public interface BusinessObjectReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.sl.linkgroup.LinkgroupPackage#getBusinessObjectReference_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.sl.linkgroup.BusinessObjectReference#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Data Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.datasource.DataType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Data Type</em>' attribute.
	 * @see com.sap.sl.datasource.DataType
	 * @see #setDataType(DataType)
	 * @see com.sap.sl.linkgroup.LinkgroupPackage#getBusinessObjectReference_DataType()
	 * @model
	 * @generated
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link com.sap.sl.linkgroup.BusinessObjectReference#getDataType <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Type</em>' attribute.
	 * @see com.sap.sl.datasource.DataType
	 * @see #getDataType()
	 * @generated
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Identifier</em>' attribute.
	 * @see #setIdentifier(String)
	 * @see com.sap.sl.linkgroup.LinkgroupPackage#getBusinessObjectReference_Identifier()
	 * @model
	 * @generated
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.linkgroup.BusinessObjectReference#getIdentifier <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Identifier</em>' attribute.
	 * @see #getIdentifier()
	 * @generated
	 */
	void setIdentifier(String value);

} // BusinessObjectReference
