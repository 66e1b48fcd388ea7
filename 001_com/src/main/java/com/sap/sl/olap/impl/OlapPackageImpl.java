/*
 * Builds the EMF metamodel for the OLAP model: two classes, the connection specification and an
 * abstract source, and three enumerations. init() either returns the package already registered or
 * takes the registered instance or a new one, then runs createPackageContents,
 * initializePackageContents and freeze, in that order. createPackageContents makes bare
 * classifiers and features. initializePackageContents then names, types and bounds them. The
 * positional getters read features back by list index, so the order of the create calls fixes what
 * each getter returns. Each content method has its own flag, so it does its work at most once per
 * instance.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.NetworkLayerType;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.OlapSourceType;
import com.sap.sl.olap.ProviderType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class OlapPackageImpl extends EPackageImpl implements OlapPackage {
	/**
	 * These classifier fields stay null until createPackageContents runs, and the getters return
	 * them unchecked, so every getter assumes init() has already been called.
	 */
	private EClass connectionSpecificationEClass = null;

	private EClass olapSourceEClass = null;

	private EEnum olapSourceTypeEEnum = null;

	private EEnum networkLayerTypeEEnum = null;

	private EEnum providerTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.olap.OlapPackage#eNS_URI
	 * @see #init()
	 */
	private OlapPackageImpl() {
		// EPackageImpl's constructor registers this instance in the global registry under eNS_URI,
		// and init() later finds it there by that URI.
		super(eNS_URI, OlapFactory.eINSTANCE);
	}

	/**
	 * True once {@link #init()} has run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, or returns the registered package if that has already been done.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static OlapPackage init() {
		// After the first run the answer comes from the global registry, not from a stored
		// reference, so callers get whatever is registered under eNS_URI, cast to OlapPackage.
		if (isInited) return (OlapPackage)EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI);

		// Obtain or create and register package
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new OlapPackageImpl());

		// The flag is set before any contents are built, so a nested call to init() during
		// construction returns the registered package instead of starting over.
		isInited = true;

		// Create package meta-data objects
		theOlapPackage.createPackageContents();

		// Initialize created meta-data
		theOlapPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theOlapPackage.freeze();

		return theOlapPackage;
	}

	public EClass getConnectionSpecification() {
		return connectionSpecificationEClass;
	}

	public EAttribute getConnectionSpecification_ConnectionString() {
		// Index 0 matches the first createEAttribute call for this class; the twelve getters read
		// indices 0 through 11 in create order, so inserting an attribute in the middle shifts
		// every later index.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConnectionSpecification_OlapSourceSpecified() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConnectionSpecification_NetworkLayer() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getConnectionSpecification_Server() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getConnectionSpecification_Provider() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getConnectionSpecification_CatalogName() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getConnectionSpecification_CubeName() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getConnectionSpecification_Language() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getConnectionSpecification_UserName() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getConnectionSpecification_UserPassword() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getConnectionSpecification_NetworkLayerType() {
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getConnectionSpecification_ProviderType() {
		// providerType is the twelfth attribute created for this class, hence index 11.
		return (EAttribute)connectionSpecificationEClass.getEStructuralFeatures().get(11);
	}

	public EClass getOlapSource() {
		return olapSourceEClass;
	}

	public EReference getOlapSource_ConnectionSpecification() {
		// The reference sits at index 0 because it is created before the olapSourceType attribute;
		// the feature list mixes references and attributes, which is why each getter casts.
		return (EReference)olapSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOlapSource_OlapSourceType() {
		return (EAttribute)olapSourceEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getOlapSourceType() {
		return olapSourceTypeEEnum;
	}

	public EEnum getNetworkLayerType() {
		return networkLayerTypeEEnum;
	}

	public EEnum getProviderType() {
		return providerTypeEEnum;
	}

	public OlapFactory getOlapFactory() {
		// Returns the factory held by the superclass, which the constructor set to
		// OlapFactory.eINSTANCE; the cast relies on that factory implementing OlapFactory.
		return (OlapFactory)getEFactoryInstance();
	}

	/**
	 * True once the package contents have been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any work, so a repeated call returns at once and the classifier
		// fields are assigned only once per instance.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		connectionSpecificationEClass = createEClass(CONNECTION_SPECIFICATION);
		// The ID constants passed here are the same ones ConnectionSpecificationImpl switches on
		// in eGet, eSet, eUnset and eIsSet, so the creation order and the constant values must
		// agree.
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CONNECTION_STRING);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__NETWORK_LAYER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__SERVER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__PROVIDER);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CATALOG_NAME);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__CUBE_NAME);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__LANGUAGE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_NAME);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__USER_PASSWORD);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE);
		createEAttribute(connectionSpecificationEClass, CONNECTION_SPECIFICATION__PROVIDER_TYPE);

		// The reference is created before the attribute, which puts the reference at feature index
		// 0.
		olapSourceEClass = createEClass(OLAP_SOURCE);
		createEReference(olapSourceEClass, OLAP_SOURCE__CONNECTION_SPECIFICATION);
		createEAttribute(olapSourceEClass, OLAP_SOURCE__OLAP_SOURCE_TYPE);

		// Create enums
		olapSourceTypeEEnum = createEEnum(OLAP_SOURCE_TYPE);
		// Enums are created empty here; initializePackageContents adds their literals.
		networkLayerTypeEEnum = createEEnum(NETWORK_LAYER_TYPE);
		providerTypeEEnum = createEEnum(PROVIDER_TYPE);
	}

	/**
	 * True once the package contents have been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Same guard pattern as creation. This method reads the classifier fields and feature
		// lists, so it must run after createPackageContents, and init() calls them in that order.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Prefix and URI come from the interface constants; the URI set here is the same key the
		// registry uses.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features
		initEClass(connectionSpecificationEClass, ConnectionSpecification.class, "ConnectionSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Arguments: the type, the name, a null default literal, and bounds 0..1, which makes this
		// an optional single string.
		initEAttribute(getConnectionSpecification_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_OlapSourceSpecified(), ecorePackage.getEBoolean(), "olapSourceSpecified", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Server(), ecorePackage.getEString(), "server", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Provider(), ecorePackage.getEString(), "provider", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Among the connection specification's attributes, only this one has an empty-string
		// default, matching CATALOG_NAME_EDEFAULT. eIsSet therefore reports catalogName as set
		// when it is null or "x", and not set when it is "".
		initEAttribute(getConnectionSpecification_CatalogName(), ecorePackage.getEString(), "catalogName", "", 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_CubeName(), ecorePackage.getEString(), "cubeName", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_Language(), ecorePackage.getEString(), "language", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_UserName(), ecorePackage.getEString(), "userName", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnectionSpecification_UserPassword(), ecorePackage.getEString(), "userPassword", null, 0, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A lower bound of 1 makes this attribute required. The setter in
		// ConnectionSpecificationImpl replaces null with XMLA, so the field never holds null after
		// a set.
		initEAttribute(getConnectionSpecification_NetworkLayerType(), this.getNetworkLayerType(), "networkLayerType", null, 1, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Also required; the matching setter replaces null with SAP_BW7X.
		initEAttribute(getConnectionSpecification_ProviderType(), this.getProviderType(), "providerType", null, 1, 1, ConnectionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Marked abstract, so this class describes a supertype and the model has no direct
		// instances of it.
		initEClass(olapSourceEClass, OlapSource.class, "OlapSource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference is composite, so the source contains the connection specification:
		// assigning it to another source removes it from the first. Bounds 0..1 keep it optional,
		// and proxies are not resolved.
		initEReference(getOlapSource_ConnectionSpecification(), this.getConnectionSpecification(), null, "connectionSpecification", null, 0, 1, OlapSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Marked not changeable, so editors and reflective setters treat the source type as
		// read-only.
		initEAttribute(getOlapSource_OlapSourceType(), this.getOlapSourceType(), "olapSourceType", null, 0, 1, OlapSource.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(olapSourceTypeEEnum, OlapSourceType.class, "OlapSourceType");
		// Literal names and values come from the Java enum constants; this call order only sets
		// their order in the EEnum's literal list.
		addEEnumLiteral(olapSourceTypeEEnum, OlapSourceType.SAP_BW_OLAP_SOURCE);
		addEEnumLiteral(olapSourceTypeEEnum, OlapSourceType.SSAS_SOURCE);

		initEEnum(networkLayerTypeEEnum, NetworkLayerType.class, "NetworkLayerType");
		// XMLA is also NETWORK_LAYER_TYPE_EDEFAULT, the initial networkLayerType in
		// ConnectionSpecificationImpl.
		addEEnumLiteral(networkLayerTypeEEnum, NetworkLayerType.XMLA);
		addEEnumLiteral(networkLayerTypeEEnum, NetworkLayerType.SAP_BW_BICS);
		addEEnumLiteral(networkLayerTypeEEnum, NetworkLayerType.SAP_BW_BAPI);
		addEEnumLiteral(networkLayerTypeEEnum, NetworkLayerType.NEW_DB_JDBC);
		addEEnumLiteral(networkLayerTypeEEnum, NetworkLayerType.ESS_JAPI);

		initEEnum(providerTypeEEnum, ProviderType.class, "ProviderType");
		// SAP_BW7X is also PROVIDER_TYPE_EDEFAULT, the initial providerType in
		// ConnectionSpecificationImpl.
		addEEnumLiteral(providerTypeEEnum, ProviderType.SAP_BW7X);
		addEEnumLiteral(providerTypeEEnum, ProviderType.SAP_BW3X);
		addEEnumLiteral(providerTypeEEnum, ProviderType.SSAS2005);
		addEEnumLiteral(providerTypeEEnum, ProviderType.SSAS2008);
		addEEnumLiteral(providerTypeEEnum, ProviderType.ESSBASE9);
		addEEnumLiteral(providerTypeEEnum, ProviderType.HANA1_0);
		addEEnumLiteral(providerTypeEEnum, ProviderType.ESSBASE11);
		addEEnumLiteral(providerTypeEEnum, ProviderType.SSAS2012);
		addEEnumLiteral(providerTypeEEnum, ProviderType.HTTP);
		addEEnumLiteral(providerTypeEEnum, ProviderType.BFC10_SSAS);
		addEEnumLiteral(providerTypeEEnum, ProviderType.BPC7_5SSAS);
		addEEnumLiteral(providerTypeEEnum, ProviderType.BPC10_SSAS);
		addEEnumLiteral(providerTypeEEnum, ProviderType.BPCM10_SSAS);
		addEEnumLiteral(providerTypeEEnum, ProviderType.BSM10_SSAS);
		// This is the fifteenth ProviderType literal; a new ProviderType constant needs a matching
		// call here, or the EEnum will not list it.
		addEEnumLiteral(providerTypeEEnum, ProviderType.BPCM10);

		// Create resource
		createResource(eNS_URI);
	}

} //OlapPackageImpl
