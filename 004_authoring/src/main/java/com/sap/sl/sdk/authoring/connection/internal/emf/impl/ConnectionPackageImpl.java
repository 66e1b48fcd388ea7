/*
 * Builds and publishes, once per class loader, the Ecore metamodel for connections. It has twelve
 * EClasses: abstract connections, database connections with relational, OLAP and data-federator
 * variants, connection shortcuts with matching variants, connection parameters and two
 * string-keyed map entry types. The static init method creates the single instance and builds
 * every class with its own features in createPackageContents. It then wires names, supertypes,
 * types, bounds and operations in initializePackageContents, freezes the package and registers it
 * under its namespace URI. The int constants give class and feature IDs, and the nested Literals
 * interface exposes the built metaobjects as constants.
 */
package com.sap.sl.sdk.authoring.connection.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The createEClass, createEAttribute, createEReference and init helpers used below come from the
 * EMF base class. Instances are made only through init, since the constructor is private.
 */
public class ConnectionPackageImpl extends EPackageImpl {

    /**
     * Name, namespace URI and prefix are applied to the package in initializePackageContents.
     * eNS_URI is also the key under which init registers and looks up the instance, so changing it
     * changes how every caller finds this package.
     */
    public static final String eNAME = "connection";

    public static final String eNS_URI = "http://com.sap.sl.sdk.authoring.connection";

    public static final String eNS_PREFIX = "connection";

    /**
     * The static initializer runs init when the class is first used, so any read of eINSTANCE, or
     * of a Literals constant, yields a fully built and frozen package.
     */
    public static final ConnectionPackageImpl eINSTANCE = init();

    /**
     * Class IDs 0 to 11 must equal the IDs passed to createEClass. For example,
     * CONNECTION_PARAMETER is 9 and its class is created with createEClass(9).
     */
    public static final int CONNECTION = 0;

    /**
     * Feature IDs count every feature of a class, inherited ones included, starting from the top
     * supertype. Resource path at 0 is not created in this package but comes from the commons
     * resource supertype. Connection's own name and description follow at 1 and 2, giving a
     * feature count of 3.
     */
    public static final int CONNECTION__RESOURCE_PATH = 0;

    public static final int CONNECTION__NAME = 1;

    public static final int CONNECTION__DESCRIPTION = 2;

    public static final int CONNECTION_FEATURE_COUNT = 3;

    public static final int DATABASE_CONNECTION = 1;

    public static final int DATABASE_CONNECTION__RESOURCE_PATH = 0;

    public static final int DATABASE_CONNECTION__NAME = 1;

    public static final int DATABASE_CONNECTION__DESCRIPTION = 2;

    /**
     * Database connections inherit the three Connection features, so their own map references
     * start at 3. internalParameters is global ID 3 but local index 0 in getEStructuralFeatures,
     * which is why its getter reads get(0). The count is 3 + 3 = 6.
     */
    public static final int DATABASE_CONNECTION__INTERNAL_PARAMETERS = 3;

    public static final int DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES = 4;

    public static final int DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES = 5;

    public static final int DATABASE_CONNECTION_FEATURE_COUNT = 6;

    /**
     * Relational, OLAP and data-federator connections declare nothing of their own, so their IDs
     * and counts repeat DatabaseConnection's exactly. A feature added to DatabaseConnection would
     * shift all three.
     */
    public static final int RELATIONAL_CONNECTION = 2;

    public static final int RELATIONAL_CONNECTION__RESOURCE_PATH = 0;

    public static final int RELATIONAL_CONNECTION__NAME = 1;

    public static final int RELATIONAL_CONNECTION__DESCRIPTION = 2;

    public static final int RELATIONAL_CONNECTION__INTERNAL_PARAMETERS = 3;

    public static final int RELATIONAL_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES = 4;

    public static final int RELATIONAL_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES = 5;

    public static final int RELATIONAL_CONNECTION_FEATURE_COUNT = 6;

    public static final int OLAP_CONNECTION = 3;

    public static final int OLAP_CONNECTION__RESOURCE_PATH = 0;

    public static final int OLAP_CONNECTION__NAME = 1;

    public static final int OLAP_CONNECTION__DESCRIPTION = 2;

    public static final int OLAP_CONNECTION__INTERNAL_PARAMETERS = 3;

    public static final int OLAP_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES = 4;

    public static final int OLAP_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES = 5;

