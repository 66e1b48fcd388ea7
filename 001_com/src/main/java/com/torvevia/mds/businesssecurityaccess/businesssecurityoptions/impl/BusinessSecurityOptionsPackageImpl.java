package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BusinessSecurityOptionsPackageImpl extends EPackageImpl implements
		BusinessSecurityOptionsPackage
{

	/**
	 * Specifies whether the init() method has been invoked.
	 * 
	 * <!-- begin-user-doc -->
	 * This is <code>false</code> by default. It is set to <code>true</code> by {@link #init()}.
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Specifies whether the createPackageContents() method has been invoked.
	 * 
	 * <!-- begin-user-doc -->
	 * This is <code>false</code> by default. It is set to <code>true</code> by {@link #createPackageContents()}.
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #createPackageContents()
	 */
	private boolean isCreated = false;

	/**
	 * Specifies whether the initializePackageContents() method has been invoked.
	 * 
	 * <!-- begin-user-doc -->
	 * This is <code>false</code> by default. It is set to <code>true</code> by {@link #initializePackageContents()}.
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #initializePackageContents()
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private BusinessSecurityOptionsPackageImpl()
	{
		super(eNS_URI, BusinessSecurityOptionsFactory.eINSTANCE);
	}

	/**
	 * Initializes and creates the package Package hierarchy appropriately
	 * and returns the root package object.
	 * 
	 * <!-- begin-user-doc -->
	 * This method is used to initialize <code>Package.INSTANCE</code>
	 * when that field is accessed.
	 * Client code must be sure that the returned root package object is created completely before using any part of the model.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static BusinessSecurityOptionsPackage init()
	{
		if (BusinessSecurityOptionsPackageImpl.isInited)
			return (BusinessSecurityOptionsPackage) EPackage.Registry.INSTANCE
					.getEPackage(BusinessSecurityOptionsPackage.eNS_URI);

		BusinessSecurityOptionsPackageImpl theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(BusinessSecurityOptionsPackage.eNS_URI) instanceof BusinessSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(BusinessSecurityOptionsPackage.eNS_URI)
				: new BusinessSecurityOptionsPackageImpl());

		BusinessSecurityOptionsPackageImpl.isInited = true;

		// Initialize simple dependencies
		UniversePackage.eINSTANCE.eClass();
		SecurityPackage.eINSTANCE.eClass();
		BusinessPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessSecurityAccessPackageImpl theBusinessSecurityAccessPackage = (BusinessSecurityAccessPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(BusinessSecurityAccessPackage.eNS_URI) instanceof BusinessSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(BusinessSecurityAccessPackage.eNS_URI)
				: BusinessSecurityAccessPackage.eINSTANCE);

		// Create package meta-data objects
		theBusinessSecurityOptionsPackage.createPackageContents();
		theBusinessSecurityAccessPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessSecurityOptionsPackage.initializePackageContents();
		theBusinessSecurityAccessPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessSecurityOptionsPackage.freeze();

		return theBusinessSecurityOptionsPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass businessSecurityOptionsEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBusinessSecurityOptions()
	{
		return this.businessSecurityOptionsEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessSecurityOptions_PerspectiveAggregationMode()
	{
		return (EAttribute) this.businessSecurityOptionsEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessSecurityOptions_FilterAggregationMode()
	{
		return (EAttribute) this.businessSecurityOptionsEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessSecurityOptions_NamedSetAggregationMode()
	{
		return (EAttribute) this.businessSecurityOptionsEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessSecurityOptions_Universe()
	{
		return (EReference) this.businessSecurityOptionsEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessSecurityOptions_ForceDisplayData()
	{
		return (EAttribute) this.businessSecurityOptionsEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BusinessSecurityOptionsFactory getBusinessSecurityOptionsFactory()
	{
		return (BusinessSecurityOptionsFactory) this.getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		// Prevent multiple invocations
		if (this.isCreated)
			return;
		this.isCreated = true;

		// Create classes and their features
		this.businessSecurityOptionsEClass = this.createEClass(0);
		this.createEAttribute(this.businessSecurityOptionsEClass, 3);
		this.createEAttribute(this.businessSecurityOptionsEClass, 4);
		this.createEAttribute(this.businessSecurityOptionsEClass, 5);
		this.createEReference(this.businessSecurityOptionsEClass, 6);
		this.createEAttribute(this.businessSecurityOptionsEClass, 7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents()
	{
		// Prevent multiple invocations
		if (this.isInitialized)
			return;
		this.isInitialized = true;

		// Initialize package
		this.setName("businesssecurityoptions");
		this.setNsPrefix("businesssecurityoptions");
		this
				.setNsURI("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage(EntityPackage.eNS_URI);
		SecurityPackage theSecurityPackage = (SecurityPackage) EPackage.Registry.INSTANCE
				.getEPackage(SecurityPackage.eNS_URI);
		UniversePackage theUniversePackage = (UniversePackage) EPackage.Registry.INSTANCE
				.getEPackage(UniversePackage.eNS_URI);

		// Add supertypes to classes
		this.businessSecurityOptionsEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		this.businessSecurityOptionsEClass.getESuperTypes().add(
				theEntityPackage.getEntity());

		// Initialize classes and features; add operations and parameters
		this.initEClass(this.businessSecurityOptionsEClass,
				BusinessSecurityOptions.class, "BusinessSecurityOptions", false,
				false, true);
		this.initEAttribute(this.getBusinessSecurityOptions_PerspectiveAggregationMode(),
				theSecurityPackage.getAggregationMode(),
				"perspectiveAggregationMode", "AndOr", 0, 1,
				BusinessSecurityOptions.class, false, false, true, false,
				false, true, false, true);
		this.initEAttribute(this.getBusinessSecurityOptions_FilterAggregationMode(),
				theSecurityPackage.getAggregationMode(),
				"filterAggregationMode", "AndOr", 0, 1,
				BusinessSecurityOptions.class, false, false, true, false,
				false, true, false, true);
		this.initEAttribute(this.getBusinessSecurityOptions_NamedSetAggregationMode(),
				theSecurityPackage.getAggregationMode(),
				"namedSetAggregationMode", "AndOr", 0, 1,
				BusinessSecurityOptions.class, false, false, true, false,
				false, true, false, true);
		this.initEReference(this.getBusinessSecurityOptions_Universe(),
				theUniversePackage.getUniverse(), null, "universe", null, 0, 1,
				BusinessSecurityOptions.class, false, false, true, false, true,
				false, true, false, true);
		this.initEAttribute(this.getBusinessSecurityOptions_ForceDisplayData(),
				this.ecorePackage.getEBoolean(), "forceDisplayData", "false",
				0, 1, BusinessSecurityOptions.class, false, false, true, false,
				false, true, false, true);
	}

} // BusinessSecurityOptionsPackageImpl
