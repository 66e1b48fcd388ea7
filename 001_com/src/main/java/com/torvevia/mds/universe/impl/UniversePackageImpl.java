/*
 * Builds and hands out the Ecore metadata for the universe model: six classes (Universe,
 * UniverseParameters, Ansi92JoinOptions, Perspective, Query, IncompatibleItems) with their
 * features, operations and supertypes. The static init() is the entry point. It obtains or
 * constructs the singleton, then sets up this package and five sibling packages in two phases:
 * createPackageContents on all of them, then initializePackageContents on all of them, and then it
 * freezes this one. createPackageContents allocates bare classes and features in a fixed order,
 * and the getters read features back by position in that order, so the two must change together.
 * initializePackageContents fills in names, types, bounds and flags, and it finds other packages
 * through the global EPackage registry, so they must be registered by then.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The getters return metadata held in the fields below. Those fields stay null until
 * createPackageContents has run, so the getters are usable only after that.
 */
public class UniversePackageImpl extends EPackageImpl implements
		UniversePackage {
	/**
	 * Class handles assigned by createPackageContents and read by every getter; each is null until
	 * then.
	 */
	private EClass universeEClass = null;
	private EClass universeParametersEClass = null;
	private EClass ansi92JoinOptionsEClass = null;
	private EClass perspectiveEClass = null;
	private EClass queryEClass = null;
	private EClass incompatibleItemsEClass = null;
	/**
	 * Private, so instances come only through init(). It passes the namespace URI and the factory
	 * singleton to the EMF base class; getUniverseFactory later returns that factory.
	 */
	private UniversePackageImpl() {
		super("http://com.torvevia.mds.universe",
				UniverseFactory.eINSTANCE);
	}
	/**
	 * Static flag shared by all callers of init(); once it is true, init() builds nothing and only
	 * answers from the registry.
	 */
	private static boolean isInited = false;
	/**
	 * Returns the single package instance. On the first call it builds and initializes that
	 * instance together with its five sibling packages.
	 */
	public static UniversePackage init() {
		// The early return reads the package back from the global registry under its namespace
		// URI, so it relies on the package being registered there. It also fires on a re-entrant
		// call while setup is still running, and then returns a package that is not yet
		// initialized or frozen.
		if (isInited)
			return (UniversePackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.torvevia.mds.universe");
		// Reuses the registered object when it is already this implementation class and otherwise
		// constructs a new one. The registry is queried twice: once for the type test and once for
		// the value.
		UniversePackageImpl theUniversePackage = (UniversePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe")
				: new UniversePackageImpl());
		// Set before any other package is touched, so if their setup calls back into init(), the
		// early return stops endless recursion.
		isInited = true;
		// Touching eINSTANCE makes Java initialize that package interface, which sets the package
		// up as a side effect; the returned class is discarded.
		DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
		// Each sibling uses the same pattern: take the registered object when it is the
		// implementation class, otherwise fall back to the interface's eINSTANCE. Either result is
		// cast to the Impl type, so those singletons must be Impl instances.
		UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.lov")
				: UniverseLovPackage.eINSTANCE);
		BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.business")
				: BusinessPackage.eINSTANCE);
		NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.namedsets")
				: NamedSetPackage.eINSTANCE);
		BindingPackageImpl theBindingPackage = (BindingPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.binding")
				: BindingPackage.eINSTANCE);
		SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.securityinfo")
				: SecurityInfoPackage.eINSTANCE);
		// Phase one creates the bare classes of all six packages before any of them is
		// initialized, because initialization links across packages. For example, rootFolder's
		// type comes from the business package's getFolder(), which would still be null if that
		// package had not been created yet.
		theUniversePackage.createPackageContents();
		theUniverseLovPackage.createPackageContents();
		theBusinessPackage.createPackageContents();
		theNamedSetPackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theSecurityInfoPackage.createPackageContents();
		// Phase two sets names, types, bounds, supertypes and operations. This class's own method
		// is guarded by isInitialized, so a repeated call does nothing.
		theUniversePackage.initializePackageContents();
		theUniverseLovPackage.initializePackageContents();
		theBusinessPackage.initializePackageContents();
		theNamedSetPackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theSecurityInfoPackage.initializePackageContents();
		// Freezes only this package; this method leaves the sibling packages unfrozen.
		theUniversePackage.freeze();
		return theUniversePackage;
	}
	public EClass getUniverse() {
		return universeEClass;
	}
	/**
	 * Each feature getter reads the class's own feature list by position. Positions follow the
	 * creation order in createPackageContents, not the ID argument passed there. For example,
	 * rootFolder is created first with ID 4 but sits at position 0, and excludedItems, created
	 * fifteenth with ID 18, sits at position 14.
	 */
	public EReference getUniverse_RootFolder() {
		return (EReference) universeEClass.getEStructuralFeatures().get(0);
	}
	public EReference getUniverse_BindingSets() {
		return (EReference) universeEClass.getEStructuralFeatures().get(1);
	}
	public EReference getUniverse_Perspectives() {
		return (EReference) universeEClass.getEStructuralFeatures().get(2);
	}
	public EReference getUniverse_Prompts() {
		return (EReference) universeEClass.getEStructuralFeatures().get(3);
	}
	public EReference getUniverse_DataSourcePrompts() {
		return (EReference) universeEClass.getEStructuralFeatures().get(4);
	}
	public EReference getUniverse_ListsOfValues() {
		return (EReference) universeEClass.getEStructuralFeatures().get(5);
	}
	public EReference getUniverse_Queries() {
		return (EReference) universeEClass.getEStructuralFeatures().get(6);
	}
	public EReference getUniverse_DynamicParameters() {
		return (EReference) universeEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getUniverse_UseCustomNavigationPaths() {
		return (EAttribute) universeEClass.getEStructuralFeatures().get(8);
	}
	public EReference getUniverse_CustomNavigationPaths() {
		return (EReference) universeEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getUniverse_MasterPerspectiveVisible() {
		return (EAttribute) universeEClass.getEStructuralFeatures().get(10);
	}
	public EReference getUniverse_Ansi92JoinOptions() {
		return (EReference) universeEClass.getEStructuralFeatures().get(11);
	}
	public EReference getUniverse_SecurityInfo() {
		return (EReference) universeEClass.getEStructuralFeatures().get(12);
	}
	public EReference getUniverse_IncompatibleItems() {
		return (EReference) universeEClass.getEStructuralFeatures().get(13);
	}
	public EAttribute getUniverse_ExcludedItems() {
		return (EAttribute) universeEClass.getEStructuralFeatures().get(14);
	}
	public EClass getUniverseParameters() {
		return universeParametersEClass;
	}
	public EAttribute getUniverseParameters_AllowSubQueries() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(0);
	}
	public EAttribute getUniverseParameters_AllowOperators() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(1);
	}
	public EAttribute getUniverseParameters_AllowComplexOperands() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(2);
	}
	public EAttribute getUniverseParameters_AllowCombinedQueriesUnderSynchro() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(3);
	}
	public EAttribute getUniverseParameters_AutoUpdateQuery() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(4);
	}
	public EAttribute getUniverseParameters_ForceSortedLov() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(5);
	}
	public EAttribute getUniverseParameters_MaxResultSetSize() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(6);
	}
	public EAttribute getUniverseParameters_MaxResultSetSizeEnabled() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(7);
	}
	public EAttribute getUniverseParameters_MaxExecutionTime() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(8);
	}
	public EAttribute getUniverseParameters_MaxExecutionTimeEnabled() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(9);
	}
	public EAttribute getUniverseParameters_MaxItemLength() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(10);
	}
	public EAttribute getUniverseParameters_MaxItemLengthEnabled() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(11);
	}
	public EAttribute getUniverseParameters_CostEstimate() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(12);
	}
	public EAttribute getUniverseParameters_CostEstimateEnabled() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(13);
	}
	public EAttribute getUniverseParameters_ThoroughParse() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(14);
	}
	/**
	 * The getters are not in position order: parameters is the reference at position 17, while
	 * disableArrayFetchSizeOptimization and multipleSQLForMeasure further down read positions 15
	 * and 16.
	 */
	public EReference getUniverseParameters_Parameters() {
		return (EReference) universeParametersEClass.getEStructuralFeatures()
				.get(17);
	}
	public EAttribute getUniverseParameters_PreventCartesianProduct() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(18);
	}
	public EAttribute getUniverseParameters_PreventCartesianProductOverloaded() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(19);
	}
	public EAttribute getUniverseParameters_MultipleSQLForContext() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(20);
	}
	public EAttribute getUniverseParameters_MultipleSQLForContextOverloaded() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(21);
	}
	public EAttribute getUniverseParameters_Comments() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(22);
	}
	public EReference getUniverseParameters_CoreUniversesReferences() {
		return (EReference) universeParametersEClass.getEStructuralFeatures()
				.get(23);
	}
	public EAttribute getUniverseParameters_AllowQueryStripping() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(24);
	}
	/**
	 * Appears out of sequence among the getters but reads position 15, the sixteenth feature
	 * created for the class, which was created with ID 15.
	 */
	public EAttribute getUniverseParameters_DisableArrayFetchSizeOptimization() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(15);
	}
	public EAttribute getUniverseParameters_MultipleSQLForMeasure() {
		return (EAttribute) universeParametersEClass.getEStructuralFeatures()
				.get(16);
	}
	public EClass getAnsi92JoinOptions() {
		return ansi92JoinOptionsEClass;
	}
	public EClass getPerspective() {
		return perspectiveEClass;
	}
	public EReference getPerspective_IncludedItems() {
		return (EReference) perspectiveEClass.getEStructuralFeatures().get(0);
	}
	public EClass getQuery() {
		return queryEClass;
	}
	public EReference getQuery_Universe() {
		return (EReference) queryEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getQuery_QueryDefinition() {
		return (EAttribute) queryEClass.getEStructuralFeatures().get(1);
	}
	public EClass getIncompatibleItems() {
		return incompatibleItemsEClass;
	}
	public EReference getIncompatibleItems_Table() {
		return (EReference) incompatibleItemsEClass.getEStructuralFeatures()
				.get(0);
	}
	public EReference getIncompatibleItems_Items() {
		return (EReference) incompatibleItemsEClass.getEStructuralFeatures()
				.get(1);
	}
	/**
	 * Casts the factory handed to the base constructor, which was UniverseFactory.eINSTANCE.
	 */
	public UniverseFactory getUniverseFactory() {
		return (UniverseFactory) getEFactoryInstance();
	}
	/**
	 * Per-instance guard so that createPackageContents builds the classes only once, even if
	 * init() or another caller invokes it again.
	 */
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// createEClass takes the class ID, 0 to 5 in this package, and the fields keep the results
		// for the getters. Each createEReference or createEAttribute call appends to its class's
		// feature list, so the order of these calls defines the positions the getters use.
		universeEClass = createEClass(0);
		// Universe features get IDs 4 to 18, while their positions run from 0 to 14. Inserting,
		// removing or reordering a call here shifts every later position, and the getters must be
		// changed to match.
		createEReference(universeEClass, 4);
		createEReference(universeEClass, 5);
		createEReference(universeEClass, 6);
		createEReference(universeEClass, 7);
		createEReference(universeEClass, 8);
		createEReference(universeEClass, 9);
		createEReference(universeEClass, 10);
		createEReference(universeEClass, 11);
		createEAttribute(universeEClass, 12);
		createEReference(universeEClass, 13);
		createEAttribute(universeEClass, 14);
		createEReference(universeEClass, 15);
		createEReference(universeEClass, 16);
		createEReference(universeEClass, 17);
		createEAttribute(universeEClass, 18);
		// UniverseParameters features use IDs equal to their positions, 0 to 24. Positions 17 and
		// 23 are references and the rest are attributes.
		universeParametersEClass = createEClass(1);
		createEAttribute(universeParametersEClass, 0);
		createEAttribute(universeParametersEClass, 1);
		createEAttribute(universeParametersEClass, 2);
		createEAttribute(universeParametersEClass, 3);
		createEAttribute(universeParametersEClass, 4);
		createEAttribute(universeParametersEClass, 5);
		createEAttribute(universeParametersEClass, 6);
		createEAttribute(universeParametersEClass, 7);
		createEAttribute(universeParametersEClass, 8);
		createEAttribute(universeParametersEClass, 9);
		createEAttribute(universeParametersEClass, 10);
		createEAttribute(universeParametersEClass, 11);
		createEAttribute(universeParametersEClass, 12);
		createEAttribute(universeParametersEClass, 13);
		createEAttribute(universeParametersEClass, 14);
		createEAttribute(universeParametersEClass, 15);
		createEAttribute(universeParametersEClass, 16);
		createEReference(universeParametersEClass, 17);
		createEAttribute(universeParametersEClass, 18);
		createEAttribute(universeParametersEClass, 19);
		createEAttribute(universeParametersEClass, 20);
		createEAttribute(universeParametersEClass, 21);
		createEAttribute(universeParametersEClass, 22);
		createEReference(universeParametersEClass, 23);
		createEAttribute(universeParametersEClass, 24);
		// Ansi92JoinOptions gets no structural features; it only carries operations added during
		// initialization.
		ansi92JoinOptionsEClass = createEClass(2);
		perspectiveEClass = createEClass(3);
		// Like Universe, Perspective and Query start their feature IDs above zero while their
		// positions start at 0. Perspective's single reference has ID 3 at position 0; Query's
		// reference has ID 4 at position 0 and its attribute has ID 5 at position 1.
		createEReference(perspectiveEClass, 3);
		queryEClass = createEClass(4);
		createEReference(queryEClass, 4);
		createEAttribute(queryEClass, 5);
		// IncompatibleItems numbers its two references 0 and 1, equal to their positions.
		incompatibleItemsEClass = createEClass(5);
		createEReference(incompatibleItemsEClass, 0);
		createEReference(incompatibleItemsEClass, 1);
	}
	/**
	 * A separate per-instance guard from isCreated; init() calls this method only after every
	 * package's create phase.
	 */
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		// The name, prefix and namespace URI identify the package. The URI is the same string used
		// for the registry lookups in init() and passed to createResource.
		setName("universe");
		setNsPrefix("universe");
		setNsURI("http://com.torvevia.mds.universe");
		// Dependencies are fetched from the global registry by URI and cast to their interfaces.
		// Each must be registered under exactly this URI before this runs, because a missing entry
		// yields null and its first use below then fails.
		UniverseLovPackage theUniverseLovPackage = (UniverseLovPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.lov");
		BusinessPackage theBusinessPackage = (BusinessPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.business");
		NamedSetPackage theNamedSetPackage = (NamedSetPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.namedsets");
		BindingPackage theBindingPackage = (BindingPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.binding");
		SecurityInfoPackage theSecurityInfoPackage = (SecurityInfoPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.securityinfo");
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");
		ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter");
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter.lov");
		MapPackage theMapPackage = (MapPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit.map");
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation");
		// Nests the five sibling packages under this one as its subpackages.
		getESubpackages().add(theUniverseLovPackage);
		getESubpackages().add(theBusinessPackage);
		getESubpackages().add(theNamedSetPackage);
		getESubpackages().add(theBindingPackage);
		getESubpackages().add(theSecurityInfoPackage);
		// Supertypes are added in a fixed order. Universe inherits from Identifiable, Entity and
		// PropertyBagSupport, Perspective from Identifiable and Entity, and Query from those two
		// plus HiddenSupport; the other three classes get no supertypes.
		universeEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		universeEClass.getESuperTypes().add(theEntityPackage.getEntity());
		universeEClass.getESuperTypes().add(
				theEntityPackage.getPropertyBagSupport());
		perspectiveEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		perspectiveEClass.getESuperTypes().add(theEntityPackage.getEntity());
		queryEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		queryEClass.getESuperTypes().add(theEntityPackage.getEntity());
		queryEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
		// initEClass binds each EClass to its generated Java interface and marks it as concrete
		// and not an interface.
		initEClass(universeEClass, Universe.class, "Universe", !EPackageImpl.IS_INTERFACE, !EPackageImpl.IS_ABSTRACT, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// After the name and default, the initEReference arguments are: lower bound, upper bound
		// (-1 means unbounded), owning class, then the transient, volatile, changeable,
		// containment, resolve proxies, unsettable, unique, derived and ordered flags. rootFolder
		// is therefore a required single containment: exactly one folder, owned by the universe.
		initEReference(getUniverse_RootFolder(), theBusinessPackage.getFolder(),
				null, "rootFolder", null, 1, 1, Universe.class,
				false, false, true, true, false, false, true, false, true);
		// The many-valued Universe references below use bounds 0 and -1 and set containment to
		// true, so each child object has this universe as its single container.
		initEReference(getUniverse_BindingSets(), theBindingPackage
				.getBindingSet(), null, "bindingSets", null, 0, -1,
				Universe.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getUniverse_Perspectives(), getPerspective(), null,
				"perspectives", null, 0, -1, Universe.class,
				false, false, true, true, false, false, true, false, true);
		initEReference(getUniverse_Prompts(), theParameterPackage.getPrompt(),
				null, "prompts", null, 0, -1, Universe.class,
				false, false, true, true, false, false, true, false, true);
		initEReference(getUniverse_DataSourcePrompts(), theParameterPackage
				.getPrompt(), null, "dataSourcePrompts", null, 0, -1,
				Universe.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getUniverse_ListsOfValues(), theLovPackage.getLov(),
				null, "listsOfValues", null, 0, -1, Universe.class,
				false, false, true, true, false, false, true, false, true);
		initEReference(getUniverse_Queries(), getQuery(), null, "queries",
				null, 0, -1, Universe.class, false, false, true, true, false,
				false, true, false, true);
		// dynamicParameters is an optional single containment (0..1) that holds at most one
		// UniverseParameters.
		initEReference(getUniverse_DynamicParameters(),
				getUniverseParameters(), null, "dynamicParameters", null, 0, 1,
				Universe.class, false, false, true, true, false, false, true,
				false, true);
		// After the owning class, the initEAttribute flags are transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered. useCustomNavigationPaths is optional and
		// defaults to the literal false.
		initEAttribute(getUniverse_UseCustomNavigationPaths(), ecorePackage
				.getEBoolean(), "useCustomNavigationPaths", "false", 0, 1,
				Universe.class, false, false, true, false, false, true, false,
				true);
		initEReference(getUniverse_CustomNavigationPaths(),
				theBusinessPackage.getNavigationPath(), null,
				"customNavigationPaths", null, 0, -1, Universe.class,
				false, false, true, true, false, false, true, false, true);
		// masterPerspectiveVisible has lower bound 1 and defaults to true, unlike the other
		// Universe boolean, which defaults to false.
		initEAttribute(getUniverse_MasterPerspectiveVisible(), ecorePackage
				.getEBoolean(), "masterPerspectiveVisible", "true", 1, 1,
				Universe.class, false, false, true, false, false, true, false,
				true);
		// ansi92JoinOptions is a required single containment (1..1) of the options class declared
		// below.
		initEReference(getUniverse_Ansi92JoinOptions(),
				getAnsi92JoinOptions(), null, "ansi92JoinOptions", null, 1, 1,
				Universe.class, false, false, true, true, false, false, true,
				false, true);
		// securityInfo is the only Universe feature whose transient flag is true, so standard EMF
		// serialization does not save it, although it is still a contained 0..1 child.
		initEReference(getUniverse_SecurityInfo(), theSecurityInfoPackage.getSecurityInfo(), null, "securityInfo", null, 0, 1, Universe.class, true, false, true, true, false, false, true, false, true);
		initEReference(getUniverse_IncompatibleItems(),
				getIncompatibleItems(), null, "incompatibleItems", null, 0, -1,
				Universe.class, false, false, true, true, false, false, true,
				false, true);
		// excludedItems is a many-valued string attribute (0..-1) with unique set to true, so a
		// given string can appear in the list only once.
		initEAttribute(getUniverse_ExcludedItems(), ecorePackage.getEString(), "excludedItems", null, 0, -1, Universe.class, false, false, true, false, false, true, false, true);
		// Operations are declared here only as metadata: a name, a return type and bounds, plus
		// each parameter. No body is given here.
		EOperation op;
		// Each of the three lookup operations takes one string identifier and returns at most one
		// result: a business object, a filter or a business item.
		op = addEOperation(universeEClass, theBusinessPackage.getBusinessObject(), "getBusinessObjectFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(universeEClass, theBusinessPackage.getFilter(), "getBusinessFilterFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(universeEClass, theBusinessPackage.getBusinessItem(), "getBusinessItemFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(
				universeParametersEClass,
				UniverseParameters.class,
				"UniverseParameters",
				!EPackageImpl.IS_INTERFACE,
				!EPackageImpl.IS_ABSTRACT,
				EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// The allow, auto-update, sorted-list and parse flags are optional booleans with no
		// default literal.
		initEAttribute(getUniverseParameters_AllowSubQueries(), ecorePackage
				.getEBoolean(), "allowSubQueries", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_AllowOperators(), ecorePackage
				.getEBoolean(), "allowOperators", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_AllowComplexOperands(),
				ecorePackage.getEBoolean(), "allowComplexOperands", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_AllowCombinedQueriesUnderSynchro(),
				ecorePackage.getEBoolean(),
				"allowCombinedQueriesUnderSynchro", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_AutoUpdateQuery(), ecorePackage
				.getEBoolean(), "autoUpdateQuery", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_ForceSortedLov(), ecorePackage
				.getEBoolean(), "forceSortedLov", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		// Each limit is a required long with no default, paired with an Enabled boolean that
		// defaults to false. For example, maxResultSetSize is 1..1, while maxResultSetSizeEnabled
		// is 0..1 with default false. The same pair repeats for maxExecutionTime, maxItemLength
		// and costEstimate.
		initEAttribute(getUniverseParameters_MaxResultSetSize(), ecorePackage
				.getELong(), "maxResultSetSize", null, 1, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_MaxResultSetSizeEnabled(),
				ecorePackage.getEBoolean(), "maxResultSetSizeEnabled", "false",
				0, 1, UniverseParameters.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getUniverseParameters_MaxExecutionTime(), ecorePackage
				.getELong(), "maxExecutionTime", null, 1, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_MaxExecutionTimeEnabled(),
				ecorePackage.getEBoolean(), "maxExecutionTimeEnabled",
				"false", 0, 1, UniverseParameters.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getUniverseParameters_MaxItemLength(), ecorePackage
				.getELong(), "maxItemLength", null, 1, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_MaxItemLengthEnabled(),
				ecorePackage.getEBoolean(), "maxItemLengthEnabled", "false", 0,
				1, UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_CostEstimate(), ecorePackage
				.getELong(), "costEstimate", null, 1, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_CostEstimateEnabled(),
				ecorePackage.getEBoolean(), "costEstimateEnabled", "false", 0,
				1, UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_ThoroughParse(), ecorePackage
				.getEBoolean(), "thoroughParse", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		// These two are initialized after thoroughParse, and their getters read positions 15 and
		// 16, which match their creation order.
		initEAttribute(getUniverseParameters_DisableArrayFetchSizeOptimization(), ecorePackage.getEBoolean(), "disableArrayFetchSizeOptimization", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
		initEAttribute(getUniverseParameters_MultipleSQLForMeasure(), ecorePackage.getEBoolean(), "multipleSQLForMeasure", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
		// parameters is a contained, many-valued list of string-to-string map entries from the map
		// package, giving key/value storage.
		initEReference(getUniverseParameters_Parameters(), theMapPackage
				.getEStringToStringMapEntry(), null, "parameters", null, 0,
				-1, UniverseParameters.class, false, false, true, true, false,
				false, true, false, true);
		// Each of these settings and its Overloaded twin is an optional boolean that defaults to
		// false.
		initEAttribute(getUniverseParameters_PreventCartesianProduct(),
				ecorePackage.getEBoolean(), "preventCartesianProduct", "false",
				0, 1, UniverseParameters.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getUniverseParameters_PreventCartesianProductOverloaded(),
						ecorePackage.getEBoolean(),
						"preventCartesianProductOverloaded", "false", 0, 1,
						UniverseParameters.class, false, false, true, false,
						false, true, false, true);
		initEAttribute(getUniverseParameters_MultipleSQLForContext(),
				ecorePackage.getEBoolean(), "multipleSQLForContext", "false", 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getUniverseParameters_MultipleSQLForContextOverloaded(),
						ecorePackage.getEBoolean(),
						"multipleSQLForContextOverloaded", "false", 0, 1,
						UniverseParameters.class, false, false, true, false,
						false, true, false, true);
		initEAttribute(getUniverseParameters_Comments(),
				ecorePackage.getEString(), "comments", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		// The references of the core universes a linked universe takes items from; its inherited
		// items point at them.
		initEReference(getUniverseParameters_CoreUniversesReferences(), theEntityPackage
				.getUniverseReference(), null, "coreUniversesReferences", null, 0,
				-1, UniverseParameters.class, false, false, true, true, false,
				false, true, false, true);
		initEAttribute(getUniverseParameters_AllowQueryStripping(),
				ecorePackage.getEBoolean(), "allowQueryStripping", null, 0, 1,
				UniverseParameters.class, false, false, true, false, false,
				true, false, true);
		initEClass(ansi92JoinOptionsEClass, Ansi92JoinOptions.class,
				"Ansi92JoinOptions", !EPackageImpl.IS_INTERFACE,
				!EPackageImpl.IS_ABSTRACT, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// A null return type declares a void operation. The add and remove operations each take a
		// SQL join and a business object; getFromFilterObject takes a join and returns a 0..-1
		// list of business objects.
		op = addEOperation(ansi92JoinOptionsEClass, null, "addFromFilterObject", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theDatafoundationPackage.getSQLJoin(), "join", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBusinessPackage.getBusinessObject(), "object", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(ansi92JoinOptionsEClass, null, "removeFromFilterObject", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theDatafoundationPackage.getSQLJoin(), "join", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBusinessPackage.getBusinessObject(), "object", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(ansi92JoinOptionsEClass, theBusinessPackage.getBusinessObject(), "getFromFilterObject", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theDatafoundationPackage.getSQLJoin(), "join", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(perspectiveEClass, Perspective.class, "Perspective", !EPackageImpl.IS_INTERFACE, !EPackageImpl.IS_ABSTRACT, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// includedItems is neither containment nor proxy-resolving, so a perspective points at
		// business items contained elsewhere, with proxy resolution turned off for this link.
		initEReference(getPerspective_IncludedItems(), theBusinessPackage.getBusinessItem(), null, "includedItems", null, 0, -1, Perspective.class, false, false, true, false, false, false, true, false, true);
		initEClass(queryEClass, Query.class, "Query", !EPackageImpl.IS_INTERFACE, !EPackageImpl.IS_ABSTRACT, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// Query's universe reference is a non-containment 0..1 link with proxy resolution on. It
		// is declared without an opposite, so it is not linked to Universe.queries as a
		// bidirectional pair.
		initEReference(getQuery_Universe(), getUniverse(), null, "universe", null, 0, 1, Query.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Query.class, false, false, true, false, false, true, false, true);
		initEClass(incompatibleItemsEClass, IncompatibleItems.class, "IncompatibleItems", !EPackageImpl.IS_INTERFACE, !EPackageImpl.IS_ABSTRACT, EPackageImpl.IS_GENERATED_INSTANCE_CLASS);
		// IncompatibleItems ties exactly one data foundation table (1..1) to any number of
		// business items. Both are plain cross-references with proxy resolution on.
		initEReference(getIncompatibleItems_Table(), theDatafoundationPackage.getTable(), null, "table", null, 1, 1, IncompatibleItems.class, false, false, true, false, true, false, true, false, true);
		initEReference(getIncompatibleItems_Items(), theBusinessPackage.getBusinessItem(), null, "items", null, 0, -1, IncompatibleItems.class, false, false, true, false, true, false, true, false, true);
		// Creates the resource that holds this package under its namespace URI, once all classes
		// are complete.
		createResource("http://com.torvevia.mds.universe");
		// Annotations are added last, after the classes they annotate are fully initialized.
		createLocalizableAnnotations();
	}
	/**
	 * Tags the Universe and Perspective classes with an annotation whose source is Localizable and
	 * whose details array is empty; no other class gets this annotation.
	 */
	protected void createLocalizableAnnotations() {
		String source = "Localizable";
		addAnnotation(universeEClass, source, new String[] {});
		addAnnotation(perspectiveEClass, source, new String[] {});
	}
}