    public static final int OLAP_CONNECTION_FEATURE_COUNT = 6;

    /**
     * Class IDs are not declared in numeric order here. Shortcuts take 5 to 8, the parameter takes
     * 9 and the map entries take 10 and 11, matching the createEClass calls.
     */
    public static final int CONNECTION_SHORTCUT = 5;

    public static final int CONNECTION_PARAMETER = 9;

    public static final int RELATIONAL_CONNECTION_SHORTCUT = 6;

    public static final int OLAP_CONNECTION_SHORTCUT = 7;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT = 8;

    public static final int ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY = 10;

    public static final int ESTRING_TO_STRING_PARAMETER_MAP_ENTRY = 11;

    public static final int DATA_FEDERATOR_CONNECTION = 4;

    public static final int DATA_FEDERATOR_CONNECTION__RESOURCE_PATH = 0;

    public static final int DATA_FEDERATOR_CONNECTION__NAME = 1;

    public static final int DATA_FEDERATOR_CONNECTION__DESCRIPTION = 2;

    public static final int DATA_FEDERATOR_CONNECTION__INTERNAL_PARAMETERS = 3;

    public static final int DATA_FEDERATOR_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES = 4;

    public static final int DATA_FEDERATOR_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES = 5;

    public static final int DATA_FEDERATOR_CONNECTION_FEATURE_COUNT = 6;

    /**
     * Shortcut IDs follow the same inheritance rule: three Connection features, then path at 3 and
     * serverName at 4, for a count of 5. The three shortcut subclasses share that count.
     */
    public static final int CONNECTION_SHORTCUT__RESOURCE_PATH = 0;

    public static final int CONNECTION_SHORTCUT__NAME = 1;

    public static final int CONNECTION_SHORTCUT__DESCRIPTION = 2;

    public static final int CONNECTION_SHORTCUT__PATH = 3;

    public static final int CONNECTION_SHORTCUT__SERVER_NAME = 4;

    public static final int CONNECTION_SHORTCUT_FEATURE_COUNT = 5;

    public static final int RELATIONAL_CONNECTION_SHORTCUT__RESOURCE_PATH = 0;

    public static final int RELATIONAL_CONNECTION_SHORTCUT__NAME = 1;

    public static final int RELATIONAL_CONNECTION_SHORTCUT__DESCRIPTION = 2;

    public static final int RELATIONAL_CONNECTION_SHORTCUT__PATH = 3;

    public static final int RELATIONAL_CONNECTION_SHORTCUT__SERVER_NAME = 4;

    public static final int RELATIONAL_CONNECTION_SHORTCUT_FEATURE_COUNT = 5;

    public static final int OLAP_CONNECTION_SHORTCUT__RESOURCE_PATH = 0;

    public static final int OLAP_CONNECTION_SHORTCUT__NAME = 1;

    public static final int OLAP_CONNECTION_SHORTCUT__DESCRIPTION = 2;

    public static final int OLAP_CONNECTION_SHORTCUT__PATH = 3;

    public static final int OLAP_CONNECTION_SHORTCUT__SERVER_NAME = 4;

    public static final int OLAP_CONNECTION_SHORTCUT_FEATURE_COUNT = 5;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT__RESOURCE_PATH = 0;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT__NAME = 1;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT__DESCRIPTION = 2;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT__PATH = 3;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT__SERVER_NAME = 4;

    public static final int DATA_FEDERATOR_CONNECTION_SHORTCUT_FEATURE_COUNT = 5;

    /**
     * ConnectionParameter and the two map entry classes have no supertype, so their feature IDs
     * start at 0.
     */
    public static final int CONNECTION_PARAMETER__NAME = 0;

    public static final int CONNECTION_PARAMETER__INTERNAL_VALUE = 1;

    public static final int CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES = 2;

    public static final int CONNECTION_PARAMETER_FEATURE_COUNT = 3;

    public static final int ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY = 0;

    public static final int ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE = 1;

    public static final int ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY_FEATURE_COUNT = 2;

    public static final int ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY = 0;

    public static final int ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE = 1;

    public static final int ESTRING_TO_STRING_PARAMETER_MAP_ENTRY_FEATURE_COUNT = 2;

    /**
     * Each EClass field stays null until createPackageContents runs, and the getters below return
     * whatever the field holds. Calling them before creation therefore yields null.
     */
    private EClass databaseConnectionEClass = null;

    private EClass relationalConnectionEClass = null;

