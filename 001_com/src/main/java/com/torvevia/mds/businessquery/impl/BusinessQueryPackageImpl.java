package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryAnswerType;
import com.torvevia.mds.businessquery.BusinessQueryFactory;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 *
 * @generated
 */
public class BusinessQueryPackageImpl extends EPackageImpl implements BusinessQueryPackage
{
	private EClass businessQueryEClass = null;

	private EClass businessQueryAnswerEClass = null;

	private EEnum businessQueryAnswerTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also
	 * performs initialization of the package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.torvevia.mds.businessquery.BusinessQueryPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private BusinessQueryPackageImpl()
	{
		super(eNS_URI, BusinessQueryFactory.eINSTANCE);
	}

	// Set once init() has run, so later calls return the registered package
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <p>
	 * This method is used to initialize {@link BusinessQueryPackage#eINSTANCE} when that field is accessed. Clients
	 * should not invoke it directly. Instead, they should simply access that field to obtain the package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static BusinessQueryPackage init()
	{
		if (isInited)
			return (BusinessQueryPackage) EPackage.Registry.INSTANCE.getEPackage(BusinessQueryPackage.eNS_URI);

		// Obtain or create and register package
		BusinessQueryPackageImpl theBusinessQueryPackage = (BusinessQueryPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(BusinessQueryPackage.eNS_URI) instanceof BusinessQueryPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage(BusinessQueryPackage.eNS_URI)
				: new BusinessQueryPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ParameterPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theBusinessQueryPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessQueryPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessQueryPackage.freeze();

		return theBusinessQueryPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.businessquery.BusinessQuery <em>Business Query</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Business Query</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQuery
	 * @generated
	 */
	@Override
	public EClass getBusinessQuery()
	{
		return businessQueryEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.businessquery.BusinessQuery#getDataSourceDefinition
	 * <em>Data Source Definition</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Data Source Definition</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQuery#getDataSourceDefinition()
	 * @see #getBusinessQuery()
	 * @generated
	 */
	@Override
	public EAttribute getBusinessQuery_DataSourceDefinition()
	{
		return (EAttribute) businessQueryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.businessquery.BusinessQuery#getQueryDefinition
	 * <em>Query Definition</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Query Definition</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQuery#getQueryDefinition()
	 * @see #getBusinessQuery()
	 * @generated
	 */
	@Override
	public EAttribute getBusinessQuery_QueryDefinition()
	{
		return (EAttribute) businessQueryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.businessquery.BusinessQuery#getAnswers
	 * <em>Answers</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Answers</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQuery#getAnswers()
	 * @see #getBusinessQuery()
	 * @generated
	 */
	@Override
	public EReference getBusinessQuery_Answers()
	{
		return (EReference) businessQueryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer <em>Business Query Answer</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Business Query Answer</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswer
	 * @generated
	 */
	@Override
	public EClass getBusinessQueryAnswer()
	{
		return businessQueryAnswerEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#getAnswer
	 * <em>Answer</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference '<em>Answer</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswer#getAnswer()
	 * @see #getBusinessQueryAnswer()
	 * @generated
	 */
	@Override
	public EReference getBusinessQueryAnswer_Answer()
	{
		return (EReference) businessQueryAnswerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#getParameterId
	 * <em>Parameter Id</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Parameter Id</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswer#getParameterId()
	 * @see #getBusinessQueryAnswer()
	 * @generated
	 */
	@Override
	public EAttribute getBusinessQueryAnswer_ParameterId()
	{
		return (EAttribute) businessQueryAnswerEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#getType <em>Type</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswer#getType()
	 * @see #getBusinessQueryAnswer()
	 * @generated
	 */
	@Override
	public EAttribute getBusinessQueryAnswer_Type()
	{
		return (EAttribute) businessQueryAnswerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#isDefinitive
	 * <em>Definitive</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Definitive</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswer#isDefinitive()
	 * @see #getBusinessQueryAnswer()
	 * @generated
	 */
	@Override
	public EAttribute getBusinessQueryAnswer_Definitive()
	{
		return (EAttribute) businessQueryAnswerEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.businessquery.BusinessQueryAnswerType
	 * <em>Business Query Answer Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for enum '<em>Business Query Answer Type</em>'.
	 * @see com.torvevia.mds.businessquery.BusinessQueryAnswerType
	 * @generated
	 */
	@Override
	public EEnum getBusinessQueryAnswerType()
	{
		return businessQueryAnswerTypeEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public BusinessQueryFactory getBusinessQueryFactory()
	{
		return (BusinessQueryFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		businessQueryEClass = createEClass(BUSINESS_QUERY);
		createEAttribute(businessQueryEClass, BUSINESS_QUERY__DATA_SOURCE_DEFINITION);
		createEAttribute(businessQueryEClass, BUSINESS_QUERY__QUERY_DEFINITION);
		createEReference(businessQueryEClass, BUSINESS_QUERY__ANSWERS);

		businessQueryAnswerEClass = createEClass(BUSINESS_QUERY_ANSWER);
		createEReference(businessQueryAnswerEClass, BUSINESS_QUERY_ANSWER__ANSWER);
		createEAttribute(businessQueryAnswerEClass, BUSINESS_QUERY_ANSWER__PARAMETER_ID);
		createEAttribute(businessQueryAnswerEClass, BUSINESS_QUERY_ANSWER__TYPE);
		createEAttribute(businessQueryAnswerEClass, BUSINESS_QUERY_ANSWER__DEFINITIVE);

		// Create enums
		businessQueryAnswerTypeEEnum = createEEnum(BUSINESS_QUERY_ANSWER_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
		ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE
				.getEPackage(ParameterPackage.eNS_URI);

		// Add supertypes to classes
		businessQueryEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		businessQueryEClass.getESuperTypes().add(theEntityPackage.getEntity());
		businessQueryEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());

		// Initialize classes and features; add operations and parameters
		initEClass(businessQueryEClass, BusinessQuery.class, "BusinessQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBusinessQuery_DataSourceDefinition(), ecorePackage.getEString(), "dataSourceDefinition", null, 0, 1, BusinessQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, BusinessQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBusinessQuery_Answers(), this.getBusinessQueryAnswer(), null, "answers", null, 0, -1, BusinessQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(businessQueryAnswerEClass, BusinessQueryAnswer.class, "BusinessQueryAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getBusinessQueryAnswer_Answer(), theParameterPackage.getAnswer(), null, "answer", null, 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessQueryAnswer_ParameterId(), ecorePackage.getEString(), "parameterId", null, 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessQueryAnswer_Type(), this.getBusinessQueryAnswerType(), "type", null, 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBusinessQueryAnswer_Definitive(), ecorePackage.getEBoolean(), "definitive", "false", 0, 1, BusinessQueryAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(businessQueryAnswerTypeEEnum, BusinessQueryAnswerType.class, "BusinessQueryAnswerType"); //$NON-NLS-1$
		addEEnumLiteral(businessQueryAnswerTypeEEnum, BusinessQueryAnswerType.DATASOURCE);
		addEEnumLiteral(businessQueryAnswerTypeEEnum, BusinessQueryAnswerType.RUNTIME);

		// Create resource
		createResource(eNS_URI);
	}

} // BusinessQueryPackageImpl
