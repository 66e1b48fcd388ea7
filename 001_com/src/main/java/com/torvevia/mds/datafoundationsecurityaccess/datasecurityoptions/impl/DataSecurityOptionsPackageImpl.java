/*
 * Builds the Ecore metadata for the data security options class: one EClass with Identifiable and
 * Entity as supertypes, two aggregation mode attributes, a data foundation reference and a UUID
 * string attribute. init creates or reuses the singleton. It then runs createPackageContents and
 * initializePackageContents, in that order, on this package and on the parent data foundation
 * security access package before freezing. The feature accessors read features by position from
 * the EClass, so they depend on the creation order.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DataSecurityOptionsPackageImpl extends EPackageImpl implements DataSecurityOptionsPackage {

	/**
	 * Passes the factory singleton, so constructing the package also triggers the factory's init.
	 */
	private DataSecurityOptionsPackageImpl() {
		super(eNS_URI, DataSecurityOptionsFactory.eINSTANCE);
	}

	/**
	 * Set before other packages are touched, so a re-entrant call to init while they load returns
	 * the registry entry instead of building again.
	 */
	private static boolean isInited = false;

	public static DataSecurityOptionsPackage init() {
		if (isInited)
			return (DataSecurityOptionsPackage) EPackage.Registry.INSTANCE
					.getEPackage(DataSecurityOptionsPackage.eNS_URI);

		// Reuses an instance of the right type already in the registry under this namespace URI;
		// otherwise constructs a new one.
		DataSecurityOptionsPackageImpl theDataSecurityOptionsPackage = (DataSecurityOptionsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(DataSecurityOptionsPackage.eNS_URI) instanceof DataSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE
						.getEPackage(DataSecurityOptionsPackage.eNS_URI) : new DataSecurityOptionsPackageImpl());

		isInited = true;

		// Forces the data foundation package to initialize, so the registry lookup in
		// initializePackageContents can find it.
		DatafoundationPackage.eINSTANCE.eClass();

		DatafoundationSecurityAccessPackageImpl theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess") instanceof DatafoundationSecurityAccessPackageImpl
						? EPackage.Registry.INSTANCE
								.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess")
						: DatafoundationSecurityAccessPackage.eINSTANCE);

		// Both packages create all their contents before either initializes, so each package's
		// classes and features exist before any package wires up references to them.
		theDataSecurityOptionsPackage.createPackageContents();
		theDatafoundationSecurityAccessPackage.createPackageContents();

		theDataSecurityOptionsPackage.initializePackageContents();
		theDatafoundationSecurityAccessPackage.initializePackageContents();

		// Freezing marks this package's metadata as finished; the parent package is not frozen
		// here.
		theDataSecurityOptionsPackage.freeze();

		return theDataSecurityOptionsPackage;
	}

	@Override
	public EClass getDataSecurityOptions() {
		return dataSecurityOptionsEClass;
	}

	@Override
	public EAttribute getDataSecurityOptions_ControlsAggregationMode() {
		// Index 0 is the first feature created in createPackageContents; the local indexes 0 to 3
		// correspond to feature IDs 3 to 6, since inherited features are not in this list.
		return (EAttribute) dataSecurityOptionsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSecurityOptions_RowRestrictionAggregationMode() {
		return (EAttribute) dataSecurityOptionsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataSecurityOptions_DataFoundation() {
		return (EReference) dataSecurityOptionsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataSecurityOptions_DataFoundationUuid() {
		return (EAttribute) dataSecurityOptionsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public DataSecurityOptionsFactory getDataSecurityOptionsFactory() {
		return (DataSecurityOptionsFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Guarded by isCreated, so repeated calls from other packages' init have no effect; the order
	 * of the four create calls fixes the indexes the accessors above use.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		dataSecurityOptionsEClass = createEClass(DATA_SECURITY_OPTIONS);
		createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE);
		createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE);
		createEReference(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__DATA_FOUNDATION);
		createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID);
	}

	private boolean isInitialized = false;

	/**
	 * Relies on createPackageContents having run, because the accessors it calls read the features
	 * created there; the isInitialized guard makes repeat calls harmless.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");
		SecurityPackage theSecurityPackage = (SecurityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit.security");
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation");

		// Identifiable is added first, then Entity; their features precede this class's own, which
		// is why the own feature IDs start at 3.
		dataSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		dataSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getEntity());

		initEClass(dataSecurityOptionsEClass, DataSecurityOptions.class, "DataSecurityOptions", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal Priority and the bounds 0 to 1 match the implementation's default;
		// the attribute is not unsettable, so unsetting restores the default rather than a
		// separate unset state.
		initEAttribute(getDataSecurityOptions_ControlsAggregationMode(), theSecurityPackage.getAggregationMode(), "controlsAggregationMode", "Priority", 0, 1,
				DataSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSecurityOptions_RowRestrictionAggregationMode(), theSecurityPackage.getAggregationMode(), "rowRestrictionAggregationMode", "And", 0, 1,
				DataSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Not a containment, so the data foundation is only referenced, and proxies are resolved,
		// which matches getDataFoundation in the implementation.
		initEReference(getDataSecurityOptions_DataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "dataFoundation", null, 0, 1,
				DataSecurityOptions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// A plain EString with no default, so a fresh object holds null.
		initEAttribute(getDataSecurityOptions_DataFoundationUuid(), ecorePackage.getEString(), "dataFoundationUuid", null, 0, 1, DataSecurityOptions.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}

	/**
	 * Filled in by createPackageContents and null until then.
	 */
	private EClass dataSecurityOptionsEClass = null;
}