    private EClass olapConnectionEClass = null;

    private EClass connectionShortcutEClass = null;

    private EClass connectionParameterEClass = null;

    private EClass relationalConnectionShortcutEClass = null;

    private EClass olapConnectionShortcutEClass = null;

    private EClass dataFederatorConnectionShortcutEClass = null;

    private EClass eStringToConnectionParameterMapEntryEClass = null;

    private EClass eStringToStringParameterMapEntryEClass = null;

    private EClass connectionEClass = null;

    private EClass dataFederatorConnectionEClass = null;

    /**
     * Passes the factory singleton so the base package records it as its EFactory;
     * getConnectionFactory casts it back.
     */
    private ConnectionPackageImpl() {
        super(eNS_URI, (EFactory) ConnectionFactory.INSTANCE);
    }

    /**
     * Static guard shared by all calls to init. It becomes true before the contents are built.
     */
    private static boolean isInited = false;

    /**
     * Returns the single package instance, building it on the first call and answering later calls
     * from the global registry.
     */
    public static ConnectionPackageImpl init() {
        // Later calls skip all building and read the registry by namespace URI, which yields the
        // instance put there at the end of the first call.
        if (isInited) {
            return (ConnectionPackageImpl) EPackage.Registry.INSTANCE.getEPackage(ConnectionPackageImpl.eNS_URI);
        }

        // The registry may already hold an entry for this URI that is not a built package, such as
        // a descriptor. Only an existing ConnectionPackageImpl is reused; otherwise a fresh
        // instance is made.
        ConnectionPackageImpl theConnectionPackage = (ConnectionPackageImpl) (EPackage.Registry.INSTANCE
                .get(eNS_URI) instanceof ConnectionPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI)
                : new ConnectionPackageImpl());

        // Set before building, so a nested call to init during the steps below returns early
        // instead of building a second time.
        isInited = true;

        // Touching the commons package forces its own static init, which registers it.
        // initializePackageContents later looks it up by URI to get the resource supertype, and
        // would fail if this step were skipped or moved after it.
        CommonsPackageImpl.eINSTANCE.eClass();

        // Creation must come first, because initialization reads features by their position in
        // each class and those positions exist only after the create step.
        theConnectionPackage.createPackageContents();

        theConnectionPackage.initializePackageContents();

        // Freezing marks the metamodel as complete once both build steps have run.
        theConnectionPackage.freeze();

