/*
 * Builds and hands out the Ecore metamodel for the business security access model: seven classes,
 * their references and attributes, and a nested options subpackage. Callers go through init(),
 * which reuses a registered instance or constructs one. It then runs createPackageContents to make
 * the bare class and feature objects, and initializePackageContents to fill in names, types,
 * bounds and flags. The getters read those objects back by position in each class's own feature
 * list, so they depend on the creation order staying fixed. Three boolean guards make init,
 * creation and initialization each do their work once.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.QueryControl;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Singleton metamodel object. The EClass fields below stay null until createPackageContents runs,
 * and every getter that indexes into them needs that step done first.
 */
public class BusinessSecurityAccessPackageImpl extends EPackageImpl implements BusinessSecurityAccessPackage {

	private EClass businessSecurityAccessEClass = null;

	private EClass businessControlEClass = null;

	private EClass queryControlEClass = null;

	private EClass filterEClass = null;

	private EClass securityNamedSetEClass = null;

	private EClass dataControlEClass = null;

	private EClass eStringToStringMapEntryEClass = null;

	
	/**
	 * Private, so instances come only from init(). It passes the namespace URI and the factory
	 * that builds model objects for these classes.
	 */
	private BusinessSecurityAccessPackageImpl() {
		super("http://com.torvevia.mds.businesssecurityaccess", BusinessSecurityAccessFactory.eINSTANCE);
	}

	
	/**
	 * Set once the first init() call gets past its early return; later calls take the registry
	 * path.
	 */
	private static boolean isInited = false;

	
	/**
	 * Returns the single package instance and builds it on the first call. For example, a second
	 * call finds isInited true and returns whatever the registry holds under the namespace URI,
	 * without rebuilding anything.
	 */
	public static BusinessSecurityAccessPackage init() {
		if (isInited) return (BusinessSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess");

		// Prefers an already registered object of this exact class; otherwise it constructs a new
		// one.
		BusinessSecurityAccessPackageImpl theBusinessSecurityAccessPackage = (BusinessSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") instanceof BusinessSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") : new BusinessSecurityAccessPackageImpl());

		// Set before the dependent packages are touched, so a call back into init() while they
		// load returns early instead of starting a second build.
		isInited = true;

		// Touching eINSTANCE makes each of these packages load, so their classes exist before
		// initializePackageContents looks them up.
		UniversePackage.eINSTANCE.eClass();
		SecurityPackage.eINSTANCE.eClass();
		BusinessPackage.eINSTANCE.eClass();
		// The options subpackage is taken from the registry when it is there, otherwise from its
		// own eINSTANCE.
		BusinessSecurityOptionsPackageImpl theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") instanceof BusinessSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") : BusinessSecurityOptionsPackage.eINSTANCE);

		// Both packages get their contents created before either is initialized. Initialization
		// wires types across the two packages and needs the other side's classes to exist already.
		theBusinessSecurityAccessPackage.createPackageContents();

		theBusinessSecurityOptionsPackage.createPackageContents();

		theBusinessSecurityAccessPackage.initializePackageContents();

		theBusinessSecurityOptionsPackage.initializePackageContents();

		// Marks the metamodel as finished; no further structural changes are expected after this.
		theBusinessSecurityAccessPackage.freeze();

		return theBusinessSecurityAccessPackage;
	}

	
	public EClass getBusinessSecurityAccess() {
		return businessSecurityAccessEClass;
	}

	
	public EReference getBusinessSecurityAccess_Universe() {
		// Position 0 holds the first reference created for this class, the one given feature ID 3.
		// The list holds only this class's own features, so the position and the ID differ.
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getBusinessSecurityAccess_Principals() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(1);
	}

	
	public EReference getBusinessSecurityAccess_MetadataControl() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(2);
	}

	
	public EReference getBusinessSecurityAccess_DataControl() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(3);
	}

	
	public EReference getBusinessSecurityAccess_Filter() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(4);
	}

	
	public EReference getBusinessSecurityAccess_SecurityNamedSet() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(5);
	}

	
	public EClass getBusinessControl() {
		return businessControlEClass;
	}

	
	public EReference getBusinessControl_DeniedBusinessItems() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getBusinessControl_GrantedBusinessItems() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(1);
	}

	
	public EReference getBusinessControl_DeniedPerspectives() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(2);
	}

	
	public EReference getBusinessControl_GrantedPerspectives() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(3);
	}

	
	public EAttribute getBusinessControl_PerspectiveStatus() {
		// Position 4 is the first attribute created for BusinessControl, after its four
		// references. The cast to EAttribute holds only while that creation order is kept.
		return (EAttribute)businessControlEClass.getEStructuralFeatures().get(4);
	}

	
	public EAttribute getBusinessControl_BusinessItemStatus() {
		return (EAttribute)businessControlEClass.getEStructuralFeatures().get(5);
	}

	
	public EAttribute getBusinessControl_MasterViewStatus() {
		return (EAttribute)businessControlEClass.getEStructuralFeatures().get(6);
	}

	
	public EClass getQueryControl() {
		return queryControlEClass;
	}

	
	public EAttribute getQueryControl_QueryTime() {
		return (EAttribute)queryControlEClass.getEStructuralFeatures().get(0);
	}

	
	public EClass getFilter() {
		return filterEClass;
	}

	
	public EReference getFilter_Filters() {
		// Position 0 holds the reference created with ID 1, because ID 0 is queryTime, inherited
		// from QueryControl.
		return (EReference)filterEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getFilter_InternalFilters() {
		return (EReference)filterEClass.getEStructuralFeatures().get(1);
	}

	
	public EClass getSecurityNamedSet() {
		return securityNamedSetEClass;
	}

	
	public EReference getSecurityNamedSet_NamedSets() {
		return (EReference)securityNamedSetEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getSecurityNamedSet_InternalNamedSets() {
		return (EReference)securityNamedSetEClass.getEStructuralFeatures().get(1);
	}

	
	public EClass getDataControl() {
		return dataControlEClass;
	}

	
	public EReference getDataControl_DeniedBusinessItems() {
		return (EReference)dataControlEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getDataControl_GrantedBusinessItems() {
		return (EReference)dataControlEClass.getEStructuralFeatures().get(1);
	}

	
	public EAttribute getDataControl_BusinessItemStatus() {
		return (EAttribute)dataControlEClass.getEStructuralFeatures().get(2);
	}

	
	public EClass getEStringToStringMapEntry() {
		return eStringToStringMapEntryEClass;
	}

	
	public EAttribute getEStringToStringMapEntry_Key() {
		// Positions 0 and 1 follow the two createEAttribute calls for this class, key first.
		return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	
	public EAttribute getEStringToStringMapEntry_Value() {
		return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	
	public BusinessSecurityAccessFactory getBusinessSecurityAccessFactory() {
		// Returns the factory handed to the constructor, cast to its typed interface.
		return (BusinessSecurityAccessFactory)getEFactoryInstance();
	}

	
	private boolean isCreated = false;

	
	/**
	 * Creates the bare class and feature objects with their IDs; names, types and bounds are set
	 * later. The guard makes repeat calls return at once.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Feature IDs count the features inherited from supertypes
		businessSecurityAccessEClass = createEClass(0);
		// IDs 3 to 8 map to positions 0 to 5 in the getters above. The order of these six calls
		// fixes which getter returns which reference.
		createEReference(businessSecurityAccessEClass, 3);
		createEReference(businessSecurityAccessEClass, 4);
		createEReference(businessSecurityAccessEClass, 5);
		createEReference(businessSecurityAccessEClass, 6);
		createEReference(businessSecurityAccessEClass, 7);
		createEReference(businessSecurityAccessEClass, 8);

		// BusinessControl gets no supertype, so its feature IDs start at 0 and equal its list
		// positions.
		businessControlEClass = createEClass(1);
		createEReference(businessControlEClass, 0);
		createEReference(businessControlEClass, 1);
		createEReference(businessControlEClass, 2);
		createEReference(businessControlEClass, 3);
		createEAttribute(businessControlEClass, 4);
		createEAttribute(businessControlEClass, 5);
		createEAttribute(businessControlEClass, 6);

		queryControlEClass = createEClass(2);
		createEAttribute(queryControlEClass, 0);

		filterEClass = createEClass(3);
		// QueryControl's single attribute, queryTime, takes ID 0 in each subclass, so Filter's own
		// two references start at 1. SecurityNamedSet below follows the same rule.
		createEReference(filterEClass, 1);
		createEReference(filterEClass, 2);

		securityNamedSetEClass = createEClass(4);
		createEReference(securityNamedSetEClass, 1);
		createEReference(securityNamedSetEClass, 2);

		dataControlEClass = createEClass(5);
		createEReference(dataControlEClass, 0);
		createEReference(dataControlEClass, 1);
		createEAttribute(dataControlEClass, 2);

		// This class gets no supertype either, so its IDs match its positions.
		eStringToStringMapEntryEClass = createEClass(6);
		createEAttribute(eStringToStringMapEntryEClass, 0);
		createEAttribute(eStringToStringMapEntryEClass, 1);
	}

	
	private boolean isInitialized = false;

	
	/**
	 * Fills in the objects made by createPackageContents: package identity, then supertypes, then
	 * each class with its features. createPackageContents must run first, because every getter
	 * used here indexes into those lists.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("businesssecurityaccess");
		setNsPrefix("businesssecurityaccess");
		setNsURI("http://com.torvevia.mds.businesssecurityaccess");

		// These casts assume each namespace URI is already registered to a package of the expected
		// type.
		BusinessSecurityOptionsPackage theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		NamedSetPackage theNamedSetPackage = (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");

		// Nests the options package under this one.
		getESubpackages().add(theBusinessSecurityOptionsPackage);

		// The feature IDs set in createPackageContents count the features inherited from these
		// supertypes.
		businessSecurityAccessEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		businessSecurityAccessEClass.getESuperTypes().add(theEntityPackage.getEntity());
		// Filter and SecurityNamedSet both inherit queryTime through QueryControl.
		filterEClass.getESuperTypes().add(getQueryControl());
		securityNamedSetEClass.getESuperTypes().add(getQueryControl());

		initEClass(businessSecurityAccessEClass, BusinessSecurityAccess.class, "BusinessSecurityAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments after the name give bounds 0..1 and the flags. Universe is a plain cross
		// reference that is saved with the model and may be a proxy, resolved when accessed.
		initEReference(getBusinessSecurityAccess_Universe(), theUniversePackage.getUniverse(), null, "universe", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. Transient keeps principals out of saved output,
		// and proxies are not resolved.
		initEReference(getBusinessSecurityAccess_Principals(), theSecurityPackage.getDataPrincipal(), null, "principals", null, 0, -1, BusinessSecurityAccess.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite makes metadataControl a containment, so the BusinessControl is owned by and
		// saved inside this object. The next three references follow the same pattern.
		initEReference(getBusinessSecurityAccess_MetadataControl(), getBusinessControl(), null, "metadataControl", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_DataControl(), getDataControl(), null, "dataControl", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_Filter(), getFilter(), null, "filter", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_SecurityNamedSet(), getSecurityNamedSet(), null, "securityNamedSet", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessControlEClass, BusinessControl.class, "BusinessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBusinessControl_DeniedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "deniedBusinessItems", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessControl_GrantedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "grantedBusinessItems", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessControl_DeniedPerspectives(), theUniversePackage.getPerspective(), null, "deniedPerspectives", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessControl_GrantedPerspectives(), theUniversePackage.getPerspective(), null, "grantedPerspectives", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal Not_All becomes the initial status. masterViewStatus below has no
		// default literal.
		initEAttribute(getBusinessControl_PerspectiveStatus(), theSecurityPackage.getStatus(), "perspectiveStatus", "Not_All", 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessControl_BusinessItemStatus(), theSecurityPackage.getStatus(), "businessItemStatus", "Not_All", 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessControl_MasterViewStatus(), theSecurityPackage.getStatus(), "masterViewStatus", null, 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// QueryControl is abstract, so queryTime exists in instances only through Filter and
		// SecurityNamedSet.
		initEClass(queryControlEClass, QueryControl.class, "QueryControl", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A boolean attribute whose default literal is false.
		initEAttribute(getQueryControl_QueryTime(), ecorePackage.getEBoolean(), "queryTime", "false", 0, 1, QueryControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// filters points at filters held elsewhere, while internalFilters owns its entries.
		// SecurityNamedSet repeats this split for named sets.
		initEReference(getFilter_Filters(), theBusinessPackage.getFilter(), null, "filters", null, 0, -1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFilter_InternalFilters(), theBusinessPackage.getFilter(), null, "internalFilters", null, 0, -1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(securityNamedSetEClass, SecurityNamedSet.class, "SecurityNamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSecurityNamedSet_NamedSets(), theNamedSetPackage.getNamedSet(), null, "namedSets", null, 0, -1, SecurityNamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSecurityNamedSet_InternalNamedSets(), theNamedSetPackage.getNamedSet(), null, "internalNamedSets", null, 0, -1, SecurityNamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataControlEClass, DataControl.class, "DataControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataControl_DeniedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "deniedBusinessItems", null, 0, -1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataControl_GrantedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "grantedBusinessItems", null, 0, -1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataControl_BusinessItemStatus(), theSecurityPackage.getStatus(), "businessItemStatus", "Not_All", 0, 1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Backed by Map.Entry rather than a generated interface, which is how Ecore models a
		// string-to-string map entry.
		initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so model files can refer to
		// its classes.
		createResource("http://com.torvevia.mds.businesssecurityaccess");
	}

}
