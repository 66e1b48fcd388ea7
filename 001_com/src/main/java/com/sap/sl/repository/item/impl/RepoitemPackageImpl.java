/*
 * Builds and holds the Ecore metamodel for repository items: seven classes (node, item, folder,
 * DSL universe item, PQuery item, OLAP connection item and browsing criterion) and two enums.
 * init() is the entry point; it reuses a registered instance if one exists, forces the SAP BW
 * package to load, then runs createPackageContents, which makes the bare classifiers and features,
 * followed by initializePackageContents, which sets names, types, bounds, supertypes and enum
 * literals, and finally freezes the package. Feature getters pick features by position in the
 * owning class's own feature list, so the creation order in createPackageContents fixes what each
 * getter returns.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RepoitemPackageImpl extends EPackageImpl implements RepoitemPackage {

	/**
	 * Filled by createPackageContents; until it runs, classifier getters return null and feature
	 * getters throw NullPointerException.
	 */
	private EClass repositoryNodeEClass = null;
	private EClass repositoryItemEClass = null;
	private EClass repositoryFolderEClass = null;
	private EClass dslUniverseItemEClass = null;
	private EClass pQueryItemEClass = null;
	private EClass olapConnectionItemEClass = null;
	private EClass repositoryBrowsingCriterionEClass = null;

	private EEnum repoItemTypeEEnum = null;
	private EEnum olapConnectionItemTypeEEnum = null;

	/**
	 * Private so instances come only from init(); hands the namespace URI and the factory
	 * singleton to EPackageImpl.
	 */
	private RepoitemPackageImpl() {
		super("http://com.sap.sl.repository.item", RepoitemFactory.eINSTANCE);
	}

	/**
	 * Static guard so that later init() calls return the registered package instead of building a
	 * second one.
	 */
	private static boolean isInited = false;

	public static RepoitemPackage init() {
		if (isInited)
			return (RepoitemPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.sl.repository.item");

		// Prefers an instance already in the global registry under this namespace URI and only
		// constructs a new one otherwise.
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.repository.item") instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.repository.item")
				: new RepoitemPackageImpl());

		// Set before the contents are built, so a nested init() reached while loading referenced
		// packages returns early instead of recursing.
		isInited = true;

		// make sure the referenced SAP BW package is registered
		SapbwPackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initializePackageContents reaches
		// features through the getters, which index into the lists built here.
		theRepoitemPackage.createPackageContents();

		theRepoitemPackage.initializePackageContents();

		// Freezing is the last step, after every classifier and feature has been created and
		// initialized.
		theRepoitemPackage.freeze();

		return theRepoitemPackage;
	}

	public EClass getRepositoryNode() {
		return repositoryNodeEClass;
	}

	/**
	 * Index 0 of the class's own features, the first one created for repositoryNodeEClass.
	 */
	public EAttribute getRepositoryNode_Expandable() {
		return (EAttribute) repositoryNodeEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getRepositoryNode_Name() {
		return (EAttribute) repositoryNodeEClass.getEStructuralFeatures()
				.get(1);
	}

	public EReference getRepositoryNode_Children() {
		return (EReference) repositoryNodeEClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getRepositoryItem() {
		return repositoryItemEClass;
	}

	/**
	 * Index 0 is itemType because getEStructuralFeatures holds only features declared on
	 * RepositoryItem itself, not the three inherited from RepositoryNode.
	 */
	public EAttribute getRepositoryItem_ItemType() {
		return (EAttribute) repositoryItemEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRepositoryItem_RepositoryItemInfo() {
		return (EReference) repositoryItemEClass.getEStructuralFeatures()
				.get(1);
	}

	public EClass getRepositoryFolder() {
		return repositoryFolderEClass;
	}

	public EClass getDslUniverseItem() {
		return dslUniverseItemEClass;
	}

	public EClass getPQueryItem() {
		return pQueryItemEClass;
	}

	public EReference getPQueryItem_PQuerySpecification() {
		return (EReference) pQueryItemEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOlapConnectionItem() {
		return olapConnectionItemEClass;
	}

	/**
	 * Indices 0 to 2 follow the creation order connectionSpecification, sourceSpecified, type.
	 */
	public EReference getOlapConnectionItem_ConnectionSpecification() {
		return (EReference) olapConnectionItemEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getOlapConnectionItem_SourceSpecified() {
		return (EAttribute) olapConnectionItemEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getOlapConnectionItem_Type() {
		return (EAttribute) olapConnectionItemEClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getRepositoryBrowsingCriterion() {
		return repositoryBrowsingCriterionEClass;
	}

	public EAttribute getRepositoryBrowsingCriterion_ItemType() {
		return (EAttribute) repositoryBrowsingCriterionEClass
				.getEStructuralFeatures().get(0);
	}

	public EEnum getRepoItemType() {
		return repoItemTypeEEnum;
	}

	public EEnum getOlapConnectionItemType() {
		return olapConnectionItemTypeEEnum;
	}

	public RepoitemFactory getRepoitemFactory() {
		return (RepoitemFactory) getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents run once per instance; a second call does nothing.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass or createEEnum argument is the classifier ID, counting 0 to 8 in
		// creation order; each createEAttribute or createEReference argument is the feature ID,
		// and the order of the calls sets the index the getters above use.
		repositoryNodeEClass = createEClass(0);
		createEAttribute(repositoryNodeEClass, 0);
		createEAttribute(repositoryNodeEClass, 1);
		createEReference(repositoryNodeEClass, 2);

		repositoryItemEClass = createEClass(1);
		// Feature IDs 3 and 4 follow on from the three RepositoryNode features 0 to 2 that this
		// class inherits.
		createEAttribute(repositoryItemEClass, 3);
		createEReference(repositoryItemEClass,
				4);

		repositoryFolderEClass = createEClass(2);

		dslUniverseItemEClass = createEClass(3);

		pQueryItemEClass = createEClass(4);
		createEReference(pQueryItemEClass,
				5);

		olapConnectionItemEClass = createEClass(5);
		createEReference(olapConnectionItemEClass,
				5);
		createEAttribute(olapConnectionItemEClass,
				6);
		createEAttribute(olapConnectionItemEClass, 7);

		repositoryBrowsingCriterionEClass = createEClass(6);
		createEAttribute(repositoryBrowsingCriterionEClass,
				0);

		repoItemTypeEEnum = createEEnum(7);
		olapConnectionItemTypeEEnum = createEEnum(8);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("item");
		setNsPrefix("item");
		setNsURI("http://com.sap.sl.repository.item");

		// These are read from the global registry, so each must already be registered; init()
		// itself loads only the SAP BW package.
		RepoiteminfoPackage theRepoiteminfoPackage = (RepoiteminfoPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.repository.item.info");
		SapbwPackage theSapbwPackage = (SapbwPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.olap.sapbw");
		OlapPackage theOlapPackage = (OlapPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.olap");

		// Supertypes are wired first: item and folder extend node, and the three concrete item
		// classes extend item, matching RepositoryItemImpl and its three subclasses.
		repositoryItemEClass.getESuperTypes().add(this.getRepositoryNode());
		repositoryFolderEClass.getESuperTypes().add(this.getRepositoryNode());
		dslUniverseItemEClass.getESuperTypes().add(this.getRepositoryItem());
		pQueryItemEClass.getESuperTypes().add(this.getRepositoryItem());
		olapConnectionItemEClass.getESuperTypes().add(
				this.getRepositoryItem());

		initEClass(repositoryNodeEClass, RepositoryNode.class,
				"RepositoryNode", ! IS_ABSTRACT, ! IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature come its type, name, default literal (none here), lower bound 0 and
		// upper bound 1, the Java container class, then the behaviour flags.
		initEAttribute(getRepositoryNode_Expandable(),
				ecorePackage.getEBoolean(), "expandable", null, 0, 1,
				RepositoryNode.class, ! IS_TRANSIENT, ! IS_VOLATILE, IS_CHANGEABLE,
				! IS_UNSETTABLE, ! IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRepositoryNode_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, RepositoryNode.class, ! IS_TRANSIENT,
				! IS_VOLATILE, IS_CHANGEABLE, ! IS_UNSETTABLE, ! IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes children a many-valued list; as a composite, non-proxy-resolving
		// reference it lets each node own its children, forming a tree.
		initEReference(getRepositoryNode_Children(), this
				.getRepositoryNode(), null, "children", null, 0, -1,
				RepositoryNode.class, ! IS_TRANSIENT, ! IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, ! IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(repositoryItemEClass, RepositoryItem.class,
				"RepositoryItem", ! IS_ABSTRACT, ! IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryItem_ItemType(), this.getRepoItemType(),
				"itemType", null, 0, 1, RepositoryItem.class, ! IS_TRANSIENT,
				! IS_VOLATILE, IS_CHANGEABLE, ! IS_UNSETTABLE, ! IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Composite, so the item owns its RepositoryItemInfo;
		// RepositoryItemImpl.setRepositoryItemInfo matches this by moving the info's container
		// through eInverseRemove and eInverseAdd.
		initEReference(getRepositoryItem_RepositoryItemInfo(),
				theRepoiteminfoPackage.getRepositoryItemInfo(), null,
				"repositoryItemInfo", null, 0, 1, RepositoryItem.class,
				! IS_TRANSIENT, ! IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				! IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(repositoryFolderEClass, RepositoryFolder.class,
				"RepositoryFolder", ! IS_ABSTRACT, ! IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(dslUniverseItemEClass, DslUniverseItem.class,
				"DslUniverseItem", ! IS_ABSTRACT, ! IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(pQueryItemEClass, PQueryItem.class, "PQueryItem",
				! IS_ABSTRACT, ! IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not composite: the item only points at a PQuerySpecification held elsewhere, and no
		// opposite reference is set.
		initEReference(getPQueryItem_PQuerySpecification(), theSapbwPackage
				.getPQuerySpecification(), null, "pQuerySpecification", null,
				0, 1, PQueryItem.class, ! IS_TRANSIENT, ! IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE,
				! IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(olapConnectionItemEClass, OlapConnectionItem.class,
				"OlapConnectionItem", ! IS_ABSTRACT, ! IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Likewise a non-owning link, here to a ConnectionSpecification from the OLAP package.
		initEReference(getOlapConnectionItem_ConnectionSpecification(),
				theOlapPackage.getConnectionSpecification(), null,
				"connectionSpecification", null, 0, 1,
				OlapConnectionItem.class, ! IS_TRANSIENT, ! IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE,
				! IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getOlapConnectionItem_SourceSpecified(), ecorePackage
				.getEBoolean(), "sourceSpecified", null, 0, 1,
				OlapConnectionItem.class, ! IS_TRANSIENT, ! IS_VOLATILE, IS_CHANGEABLE,
				! IS_UNSETTABLE, ! IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnectionItem_Type(), this
				.getOlapConnectionItemType(), "type", null, 0, 1,
				OlapConnectionItem.class, ! IS_TRANSIENT, ! IS_VOLATILE, IS_CHANGEABLE,
				! IS_UNSETTABLE, ! IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(repositoryBrowsingCriterionEClass,
				RepositoryBrowsingCriterion.class,
				"RepositoryBrowsingCriterion", ! IS_ABSTRACT, ! IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRepositoryBrowsingCriterion_ItemType(), this
				.getRepoItemType(), "itemType", null, 0, 1,
				RepositoryBrowsingCriterion.class, ! IS_TRANSIENT, ! IS_VOLATILE,
				IS_CHANGEABLE, ! IS_UNSETTABLE, ! IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// addEEnumLiteral takes the Java enum constant, so each literal's name and value come from
		// RepoItemType and OlapConnectionItemType.
		initEEnum(repoItemTypeEEnum, RepoItemType.class, "RepoItemType");
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.DSL_UNIVERSE);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.PQUERY);
		addEEnumLiteral(repoItemTypeEEnum, RepoItemType.OLAP_CONNECTION);

		initEEnum(olapConnectionItemTypeEEnum, OlapConnectionItemType.class,
				"OlapConnectionItemType");
		addEEnumLiteral(olapConnectionItemTypeEEnum,
				OlapConnectionItemType.SYSTEM);
		addEEnumLiteral(olapConnectionItemTypeEEnum,
				OlapConnectionItemType.CUBE);
		addEEnumLiteral(olapConnectionItemTypeEEnum,
				OlapConnectionItemType.QUERY);

		// Creates a resource under the namespace URI and places the package in it, so its
		// classifiers can be reached by URI.
		createResource("http://com.sap.sl.repository.item");
	}

} //RepoitemPackageImpl