        // Registration makes the package findable by URI, both for later init calls and for other
        // packages that reference it.
        EPackage.Registry.INSTANCE.put(ConnectionPackageImpl.eNS_URI, theConnectionPackage);
        return theConnectionPackage;
    }

    public EClass getDatabaseConnection() {
        return this.databaseConnectionEClass;
    }

    /**
     * The index is local to DatabaseConnection, since inherited features are not in
     * getEStructuralFeatures. get(0) is therefore the first reference created there,
     * internalParameters, whose global feature ID is 3.
     */
    public EReference getDatabaseConnection_InternalParameters() {
        return (EReference) this.databaseConnectionEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDatabaseConnection_InternalSpecificToCommonNames() {
        return (EReference) this.databaseConnectionEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDatabaseConnection_InternalCommonToSpecificNames() {
        return (EReference) this.databaseConnectionEClass.getEStructuralFeatures().get(2);
    }

    public EClass getRelationalConnection() {
        return this.relationalConnectionEClass;
    }

    public EClass getOlapConnection() {
        return this.olapConnectionEClass;
    }

    public EClass getConnectionShortcut() {
        return this.connectionShortcutEClass;
    }

    /**
     * get(0) and get(1) depend on path being created before serverName in createPackageContents.
     * Swapping those create calls would make these two getters return each other's attribute.
     */
    public EAttribute getConnectionShortcut_Path() {
        return (EAttribute) this.connectionShortcutEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConnectionShortcut_ServerName() {
        return (EAttribute) this.connectionShortcutEClass.getEStructuralFeatures().get(1);
    }

    public EClass getConnectionParameter() {
        return this.connectionParameterEClass;
    }

    public EAttribute getConnectionParameter_Name() {
        return (EAttribute) this.connectionParameterEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConnectionParameter_InternalValue() {
        return (EAttribute) this.connectionParameterEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getConnectionParameter_InternalAllowedValues() {
        return (EAttribute) this.connectionParameterEClass.getEStructuralFeatures().get(2);
    }

    public EClass getRelationalConnectionShortcut() {
        return this.relationalConnectionShortcutEClass;
    }

    public EClass getOlapConnectionShortcut() {
        return this.olapConnectionShortcutEClass;
    }

    public EClass getDataFederatorConnectionShortcut() {
        return this.dataFederatorConnectionShortcutEClass;
    }

    public EClass getEStringToConnectionParameterMapEntry() {
        return this.eStringToConnectionParameterMapEntryEClass;
    }

    /**
     * The casts differ by position: the key at 0 is an attribute and the value at 1 is a
     * reference, matching the createEAttribute then createEReference calls for this class.
     */
    public EAttribute getEStringToConnectionParameterMapEntry_Key() {
        return (EAttribute) this.eStringToConnectionParameterMapEntryEClass.getEStructuralFeatures().get(0);
    }

    public EReference getEStringToConnectionParameterMapEntry_Value() {
        return (EReference) this.eStringToConnectionParameterMapEntryEClass.getEStructuralFeatures().get(1);
    }

    public EClass getEStringToStringParameterMapEntry() {
        return this.eStringToStringParameterMapEntryEClass;
    }

    public EAttribute getEStringToStringParameterMapEntry_Key() {
        return (EAttribute) this.eStringToStringParameterMapEntryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getEStringToStringParameterMapEntry_Value() {
        return (EAttribute) this.eStringToStringParameterMapEntryEClass.getEStructuralFeatures().get(1);
    }

    public EClass getConnection() {
        return this.connectionEClass;
    }

    /**
     * Name is at position 0 here even though its feature ID is 1, because the resource path
     * feature belongs to the supertype.
     */
    public EAttribute getConnection_Name() {
        return (EAttribute) this.connectionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getConnection_Description() {
        return (EAttribute) this.connectionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDataFederatorConnection() {
        return this.dataFederatorConnectionEClass;
    }

    /**
     * Returns the factory given to the constructor, cast back to ConnectionFactory.
     */
    public ConnectionFactory getConnectionFactory() {
        return (ConnectionFactory) getEFactoryInstance();
    }

    /**
     * Guards createPackageContents, so a second call leaves the existing classes untouched.
     */
    private boolean isCreated = false;

    /**
     * Creates every EClass with its own structural features but without names, types or
     * supertypes; those come in initializePackageContents. The second argument of each create call
     * is the feature's global ID. The order of creation fixes the local index the getters use.
     */
    public void createPackageContents() {
        if (this.isCreated) {
            return;
        }
        this.isCreated = true;

        // Connection gets only IDs 1 and 2, because ID 0 is inherited from the commons resource
        // class.
        this.connectionEClass = createEClass(0);
        createEAttribute(this.connectionEClass, 1);
        createEAttribute(this.connectionEClass, 2);

        // IDs 3 to 5 continue after Connection's three features; they are the parameter map and
        // the two name maps.
        this.databaseConnectionEClass = createEClass(1);
        createEReference(this.databaseConnectionEClass, 3);
        createEReference(this.databaseConnectionEClass, 4);
        createEReference(this.databaseConnectionEClass, 5);

        // No features: this class differs from DatabaseConnection only by its name and instance
        // class.
        this.relationalConnectionEClass = createEClass(2);

        this.olapConnectionEClass = createEClass(3);

        this.dataFederatorConnectionEClass = createEClass(4);

        // Shortcuts get IDs 3 and 4, since they also inherit Connection's three features.
        this.connectionShortcutEClass = createEClass(5);
        createEAttribute(this.connectionShortcutEClass, 3);
        createEAttribute(this.connectionShortcutEClass, 4);

        this.relationalConnectionShortcutEClass = createEClass(6);

        this.olapConnectionShortcutEClass = createEClass(7);

        this.dataFederatorConnectionShortcutEClass = createEClass(8);

        // The parameter class has no supertype, so its attributes start at ID 0.
        this.connectionParameterEClass = createEClass(9);
        createEAttribute(this.connectionParameterEClass, 0);
        createEAttribute(this.connectionParameterEClass, 1);
        createEAttribute(this.connectionParameterEClass, 2);

        // Here the key is an attribute and the value a reference to a parameter, whereas the
        // string-to-string entry below uses two attributes.
        this.eStringToConnectionParameterMapEntryEClass = createEClass(10);
        createEAttribute(this.eStringToConnectionParameterMapEntryEClass, 0);
        createEReference(this.eStringToConnectionParameterMapEntryEClass, 1);

        this.eStringToStringParameterMapEntryEClass = createEClass(11);
        createEAttribute(this.eStringToStringParameterMapEntryEClass, 0);
        createEAttribute(this.eStringToStringParameterMapEntryEClass, 1);
    }

    /**
     * Guards initializePackageContents against running twice, which would otherwise add
     * supertypes, operations and the resource again.
     */
    private boolean isInitialized = false;

    /**
     * Fills in the classes created earlier with names, supertypes, types, bounds, flags and
     * operations. It relies on createPackageContents having run and on the commons package being
     * registered.
     */
    public void initializePackageContents() {
        if (this.isInitialized) {
            return;
        }
        this.isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // The commons package is looked up by URI rather than through its static instance. If it
        // is not registered, the cast yields null and the supertype call below throws a
        // NullPointerException.
        CommonsPackageImpl theCommonsPackage = (CommonsPackageImpl) EPackage.Registry.INSTANCE
                .getEPackage("http://com.sap.sl.sdk.authoring.commons");

        // The hierarchy is set here. Connection extends the commons resource class, and
        // DatabaseConnection and ConnectionShortcut extend Connection. The three connection kinds
        // extend DatabaseConnection, and the three shortcut kinds extend ConnectionShortcut.
        this.connectionEClass.getESuperTypes().add(theCommonsPackage.getSlResource());
        this.databaseConnectionEClass.getESuperTypes().add(getConnection());
        this.relationalConnectionEClass.getESuperTypes().add(getDatabaseConnection());
        this.olapConnectionEClass.getESuperTypes().add(getDatabaseConnection());
        this.dataFederatorConnectionEClass.getESuperTypes().add(getDatabaseConnection());
        this.connectionShortcutEClass.getESuperTypes().add(getConnection());
        this.relationalConnectionShortcutEClass.getESuperTypes().add(getConnectionShortcut());
        this.olapConnectionShortcutEClass.getESuperTypes().add(getConnectionShortcut());
        this.dataFederatorConnectionShortcutEClass.getESuperTypes().add(getConnectionShortcut());

        // The flags after the name are isAbstract, isInterface and isGenerated. Connection,
        // DatabaseConnection and ConnectionShortcut are marked abstract; the other classes are
        // concrete.
        initEClass(this.connectionEClass, Connection.class, "Connection", true, false, true);

        // The flags after the container class are transient, volatile, changeable, unsettable, ID,
        // unique, derived and ordered. Name is thus a stored, changeable, optional single string
        // with no default.
        initEAttribute(getConnection_Name(), this.ecorePackage.getEString(), "name", null, 0, 1, Connection.class,
                false, false, true, false, false, true, false, true);
        initEAttribute(getConnection_Description(), this.ecorePackage.getEString(), "description", null, 0, 1,
                Connection.class, false, false, true, false, false, true, false, true);

        initEClass(this.databaseConnectionEClass, DatabaseConnection.class, "DatabaseConnection", true, false, true);

        // Bounds 0 and -1 mean zero to unbounded. The flags make each reference a changeable,
        // ordered containment without proxy resolution, so the map entries are owned by the
        // connection. Typed with the map entry classes, these references act as string-keyed maps.
        initEReference(getDatabaseConnection_InternalParameters(), getEStringToConnectionParameterMapEntry(), null,
                "internalParameters", null, 0, -1, DatabaseConnection.class, false, false, true, true, false, false,
                true, false, true);
        initEReference(getDatabaseConnection_InternalSpecificToCommonNames(),
                getEStringToStringParameterMapEntry(), null, "internalSpecificToCommonNames", null, 0, -1,
                DatabaseConnection.class, false, false, true, true, false, false, true, false, true);
        initEReference(getDatabaseConnection_InternalCommonToSpecificNames(),
                getEStringToStringParameterMapEntry(), null, "internalCommonToSpecificNames", null, 0, -1,
                DatabaseConnection.class, false, false, true, true, false, false, true, false, true);

        // getParameter takes one optional string name and returns at most one parameter, while
        // getParameters below returns any number. Both are declared as operations, not stored
        // features, so they add nothing to the feature IDs.
        EOperation op = addEOperation(this.databaseConnectionEClass, getConnectionParameter(), "getParameter", 0, 1,
                true, true);
        addEParameter(op, this.ecorePackage.getEString(), "name", 0, 1, true, true);

        addEOperation(this.databaseConnectionEClass, getConnectionParameter(), "getParameters", 0, -1, true, true);

        initEClass(this.relationalConnectionEClass, RelationalConnection.class, "RelationalConnection", false, false,
                true);

        initEClass(this.olapConnectionEClass, OlapConnection.class, "OlapConnection", false, false, true);

        initEClass(this.dataFederatorConnectionEClass, DataFederatorConnection.class, "DataFederatorConnection", false,
                false, true);

        initEClass(this.connectionShortcutEClass, ConnectionShortcut.class, "ConnectionShortcut", true, false, true);

        initEAttribute(getConnectionShortcut_Path(), this.ecorePackage.getEString(), "path", null, 0, 1,
                ConnectionShortcut.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionShortcut_ServerName(), this.ecorePackage.getEString(), "serverName", null, 0, 1,
                ConnectionShortcut.class, false, false, true, false, false, true, false, true);

        initEClass(this.relationalConnectionShortcutEClass, RelationalConnectionShortcut.class,
                "RelationalConnectionShortcut", false, false, true);

        initEClass(this.olapConnectionShortcutEClass, OlapConnectionShortcut.class, "OlapConnectionShortcut", false,
                false, true);

        initEClass(this.dataFederatorConnectionShortcutEClass, DataFederatorConnectionShortcut.class,
                "DataFederatorConnectionShortcut", false, false, true);

        // The parameter class is concrete, with name and internalValue as single strings.
        // internalAllowedValues below uses upper bound -1 to hold a list of strings.
        initEClass(this.connectionParameterEClass, ConnectionParameter.class, "ConnectionParameter", false, false, true);

        initEAttribute(getConnectionParameter_Name(), this.ecorePackage.getEString(), "name", null, 0, 1,
                ConnectionParameter.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionParameter_InternalValue(), this.ecorePackage.getEString(), "internalValue", null, 0,
                1, ConnectionParameter.class, false, false, true, false, false, true, false, true);
        initEAttribute(getConnectionParameter_InternalAllowedValues(), this.ecorePackage.getEString(),
                "internalAllowedValues", null, 0, -1, ConnectionParameter.class, false, false, true, false, false, true,
                false, true);

        // getValue and setValue are operations beside the stored internalValue attribute. setValue
        // passes null as its return type, so it returns nothing.
        addEOperation(this.connectionParameterEClass, this.ecorePackage.getEString(), "getValue", 0, 1, true, true);

        op = addEOperation(this.connectionParameterEClass, null, "setValue", 0, 1, true, true);
        addEParameter(op, this.ecorePackage.getEString(), "value", 0, 1, true, true);

        // The map entry classes use Map.Entry as instance class and pass false for isGenerated,
        // unlike every other class here. Together with key and value features, this is the form
        // EMF recognises as a map entry.
        initEClass(this.eStringToConnectionParameterMapEntryEClass, Map.Entry.class,
                "EStringToConnectionParameterMapEntry", false, false, false);

        initEAttribute(getEStringToConnectionParameterMapEntry_Key(), this.ecorePackage.getEString(), "key", null, 0,
                1, Map.Entry.class, false, false, true, false, false, true, false, true);
        // The value reference is a containment, so each parameter is owned by its map entry.
        initEReference(getEStringToConnectionParameterMapEntry_Value(), getConnectionParameter(), null, "value", null,
                0, 1, Map.Entry.class, false, false, true, true, false, false, true, false, true);

        initEClass(this.eStringToStringParameterMapEntryEClass, Map.Entry.class, "EStringToStringParameterMapEntry",
                false, false, false);

        initEAttribute(getEStringToStringParameterMapEntry_Key(), this.ecorePackage.getEString(), "key", null, 0, 1,
                Map.Entry.class, false, false, true, false, false, true, false, true);
        initEAttribute(getEStringToStringParameterMapEntry_Value(), this.ecorePackage.getEString(), "value", null, 0, 1,
                Map.Entry.class, false, false, true, false, false, true, false, true);

        // Creates a resource for the namespace URI and adds the package to it, so references to
        // its classes can be resolved by URI.
        createResource(eNS_URI);
    }

    /**
     * The constants are filled from eINSTANCE when the interface is first used, so reading any of
     * them builds the package if needed. Each holds the same object the matching getter returns.
     */
    public static interface Literals {
        public static final EClass DATABASE_CONNECTION = ConnectionPackageImpl.eINSTANCE.getDatabaseConnection();

        public static final EReference DATABASE_CONNECTION__INTERNAL_PARAMETERS = ConnectionPackageImpl.eINSTANCE
                .getDatabaseConnection_InternalParameters();

        public static final EReference DATABASE_CONNECTION__INTERNAL_SPECIFIC_TO_COMMON_NAMES = ConnectionPackageImpl.eINSTANCE
                .getDatabaseConnection_InternalSpecificToCommonNames();

        public static final EReference DATABASE_CONNECTION__INTERNAL_COMMON_TO_SPECIFIC_NAMES = ConnectionPackageImpl.eINSTANCE
                .getDatabaseConnection_InternalCommonToSpecificNames();

        public static final EClass RELATIONAL_CONNECTION = ConnectionPackageImpl.eINSTANCE.getRelationalConnection();

        public static final EClass OLAP_CONNECTION = ConnectionPackageImpl.eINSTANCE.getOlapConnection();

        public static final EClass CONNECTION_SHORTCUT = ConnectionPackageImpl.eINSTANCE.getConnectionShortcut();

        public static final EAttribute CONNECTION_SHORTCUT__PATH = ConnectionPackageImpl.eINSTANCE
                .getConnectionShortcut_Path();

        public static final EAttribute CONNECTION_SHORTCUT__SERVER_NAME = ConnectionPackageImpl.eINSTANCE
                .getConnectionShortcut_ServerName();

        public static final EClass CONNECTION_PARAMETER = ConnectionPackageImpl.eINSTANCE.getConnectionParameter();

        public static final EAttribute CONNECTION_PARAMETER__NAME = ConnectionPackageImpl.eINSTANCE
                .getConnectionParameter_Name();

        public static final EAttribute CONNECTION_PARAMETER__INTERNAL_VALUE = ConnectionPackageImpl.eINSTANCE
                .getConnectionParameter_InternalValue();

        public static final EAttribute CONNECTION_PARAMETER__INTERNAL_ALLOWED_VALUES = ConnectionPackageImpl.eINSTANCE
                .getConnectionParameter_InternalAllowedValues();

        public static final EClass RELATIONAL_CONNECTION_SHORTCUT = ConnectionPackageImpl.eINSTANCE
                .getRelationalConnectionShortcut();

        public static final EClass OLAP_CONNECTION_SHORTCUT = ConnectionPackageImpl.eINSTANCE
                .getOlapConnectionShortcut();

        public static final EClass DATA_FEDERATOR_CONNECTION_SHORTCUT = ConnectionPackageImpl.eINSTANCE
                .getDataFederatorConnectionShortcut();

        public static final EClass ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY = ConnectionPackageImpl.eINSTANCE
                .getEStringToConnectionParameterMapEntry();

        public static final EAttribute ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__KEY = ConnectionPackageImpl.eINSTANCE
                .getEStringToConnectionParameterMapEntry_Key();

        public static final EReference ESTRING_TO_CONNECTION_PARAMETER_MAP_ENTRY__VALUE = ConnectionPackageImpl.eINSTANCE
                .getEStringToConnectionParameterMapEntry_Value();

        public static final EClass ESTRING_TO_STRING_PARAMETER_MAP_ENTRY = ConnectionPackageImpl.eINSTANCE
                .getEStringToStringParameterMapEntry();

        public static final EAttribute ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__KEY = ConnectionPackageImpl.eINSTANCE
                .getEStringToStringParameterMapEntry_Key();

        public static final EAttribute ESTRING_TO_STRING_PARAMETER_MAP_ENTRY__VALUE = ConnectionPackageImpl.eINSTANCE
                .getEStringToStringParameterMapEntry_Value();

        /**
         * Connection and DataFederatorConnection appear last here although they have low class
         * IDs; the order of this interface does not affect IDs.
         */
        public static final EClass CONNECTION = ConnectionPackageImpl.eINSTANCE.getConnection();

        public static final EAttribute CONNECTION__NAME = ConnectionPackageImpl.eINSTANCE.getConnection_Name();

        public static final EAttribute CONNECTION__DESCRIPTION = ConnectionPackageImpl.eINSTANCE
                .getConnection_Description();

        public static final EClass DATA_FEDERATOR_CONNECTION = ConnectionPackageImpl.eINSTANCE
                .getDataFederatorConnection();
    }
}
