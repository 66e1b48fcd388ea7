package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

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
public class UniverseLovPackageImpl extends EPackageImpl implements UniverseLovPackage
{

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass businessQueryLovEClass = null;
	
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private EEnum businessObjectLovTypeEEnum = null;
	
	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass businessObjectLovEClass = null;
	
	/**
     * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage Registry}
     * <!-- begin-user-doc -->
     * This method is used to initialize {@link UniverseLovPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
     * <!-- end-user-doc -->
     * @see #init()
     * @generated
     */
    private UniverseLovPackageImpl() 
	{
		super("http://com.torvevia.mds.universe.lov", UniverseLovFactory.eINSTANCE);
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;
	
	/**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends. 
     * <p>This method is used to initialize {@link UniverseLovPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static UniverseLovPackage init() 
	{
		if (isInited) 
		{
			return (UniverseLovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov");
		}
		// Obtain or create and register package
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") : new UniverseLovPackageImpl());
		isInited = true;
		// Initialize simple dependencies
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
		// Initialize dependent packages
		UniversePackageImpl theUniversePackage = (UniversePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") : UniversePackage.eINSTANCE);
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") : BusinessPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") : NamedSetPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") : BindingPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") : SecurityInfoPackage.eINSTANCE);
		// Create package meta-data objects
		theUniverseLovPackage.createPackageContents();
		theUniversePackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();
		// Initialize created meta-data
		theUniverseLovPackage.initializePackageContents();
		theUniversePackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();
		// Mark meta-data to indicate it can't be changed
		theUniverseLovPackage.freeze();

	  
		// Return the package
		return theUniverseLovPackage;
	}


	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBusinessQueryLov() 
	{
		return businessQueryLovEClass;
	}
	
	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessQueryLov_Query()
	{
		return (EReference)businessQueryLovEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EEnum getBusinessObjectLovType()
	{
		return businessObjectLovTypeEEnum;
	}
	
	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getBusinessObjectLov()
	{
		return businessObjectLovEClass;
	}
	
	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessObjectLov_Type()
	{
		return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessObjectLov_BusinessObject()
	{
		return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessObjectLov_Query()
	{
		return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessObjectLov_QueryOverrideExpression()
	{
		return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getBusinessObjectLov_QueryOverride()
	{
		return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getBusinessObjectLov_Dimensions()
	{
		return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
	 * @generated
	 */
	public UniverseLovFactory getUniverseLovFactory() 
	{
		return (UniverseLovFactory)getEFactoryInstance();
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
    public void createPackageContents() 
	{
		if (isCreated) 
		{
			return;
		}
		isCreated = true;
		
		// Create classes and their features
		//Create class for businessobjectLov
		businessObjectLovEClass  = createEClass(0);
		
		createEAttribute(businessObjectLovEClass, 17);
		createEReference(businessObjectLovEClass, 18);
		createEReference(businessObjectLovEClass, 19);
		createEAttribute(businessObjectLovEClass, 20);
		createEAttribute(businessObjectLovEClass, 21);
		createEReference(businessObjectLovEClass, 22);
		
		//Create class for businessQueryLov
		businessQueryLovEClass = createEClass(1);
		createEReference(businessQueryLovEClass, 17);

		//Create enums for businessObjectLovType
		businessObjectLovTypeEEnum = createEEnum(2);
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
    public void initializePackageContents() 
	{
		if (isInitialized) 
		{
			return;
		}
		isInitialized = true;
	
		// Initialize package
		setName("lov");
		setNsPrefix("lov");
		setNsURI("http://com.torvevia.mds.universe.lov");

	    // Obtain other dependent packages
		LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe");

		// Add supertypes to classes
		businessObjectLovEClass.getESuperTypes().add(theLovPackage.getLov());
		businessQueryLovEClass.getESuperTypes().add(theLovPackage.getLov());
	
		// Initialize classes and features; add operations and parameters
		initEClass(businessObjectLovEClass, BusinessObjectLov.class, "BusinessObjectLov", false, false, true);
		initEAttribute(getBusinessObjectLov_Type(), getBusinessObjectLovType(), "type", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, true, false, true);
		initEReference(getBusinessObjectLov_BusinessObject(), theBusinessPackage.getBusinessObject(), null, "businessObject", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, false, true, false, true);
		initEReference(getBusinessObjectLov_Query(), theUniversePackage.getQuery(), null, "query", null, 1, 1, BusinessObjectLov.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getBusinessObjectLov_QueryOverrideExpression(), ecorePackage.getEString(), "queryOverrideExpression", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessObjectLov_QueryOverride(), ecorePackage.getEBoolean(), "queryOverride", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, true, false, true);
		initEReference(getBusinessObjectLov_Dimensions(), theBusinessPackage.getDimension(), null, "dimensions", null, 0, -1, BusinessObjectLov.class, false, false, true, false, false, false, true, false, true);
		initEClass(businessQueryLovEClass, BusinessQueryLov.class, "BusinessQueryLov", false, false, true);
		initEReference(getBusinessQueryLov_Query(), theUniversePackage.getQuery(), null, "query", null, 1, 1, BusinessQueryLov.class, false, false, true, true, false, false, true, false, true);

		// Initialize enums and add enum literals
		initEEnum(businessObjectLovTypeEEnum, BusinessObjectLovType.class, "BusinessObjectLovType");
		addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.QUERY);
		addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.HIERARCHICAL);
	}

} //UniverseLovPackageImpl
