package com.torvevia.xi.sdk.universe.map.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;
import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;
import com.torvevia.xi.sdk.universe.map.MapFactory;
import com.torvevia.xi.sdk.universe.map.MapPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public class MapPackageImpl extends EPackageImpl implements MapPackage {
	/**
	 * Creates an instance of the model <b>Package</b> for the package
	 * namespace URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.torvevia.xi.sdk.universe.map.MapPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private MapPackageImpl() {
		super(eNS_URI, MapFactory.eINSTANCE);
	}

	/**
	 * Private flag only ever set to true once
	 * 
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Initializes the package, including all dependent (referenced and
	 * ancestor) packages. This method is meant to be invoked from
	 * {@link #eINSTANCE}, the singleton of this package. <!-- begin-user-doc
	 * --> This method is intended to be called exactly once by an initializing
	 * package <!-- end-user-doc -->
	 * 
	 * @return the singleton instance of the <b>Package</b>
	 * @see #eINSTANCE
	 * @generated
	 */
	public static MapPackage init() {
		if (isInited)
			return (MapPackage) EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI);

		// Obtain an instance of this package
		MapPackageImpl theMapPackage = (MapPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) instanceof MapPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(MapPackage.eNS_URI) : new MapPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		UniversePackageImpl theUniversePackage = (UniversePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(UniversePackage.eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(UniversePackage.eNS_URI) : UniversePackage.eINSTANCE);
		AwPackageImpl theAwPackage = (AwPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(AwPackage.eNS_URI) instanceof AwPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(AwPackage.eNS_URI) : AwPackage.eINSTANCE);
		FormatPackageImpl theFormatPackage = (FormatPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(FormatPackage.eNS_URI) instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(FormatPackage.eNS_URI) : FormatPackage.eINSTANCE);

		// Create package meta-data objects
		theMapPackage.createPackageContents();
		theUniversePackage.createPackageContents();
		theAwPackage.createPackageContents();
		theFormatPackage.createPackageContents();

		// Initialize created meta-data
		theMapPackage.initializePackageContents();
		theUniversePackage.initializePackageContents();
		theAwPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMapPackage.freeze();

		return theMapPackage;
	}


	/**
	 * The class object for the '{@link java.util.Map$Entry <em>EString To Object Map Entry</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 * @see java.util.Map.Entry
	 * @see com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl#getEStringToObjectMapEntry()
	 */
	private EClass eStringToObjectMapEntryEClass = null;

	/**
	 * Returns the meta object for class '{@link java.util.Map$Entry <em>EString To Object Map Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>EString To Object Map Entry</em>'.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public EClass getEStringToObjectMapEntry() {
		return eStringToObjectMapEntryEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map$Entry <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see java.util.Map.Entry
	 * @see #getEStringToObjectMapEntry()
	 * @generated
	 */
	public EAttribute getEStringToObjectMapEntry_Key() {
		return (EAttribute) eStringToObjectMapEntryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link java.util.Map$Entry <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see java.util.Map.Entry
	 * @see #getEStringToObjectMapEntry()
	 * @generated
	 */
	public EAttribute getEStringToObjectMapEntry_Value() {
		return (EAttribute) eStringToObjectMapEntryEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public MapFactory getMapFactory() {
		return (MapFactory) getEFactoryInstance();
	}

	/**
	 * Private flag only ever set to true once
	 * 
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		eStringToObjectMapEntryEClass = createEClass(ESTRING_TO_OBJECT_MAP_ENTRY);
		createEAttribute(eStringToObjectMapEntryEClass, ESTRING_TO_OBJECT_MAP_ENTRY__KEY);
		createEAttribute(eStringToObjectMapEntryEClass, ESTRING_TO_OBJECT_MAP_ENTRY__VALUE);
	}

	/**
	 * Private flag only ever set to true once
	 * 
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Initialize classes and features; add operations and parameters
		initEClass(eStringToObjectMapEntryEClass, Map.Entry.class, "EStringToObjectMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToObjectMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEStringToObjectMapEntry_Value(), ecorePackage.getEJavaObject(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	}

} //MapPackageImpl
