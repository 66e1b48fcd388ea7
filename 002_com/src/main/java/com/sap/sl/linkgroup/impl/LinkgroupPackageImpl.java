package com.sap.sl.linkgroup.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkGroupType;
import com.sap.sl.linkgroup.LinkgroupFactory;
import com.sap.sl.linkgroup.LinkgroupPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class LinkgroupPackageImpl extends EPackageImpl implements LinkgroupPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass linkGroupEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass businessObjectReferenceEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum linkGroupTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.linkgroup.LinkgroupPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private LinkgroupPackageImpl() {
		super(eNS_URI, LinkgroupFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link LinkgroupPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static LinkgroupPackage init() {
		if (isInited) return (LinkgroupPackage)EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI);

		// Obtain or create and register package
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new LinkgroupPackageImpl());

		isInited = true;

		// Make sure the package this one depends on is initialized
		DatasourcePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theLinkgroupPackage.createPackageContents();

		// Initialize created meta-data
		theLinkgroupPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theLinkgroupPackage.freeze();

		return theLinkgroupPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getLinkGroup() {
		return linkGroupEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getLinkGroup_BusinessObjectReferences() {
		return (EReference)linkGroupEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getLinkGroup_LinkGroupType() {
		return (EAttribute)linkGroupEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBusinessObjectReference() {
		return businessObjectReferenceEClass;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_Name() {
		return (EAttribute)businessObjectReferenceEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_DataType() {
		return (EAttribute)businessObjectReferenceEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessObjectReference_Identifier() {
		return (EAttribute)businessObjectReferenceEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getLinkGroupType() {
		return linkGroupTypeEEnum;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LinkgroupFactory getLinkgroupFactory() {
		return (LinkgroupFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		linkGroupEClass = createEClass(LINK_GROUP);
		createEReference(linkGroupEClass, LINK_GROUP__BUSINESS_OBJECT_REFERENCES);
		createEAttribute(linkGroupEClass, LINK_GROUP__LINK_GROUP_TYPE);

		businessObjectReferenceEClass = createEClass(BUSINESS_OBJECT_REFERENCE);
		createEAttribute(businessObjectReferenceEClass, BUSINESS_OBJECT_REFERENCE__NAME);
		createEAttribute(businessObjectReferenceEClass, BUSINESS_OBJECT_REFERENCE__DATA_TYPE);
		createEAttribute(businessObjectReferenceEClass, BUSINESS_OBJECT_REFERENCE__IDENTIFIER);

		// Create enums
		linkGroupTypeEEnum = createEEnum(LINK_GROUP_TYPE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		DatasourcePackage theDatasourcePackage = (DatasourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.datasource");

		// Initialize classes and features; add operations and parameters
		initEClass(linkGroupEClass, LinkGroup.class, "LinkGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLinkGroup_BusinessObjectReferences(), this.getBusinessObjectReference(), null, "businessObjectReferences", null, 0, -1, LinkGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLinkGroup_LinkGroupType(), this.getLinkGroupType(), "linkGroupType", null, 0, 1, LinkGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessObjectReferenceEClass, BusinessObjectReference.class, "BusinessObjectReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessObjectReference_Name(), ecorePackage.getEString(), "name", null, 0, 1, BusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObjectReference_DataType(), theDatasourcePackage.getDataType(), "dataType", null, 0, 1, BusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessObjectReference_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, BusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(linkGroupTypeEEnum, LinkGroupType.class, "LinkGroupType");
		addEEnumLiteral(linkGroupTypeEEnum, LinkGroupType.DATA);
		addEEnumLiteral(linkGroupTypeEEnum, LinkGroupType.SEMANTIC);

		// Create resource
		createResource(eNS_URI);
	}

} //LinkgroupPackageImpl
