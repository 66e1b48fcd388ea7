/*
 * Builds and serves the Ecore metamodel for the connection model: an abstract connection class,
 * OLAP and relational connection classes, a secured proxy class with three subclasses, and a
 * map-of-strings data type. init() takes the package from the EMF registry or creates it. It then
 * runs createPackageContents() to make the bare classes and attributes, and
 * initializePackageContents() to name, type and link them, and finally freezes the package. The
 * attribute getters read features by their position in each class's own feature list, so they
 * depend on the creation order in createPackageContents(). Every classifier field stays null until
 * createPackageContents() runs.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ConnectionPackageImpl extends EPackageImpl implements ConnectionPackage {
	/**
	 * Holds the RelationalConnection class once createPackageContents() has run; like the other
	 * classifier fields below, it is null before that.
	 */
	private EClass relationalConnectionEClass = null;

	private EClass connectionEClass = null;

	private EClass olapConnectionEClass = null;

	private EClass securedConnectionProxyEClass = null;

	private EClass securedDfNativeConnectionEClass = null;

	private EClass securedOlapConnectionProxyEClass = null;

	private EClass securedRelationalConnectionProxyEClass = null;

	/**
	 * Data type with java.util.Map as its instance class; it types the internalClientParams
	 * attribute and is the return type of the getClientParams operation.
	 */
	private EDataType mapStringStringEDataType = null;

	/**
	 * @see #init()
	 */
	private ConnectionPackageImpl() {
		// Private, so instances come only from init(); init() looks up this same namespace URI in
		// the registry, and initializePackageContents() sets it again.
		super("http://com.torvevia.mds.connection", ConnectionFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards init() for the whole class rather than for each instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the package on the first call; later calls return
	 * the registered package.
	 *
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ConnectionPackage init() {
		// After the first call, later calls skip creation and return whatever the global registry
		// maps to this namespace URI.
		if (isInited)
			return (ConnectionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection");

		// Obtain or create package
		ConnectionPackageImpl theConnectionPackage = (ConnectionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection") instanceof ConnectionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection") : new ConnectionPackageImpl());

		// Set before the steps below, so a call to init() that re-enters while contents are being
		// built takes the early return instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		ToolkitPackage.eINSTANCE.eClass();

		// Create package meta-data objects 
		theConnectionPackage.createPackageContents();

		// Initialize created meta-data 
		theConnectionPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theConnectionPackage.freeze();

		// The package returned here has been frozen, so its metadata is not meant to change
		// afterwards.
		return theConnectionPackage;
	}

	public EClass getRelationalConnection() {
		return relationalConnectionEClass;
	}

	/**
	 * Index 0 of the class's own features, not counting inherited ones; each getter's index must
	 * match the order in which createPackageContents() created the attribute.
	 */
	public EAttribute getRelationalConnection_NetworkLayer() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRelationalConnection_DataBase() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRelationalConnection_ConnectionString() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRelationalConnection_ParameterString() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRelationalConnection_ConnectionAvailable() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 6 even though this getter comes before connectionUri: internalClientParams is the
	 * seventh relational attribute created (feature id 9), while connectionUri is the sixth (id 8,
	 * index 5).
	 */
	public EAttribute getRelationalConnection_InternalClientParams() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRelationalConnection_ConnectionUri() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(5);
	}

	public EClass getConnection() {
		return connectionEClass;
	}

	public EClass getOlapConnection() {
		return olapConnectionEClass;
	}

	public EAttribute getOlapConnection_NetworkLayer() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOlapConnection_DataBase() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOlapConnection_ConnectionString() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOlapConnection_Cube() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOlapConnection_Catalog() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSecuredConnectionProxy() {
		return securedConnectionProxyEClass;
	}

	public EAttribute getSecuredConnectionProxy_ServerType() {
		// serverType sits at index 3 and clusterGuid at 4, after serverName, uid and path at 0 to
		// 2 further down; these match feature ids 6, 7 and 3, 4, 5 in createPackageContents().
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSecuredConnectionProxy_ClusterGuid() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(4);
	}

	public EClass getSecuredDfNativeConnection() {
		return securedDfNativeConnectionEClass;
	}

	public EAttribute getSecuredConnectionProxy_ServerName() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSecuredConnectionProxy_Uid() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSecuredConnectionProxy_Path() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSecuredOlapConnectionProxy() {
		return securedOlapConnectionProxyEClass;
	}

	public EClass getSecuredRelationalConnectionProxy() {
		return securedRelationalConnectionProxyEClass;
	}

	public EDataType getMapStringString() {
		return mapStringStringEDataType;
	}

	/**
	 * Returns the factory handed to the constructor, cast to the model's factory interface.
	 */
	public ConnectionFactory getConnectionFactory() {
		return (ConnectionFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard so the body of createPackageContents() runs only once.
	 */
	private boolean isCreated = false;

	/**
	 * Must run before initializePackageContents(), whose getters and supertype links read the
	 * fields and feature lists filled here; a second call does nothing.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		connectionEClass = createEClass(0);

		// The number passed to createEClass is the classifier id. Attribute ids start at 3 instead
		// of 0, so an attribute's position in its class's own feature list is its id minus 3; for
		// example, id 6 here is position 3, which getOlapConnection_Cube() reads.
		olapConnectionEClass = createEClass(1);
		createEAttribute(olapConnectionEClass, 3);
		createEAttribute(olapConnectionEClass, 4);
		createEAttribute(olapConnectionEClass, 5);
		createEAttribute(olapConnectionEClass, 6);
		createEAttribute(olapConnectionEClass, 7);

		// Seven attributes with ids 3 to 9 take positions 0 to 6; id 8 becomes position 5
		// (connectionUri) and id 9 becomes position 6 (internalClientParams).
		relationalConnectionEClass = createEClass(2);
		createEAttribute(relationalConnectionEClass, 3);
		createEAttribute(relationalConnectionEClass, 4);
		createEAttribute(relationalConnectionEClass, 5);
		createEAttribute(relationalConnectionEClass, 6);
		createEAttribute(relationalConnectionEClass, 7);
		createEAttribute(relationalConnectionEClass, 8);
		createEAttribute(relationalConnectionEClass, 9);

		// Five attributes at positions 0 to 4, which the getters and initEAttribute calls treat as
		// serverName, uid, path, serverType and clusterGuid.
		securedConnectionProxyEClass = createEClass(3);
		createEAttribute(securedConnectionProxyEClass, 3);
		createEAttribute(securedConnectionProxyEClass, 4);
		createEAttribute(securedConnectionProxyEClass, 5);
		createEAttribute(securedConnectionProxyEClass, 6);
		createEAttribute(securedConnectionProxyEClass, 7);

		// The three secured subclasses get no attributes of their own here; they inherit them
		// through their supertype, which is set in initializePackageContents().
		securedDfNativeConnectionEClass = createEClass(4);

		securedOlapConnectionProxyEClass = createEClass(5);

		securedRelationalConnectionProxyEClass = createEClass(6);

		// Create data types
		mapStringStringEDataType = createEDataType(7);
	}

	/**
	 * Per-instance guard so initializePackageContents() runs once.
	 */
	private boolean isInitialized = false;

	/**
	 * Relies on createPackageContents() having run, since every class and feature handled here
	 * comes from its fields; the entity and toolkit packages are whatever the registry holds at
	 * this point.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("connection");
		// Name, prefix and namespace URI identify the package; the URI is the same one the
		// constructor and init() use.
		setNsPrefix("connection");
		setNsURI("http://com.torvevia.mds.connection");

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		// init() touches ToolkitPackage before this step; its ServerType data type becomes the
		// type of the serverType attribute below.
		ToolkitPackage theToolkitPackage = (ToolkitPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");

		// Add supertypes to classes
		connectionEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		// Connection gets both Identifiable and Entity as supertypes, in that order.
		connectionEClass.getESuperTypes().add(theEntityPackage.getEntity());
		// Builds a two-level hierarchy: OlapConnection, RelationalConnection and
		// SecuredConnectionProxy extend Connection, and the next three classes extend
		// SecuredConnectionProxy.
		olapConnectionEClass.getESuperTypes().add(this.getConnection());
		relationalConnectionEClass.getESuperTypes().add(this.getConnection());
		securedConnectionProxyEClass.getESuperTypes().add(this.getConnection());
		securedDfNativeConnectionEClass.getESuperTypes().add(this.getSecuredConnectionProxy());
		securedOlapConnectionProxyEClass.getESuperTypes().add(this.getSecuredConnectionProxy());
		securedRelationalConnectionProxyEClass.getESuperTypes().add(this.getSecuredConnectionProxy());

		// Initialize classes and features; add operations and parameters
		initEClass(connectionEClass, Connection.class, "Connection", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// After the feature and type come the name, the default literal, the lower and upper
		// bound, and the owning class; bounds 0 to 1 make these attributes optional single values.
		initEClass(olapConnectionEClass, OlapConnection.class, "OlapConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOlapConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// cube and catalog have lower bound 1, unlike the other OLAP attributes, so the model
		// marks them as required.
		initEAttribute(getOlapConnection_Cube(), ecorePackage.getEString(), "cube", null, 1, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnection_Catalog(), ecorePackage.getEString(), "catalog", null, 1, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalConnectionEClass, RelationalConnection.class, "RelationalConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationalConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, RelationalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, RelationalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, RelationalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalConnection_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, RelationalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// connectionAvailable defaults to the literal true; it is flagged transient, as are
		// connectionUri and internalClientParams, so EMF does not save these three with the
		// object.
		initEAttribute(getRelationalConnection_ConnectionAvailable(), ecorePackage.getEBoolean(), "connectionAvailable", "true", 0, 1, RelationalConnection.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalConnection_ConnectionUri(), ecorePackage.getEString(), "connectionUri", null, 0, 1, RelationalConnection.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationalConnection_InternalClientParams(), this.getMapStringString(), "internalClientParams", null, 0, 1, RelationalConnection.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares a parameterless operation, getClientParams, that returns the MapStringString
		// type with bounds 0 to 1.
		addEOperation(relationalConnectionEClass, this.getMapStringString(), "getClientParams", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(securedConnectionProxyEClass, SecuredConnectionProxy.class, "SecuredConnectionProxy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// serverName and uid (an int) are required; path, serverType and clusterGuid below are
		// optional.
		initEAttribute(getSecuredConnectionProxy_ServerName(), ecorePackage.getEString(), "serverName", null, 1, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecuredConnectionProxy_Uid(), ecorePackage.getEInt(), "uid", null, 1, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecuredConnectionProxy_Path(), ecorePackage.getEString(), "path", null, 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecuredConnectionProxy_ServerType(), theToolkitPackage.getServerType(), "serverType", "", 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecuredConnectionProxy_ClusterGuid(), ecorePackage.getEString(), "clusterGuid", "", 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// These three classes are concrete and add no features or operations of their own.
		initEClass(securedDfNativeConnectionEClass, SecuredDfNativeConnection.class, "SecuredDfNativeConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(securedOlapConnectionProxyEClass, SecuredOlapConnectionProxy.class, "SecuredOlapConnectionProxy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(securedRelationalConnectionProxyEClass, SecuredRelationalConnectionProxy.class, "SecuredRelationalConnectionProxy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize data types
		initEDataType(mapStringStringEDataType, Map.class, "MapStringString", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<java.lang.String, java.lang.String>");

		// Create resource
		createResource("http://com.torvevia.mds.connection");
	}

}
