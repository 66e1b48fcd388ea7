/*
 * Builds and registers the Ecore metamodel for the regular OLAP package: nine EClasses, their
 * attributes and references, and one enum. init() is the entry point. It reuses or constructs the
 * package, makes sure the OlapPackage dependency is loaded, then runs createPackageContents, which
 * allocates each metaclass and feature by ID, followed by initializePackageContents, which names
 * and types them, wires supertypes and adds enum literals, and finally freezes the result. The
 * feature getters index into each class's local feature list by position, so they depend on the
 * creation order in createPackageContents. Three boolean flags make each stage run at most once.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.regular.RegularFactory;
import com.sap.sl.olap.regular.RegularOlapBrowsingCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the EMF package '<em><b>Regular Package</b></em>'.
 * 
 */
public class RegularPackageImpl extends EPackageImpl implements RegularPackage {

	/**
	 * Creates, registers, initializes the contents of, and returns the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public static RegularPackage init() {

		// isInited is static, so every call after the first returns whatever the global registry
		// holds under the namespace URI, without rebuilding anything.
		if (isInited) {

			return (RegularPackage) EPackage.Registry.INSTANCE
					.getEPackage(RegularPackage.eNS_URI);

		}

		// Obtain or create and register package.

		RegularPackageImpl theRegularPackage = (RegularPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(RegularPackage.eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(RegularPackage.eNS_URI)
				: new RegularPackageImpl());

		// The flag is raised before the contents are built, so a nested init() triggered while
		// loading OlapPackage or building the contents takes the registry path instead of building
		// a second package.
		isInited = true;

		// Initialize simple dependencies.

		OlapPackage.eINSTANCE.eClass();

		// Create package meta-data objects.

		theRegularPackage.createPackageContents();

		// Initialize created meta-data.

		theRegularPackage.initializePackageContents();

		// Freezing happens only after both stages have completed, marking the metadata as final
		// for EMF's runtime.
		theRegularPackage.freeze();

		return theRegularPackage;

	}

	/**
	 * Creates the package with its namespace URI and factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private RegularPackageImpl() {

		// This EPackageImpl constructor registers the new instance in EPackage.Registry under
		// eNS_URI, which is what the early-return branch of init() later looks up.
		super(eNS_URI, RegularFactory.eINSTANCE);

	}

	/**
	 * The isInited flag.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private static boolean isInited = false;

	/**
	 * The regularOlapCatalogEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapCatalogEClass = null;

	/**
	 * The regularOlapNodeEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapNodeEClass = null;

	/**
	 * The regularOlapSourceEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapSourceEClass = null;

	/**
	 * The regularOlapBrowsingSessionEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapBrowsingSessionEClass = null;

	/**
	 * The comparableEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass comparableEClass = null;

	/**
	 * The objectEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass objectEClass = null;

	/**
	 * The regularOlapBrowsingCriterionEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapBrowsingCriterionEClass = null;

	/**
	 * The regularOlapBrowsingGetChildNodesCriterionEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapBrowsingGetChildNodesCriterionEClass = null;

	/**
	 * The regularOlapBrowsingFindCriterionEClass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EClass regularOlapBrowsingFindCriterionEClass = null;

	/**
	 * The regularOlapBrowsingSessionStateEEnum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private EEnum regularOlapBrowsingSessionStateEEnum = null;

	public EClass getRegularOlapCatalog() {

		return regularOlapCatalogEClass;

	}

	public EClass getRegularOlapNode() {

		return regularOlapNodeEClass;

	}

	/**
	 * Index 0 is the first attribute created for the node class in createPackageContents;
	 * reordering those createEAttribute calls would make these index-based getters return the
	 * wrong feature.
	 */
	public EAttribute getRegularOlapNode_Caption() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				0);

	}

	public EAttribute getRegularOlapNode_Description() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				1);

	}

	public EAttribute getRegularOlapNode_UniqueName() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				2);

	}

	public EAttribute getRegularOlapNode_Name() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				3);

	}

	/**
	 * Folder (index 4) and source (index 5) are the boolean attributes that RegularOlapSourceImpl
	 * fixes in its constructor.
	 */
	public EAttribute getRegularOlapNode_Folder() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				4);

	}

	public EAttribute getRegularOlapNode_Source() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				5);

	}

	/**
	 * Index 6 is parentUniqueName, the last of the seven node attributes.
	 */
	public EAttribute getRegularOlapNode_ParentUniqueName() {

		return (EAttribute) regularOlapNodeEClass.getEStructuralFeatures().get(
				6);

	}

	public EClass getRegularOlapSource() {

		return regularOlapSourceEClass;

	}

	public EClass getRegularOlapBrowsingSession() {

		return regularOlapBrowsingSessionEClass;

	}

	/**
	 * getEStructuralFeatures lists only the features a class declares itself, so indexing starts
	 * at 0 for each class: token is 0 and state is 1.
	 */
	public EAttribute getRegularOlapBrowsingSession_Token() {

		return (EAttribute) regularOlapBrowsingSessionEClass
				.getEStructuralFeatures().get(0);

	}

	public EAttribute getRegularOlapBrowsingSession_State() {

		return (EAttribute) regularOlapBrowsingSessionEClass
				.getEStructuralFeatures().get(1);

	}

	public EClass getComparable() {

		return comparableEClass;

	}

	public EClass getObject() {

		return objectEClass;

	}

	public EClass getRegularOlapBrowsingCriterion() {

		return regularOlapBrowsingCriterionEClass;

	}

	/**
	 * The only feature declared by the criterion class; the two criterion subclasses each count
	 * their own features from 0 again.
	 */
	public EReference getRegularOlapBrowsingCriterion_RegularOlapBrowsingSession() {

		return (EReference) regularOlapBrowsingCriterionEClass
				.getEStructuralFeatures().get(0);

	}

	public EClass getRegularOlapBrowsingGetChildNodesCriterion() {

		return regularOlapBrowsingGetChildNodesCriterionEClass;

	}

	public EReference getRegularOlapBrowsingGetChildNodesCriterion_ParentNode() {

		return (EReference) regularOlapBrowsingGetChildNodesCriterionEClass
				.getEStructuralFeatures().get(0);

	}

	public EClass getRegularOlapBrowsingFindCriterion() {

		return regularOlapBrowsingFindCriterionEClass;

	}

	/**
	 * The find criterion declares three attributes: namePattern at 0, descriptionPattern at 1 and
	 * andBetweenCriterion at 2.
	 */
	public EAttribute getRegularOlapBrowsingFindCriterion_NamePattern() {

		return (EAttribute) regularOlapBrowsingFindCriterionEClass
				.getEStructuralFeatures().get(0);

	}

	public EAttribute getRegularOlapBrowsingFindCriterion_DescriptionPattern() {

		return (EAttribute) regularOlapBrowsingFindCriterionEClass
				.getEStructuralFeatures().get(1);

	}

	public EAttribute getRegularOlapBrowsingFindCriterion_AndBetweenCriterion() {

		return (EAttribute) regularOlapBrowsingFindCriterionEClass
				.getEStructuralFeatures().get(2);

	}

	public EEnum getRegularOlapBrowsingSessionState() {

		return regularOlapBrowsingSessionStateEEnum;

	}

	public RegularFactory getRegularFactory() {

		// Returns the factory handed to the constructor, cast to the package's own factory
		// interface.
		return (RegularFactory) getEFactoryInstance();

	}

	/**
	 * The isCreated flag.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is guarded to have no effect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public void createPackageContents() {

		if (isCreated) {

			return;

		}

		// Raised before any work, so a re-entrant call returns immediately instead of creating
		// duplicate metaclasses.
		isCreated = true;

		// Create classes and their features.

		regularOlapCatalogEClass = createEClass(REGULAR_OLAP_CATALOG);

		// The order of these calls fixes each attribute's position; for example CAPTION is created
		// first and is read back at index 0 by getRegularOlapNode_Caption.
		regularOlapNodeEClass = createEClass(REGULAR_OLAP_NODE);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__CAPTION);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__DESCRIPTION);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__UNIQUE_NAME);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__NAME);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__FOLDER);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__SOURCE);
		createEAttribute(regularOlapNodeEClass,
				REGULAR_OLAP_NODE__PARENT_UNIQUE_NAME);

		// The source class declares no features of its own; its connection specification and
		// source type come from the OlapSource supertype added during initialization.
		regularOlapSourceEClass = createEClass(REGULAR_OLAP_SOURCE);

		regularOlapBrowsingSessionEClass = createEClass(REGULAR_OLAP_BROWSING_SESSION);
		createEAttribute(regularOlapBrowsingSessionEClass,
				REGULAR_OLAP_BROWSING_SESSION__TOKEN);
		createEAttribute(regularOlapBrowsingSessionEClass,
				REGULAR_OLAP_BROWSING_SESSION__STATE);

		// Comparable and Object get plain metaclasses with no features; initialization maps them
		// to existing Java types.
		comparableEClass = createEClass(COMPARABLE);

		objectEClass = createEClass(OBJECT);

		// The base criterion holds a single reference, to a browsing session.
		regularOlapBrowsingCriterionEClass = createEClass(REGULAR_OLAP_BROWSING_CRITERION);
		createEReference(regularOlapBrowsingCriterionEClass,
				REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION);

		regularOlapBrowsingGetChildNodesCriterionEClass = createEClass(REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION);
		createEReference(
				regularOlapBrowsingGetChildNodesCriterionEClass,
				REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE);

		// Created in the order namePattern, descriptionPattern, andBetweenCriterion, matching
		// indices 0 to 2 in the getters.
		regularOlapBrowsingFindCriterionEClass = createEClass(REGULAR_OLAP_BROWSING_FIND_CRITERION);
		createEAttribute(regularOlapBrowsingFindCriterionEClass,
				REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN);
		createEAttribute(regularOlapBrowsingFindCriterionEClass,
				REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN);
		createEAttribute(regularOlapBrowsingFindCriterionEClass,
				REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION);

		// Create enums.

		regularOlapBrowsingSessionStateEEnum = createEEnum(REGULAR_OLAP_BROWSING_SESSION_STATE);

	}

	/**
	 * The isInitialized flag.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This method is guarded to have no effect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	public void initializePackageContents() {

		// Must follow createPackageContents, because every step below dereferences the EClass
		// fields that it assigns; run first, those fields are still null.
		if (isInitialized) {

			return;

		}

		isInitialized = true;

		// Initialize package.

		setName(eNAME);

		setNsPrefix(eNS_PREFIX);

		setNsURI(eNS_URI);

		// Obtain other dependent packages.

		OlapPackage theOlapPackage = (OlapPackage) EPackage.Registry.INSTANCE
				.getEPackage(OlapPackage.eNS_URI);

		// Add supertypes to classes.

		regularOlapCatalogEClass.getESuperTypes().add(
				this.getRegularOlapNode());

		// The source class gets two supertypes, the node class first and OlapSource second. EMF
		// lays out inherited features supertype by supertype, so node features precede the
		// OlapSource ones in its full feature list.
		regularOlapSourceEClass.getESuperTypes().add(this.getRegularOlapNode());
		regularOlapSourceEClass.getESuperTypes().add(
				theOlapPackage.getOlapSource());

		// Both browsing criteria extend the base criterion and inherit its session reference.
		regularOlapBrowsingGetChildNodesCriterionEClass.getESuperTypes().add(
				this.getRegularOlapBrowsingCriterion());

		regularOlapBrowsingFindCriterionEClass.getESuperTypes().add(
				this.getRegularOlapBrowsingCriterion());

		// Initialize classes, features, and operations; add parameters.

		initEClass(regularOlapCatalogEClass, RegularOlapCatalog.class,
				"RegularOlapCatalog", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// The node class is abstract, so only its concrete subtypes, catalog and source, can be
		// instantiated.
		initEClass(regularOlapNodeEClass, RegularOlapNode.class,
				"RegularOlapNode", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// Each attribute here is optional and single-valued (0..1) with no default value,
		// persisted, changeable and not an ID.
		initEAttribute(getRegularOlapNode_Caption(), ecorePackage.getEString(),
				"caption", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getRegularOlapNode_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, RegularOlapNode.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getRegularOlapNode_UniqueName(), ecorePackage.getEString(),
				"uniqueName", null, 0, 1, RegularOlapNode.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getRegularOlapNode_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The folder and source flags are typed as EBoolean, unlike the string attributes above.
		initEAttribute(getRegularOlapNode_Folder(), ecorePackage.getEBoolean(),
				"folder", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getRegularOlapNode_Source(), ecorePackage.getEBoolean(),
				"source", null, 0, 1, RegularOlapNode.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getRegularOlapNode_ParentUniqueName(),
				ecorePackage.getEString(), "parentUniqueName", null, 0, 1,
				RegularOlapNode.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapSourceEClass, RegularOlapSource.class,
				"RegularOlapSource", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(regularOlapBrowsingSessionEClass,
				RegularOlapBrowsingSession.class, "RegularOlapBrowsingSession",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getRegularOlapBrowsingSession_Token(),
				ecorePackage.getEString(), "token", null, 0, 1,
				RegularOlapBrowsingSession.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// State is typed by this package's own enum; the enum object exists from creation, though
		// its literals are added only at the end of this method.
		initEAttribute(getRegularOlapBrowsingSession_State(),
				this.getRegularOlapBrowsingSessionState(), "state", null, 0, 1,
				RegularOlapBrowsingSession.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Not being generated instance classes, these two metaclasses stand for the existing Java
		// Comparable and Object types, declared abstract and as interfaces.
		initEClass(comparableEClass, Comparable.class, "Comparable", IS_ABSTRACT,
				IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(objectEClass, Object.class, "Object", IS_ABSTRACT,
				IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(regularOlapBrowsingCriterionEClass,
				RegularOlapBrowsingCriterion.class, "RegularOlapBrowsingCriterion",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// A non-containment, 0..1 reference with no opposite that resolves proxies, so the
		// criterion points at a session without owning it.
		initEReference(
				getRegularOlapBrowsingCriterion_RegularOlapBrowsingSession(),
				this.getRegularOlapBrowsingSession(), null,
				"regularOlapBrowsingSession", null, 0, 1,
				RegularOlapBrowsingCriterion.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapBrowsingGetChildNodesCriterionEClass,
				RegularOlapBrowsingGetChildNodesCriterion.class,
				"RegularOlapBrowsingGetChildNodesCriterion", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// parentNode is typed by the abstract node class, so it accepts a catalog or a source
		// node; like the session reference, it does not own its target.
		initEReference(
				getRegularOlapBrowsingGetChildNodesCriterion_ParentNode(),
				this.getRegularOlapNode(), null, "parentNode", null, 0, 1,
				RegularOlapBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(regularOlapBrowsingFindCriterionEClass,
				RegularOlapBrowsingFindCriterion.class,
				"RegularOlapBrowsingFindCriterion", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getRegularOlapBrowsingFindCriterion_NamePattern(),
				ecorePackage.getEString(), "namePattern", null, 0, 1,
				RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getRegularOlapBrowsingFindCriterion_DescriptionPattern(),
				ecorePackage.getEString(), "descriptionPattern", null, 0, 1,
				RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// A boolean flag stored alongside the two pattern strings of the find criterion.
		initEAttribute(getRegularOlapBrowsingFindCriterion_AndBetweenCriterion(),
				ecorePackage.getEBoolean(), "andBetweenCriterion", null, 0, 1,
				RegularOlapBrowsingFindCriterion.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals.

		initEEnum(regularOlapBrowsingSessionStateEEnum,
				RegularOlapBrowsingSessionState.class, "RegularOlapBrowsingSessionState");

		// Literals are added in the order OPENED, then CLOSED.
		addEEnumLiteral(regularOlapBrowsingSessionStateEEnum,
				RegularOlapBrowsingSessionState.OPENED);

		// After the last literal, createResource places the package in a resource keyed by its
		// namespace URI, so model references to it can be resolved.
		addEEnumLiteral(regularOlapBrowsingSessionStateEEnum,
				RegularOlapBrowsingSessionState.CLOSED);

		// Create resource to store the package in.

		createResource(eNS_URI);

	}

} // RegularPackageImpl
