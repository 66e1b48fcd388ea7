package com.sap.sl.cdp.customdatasource;

import com.sap.sl.cdp.customdatasource.impl.CustomdatasourcePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.sl.cdp.customdatasource.CustomdatasourceFactory
 * @model kind="package"
 * @generated
 */
public interface CustomdatasourcePackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "customdatasource";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.sl.cdp.customdatasource";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "customdatasource";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CustomdatasourcePackage eINSTANCE = CustomdatasourcePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.cdp.customdatasource.impl.CDPResultObjectImpl <em>CDP Result Object</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.cdp.customdatasource.impl.CDPResultObjectImpl
	 * @see com.sap.sl.cdp.customdatasource.impl.CustomdatasourcePackageImpl#getCDPResultObject()
	 * @generated
	 */
	int CDP_RESULT_OBJECT = 0;

	/**
	 * The feature id for the '<em><b>Linked Dimension</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__LINKED_DIMENSION = 0;

	/**
	 * The feature id for the '<em><b>Aggregate Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__AGGREGATE_FUNCTION = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__NAME = 2;

	/**
	 * The feature id for the '<em><b>Data Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__DATA_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__ID = 4;

	/**
	 * The feature id for the '<em><b>Qualification</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__QUALIFICATION = 5;

	/**
	 * The feature id for the '<em><b>Samples</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__SAMPLES = 6;

	/**
	 * The feature id for the '<em><b>Format</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT__FORMAT = 7;

	/**
	 * The number of structural features of the '<em>CDP Result Object</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CDP_RESULT_OBJECT_FEATURE_COUNT = 8;


	/**
	 * Returns the meta object for class '{@link com.sap.sl.cdp.customdatasource.CDPResultObject <em>CDP Result Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>CDP Result Object</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject
	 * @generated
	 */
	EClass getCDPResultObject();

	/**
	 * Returns the meta object for the reference '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getLinkedDimension <em>Linked Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Linked Dimension</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getLinkedDimension()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EReference getCDPResultObject_LinkedDimension();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getAggregateFunction <em>Aggregate Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Aggregate Function</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getAggregateFunction()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_AggregateFunction();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getName()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getDataType <em>Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Type</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getDataType()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_DataType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getFormat <em>Format</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Format</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getFormat()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_Format();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getId()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getQualification <em>Qualification</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Qualification</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getQualification()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_Qualification();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.sl.cdp.customdatasource.CDPResultObject#getSamples <em>Samples</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Samples</em>'.
	 * @see com.sap.sl.cdp.customdatasource.CDPResultObject#getSamples()
	 * @see #getCDPResultObject()
	 * @generated
	 */
	EAttribute getCDPResultObject_Samples();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CustomdatasourceFactory getCustomdatasourceFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.sl.cdp.customdatasource.impl.CDPResultObjectImpl <em>CDP Result Object</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.cdp.customdatasource.impl.CDPResultObjectImpl
		 * @see com.sap.sl.cdp.customdatasource.impl.CustomdatasourcePackageImpl#getCDPResultObject()
		 * @generated
		 */
		EClass CDP_RESULT_OBJECT = eINSTANCE.getCDPResultObject();

		/**
		 * The meta object literal for the '<em><b>Linked Dimension</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CDP_RESULT_OBJECT__LINKED_DIMENSION = eINSTANCE.getCDPResultObject_LinkedDimension();

		/**
		 * The meta object literal for the '<em><b>Aggregate Function</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__AGGREGATE_FUNCTION = eINSTANCE.getCDPResultObject_AggregateFunction();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__NAME = eINSTANCE.getCDPResultObject_Name();

		/**
		 * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__DATA_TYPE = eINSTANCE.getCDPResultObject_DataType();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__FORMAT = eINSTANCE.getCDPResultObject_Format();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__ID = eINSTANCE.getCDPResultObject_Id();

		/**
		 * The meta object literal for the '<em><b>Qualification</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__QUALIFICATION = eINSTANCE.getCDPResultObject_Qualification();

		/**
		 * The meta object literal for the '<em><b>Samples</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CDP_RESULT_OBJECT__SAMPLES = eINSTANCE.getCDPResultObject_Samples();

	}

} //CustomdatasourcePackage
