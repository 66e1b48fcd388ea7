/*
 * Builds the Ecore metadata for CDPResultObject: one class with a linkedDimension reference and
 * seven attributes. init builds it once. It reuses or creates the package instance, loads the
 * packages it depends on, and creates the contents of this package and of the datasource package.
 * It then initializes both and freezes this one. The feature accessors fetch features by position
 * in the class's feature list, so they depend on the order in which createPackageContents adds
 * them.
 */
package com.sap.sl.cdp.customdatasource.impl;

import com.sap.sl.cdp.customdatasource.CDPResultObject;
import com.sap.sl.cdp.customdatasource.CustomdatasourceFactory;
import com.sap.sl.cdp.customdatasource.CustomdatasourcePackage;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CustomdatasourcePackageImpl extends EPackageImpl implements CustomdatasourcePackage {
	private EClass cdpResultObjectEClass = null;

	/**
	 * Because this flag is static, every init call after the first returns the package from the
	 * global registry instead of building it again.
	 */
	private static boolean isInited = false;

	/**
	 * This flag and the next make createPackageContents and initializePackageContents do nothing
	 * when called a second time on the same instance.
	 */
	private boolean isCreated = false;

	private boolean isInitialized = false;

	private CustomdatasourcePackageImpl() {
		super(eNS_URI, CustomdatasourceFactory.eINSTANCE);
	}

	public static CustomdatasourcePackage init() {
		if (isInited)
			return (CustomdatasourcePackage) EPackage.Registry.INSTANCE
					.getEPackage(CustomdatasourcePackage.eNS_URI);

		// Reuses a registered instance of this class if there is one, otherwise constructs a new
		// one.
		CustomdatasourcePackageImpl theCustomdatasourcePackage = (CustomdatasourcePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(CustomdatasourcePackage.eNS_URI) instanceof CustomdatasourcePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage(CustomdatasourcePackage.eNS_URI)
				: new CustomdatasourcePackageImpl());

		// Set before the dependent packages are touched, so a call back into init during the steps
		// below returns early instead of building a second package.
		isInited = true;
		// Calling eClass on each singleton forces those packages to load before their types are
		// referenced.
		DatasourceinfoPackage.eINSTANCE.eClass();
		ParameterPackage.eINSTANCE.eClass();

		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl
				? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI)
				: DatasourcePackage.eINSTANCE);

		// Everything is created before anything is initialized, because initialization looks up
		// AggregationFunction, DataType and ObjectType from the datasource package.
		theCustomdatasourcePackage.createPackageContents();

		theDatasourcePackage.createPackageContents();

		theCustomdatasourcePackage.initializePackageContents();

		theDatasourcePackage.initializePackageContents();

		// Only this package is frozen here; the datasource package is left as it is.
		theCustomdatasourcePackage.freeze();


		return theCustomdatasourcePackage;
	}


	@Override
	public EClass getCDPResultObject() {
		return cdpResultObjectEClass;
	}


	@Override
	public EReference getCDPResultObject_LinkedDimension() {
		// Index 0 is linkedDimension because createPackageContents creates it first; indexes 1 to
		// 7 follow the order of the createEAttribute calls there.
		return (EReference) cdpResultObjectEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getCDPResultObject_AggregateFunction() {
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getCDPResultObject_Name() {
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getCDPResultObject_DataType() {
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCDPResultObject_Format() {
		// Format is created last, so its index is 7 even though this accessor sits before the one
		// for id.
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(7);
	}


	@Override
	public EAttribute getCDPResultObject_Id() {
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EAttribute getCDPResultObject_Qualification() {
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EAttribute getCDPResultObject_Samples() {
		return (EAttribute) cdpResultObjectEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public CustomdatasourceFactory getCustomdatasourceFactory() {
		return (CustomdatasourceFactory) getEFactoryInstance();
	}

	/**
	 * The order of the create calls below fixes each feature's position, and the
	 * getCDPResultObject_ accessors rely on that position.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		cdpResultObjectEClass = createEClass(CDP_RESULT_OBJECT);
		createEReference(cdpResultObjectEClass, CDP_RESULT_OBJECT__LINKED_DIMENSION);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__AGGREGATE_FUNCTION);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__NAME);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__DATA_TYPE);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__ID);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__QUALIFICATION);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__SAMPLES);
		createEAttribute(cdpResultObjectEClass, CDP_RESULT_OBJECT__FORMAT);
	}

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Taken from the registry to supply the enum types of three attributes, which is why init
		// creates the datasource package's contents before this step runs.
		DatasourcePackage theDatasourcePackage = (DatasourcePackage) EPackage.Registry.INSTANCE
				.getEPackage(DatasourcePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(cdpResultObjectEClass, CDPResultObject.class, "CDPResultObject", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Declared single-valued, optional, non-containment and proxy-resolving, which matches
		// getLinkedDimension resolving proxies when it is read.
		initEReference(getCDPResultObject_LinkedDimension(), this.getCDPResultObject(), null,
				"linkedDimension", null, 0, 1, CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCDPResultObject_AggregateFunction(),
				theDatasourcePackage.getAggregationFunction(), "aggregateFunction", null, 0, 1,
				CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCDPResultObject_Name(), ecorePackage.getEString(), "name", null, 0, 1,
				CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCDPResultObject_DataType(), theDatasourcePackage.getDataType(),
				"dataType", null, 0, 1, CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCDPResultObject_Id(), ecorePackage.getEString(), "id", null, 0, 1,
				CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCDPResultObject_Qualification(), theDatasourcePackage.getObjectType(),
				"qualification", null, 0, 1, CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 makes samples a many-valued list, and IS_TRANSIENT keeps it out of
		// serialized resources, unlike the other seven features.
		initEAttribute(getCDPResultObject_Samples(), ecorePackage.getEString(), "samples", null, 0,
				-1, CDPResultObject.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the last feature to be initialized; after it the package is attached to a
		// resource under its namespace URI.
		initEAttribute(getCDPResultObject_Format(), ecorePackage.getEString(), "format", null, 0, 1,
				CDPResultObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} // CustomdatasourcePackageImpl
