/*
 * Defines and registers the Ecore metamodel for data foundation security access: six EClasses with
 * their references and attributes. init() gets or builds the one package instance through the
 * global EPackage registry. It then runs two phases on this package and on the data security
 * options subpackage, and freezes this package. createPackageContents makes empty classes and
 * features in a fixed order, and initializePackageContents gives them names, supertypes, types and
 * multiplicities. Each feature getter reads its feature by position in the class's feature list,
 * so every getter depends on the creation order in createPackageContents.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DatafoundationSecurityAccessPackageImpl extends EPackageImpl implements DatafoundationSecurityAccessPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so the class getters
	 * below return null if called before that phase.
	 */
	private EClass dataFoundationSecurityAccessEClass = null;
	private EClass rowRestrictionEClass = null;
	private EClass tableMappingEClass = null;
	private EClass connectionMappingEClass = null;
	private EClass connectionSwapEClass = null;
	private EClass eTableToStringMapEntryEClass = null;

	/**
	 * Private so that instances come only from init(); the namespace URI and factory singleton are
	 * handed to EPackageImpl.
	 */
	private DatafoundationSecurityAccessPackageImpl() {
		super(eNS_URI, DatafoundationSecurityAccessFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init(); once true, init() returns whatever the global
	 * registry holds under eNS_URI.
	 */
	private static boolean isInited = false;

	public static DatafoundationSecurityAccessPackage init() {
		if (isInited) return (DatafoundationSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationSecurityAccessPackage.eNS_URI);

		// Reuses an instance already in the registry if it is this implementation class; otherwise
		// a new one is constructed.
		DatafoundationSecurityAccessPackageImpl theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationSecurityAccessPackage.eNS_URI) instanceof DatafoundationSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationSecurityAccessPackage.eNS_URI) : new DatafoundationSecurityAccessPackageImpl());

		// Set before the other packages are touched, so a call back into init() while they
		// initialize returns early instead of building the contents a second time.
		isInited = true;

		// Calling eClass() on the DatafoundationPackage singleton makes that package initialize
		// now; initializePackageContents later looks up its Table, SQLControl, ConnectionControl
		// and DataFoundation classifiers.
		DatafoundationPackage.eINSTANCE.eClass();

		// The subpackage is fetched the same way, falling back to its eINSTANCE when the registry
		// entry is not its implementation class.
		DataSecurityOptionsPackageImpl theDataSecurityOptionsPackage = (DataSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataSecurityOptionsPackage.eNS_URI) instanceof DataSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataSecurityOptionsPackage.eNS_URI) : DataSecurityOptionsPackage.eINSTANCE);

		// Both create phases run before either initialize phase, because initialization wires
		// types across the two packages and needs every EClass and feature object to exist
		// already.
		theDatafoundationSecurityAccessPackage.createPackageContents();
		theDataSecurityOptionsPackage.createPackageContents();

		theDatafoundationSecurityAccessPackage.initializePackageContents();
		theDataSecurityOptionsPackage.initializePackageContents();

		theDatafoundationSecurityAccessPackage.freeze();

		return theDatafoundationSecurityAccessPackage;
	}

	public EClass getDataFoundationSecurityAccess() {
		return dataFoundationSecurityAccessEClass;
	}

	/**
	 * The index passed to get() is the feature's position in createPackageContents. For example,
	 * dataFoundationUuid is the seventh feature created there, so it is read with get(6).
	 * Reordering those create calls silently shifts every getter.
	 */
	public EReference getDataFoundationSecurityAccess_RowRestrictions() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataFoundationSecurityAccess_TableMapping() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataFoundationSecurityAccess_ConnectionMapping() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataFoundationSecurityAccess_SqlControl() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDataFoundationSecurityAccess_ConnectionControl() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDataFoundationSecurityAccess_Principals() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * References and attributes share one feature list, so this cast to EAttribute holds only
	 * while position 6 was created with createEAttribute; otherwise it throws ClassCastException.
	 */
	public EAttribute getDataFoundationSecurityAccess_DataFoundationUuid() {
		return (EAttribute)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDataFoundationSecurityAccess_Priority() {
		return (EAttribute)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDataFoundationSecurityAccess_DataFoundation() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(8);
	}

	public EClass getRowRestriction() {
		return rowRestrictionEClass;
	}

	public EAttribute getRowRestriction_SqlCondition() {
		return (EAttribute)rowRestrictionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRowRestriction_RestrictedTable() {
		return (EReference)rowRestrictionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTableMapping() {
		return tableMappingEClass;
	}

	public EReference getTableMapping_SwappedTablesMap() {
		return (EReference)tableMappingEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConnectionMapping() {
		return connectionMappingEClass;
	}

	public EReference getConnectionMapping_SwappedConnections() {
		return (EReference)connectionMappingEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConnectionSwap() {
		return connectionSwapEClass;
	}

	public EReference getConnectionSwap_OriginalConnection() {
		return (EReference)connectionSwapEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConnectionSwap_ReplacementConnection() {
		return (EReference)connectionSwapEClass.getEStructuralFeatures().get(1);
	}

	public EClass getETableToStringMapEntry() {
		return eTableToStringMapEntryEClass;
	}

	/**
	 * Key is created first as a reference and value second as an attribute, which fixes these two
	 * positions.
	 */
	public EReference getETableToStringMapEntry_Key() {
		return (EReference)eTableToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getETableToStringMapEntry_Value() {
		return (EAttribute)eTableToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public DatafoundationSecurityAccessFactory getDatafoundationSecurityAccessFactory() {
		// Returns the factory given to the constructor, cast to this package's factory type.
		return (DatafoundationSecurityAccessFactory)getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents run once per instance; a second call returns without adding
	 * duplicate classes or features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass and createEReference/createEAttribute take the ID constants from the
		// package interface; the call order here sets the list positions that every feature getter
		// reads.
		dataFoundationSecurityAccessEClass = createEClass(DATA_FOUNDATION_SECURITY_ACCESS);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__PRINCIPALS);
		createEAttribute(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID);
		createEAttribute(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION);

		rowRestrictionEClass = createEClass(ROW_RESTRICTION);
		createEAttribute(rowRestrictionEClass, ROW_RESTRICTION__SQL_CONDITION);
		createEReference(rowRestrictionEClass, ROW_RESTRICTION__RESTRICTED_TABLE);

		tableMappingEClass = createEClass(TABLE_MAPPING);
		createEReference(tableMappingEClass, TABLE_MAPPING__SWAPPED_TABLES_MAP);

		connectionMappingEClass = createEClass(CONNECTION_MAPPING);
		createEReference(connectionMappingEClass, CONNECTION_MAPPING__SWAPPED_CONNECTIONS);

		connectionSwapEClass = createEClass(CONNECTION_SWAP);
		createEReference(connectionSwapEClass, CONNECTION_SWAP__ORIGINAL_CONNECTION);
		createEReference(connectionSwapEClass, CONNECTION_SWAP__REPLACEMENT_CONNECTION);

		// Entry class for the Table-to-String map used by TableMapping's swappedTablesMap.
		eTableToStringMapEntryEClass = createEClass(ETABLE_TO_STRING_MAP_ENTRY);
		createEReference(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__VALUE);
	}

	/**
	 * Same run-once guard for the initialize phase, kept separately from isCreated.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups assume each package is already registered; a missing one casts to null
		// here and then throws NullPointerException at its first use below.
		DataSecurityOptionsPackage theDataSecurityOptionsPackage = (DataSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage(DataSecurityOptionsPackage.eNS_URI);
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI);
		ConnectionPackage theConnectionPackage = (ConnectionPackage)EPackage.Registry.INSTANCE.getEPackage(ConnectionPackage.eNS_URI);

		// Nests the data security options package under this one.
		getESubpackages().add(theDataSecurityOptionsPackage);

		// Adds two supertypes before initEClass; getEStructuralFeatures lists only the class's own
		// features, so inherited features do not shift the positions used by the getters.
		dataFoundationSecurityAccessEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		dataFoundationSecurityAccessEClass.getESuperTypes().add(theEntityPackage.getEntity());

		initEClass(dataFoundationSecurityAccessEClass, DataFoundationSecurityAccess.class, "DataFoundationSecurityAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes rowRestrictions an unbounded list. As a containment it owns its
		// RowRestriction objects, and proxy resolution is off because contained objects sit in the
		// same resource.
		initEReference(getDataFoundationSecurityAccess_RowRestrictions(), this.getRowRestriction(), null, "rowRestrictions", null, 0, -1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_TableMapping(), this.getTableMapping(), null, "tableMapping", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_ConnectionMapping(), this.getConnectionMapping(), null, "connectionMapping", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_SqlControl(), theDatafoundationPackage.getSQLControl(), null, "sqlControl", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_ConnectionControl(), theDatafoundationPackage.getConnectionControl(), null, "connectionControl", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// principals is transient and non-containing, so it is not written when the resource is
		// saved.
		initEReference(getDataFoundationSecurityAccess_Principals(), theSecurityPackage.getDataPrincipal(), null, "principals", null, 0, -1, DataFoundationSecurityAccess.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundationSecurityAccess_DataFoundationUuid(), ecorePackage.getEString(), "dataFoundationUuid", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFoundationSecurityAccess_Priority(), ecorePackage.getEInt(), "priority", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-containing cross-reference with proxy resolution on, so the data foundation can
		// live in another resource and is loaded when first read through the resolving getter.
		initEReference(getDataFoundationSecurityAccess_DataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "dataFoundation", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rowRestrictionEClass, RowRestriction.class, "RowRestriction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRowRestriction_SqlCondition(), ecorePackage.getEString(), "sqlCondition", null, 0, 1, RowRestriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// restrictedTable is likewise a resolving cross-reference;
		// RowRestrictionImpl.getRestrictedTable does that resolution.
		initEReference(getRowRestriction_RestrictedTable(), theDatafoundationPackage.getTable(), null, "restrictedTable", null, 0, 1, RowRestriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableMappingEClass, TableMapping.class, "TableMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The map feature is a containment list of ETableToStringMapEntry objects, which
		// TableMappingImpl exposes as an EMap.
		initEReference(getTableMapping_SwappedTablesMap(), this.getETableToStringMapEntry(), null, "swappedTablesMap", null, 0, -1, TableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectionMappingEClass, ConnectionMapping.class, "ConnectionMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 means a ConnectionMapping is valid only with at least one swap; the list
		// itself still accepts zero entries, so only validation reports the shortfall.
		initEReference(getConnectionMapping_SwappedConnections(), this.getConnectionSwap(), null, "swappedConnections", null, 1, -1, ConnectionMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectionSwapEClass, ConnectionSwap.class, "ConnectionSwap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both connections are containments, so each ConnectionSwap owns its original and its
		// replacement Connection objects.
		initEReference(getConnectionSwap_OriginalConnection(), theConnectionPackage.getConnection(), null, "originalConnection", null, 0, 1, ConnectionSwap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConnectionSwap_ReplacementConnection(), theConnectionPackage.getConnection(), null, "replacementConnection", null, 0, 1, ConnectionSwap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Map.Entry as instance class, with the generated-instance flag off, is how Ecore marks a
		// map-entry class whose key and value features back an EcoreEMap.
		initEClass(eTableToStringMapEntryEClass, Map.Entry.class, "ETableToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getETableToStringMapEntry_Key(), theDatafoundationPackage.getTable(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getETableToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so references to its
		// classifiers can be serialized.
		createResource(eNS_URI);
	}

}
