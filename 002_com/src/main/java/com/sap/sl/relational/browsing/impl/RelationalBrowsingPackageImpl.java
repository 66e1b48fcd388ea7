package com.sap.sl.relational.browsing.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.relational.browsing.Catalog;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the EMF package '<em><b>Relational Browsing Package</b></em>': the nodes
 * (catalogs, schemas, tables) met while browsing a relational connection, the browsing session
 * and the criteria of the browsing requests.
 *
 * @generated
 */
public class RelationalBrowsingPackageImpl extends EPackageImpl implements RelationalBrowsingPackage {
	private EClass nodeEClass = null;

	private EClass catalogEClass = null;

	private EClass schemaEClass = null;

	private EClass tableEClass = null;

	private EClass relationalBrowsingSessionEClass = null;

	private EClass comparableEClass = null;

	private EClass objectEClass = null;

	private EClass relationalBrowsingCriterionEClass = null;

	private EClass relationalBrowsingGetChildNodesCriterionEClass = null;

	private EClass relationalBrowsingFindCriterionEClass = null;

	private EEnum relationalBrowsingSessionStateEEnum = null;

	private RelationalBrowsingPackageImpl() {
		super(eNS_URI, RelationalBrowsingFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered instance.
	 */
	public static RelationalBrowsingPackage init() {
		if (isInited) {
			return (RelationalBrowsingPackage) EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI);
		}

		// Obtain or create and register package
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
				: new RelationalBrowsingPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommonPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRelationalBrowsingPackage.createPackageContents();

		// Initialize created meta-data
		theRelationalBrowsingPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRelationalBrowsingPackage.freeze();

		return theRelationalBrowsingPackage;
	}

	public EClass getNode() {
		return nodeEClass;
	}

	public EAttribute getNode_Name() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNode_Description() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNode_Folder() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNode_Source() {
		return (EAttribute) nodeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getNode_PropertyBag() {
		return (EReference) nodeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getCatalog() {
		return catalogEClass;
	}

	public EClass getSchema() {
		return schemaEClass;
	}

	public EAttribute getSchema_CatalogName() {
		return (EAttribute) schemaEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTable() {
		return tableEClass;
	}

	public EAttribute getTable_CatalogName() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTable_SchemaName() {
		return (EAttribute) tableEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRelationalBrowsingSession() {
		return relationalBrowsingSessionEClass;
	}

	public EAttribute getRelationalBrowsingSession_Token() {
		return (EAttribute) relationalBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRelationalBrowsingSession_State() {
		return (EAttribute) relationalBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getComparable() {
		return comparableEClass;
	}

	public EClass getObject() {
		return objectEClass;
	}

	public EClass getRelationalBrowsingCriterion() {
		return relationalBrowsingCriterionEClass;
	}

	public EReference getRelationalBrowsingCriterion_RelationalBrowsingSession() {
		return (EReference) relationalBrowsingCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRelationalBrowsingGetChildNodesCriterion() {
		return relationalBrowsingGetChildNodesCriterionEClass;
	}

	public EReference getRelationalBrowsingGetChildNodesCriterion_ParentNode() {
		return (EReference) relationalBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRelationalBrowsingFindCriterion() {
		return relationalBrowsingFindCriterionEClass;
	}

	public EAttribute getRelationalBrowsingFindCriterion_NamePattern() {
		return (EAttribute) relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRelationalBrowsingFindCriterion_DescriptionPattern() {
		return (EAttribute) relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRelationalBrowsingFindCriterion_AndBetweenCriterion() {
		return (EAttribute) relationalBrowsingFindCriterionEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getRelationalBrowsingSessionState() {
		return relationalBrowsingSessionStateEEnum;
	}

	public RelationalBrowsingFactory getRelationalBrowsingFactory() {
		return (RelationalBrowsingFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		nodeEClass = createEClass(NODE);
		createEAttribute(nodeEClass, NODE__NAME);
		createEAttribute(nodeEClass, NODE__DESCRIPTION);
		createEAttribute(nodeEClass, NODE__FOLDER);
		createEAttribute(nodeEClass, NODE__SOURCE);
		createEReference(nodeEClass, NODE__PROPERTY_BAG);

		catalogEClass = createEClass(CATALOG);

		schemaEClass = createEClass(SCHEMA);
		createEAttribute(schemaEClass, SCHEMA__CATALOG_NAME);

		tableEClass = createEClass(TABLE);
		createEAttribute(tableEClass, TABLE__CATALOG_NAME);
		createEAttribute(tableEClass, TABLE__SCHEMA_NAME);

		relationalBrowsingSessionEClass = createEClass(RELATIONAL_BROWSING_SESSION);
		createEAttribute(relationalBrowsingSessionEClass, RELATIONAL_BROWSING_SESSION__TOKEN);
		createEAttribute(relationalBrowsingSessionEClass, RELATIONAL_BROWSING_SESSION__STATE);

		comparableEClass = createEClass(COMPARABLE);

		objectEClass = createEClass(OBJECT);

		relationalBrowsingCriterionEClass = createEClass(RELATIONAL_BROWSING_CRITERION);
		createEReference(relationalBrowsingCriterionEClass, RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION);

		relationalBrowsingGetChildNodesCriterionEClass = createEClass(RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION);
		createEReference(relationalBrowsingGetChildNodesCriterionEClass, RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE);

		relationalBrowsingFindCriterionEClass = createEClass(RELATIONAL_BROWSING_FIND_CRITERION);
		createEAttribute(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN);
		createEAttribute(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN);
		createEAttribute(relationalBrowsingFindCriterionEClass, RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION);

		// Create enums
		relationalBrowsingSessionStateEEnum = createEEnum(RELATIONAL_BROWSING_SESSION_STATE);
	}

	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

		// Add supertypes to classes
		catalogEClass.getESuperTypes().add(this.getNode());
		schemaEClass.getESuperTypes().add(this.getNode());
		tableEClass.getESuperTypes().add(this.getNode());
		relationalBrowsingGetChildNodesCriterionEClass.getESuperTypes().add(this.getRelationalBrowsingCriterion());
		relationalBrowsingFindCriterionEClass.getESuperTypes().add(this.getRelationalBrowsingCriterion());

		// Initialize classes and features; add operations and parameters
		initEClass(nodeEClass, Node.class, "Node", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNode_Name(), ecorePackage.getEString(), "name", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Description(), ecorePackage.getEString(), "description", null, 0, 1, Node.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Folder(), ecorePackage.getEBoolean(), "folder", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNode_Source(), ecorePackage.getEBoolean(), "source", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNode_PropertyBag(), theCommonPackage.getPropertyBag(), null, "propertyBag", null, 0, 1, Node.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(catalogEClass, Catalog.class, "Catalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(schemaEClass, Schema.class, "Schema", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSchema_CatalogName(), ecorePackage.getEString(), "catalogName", null, 0, 1, Schema.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTable_CatalogName(), ecorePackage.getEString(), "catalogName", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_SchemaName(), ecorePackage.getEString(), "schemaName", null, 0, 1, Table.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalBrowsingSessionEClass, RelationalBrowsingSession.class, "RelationalBrowsingSession", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationalBrowsingSession_Token(), ecorePackage.getEString(), "token", null, 0, 1,
				RelationalBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalBrowsingSession_State(), this.getRelationalBrowsingSessionState(), "state", null, 0, 1,
				RelationalBrowsingSession.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Comparable and Object only name the Java types; no classes are generated for them.
		initEClass(comparableEClass, Comparable.class, "Comparable", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(objectEClass, Object.class, "Object", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(relationalBrowsingCriterionEClass, RelationalBrowsingCriterion.class, "RelationalBrowsingCriterion", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRelationalBrowsingCriterion_RelationalBrowsingSession(), this.getRelationalBrowsingSession(), null,
				"relationalBrowsingSession", null, 0, 1, RelationalBrowsingCriterion.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalBrowsingGetChildNodesCriterionEClass, RelationalBrowsingGetChildNodesCriterion.class,
				"RelationalBrowsingGetChildNodesCriterion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRelationalBrowsingGetChildNodesCriterion_ParentNode(), this.getNode(), null, "parentNode", null, 0, 1,
				RelationalBrowsingGetChildNodesCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalBrowsingFindCriterionEClass, RelationalBrowsingFindCriterion.class, "RelationalBrowsingFindCriterion",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationalBrowsingFindCriterion_NamePattern(), ecorePackage.getEString(), "namePattern", null, 0, 1,
				RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalBrowsingFindCriterion_DescriptionPattern(), ecorePackage.getEString(), "descriptionPattern",
				null, 0, 1, RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalBrowsingFindCriterion_AndBetweenCriterion(), ecorePackage.getEBoolean(),
				"andBetweenCriterion", null, 0, 1, RelationalBrowsingFindCriterion.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(relationalBrowsingSessionStateEEnum, RelationalBrowsingSessionState.class, "RelationalBrowsingSessionState");
		addEEnumLiteral(relationalBrowsingSessionStateEEnum, RelationalBrowsingSessionState.OPENED);
		addEEnumLiteral(relationalBrowsingSessionStateEEnum, RelationalBrowsingSessionState.CLOSED);

		// Create resource
		createResource(eNS_URI);
	}

} //RelationalBrowsingPackageImpl
