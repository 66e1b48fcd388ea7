package com.sap.sl.linkgroup;

import com.sap.sl.linkgroup.impl.LinkgroupPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
 * @see com.sap.sl.linkgroup.LinkgroupFactory
 * @model kind="package"
 * @generated
 */
public interface LinkgroupPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "linkgroup";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.sap.sl.linkgroup";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "linkgroup";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	LinkgroupPackage eINSTANCE = LinkgroupPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.linkgroup.impl.LinkGroupImpl <em>Link Group</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.linkgroup.impl.LinkGroupImpl
	 * @see com.sap.sl.linkgroup.impl.LinkgroupPackageImpl#getLinkGroup()
	 * @generated
	 */
	int LINK_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Business Object References</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_GROUP__BUSINESS_OBJECT_REFERENCES = 0;

	/**
	 * The feature id for the '<em><b>Link Group Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_GROUP__LINK_GROUP_TYPE = 1;

	/**
	 * The number of structural features of the '<em>Link Group</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_GROUP_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.sl.linkgroup.impl.BusinessObjectReferenceImpl <em>Business Object Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.linkgroup.impl.BusinessObjectReferenceImpl
	 * @see com.sap.sl.linkgroup.impl.LinkgroupPackageImpl#getBusinessObjectReference()
	 * @generated
	 */
	int BUSINESS_OBJECT_REFERENCE = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_OBJECT_REFERENCE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Data Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_OBJECT_REFERENCE__DATA_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_OBJECT_REFERENCE__IDENTIFIER = 2;

	/**
	 * The number of structural features of the '<em>Business Object Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int BUSINESS_OBJECT_REFERENCE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.sl.linkgroup.LinkGroupType <em>Link Group Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.linkgroup.LinkGroupType
	 * @see com.sap.sl.linkgroup.impl.LinkgroupPackageImpl#getLinkGroupType()
	 * @generated
	 */
	int LINK_GROUP_TYPE = 2;


	/**
	 * Returns the meta object for class '{@link com.sap.sl.linkgroup.LinkGroup <em>Link Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Link Group</em>'.
	 * @see com.sap.sl.linkgroup.LinkGroup
	 * @generated
	 */
	EClass getLinkGroup();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.sl.linkgroup.LinkGroup#getBusinessObjectReferences <em>Business Object References</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Business Object References</em>'.
	 * @see com.sap.sl.linkgroup.LinkGroup#getBusinessObjectReferences()
	 * @see #getLinkGroup()
	 * @generated
	 */
	EReference getLinkGroup_BusinessObjectReferences();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.linkgroup.LinkGroup#getLinkGroupType <em>Link Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Link Group Type</em>'.
	 * @see com.sap.sl.linkgroup.LinkGroup#getLinkGroupType()
	 * @see #getLinkGroup()
	 * @generated
	 */
	EAttribute getLinkGroup_LinkGroupType();

	/**
	 * Returns the meta object for class '{@link com.sap.sl.linkgroup.BusinessObjectReference <em>Business Object Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Business Object Reference</em>'.
	 * @see com.sap.sl.linkgroup.BusinessObjectReference
	 * @generated
	 */
	EClass getBusinessObjectReference();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.linkgroup.BusinessObjectReference#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.sl.linkgroup.BusinessObjectReference#getName()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	EAttribute getBusinessObjectReference_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.linkgroup.BusinessObjectReference#getDataType <em>Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Data Type</em>'.
	 * @see com.sap.sl.linkgroup.BusinessObjectReference#getDataType()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	EAttribute getBusinessObjectReference_DataType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.linkgroup.BusinessObjectReference#getIdentifier <em>Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Identifier</em>'.
	 * @see com.sap.sl.linkgroup.BusinessObjectReference#getIdentifier()
	 * @see #getBusinessObjectReference()
	 * @generated
	 */
	EAttribute getBusinessObjectReference_Identifier();

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.linkgroup.LinkGroupType <em>Link Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Link Group Type</em>'.
	 * @see com.sap.sl.linkgroup.LinkGroupType
	 * @generated
	 */
	EEnum getLinkGroupType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	LinkgroupFactory getLinkgroupFactory();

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
		 * The meta object literal for the '{@link com.sap.sl.linkgroup.impl.LinkGroupImpl <em>Link Group</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.linkgroup.impl.LinkGroupImpl
		 * @see com.sap.sl.linkgroup.impl.LinkgroupPackageImpl#getLinkGroup()
		 * @generated
		 */
		EClass LINK_GROUP = eINSTANCE.getLinkGroup();

		/**
		 * The meta object literal for the '<em><b>Business Object References</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LINK_GROUP__BUSINESS_OBJECT_REFERENCES = eINSTANCE.getLinkGroup_BusinessObjectReferences();

		/**
		 * The meta object literal for the '<em><b>Link Group Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK_GROUP__LINK_GROUP_TYPE = eINSTANCE.getLinkGroup_LinkGroupType();

		/**
		 * The meta object literal for the '{@link com.sap.sl.linkgroup.impl.BusinessObjectReferenceImpl <em>Business Object Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.linkgroup.impl.BusinessObjectReferenceImpl
		 * @see com.sap.sl.linkgroup.impl.LinkgroupPackageImpl#getBusinessObjectReference()
		 * @generated
		 */
		EClass BUSINESS_OBJECT_REFERENCE = eINSTANCE.getBusinessObjectReference();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUSINESS_OBJECT_REFERENCE__NAME = eINSTANCE.getBusinessObjectReference_Name();

		/**
		 * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUSINESS_OBJECT_REFERENCE__DATA_TYPE = eINSTANCE.getBusinessObjectReference_DataType();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BUSINESS_OBJECT_REFERENCE__IDENTIFIER = eINSTANCE.getBusinessObjectReference_Identifier();

		/**
		 * The meta object literal for the '{@link com.sap.sl.linkgroup.LinkGroupType <em>Link Group Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.linkgroup.LinkGroupType
		 * @see com.sap.sl.linkgroup.impl.LinkgroupPackageImpl#getLinkGroupType()
		 * @generated
		 */
		EEnum LINK_GROUP_TYPE = eINSTANCE.getLinkGroupType();

	}

} //LinkgroupPackage
