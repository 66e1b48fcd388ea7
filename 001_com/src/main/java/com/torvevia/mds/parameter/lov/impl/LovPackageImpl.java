package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.impl.ParameterPackageImpl;
import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.FileLovDelimiter;
import com.torvevia.mds.parameter.lov.FileLovSeparator;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.map.MapPackage;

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
public class LovPackageImpl extends EPackageImpl implements LovPackage {

	private EClass lovColumnEClass = null;

	private EClass staticLovColumnEClass = null;

	private EClass lovEClass = null;

	private EClass staticLovRowEClass = null;

	private EClass staticLovEClass = null;

	private EClass fileLovEClass = null;

	private EEnum fileLovSeparatorEEnum = null;

	private EEnum fileLovDelimiterEEnum = null;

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
	 * @see com.torvevia.mds.parameter.lov.LovPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private LovPackageImpl() {
		super("http://com.torvevia.mds.parameter.lov", LovFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the Package for this model.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static LovPackage init() {
		if (isInited) {
			return (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");
		}

		// Obtain or create and register package
		LovPackageImpl theLovPackage =
			(LovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov") instanceof LovPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov")
				: new LovPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ToolkitPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter") instanceof ParameterPackageImpl
			? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter")
			: ParameterPackage.eINSTANCE);

		// Create package meta-data objects
		theLovPackage.createPackageContents();
		theParameterPackage.createPackageContents();

		// Initialize created meta-data
		theLovPackage.initializePackageContents();
		theParameterPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theLovPackage.freeze();


		// Return package
		return theLovPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.LovColumn <em>Column</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Column</em>'.
	 * @see com.torvevia.mds.parameter.lov.LovColumn
	 * @generated
	 */
	public EClass getLovColumn() {
		return lovColumnEClass;
	}

	public EAttribute getLovColumn_Name() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovColumn_TechnicalName() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(1);
	}

	public EReference getLovColumn_KeyColumn() {
		return (EReference) lovColumnEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLovColumn <em>Static Lov Column</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Static Lov Column</em>'.
	 * @see com.torvevia.mds.parameter.lov.StaticLovColumn
	 * @generated
	 */
	public EClass getStaticLovColumn() {
		return staticLovColumnEClass;
	}

	public EReference getStaticLovColumn_Data() {
		return (EReference) staticLovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovColumn_Type() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLovColumn_Hidden() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.Lov <em>Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Lov</em>'.
	 * @see com.torvevia.mds.parameter.lov.Lov
	 * @generated
	 */
	public EClass getLov() {
		return lovEClass;
	}

	public EReference getLov_Columns() {
		return (EReference) lovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLov_AutomaticRefresh() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLov_SearchOnDatabase() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLov_FilterBeforeUse() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLov_MaxRowsEnabled() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getLov_MaxRows() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getLov_MaxRetrievalTimeEnabled() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getLov_MaxRetrievalTime() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getLov_Hierarchical() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(9);
	}

	public EReference getLov_CoreReference() {
		return (EReference) lovEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getLov_CoreItemIdentifier() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getLov_AllowEdit() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLovRow <em>Static Lov Row</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Static Lov Row</em>'.
	 * @see com.torvevia.mds.parameter.lov.StaticLovRow
	 * @generated
	 */
	public EClass getStaticLovRow() {
		return staticLovRowEClass;
	}

	public EAttribute getStaticLovRow_Id() {
		return (EAttribute) staticLovRowEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLov <em>Static Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Static Lov</em>'.
	 * @see com.torvevia.mds.parameter.lov.StaticLov
	 * @generated
	 */
	public EClass getStaticLov() {
		return staticLovEClass;
	}

	public EReference getStaticLov_Values() {
		return (EReference) staticLovEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStaticLov_Rows() {
		return (EReference) staticLovEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.FileLov <em>File Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>File Lov</em>'.
	 * @see com.torvevia.mds.parameter.lov.FileLov
	 * @generated
	 */
	public EClass getFileLov() {
		return fileLovEClass;
	}

	public EAttribute getFileLov_FilePath() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFileLov_Delimiter() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFileLov_Separator() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFileLov_CustomSeparator() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFileLov_FirstRowHeader() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFileLov_DateFormat() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getFileLov_DecimalSymbol() {
		return (EAttribute) fileLovEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.lov.FileLovSeparator <em>File Lov Separator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>File Lov Separator</em>'.
	 * @see com.torvevia.mds.parameter.lov.FileLovSeparator
	 * @generated
	 */
	public EEnum getFileLovSeparator() {
		return fileLovSeparatorEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.parameter.lov.FileLovDelimiter <em>File Lov Delimiter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>File Lov Delimiter</em>'.
	 * @see com.torvevia.mds.parameter.lov.FileLovDelimiter
	 * @generated
	 */
	public EEnum getFileLovDelimiter() {
		return fileLovDelimiterEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public LovFactory getLovFactory() {
		return (LovFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		lovColumnEClass = createEClass(0);
		createEAttribute(lovColumnEClass, 0);
		createEAttribute(lovColumnEClass, 1);
		createEReference(lovColumnEClass, 2);
		createEAttribute(lovColumnEClass, 3);
		createEAttribute(lovColumnEClass, 4);

		lovEClass = createEClass(1);
		createEReference(lovEClass, 5);
		createEAttribute(lovEClass, 6);
		createEAttribute(lovEClass, 7);
		createEAttribute(lovEClass, 8);
		createEAttribute(lovEClass, 9);
		createEAttribute(lovEClass, 10);
		createEAttribute(lovEClass, 11);
		createEAttribute(lovEClass, 12);
		createEAttribute(lovEClass, 13);
		createEAttribute(lovEClass, 14);
		createEReference(lovEClass, 15);
		createEAttribute(lovEClass, 16);

		staticLovColumnEClass = createEClass(2);
		createEReference(staticLovColumnEClass, 5);

		staticLovRowEClass = createEClass(3);
		createEAttribute(staticLovRowEClass, 0);

		staticLovEClass = createEClass(4);
		createEReference(staticLovEClass, 17);
		createEReference(staticLovEClass, 18);

		fileLovEClass = createEClass(5);
		createEAttribute(fileLovEClass, 17);
		createEAttribute(fileLovEClass, 18);
		createEAttribute(fileLovEClass, 19);
		createEAttribute(fileLovEClass, 20);
		createEAttribute(fileLovEClass, 21);
		createEAttribute(fileLovEClass, 22);
		createEAttribute(fileLovEClass, 23);

		// Create enums
		fileLovSeparatorEEnum = createEEnum(6);
		fileLovDelimiterEEnum = createEEnum(7);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("lov"); //$NON-NLS-1$
		setNsPrefix("lov"); //$NON-NLS-1$
		setNsURI("http://com.torvevia.mds.parameter.lov"); //$NON-NLS-1$

		// Obtain other dependent packages
		ToolkitPackage theToolkitPackage =
			(ToolkitPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");
		EntityPackage theEntityPackage =
			(EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		MapPackage theMapPackage = (MapPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");
		ParameterPackage theParameterPackage =
			(ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");

		// Add supertypes to classes
		lovEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		lovEClass.getESuperTypes().add(theEntityPackage.getEntity());
		lovEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		lovEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
		staticLovColumnEClass.getESuperTypes().add(this.getLovColumn());
		staticLovEClass.getESuperTypes().add(this.getLov());
		fileLovEClass.getESuperTypes().add(this.getLov());

		// Initialize classes, features, and operations; add parameters
		initEClass(
			lovColumnEClass,
			LovColumn.class,
			"LovColumn", //$NON-NLS-1$
			!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getLovColumn_Name(),
			ecorePackage.getEString(),
			"name", //$NON-NLS-1$
			null,
			0,
			1,
			LovColumn.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLovColumn_TechnicalName(),
			ecorePackage.getEString(),
			"technicalName", //$NON-NLS-1$
			null,
			0,
			1,
			LovColumn.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getLovColumn_KeyColumn(),
			this.getLovColumn(),
			null,
			"keyColumn", //$NON-NLS-1$
			null,
			0,
			1,
			LovColumn.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_COMPOSITE,
			IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLovColumn_Type(),
			theToolkitPackage.getDataType(),
			"type", //$NON-NLS-1$
			null,
			0,
			1,
			LovColumn.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLovColumn_Hidden(),
			ecorePackage.getEBoolean(),
			"hidden", //$NON-NLS-1$
			null,
			0,
			1,
			LovColumn.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			lovEClass,
			Lov.class,
			"Lov", //$NON-NLS-1$
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getLov_Columns(),
			this.getLovColumn(),
			null,
			"columns", //$NON-NLS-1$
			null,
			0,
			-1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_AllowEdit(),
			ecorePackage.getEBoolean(),
			"allowEdit", //$NON-NLS-1$
			null,
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_AutomaticRefresh(),
			ecorePackage.getEBoolean(),
			"automaticRefresh", //$NON-NLS-1$
			null,
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_SearchOnDatabase(),
			ecorePackage.getEBoolean(),
			"searchOnDatabase", //$NON-NLS-1$
			null,
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_FilterBeforeUse(),
			ecorePackage.getEBoolean(),
			"filterBeforeUse", //$NON-NLS-1$
			null,
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_MaxRowsEnabled(),
			ecorePackage.getEBoolean(),
			"maxRowsEnabled", //$NON-NLS-1$
			"false", //$NON-NLS-1$
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_MaxRows(),
			ecorePackage.getEInt(),
			"maxRows", //$NON-NLS-1$
			"500", //$NON-NLS-1$
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_MaxRetrievalTimeEnabled(),
			ecorePackage.getEBoolean(),
			"maxRetrievalTimeEnabled", //$NON-NLS-1$
			"false", //$NON-NLS-1$
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_MaxRetrievalTime(),
			ecorePackage.getEInt(),
			"maxRetrievalTime", //$NON-NLS-1$
			"100", //$NON-NLS-1$
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getLov_Hierarchical(),
			ecorePackage.getEBoolean(),
			"hierarchical", //$NON-NLS-1$
			null,
			0,
			1,
			Lov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(getLov_CoreReference(), theEntityPackage.getUniverseReference(), null, "coreReference", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getLov_CoreItemIdentifier(), ecorePackage.getEString(), "coreItemIdentifier", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(
			staticLovColumnEClass,
			StaticLovColumn.class,
			"StaticLovColumn", //$NON-NLS-1$
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getStaticLovColumn_Data(),
			theMapPackage.getEIntToStringMapEntry(),
			null,
			"data", //$NON-NLS-1$
			null,
			0,
			-1,
			StaticLovColumn.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			staticLovRowEClass,
			StaticLovRow.class,
			"StaticLovRow", //$NON-NLS-1$
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getStaticLovRow_Id(),
			ecorePackage.getEInt(),
			"id", //$NON-NLS-1$
			null,
			0,
			1,
			StaticLovRow.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			staticLovEClass,
			StaticLov.class,
			"StaticLov", //$NON-NLS-1$
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getStaticLov_Values(),
			theParameterPackage.getRowValue(),
			null,
			"values", //$NON-NLS-1$
			null,
			0,
			-1,
			StaticLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEReference(
			getStaticLov_Rows(),
			this.getStaticLovRow(),
			null,
			"rows", //$NON-NLS-1$
			null,
			0,
			-1,
			StaticLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			IS_COMPOSITE,
			!IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		initEClass(
			fileLovEClass,
			FileLov.class,
			"FileLov", //$NON-NLS-1$
			!IS_ABSTRACT,
			!IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getFileLov_FilePath(),
			ecorePackage.getEString(),
			"filePath", //$NON-NLS-1$
			null,
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getFileLov_Delimiter(),
			this.getFileLovDelimiter(),
			"delimiter", //$NON-NLS-1$
			null,
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getFileLov_Separator(),
			this.getFileLovSeparator(),
			"separator", //$NON-NLS-1$
			"", //$NON-NLS-1$
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getFileLov_CustomSeparator(),
			ecorePackage.getEString(),
			"customSeparator", //$NON-NLS-1$
			null,
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getFileLov_FirstRowHeader(),
			ecorePackage.getEBoolean(),
			"firstRowHeader", //$NON-NLS-1$
			null,
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getFileLov_DateFormat(),
			ecorePackage.getEString(),
			"dateFormat", //$NON-NLS-1$
			null,
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);
		initEAttribute(
			getFileLov_DecimalSymbol(),
			ecorePackage.getEString(),
			"decimalSymbol", //$NON-NLS-1$
			null,
			0,
			1,
			FileLov.class,
			!IS_TRANSIENT,
			!IS_VOLATILE,
			IS_CHANGEABLE,
			!IS_UNSETTABLE,
			!IS_ID,
			IS_UNIQUE,
			!IS_DERIVED,
			IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(fileLovSeparatorEEnum, FileLovSeparator.class, "FileLovSeparator"); //$NON-NLS-1$
		addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.SPACE);
		addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.TAB);
		addEEnumLiteral(fileLovSeparatorEEnum, FileLovSeparator.CUSTOM);

		initEEnum(fileLovDelimiterEEnum, FileLovDelimiter.class, "FileLovDelimiter"); //$NON-NLS-1$
		addEEnumLiteral(fileLovDelimiterEEnum, FileLovDelimiter.NONE);
		addEEnumLiteral(fileLovDelimiterEEnum, FileLovDelimiter.SINGLE);
		addEEnumLiteral(fileLovDelimiterEEnum, FileLovDelimiter.DOUBLE);

		// Create annotations
		createLocalizableAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Localizable</b>.
	 * @generated
	 */
	protected void createLocalizableAnnotations() {
		String source = "Localizable"; //$NON-NLS-1$
		addAnnotation(lovEClass, source, new String[] {});
	}

} //LovPackageImpl
