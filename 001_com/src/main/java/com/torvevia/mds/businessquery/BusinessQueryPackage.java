package com.torvevia.mds.businessquery;

import com.torvevia.mds.businessquery.impl.BusinessQueryPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see com.torvevia.mds.businessquery.BusinessQueryFactory
 * @model kind="package"
 * @generated
 */
public interface BusinessQueryPackage extends EPackage
{
	/**
	 * The package name.
	 * @generated
	 */
	String eNAME = "businessquery";

	/**
	 * The package namespace URI.
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.businessquery";

	/**
	 * The package namespace name.
	 * @generated
	 */
	String eNS_PREFIX = "businessquery";

	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	BusinessQueryPackage eINSTANCE = BusinessQueryPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.businessquery.BusinessQuery <em>BusinessQuery</em>}' class.
	 * @generated
	 */
	int BUSINESS_QUERY = 0;

	/**
	 * The feature id for the '<em><b>identifier</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__IDENTIFIER = 0;

	/**
	 * The feature id for the '<em><b>businessName</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__BUSINESS_NAME = 1;

	/**
	 * The feature id for the '<em><b>description</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__DESCRIPTION = 2;

	/**
	 * The feature id for the '<em><b>propertyBag</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__PROPERTY_BAG = 3;

	/**
	 * The feature id for the '<em><b>dataSourceDefinition</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__DATA_SOURCE_DEFINITION = 4;

	/**
	 * The feature id for the '<em><b>queryDefinition</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__QUERY_DEFINITION = 5;

	/**
	 * The feature id for the '<em><b>answers</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY__ANSWERS = 6;

	/**
	 * The number of structural features of the '<em>BusinessQuery</em>' class.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer <em>BusinessQueryAnswer</em>}' class.
	 * @generated
	 */
	int BUSINESS_QUERY_ANSWER = 1;

	/**
	 * The feature id for the '<em><b>answer</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY_ANSWER__ANSWER = 0;

	/**
	 * The feature id for the '<em><b>parameterId</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY_ANSWER__PARAMETER_ID = 1;

	/**
	 * The feature id for the '<em><b>type</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY_ANSWER__TYPE = 2;

	/**
	 * The feature id for the '<em><b>definitive</b></em>' feature.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY_ANSWER__DEFINITIVE = 3;

	/**
	 * The number of structural features of the '<em>BusinessQueryAnswer</em>' class.
	 * @generated
	 * @ordered
	 */
	int BUSINESS_QUERY_ANSWER_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.businessquery.BusinessQueryAnswerType <em>BusinessQueryAnswerType</em>}' enum.
	 * @generated
	 */
	int BUSINESS_QUERY_ANSWER_TYPE = 2;

	/**
	 * Returns the meta object for 'BUSINESS_QUERY'.
	 * @generated
	 */
	EClass getBusinessQuery();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY__DATA_SOURCE_DEFINITION'.
	 * @generated
	 */
	EAttribute getBusinessQuery_DataSourceDefinition();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY__QUERY_DEFINITION'.
	 * @generated
	 */
	EAttribute getBusinessQuery_QueryDefinition();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY__ANSWERS'.
	 * @generated
	 */
	EReference getBusinessQuery_Answers();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY_ANSWER'.
	 * @generated
	 */
	EClass getBusinessQueryAnswer();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY_ANSWER__ANSWER'.
	 * @generated
	 */
	EReference getBusinessQueryAnswer_Answer();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY_ANSWER__PARAMETER_ID'.
	 * @generated
	 */
	EAttribute getBusinessQueryAnswer_ParameterId();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY_ANSWER__TYPE'.
	 * @generated
	 */
	EAttribute getBusinessQueryAnswer_Type();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY_ANSWER__DEFINITIVE'.
	 * @generated
	 */
	EAttribute getBusinessQueryAnswer_Definitive();

	/**
	 * Returns the meta object for 'BUSINESS_QUERY_ANSWER_TYPE'.
	 * @generated
	 */
	EEnum getBusinessQueryAnswerType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @generated
	 */
	BusinessQueryFactory getBusinessQueryFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * @generated
	 */
	interface Literals
	{
		/**
		 * The meta object literal for 'BUSINESS_QUERY'.
		 * @generated
		 */
		EClass BUSINESS_QUERY = eINSTANCE.getBusinessQuery();

		/**
		 * The meta object literal for 'BUSINESS_QUERY__DATA_SOURCE_DEFINITION'.
		 * @generated
		 */
		EAttribute BUSINESS_QUERY__DATA_SOURCE_DEFINITION = eINSTANCE.getBusinessQuery_DataSourceDefinition();

		/**
		 * The meta object literal for 'BUSINESS_QUERY__QUERY_DEFINITION'.
		 * @generated
		 */
		EAttribute BUSINESS_QUERY__QUERY_DEFINITION = eINSTANCE.getBusinessQuery_QueryDefinition();

		/**
		 * The meta object literal for 'BUSINESS_QUERY__ANSWERS'.
		 * @generated
		 */
		EReference BUSINESS_QUERY__ANSWERS = eINSTANCE.getBusinessQuery_Answers();

		/**
		 * The meta object literal for 'BUSINESS_QUERY_ANSWER'.
		 * @generated
		 */
		EClass BUSINESS_QUERY_ANSWER = eINSTANCE.getBusinessQueryAnswer();

		/**
		 * The meta object literal for 'BUSINESS_QUERY_ANSWER__ANSWER'.
		 * @generated
		 */
		EReference BUSINESS_QUERY_ANSWER__ANSWER = eINSTANCE.getBusinessQueryAnswer_Answer();

		/**
		 * The meta object literal for 'BUSINESS_QUERY_ANSWER__PARAMETER_ID'.
		 * @generated
		 */
		EAttribute BUSINESS_QUERY_ANSWER__PARAMETER_ID = eINSTANCE.getBusinessQueryAnswer_ParameterId();

		/**
		 * The meta object literal for 'BUSINESS_QUERY_ANSWER__TYPE'.
		 * @generated
		 */
		EAttribute BUSINESS_QUERY_ANSWER__TYPE = eINSTANCE.getBusinessQueryAnswer_Type();

		/**
		 * The meta object literal for 'BUSINESS_QUERY_ANSWER__DEFINITIVE'.
		 * @generated
		 */
		EAttribute BUSINESS_QUERY_ANSWER__DEFINITIVE = eINSTANCE.getBusinessQueryAnswer_Definitive();

		/**
		 * The meta object literal for 'BUSINESS_QUERY_ANSWER_TYPE'.
		 * @generated
		 */
		EEnum BUSINESS_QUERY_ANSWER_TYPE = eINSTANCE.getBusinessQueryAnswerType();

	}

} //BusinessQueryPackage
