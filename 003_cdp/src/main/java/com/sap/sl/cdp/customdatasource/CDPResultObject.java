package com.sap.sl.cdp.customdatasource;

import com.sap.sl.cdp.parser.xml.ICDPXMLWriteable;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.ObjectType;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CDP Result Object</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getLinkedDimension <em>Linked Dimension</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getAggregateFunction <em>Aggregate Function</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getQualification <em>Qualification</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getSamples <em>Samples</em>}</li>
 *   <li>{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getFormat <em>Format</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject()
 * @model
 * @generated
 */
public interface CDPResultObject extends ICDPXMLWriteable {
	/**
	 * Returns the value of the '<em><b>Linked Dimension</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Linked Dimension</em>' reference.
	 * @see #setLinkedDimension(CDPResultObject)
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_LinkedDimension()
	 * @model
	 * @generated
	 */
	CDPResultObject getLinkedDimension();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getLinkedDimension <em>Linked Dimension</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Linked Dimension</em>' reference.
	 * @see #getLinkedDimension()
	 * @generated
	 */
	void setLinkedDimension(CDPResultObject value);

	/**
	 * Returns the value of the '<em><b>Aggregate Function</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.datasource.AggregationFunction}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Aggregate Function</em>' attribute.
	 * @see com.sap.sl.datasource.AggregationFunction
	 * @see #setAggregateFunction(AggregationFunction)
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_AggregateFunction()
	 * @model
	 * @generated
	 */
	AggregationFunction getAggregateFunction();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getAggregateFunction <em>Aggregate Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Aggregate Function</em>' attribute.
	 * @see com.sap.sl.datasource.AggregationFunction
	 * @see #getAggregateFunction()
	 * @generated
	 */
	void setAggregateFunction(AggregationFunction value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getName <em>Name</em>}' attribute.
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
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_DataType()
	 * @model
	 * @generated
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getDataType <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Data Type</em>' attribute.
	 * @see com.sap.sl.datasource.DataType
	 * @see #getDataType()
	 * @generated
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_Id()
	 * @model
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Qualification</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.sl.datasource.ObjectType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Qualification</em>' attribute.
	 * @see com.sap.sl.datasource.ObjectType
	 * @see #setQualification(ObjectType)
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_Qualification()
	 * @model
	 * @generated
	 */
	ObjectType getQualification();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getQualification <em>Qualification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Qualification</em>' attribute.
	 * @see com.sap.sl.datasource.ObjectType
	 * @see #getQualification()
	 * @generated
	 */
	void setQualification(ObjectType value);

	/**
	 * Returns the value of the '<em><b>Samples</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Samples</em>' attribute list.
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_Samples()
	 * @model ordered="false"
	 * @generated
	 */
	EList<String> getSamples();

	/**
	 * Returns the value of the '<em><b>Format</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Format</em>' attribute.
	 * @see #setFormat(String)
	 * @see com.sap.sl.cdp.customdatasource.CustomdatasourcePackage#getCDPResultObject_Format()
	 * @model
	 * @generated
	 */
	String getFormat();

	/**
	 * Sets the value of the '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getFormat <em>Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Format</em>' attribute.
	 * @see #getFormat()
	 * @generated
	 */
	void setFormat(String value);

} // CDPResultObject
