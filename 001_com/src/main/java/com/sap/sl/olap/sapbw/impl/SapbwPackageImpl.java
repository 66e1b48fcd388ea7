/*
 * Builds and serves the EMF metamodel for SAP BW browsing: node, source and folder classes, a
 * query specification, a browsing session with its search criteria, and four enums. init() reuses
 * the registered package or creates one. It makes sure the OLAP and repository-item-info packages
 * are ready, then runs createPackageContents (allocates classifiers and features by ID), then
 * initializePackageContents (names, supertypes, types, bounds, literals), and finally freezes the
 * result. Class getters return cached fields, while feature getters fetch by position in the
 * owning class's own feature list, so they rely on the creation order. One static flag and two
 * instance flags make each stage run only once.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.InfoQuery;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwCatalog;
import com.sap.sl.olap.sapbw.SapBwFavorites;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwHistory;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwRole;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.repository.item.info.RepoiteminfoPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SapbwPackageImpl extends EPackageImpl implements SapbwPackage {
	/**
	 * Each EClass and EEnum field stays null until createPackageContents assigns it, so any getter
	 * called before that returns null, and any feature getter throws.
	 */
	private EClass sapBwBrowsingSessionEClass = null;

	private EClass sapBwBrowsingCriterionEClass = null;

	private EClass sapBwBrowsingGetChildNodesCriterionEClass = null;

	private EClass sapBwBrowsingFindCriterionEClass = null;

	private EClass sapBwBrowsingFindSourceCriterionEClass = null;

	private EClass sapBwNodeEClass = null;

	private EClass sapBwSourceEClass = null;

	private EClass infoQueryEClass = null;

	private EClass sapBwFolderEClass = null;

	private EClass infoProviderEClass = null;

	private EClass infoAreaEClass = null;

	private EClass sapBwFavoritesEClass = null;

	private EClass sapBwHistoryEClass = null;

	private EClass sapBwRoleEClass = null;

	private EClass sapBwCatalogEClass = null;

	private EClass pQuerySpecificationEClass = null;

	private EEnum sapBwBrowsingSessionStateEEnum = null;

	private EEnum sapBwBrowsingFindMethodEEnum = null;

	private EEnum sapBwSourceTypeEEnum = null;

	private EEnum sapBwFolderTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package
	 * namespace URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * @see #init()
	 */
	private SapbwPackageImpl() {
		// The namespace URI here is the same literal that init() and initializePackageContents
		// use, so registry lookups and the package's own nsURI agree.
		super("http://com.sap.sl.olap.sapbw", SapbwFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance; once true, init() answers only from the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it on the
	 * first call.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SapbwPackage init() {
		// Later calls skip building and return whatever the registry holds under the namespace
		// URI.
		if (isInited) {
			return (SapbwPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.sl.olap.sapbw");
		}
		// Obtain or create package
		SapbwPackageImpl theSapbwPackage = (SapbwPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.olap.sapbw") instanceof SapbwPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.olap.sapbw")
				: new SapbwPackageImpl());

		// The flag is set before the dependent packages are touched, so a re-entrant call to
		// init() during their setup takes the registry branch instead of building a second
		// instance.
		isInited = true;

		// Make sure the dependent packages are initialized
		OlapPackage.eINSTANCE.eClass();
		// Touching eINSTANCE of both dependencies forces their initialization, because
		// initializePackageContents later looks them up in the registry and uses their OlapSource,
		// ConnectionSpecification and RepositoryItemInfo classes as supertype and reference types.
		RepoiteminfoPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSapbwPackage.createPackageContents();

		// Initialize created meta-data
		theSapbwPackage.initializePackageContents();

		// Fix loaded packages
		theSapbwPackage.freeze();

		// By now create, initialize and freeze have run in that order; initialize reads the fields
		// that create fills, and freeze comes last so the metamodel is complete when frozen.
		return theSapbwPackage;
	}

	/**
	 * Returns the cached class, which stays null until createPackageContents has run.
	 */
	public EClass getSapBwBrowsingSession() {
		return sapBwBrowsingSessionEClass;
	}

	public EAttribute getSapBwBrowsingSession_Token() {
		// The index counts only this class's own features, in creation order: token was created
		// first and state second, so they sit at 0 and 1.
		return (EAttribute) sapBwBrowsingSessionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSapBwBrowsingSession_State() {
		return (EAttribute) sapBwBrowsingSessionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSapBwBrowsingCriterion() {
		return sapBwBrowsingCriterionEClass;
	}

	public EReference getSapBwBrowsingCriterion_Session() {
		return (EReference) sapBwBrowsingCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSapBwBrowsingGetChildNodesCriterion() {
		return sapBwBrowsingGetChildNodesCriterionEClass;
	}

	public EReference getSapBwBrowsingGetChildNodesCriterion_Parent() {
		// Position 0 in its own list, although its feature ID is 1, because the inherited session
		// reference takes ID 0.
		return (EReference) sapBwBrowsingGetChildNodesCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSapBwBrowsingFindCriterion() {
		return sapBwBrowsingFindCriterionEClass;
	}

	public EAttribute getSapBwBrowsingFindCriterion_Pattern() {
		return (EAttribute) sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSapBwBrowsingFindCriterion_Method() {
		return (EAttribute) sapBwBrowsingFindCriterionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSapBwBrowsingFindSourceCriterion() {
		return sapBwBrowsingFindSourceCriterionEClass;
	}

	public EAttribute getSapBwBrowsingFindSourceCriterion_SourceType() {
		return (EAttribute) sapBwBrowsingFindSourceCriterionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSapBwNode() {
		return sapBwNodeEClass;
	}

	public EAttribute getSapBwNode_Name() {
		return (EAttribute) sapBwNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSapBwNode_TechnicalName() {
		return (EAttribute) sapBwNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Declared transient and not changeable in initializePackageContents, unlike name and
	 * technicalName.
	 */
	public EAttribute getSapBwNode_Folder() {
		return (EAttribute) sapBwNodeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSapBwNode_Source() {
		return (EAttribute) sapBwNodeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSapBwNode_ParentTechnicalName() {
		return (EAttribute) sapBwNodeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSapBwSource() {
		return sapBwSourceEClass;
	}

	public EAttribute getSapBwSource_SapBwSourceType() {
		return (EAttribute) sapBwSourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInfoQuery() {
		return infoQueryEClass;
	}

	public EAttribute getInfoQuery_MdxCompliant() {
		return (EAttribute) infoQueryEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSapBwFolder() {
		return sapBwFolderEClass;
	}

	public EAttribute getSapBwFolder_SapBwFolderType() {
		return (EAttribute) sapBwFolderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInfoProvider() {
		return infoProviderEClass;
	}

	public EClass getInfoArea() {
		return infoAreaEClass;
	}

	public EClass getSapBwFavorites() {
		return sapBwFavoritesEClass;
	}

	public EClass getSapBwHistory() {
		return sapBwHistoryEClass;
	}

	public EClass getSapBwRole() {
		return sapBwRoleEClass;
	}

	public EClass getSapBwCatalog() {
		return sapBwCatalogEClass;
	}

	public EClass getPQuerySpecification() {
		return pQuerySpecificationEClass;
	}

	public EAttribute getPQuerySpecification_NavigationState() {
		return (EAttribute) pQuerySpecificationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPQuerySpecification_ConnectionRepositoryItemInfo() {
		// Position 1 holds a reference because the second call for this class in
		// createPackageContents is createEReference; reordering those calls would make these casts
		// fail with ClassCastException.
		return (EReference) pQuerySpecificationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPQuerySpecification_ConnectionSpecification() {
		return (EReference) pQuerySpecificationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPQuerySpecification_ConnectionCatalogOverload() {
		return (EAttribute) pQuerySpecificationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPQuerySpecification_ConnectionCubeOverload() {
		return (EAttribute) pQuerySpecificationEClass.getEStructuralFeatures().get(4);
	}

	public EEnum getSapBwBrowsingSessionState() {
		return sapBwBrowsingSessionStateEEnum;
	}

	public EEnum getSapBwBrowsingFindMethod() {
		return sapBwBrowsingFindMethodEEnum;
	}

	public EEnum getSapBwSourceType() {
		return sapBwSourceTypeEEnum;
	}

	public EEnum getSapBwFolderType() {
		return sapBwFolderTypeEEnum;
	}

	public SapbwFactory getSapbwFactory() {
		// Casts the factory held by the package; the constructor set it to SapbwFactory.eINSTANCE.
		return (SapbwFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so a second call to createPackageContents cannot replace the classifiers
	 * that the getters and initializePackageContents already rely on.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. Does nothing after the
	 * first call.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier IDs run 0 to 15 for classes in this order, and enums continue at 16.
		sapBwNodeEClass = createEClass(0);
		// SapBwNode has no supertype, so its five attributes take feature IDs 0 to 4, in the order
		// the positional getters expect.
		createEAttribute(sapBwNodeEClass, 0);
		createEAttribute(sapBwNodeEClass, 1);
		createEAttribute(sapBwNodeEClass, 2);
		createEAttribute(sapBwNodeEClass, 3);
		createEAttribute(sapBwNodeEClass, 4);

		sapBwSourceEClass = createEClass(1);
		createEAttribute(sapBwSourceEClass, 7);

		infoQueryEClass = createEClass(2);
		createEAttribute(infoQueryEClass, 8);

		sapBwFolderEClass = createEClass(3);
		// SapBwFolder extends only SapBwNode, which contributes IDs 0 to 4, so its first own
		// attribute gets ID 5.
		createEAttribute(sapBwFolderEClass, 5);

		infoProviderEClass = createEClass(4);

		infoAreaEClass = createEClass(5);

		sapBwFavoritesEClass = createEClass(6);

		sapBwHistoryEClass = createEClass(7);

		sapBwRoleEClass = createEClass(8);

		sapBwCatalogEClass = createEClass(9);

		pQuerySpecificationEClass = createEClass(10);
		// PQuerySpecification has no supertype, so its IDs start at 0; attributes and references
		// are interleaved, and the getters' casts depend on that interleaving.
		createEAttribute(pQuerySpecificationEClass, 0);
		createEReference(pQuerySpecificationEClass, 1);
		createEReference(pQuerySpecificationEClass, 2);
		createEAttribute(pQuerySpecificationEClass,
			3);
		createEAttribute(pQuerySpecificationEClass, 4);

		sapBwBrowsingSessionEClass = createEClass(11);
		createEAttribute(sapBwBrowsingSessionEClass, 0);
		createEAttribute(sapBwBrowsingSessionEClass, 1);

		sapBwBrowsingCriterionEClass = createEClass(12);
		// The session reference is the only feature of the abstract criterion base and takes ID 0.
		createEReference(sapBwBrowsingCriterionEClass, 0);

		sapBwBrowsingGetChildNodesCriterionEClass = createEClass(13);
		// ID 1 because the session reference inherited from SapBwBrowsingCriterion already holds
		// ID 0.
		createEReference(sapBwBrowsingGetChildNodesCriterionEClass,
			1);

		sapBwBrowsingFindCriterionEClass = createEClass(14);
		// Pattern and method follow the inherited session, so they get IDs 1 and 2.
		createEAttribute(sapBwBrowsingFindCriterionEClass, 1);
		createEAttribute(sapBwBrowsingFindCriterionEClass, 2);

		sapBwBrowsingFindSourceCriterionEClass = createEClass(15);
		// Traced: session 0 from SapBwBrowsingCriterion, pattern 1 and method 2 from
		// SapBwBrowsingFindCriterion, so sourceType gets 3.
		createEAttribute(sapBwBrowsingFindSourceCriterionEClass,
			3);

		// Create enums
		sapBwSourceTypeEEnum = createEEnum(16);
		// Enum IDs 16 to 19 continue after the last class ID of 15.
		sapBwFolderTypeEEnum = createEEnum(17);
		sapBwBrowsingSessionStateEEnum = createEEnum(18);
		sapBwBrowsingFindMethodEEnum = createEEnum(19);
	}

	/**
	 * Guards initializePackageContents the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. Does
	 * nothing after the first call.
	 */
	public void initializePackageContents() {
		// Requires createPackageContents to have run first, since every step below dereferences
		// the class fields and feature getters.
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("sapbw");
		setNsPrefix("sapbw");
		// Matches the URI given to the constructor and to createResource.
		setNsURI("http://com.sap.sl.olap.sapbw");

		// Obtain other dependent packages
		OlapPackage theOlapPackage = (OlapPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.olap");
		// Both lookups return null if the dependency is not registered, which would fail at the
		// first supertype or reference type taken from them; init() avoids this by touching both
		// packages first.
		RepoiteminfoPackage theRepoiteminfoPackage = (RepoiteminfoPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.repository.item.info");

		// Add supertypes to classes
		sapBwSourceEClass.getESuperTypes().add(this.getSapBwNode());
		// SapBwSource has two supertypes, SapBwNode from this package and OlapSource from the OLAP
		// package.
		sapBwSourceEClass.getESuperTypes().add(theOlapPackage.getOlapSource());
		infoQueryEClass.getESuperTypes().add(this.getSapBwSource());
		sapBwFolderEClass.getESuperTypes().add(this.getSapBwNode());
		infoProviderEClass.getESuperTypes().add(this.getSapBwSource());
		// InfoProvider inherits from both SapBwSource and SapBwFolder, so SapBwNode reaches it
		// along two paths.
		infoProviderEClass.getESuperTypes().add(this.getSapBwFolder());
		infoAreaEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwFavoritesEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwHistoryEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwRoleEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwCatalogEClass.getESuperTypes().add(this.getSapBwFolder());
		sapBwBrowsingGetChildNodesCriterionEClass.getESuperTypes().add(this.getSapBwBrowsingCriterion());
		sapBwBrowsingFindCriterionEClass.getESuperTypes().add(this.getSapBwBrowsingCriterion());
		// Chain: SapBwBrowsingFindSourceCriterion, then SapBwBrowsingFindCriterion, then
		// SapBwBrowsingCriterion; this is why its own attribute ID was 3.
		sapBwBrowsingFindSourceCriterionEClass.getESuperTypes().add(this.getSapBwBrowsingFindCriterion());

		// Initialize classes and features
		initEClass(sapBwNodeEClass, SapBwNode.class, "SapBwNode", true, false,
			true);
		// After the container class, EMF reads the booleans as transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered; with bounds 0 and 1, name is an optional,
		// changeable single string.
		initEAttribute(getSapBwNode_Name(), ecorePackage.getEString(), "name", null, 0, 1,
			SapBwNode.class, false, false, true, false,
			false, true, false, true);
		initEAttribute(getSapBwNode_TechnicalName(), ecorePackage.getEString(), "technicalName",
			null, 0, 1, SapBwNode.class, false, false, true,
			false, false, true, false, true);
		// Flags true, false, false: folder is transient and not changeable, so it is neither
		// serialized nor settable through reflection; source below is declared the same way.
		initEAttribute(getSapBwNode_Folder(), ecorePackage.getEBoolean(), "folder", null, 0, 1,
			SapBwNode.class, true, false, false, false, false,
			true, false, true);
		initEAttribute(getSapBwNode_Source(), ecorePackage.getEBoolean(), "source", null, 0, 1,
			SapBwNode.class, true, false, false, false, false,
			true, false, true);
		initEAttribute(getSapBwNode_ParentTechnicalName(), ecorePackage.getEString(),
			"parentTechnicalName", null, 0, 1, SapBwNode.class, false, false,
			true, false, false, true, false, true);

		// The fourth argument marks SapBwSource as abstract, like SapBwNode and SapBwFolder;
		// concrete subclasses such as InfoQuery pass false.
		initEClass(sapBwSourceEClass, SapBwSource.class, "SapBwSource", true,
			false, true);
		initEAttribute(getSapBwSource_SapBwSourceType(), this.getSapBwSourceType(),
			"sapBwSourceType", null, 0, 1, SapBwSource.class, true, false,
			false, false, false, true, false, true);

		initEClass(infoQueryEClass, InfoQuery.class, "InfoQuery", false, false,
			true);
		initEAttribute(getInfoQuery_MdxCompliant(), ecorePackage.getEBoolean(), "mdxCompliant",
			null, 0, 1, InfoQuery.class, false, false, true,
			false, false, true, false, true);

		initEClass(sapBwFolderEClass, SapBwFolder.class, "SapBwFolder", true, false,
			true);
		initEAttribute(getSapBwFolder_SapBwFolderType(), this.getSapBwFolderType(),
			"sapBwFolderType", null, 0, 1, SapBwFolder.class, true, false,
			false, false, false, true, false, true);

		initEClass(infoProviderEClass, InfoProvider.class, "InfoProvider", false,
			false, true);

		initEClass(infoAreaEClass, InfoArea.class, "InfoArea", false, false,
			true);

		initEClass(sapBwFavoritesEClass, SapBwFavorites.class, "SapBwFavorites", false,
			false, true);

		initEClass(sapBwHistoryEClass, SapBwHistory.class, "SapBwHistory", false,
			false, true);

		initEClass(sapBwRoleEClass, SapBwRole.class, "SapBwRole", false, false,
			true);

		initEClass(sapBwCatalogEClass, SapBwCatalog.class, "SapBwCatalog", false,
			false, true);

		initEClass(pQuerySpecificationEClass, PQuerySpecification.class, "PQuerySpecification",
			false, false, true);
		initEAttribute(getPQuerySpecification_NavigationState(), ecorePackage.getEString(),
			"navigationState", null, 0, 1, PQuerySpecification.class, false,
			false, true, false, false, true, false,
			true);
		// For references, a containment flag follows changeable; it is true here, so the
		// repository item info is owned by the specification, with proxy resolution off.
		initEReference(getPQuerySpecification_ConnectionRepositoryItemInfo(),
			theRepoiteminfoPackage.getRepositoryItemInfo(), null,
			"connectionRepositoryItemInfo", null, 0, 1, PQuerySpecification.class, false,
			false, true, true, false, false,
			true, false, true);
		initEReference(getPQuerySpecification_ConnectionSpecification(),
			theOlapPackage.getConnectionSpecification(), null, "connectionSpecification", null, 0,
			1, PQuerySpecification.class, false, false, true,
			true, false, false, true, false, true);
		// The only feature in this package given a default value literal; the others pass null.
		initEAttribute(getPQuerySpecification_ConnectionCatalogOverload(),
			ecorePackage.getEString(), "connectionCatalogOverload", "", 0, 1,
			PQuerySpecification.class, false, false, true,
			false, false, true, false, true);
		initEAttribute(getPQuerySpecification_ConnectionCubeOverload(), ecorePackage.getEString(),
			"connectionCubeOverload", null, 0, 1, PQuerySpecification.class, false,
			false, true, false, false, true, false,
			true);

		initEClass(sapBwBrowsingSessionEClass, SapBwBrowsingSession.class,
			"SapBwBrowsingSession", false, false, true);
		initEAttribute(getSapBwBrowsingSession_Token(), ecorePackage.getEString(), "token", null,
			0, 1, SapBwBrowsingSession.class, false, false, true,
			false, false, true, false, true);
		initEAttribute(getSapBwBrowsingSession_State(), this.getSapBwBrowsingSessionState(),
			"state", null, 0, 1, SapBwBrowsingSession.class, false, false,
			true, false, false, true, false, true);

		initEClass(sapBwBrowsingCriterionEClass, SapBwBrowsingCriterion.class,
			"SapBwBrowsingCriterion", true, false, true);
		// Containment is false here, so the criterion only points at a session owned elsewhere.
		initEReference(getSapBwBrowsingCriterion_Session(), this.getSapBwBrowsingSession(), null,
			"session", null, 0, 1, SapBwBrowsingCriterion.class, false, false,
			true, false, false, false, true, false,
			true);

		initEClass(sapBwBrowsingGetChildNodesCriterionEClass,
			SapBwBrowsingGetChildNodesCriterion.class, "SapBwBrowsingGetChildNodesCriterion",
			false, false, true);
		// Unlike session, parent is declared as a containment reference, so a node assigned here
		// becomes owned by the criterion.
		initEReference(getSapBwBrowsingGetChildNodesCriterion_Parent(), this.getSapBwNode(),
			null, "parent", null, 0, 1, SapBwBrowsingGetChildNodesCriterion.class, false,
			false, true, true, false, false,
			true, false, true);

		initEClass(sapBwBrowsingFindCriterionEClass, SapBwBrowsingFindCriterion.class,
			"SapBwBrowsingFindCriterion", true, false, true);
		initEAttribute(getSapBwBrowsingFindCriterion_Pattern(), ecorePackage.getEString(),
			"pattern", null, 0, 1, SapBwBrowsingFindCriterion.class, false,
			false, true, false, false, true, false,
			true);
		initEAttribute(getSapBwBrowsingFindCriterion_Method(),
			this.getSapBwBrowsingFindMethod(), "method", null, 0, 1,
			SapBwBrowsingFindCriterion.class, false, false, true,
			false, false, true, false, true);

		initEClass(sapBwBrowsingFindSourceCriterionEClass, SapBwBrowsingFindSourceCriterion.class,
			"SapBwBrowsingFindSourceCriterion", false, false,
			true);
		initEAttribute(getSapBwBrowsingFindSourceCriterion_SourceType(),
			this.getSapBwSourceType(), "sourceType", null, 0, 1,
			SapBwBrowsingFindSourceCriterion.class, false, false, true,
			false, false, true, false, true);

		// Initialize enums and add enum literals
		initEEnum(sapBwSourceTypeEEnum, SapBwSourceType.class, "SapBwSourceType");
		// Literals join each enum in call order, which sets their order in its literal list.
		addEEnumLiteral(sapBwSourceTypeEEnum, SapBwSourceType.INFO_PROVIDER);
		addEEnumLiteral(sapBwSourceTypeEEnum, SapBwSourceType.INFO_QUERY);

		initEEnum(sapBwFolderTypeEEnum, SapBwFolderType.class, "SapBwFolderType");
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.INFO_PROVIDER);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.INFO_AREA);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.FAVORITES);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.HISTORY);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.ROLE);
		addEEnumLiteral(sapBwFolderTypeEEnum, SapBwFolderType.CATALOG);

		initEEnum(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.class,
			"SapBwBrowsingSessionState");
		addEEnumLiteral(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.OPENED);
		addEEnumLiteral(sapBwBrowsingSessionStateEEnum, SapBwBrowsingSessionState.CLOSED);

		initEEnum(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.class,
			"SapBwBrowsingFindMethod");
		addEEnumLiteral(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.BY_DESCRIPTION);
		addEEnumLiteral(sapBwBrowsingFindMethodEEnum, SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);

		// Create resource
		createResource("http://com.sap.sl.olap.sapbw");
	}

} //SapbwPackageImpl
