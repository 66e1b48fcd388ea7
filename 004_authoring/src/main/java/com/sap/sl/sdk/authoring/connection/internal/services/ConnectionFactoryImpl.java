/*
 * Builds SDK connection objects for relational and OLAP databases, and shortcuts to relational or
 * OLAP connections on a server, then registers each one as a volatile resource in the context's
 * resource registry. A relational connection starts as an empty MDS model. The model gets its
 * DBMS, its driver's internal network-layer name and a checked business name, and
 * `ConnectionModelToModel` then converts it to the SDK object. For OLAP, the OLAP driver factory
 * builds the MDS model directly and the prototype conversion is used. `initialize` must run before
 * any create or `close(SlResource)` call, because all of them read the context.
 */
package com.sap.sl.sdk.authoring.connection.internal.services;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.connection.ConnectionFactory;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.OlapDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.RelationalDriver;
import com.sap.sl.sdk.authoring.connection.internal.RelationalDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.OlapConnectionShortcutImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.RelationalConnectionShortcutImpl;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.spi.ContextService;

/**
 * Service that is able to create internal connection objects.
 */
public class ConnectionFactoryImpl implements ConnectionFactory, ContextService {
	/**
	 * Set only by `initialize`. Every create method and `close(SlResource)` dereference it, so
	 * calling them first throws a `NullPointerException`.
	 */
	private SlContext context;
	/**
	 * Looked up on first use by `getModelToModel` and reused afterwards.
	 */
	private ConnectionModelToModel modelToModel;
	
	public ConnectionFactoryImpl(){}
	
	/**
	 * Create a new relational connection from the given parameters
	 * @param name The Bussiness name 
	 * @param dbms The DBMS
	 * @param networkLayer The Network layer 
	 * @return The created connection
	 */
	public RelationalConnection createRelationalConnection(String name,String dbms, String networkLayer) {
		
		//create the connection model
		com.torvevia.mds.connection.RelationalConnection connection = com.torvevia.mds.connection.ConnectionFactory.eINSTANCE.createRelationalConnection();
		
		// The relational driver factory needs the connection solver's CS service, and a new
		// factory is built for every call.
		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		RelationalDriverFactory relationalDriverFactory = new RelationalDriverFactory(solver.getCSService());
		
		// The driver is resolved from the caller's DBMS and network-layer strings. The driver's
		// internal network-layer name, not the caller's string, is what the MDS model stores.
		RelationalDriver relationalDriver =  relationalDriverFactory.getRelationalDriver(dbms, networkLayer, false);
		
		//create MDS model from Sdk 
		connection.setDataBase(dbms);
		connection.setNetworkLayer(relationalDriver.getNetworkLayerInternalName());
		// The name is checked before the SDK model is built and before anything is registered.
		NamingHelper.checkName(name,Connection.class);
		connection.setBusinessName(name);
		
		//create sdk Model
		RelationalConnection sdkRelationalConnection = (RelationalConnection) this.getModelToModel().createSdkModel(connection);
		
		//Register the connection as volatile
		registerVolatileConnection(sdkRelationalConnection);
		
		return sdkRelationalConnection;
	}
	
	/**
	 * Unlike the relational path, this needs no context service for the driver. The MDS model
	 * comes from the OLAP driver factory, and the SDK object comes from `createProtoOlapSdkModel`
	 * rather than `createSdkModel`.
	 */
	public OlapConnection createOlapConnection(String businessName, String dbms,
			String networkLayer) {
		OlapDriverFactory olapDriverFactory = new OlapDriverFactory();
		com.torvevia.mds.connection.OlapConnection connection = olapDriverFactory.createMdsConnetion(dbms, networkLayer);
		
		NamingHelper.checkName(businessName,Connection.class);
		connection.setBusinessName(businessName);
		
		// `createProtoOlapSdkModel` accepts only OLAP MDS models and throws the invalid-class
		// exception for anything else.
		OlapConnection sdkOlapConnection = (OlapConnection) this.getModelToModel().createProtoOlapSdkModel(connection);
		registerVolatileConnection(sdkOlapConnection);
		
		return sdkOlapConnection;
	}

	/**
	 * Only the server name, path and name are set, and no MDS proxy exists yet.
	 * `ConnectionModelToModel.updateMdsModel` creates and caches one when it finds none
	 * registered.
	 */
	public RelationalConnectionShortcut createRelationalConnectionShorcut(String businessName, String serverName, String path) {
		RelationalConnectionShortcutImpl connectionShortcut = (RelationalConnectionShortcutImpl) com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory.INSTANCE.createRelationalConnectionShortcut();
		connectionShortcut.setServerName(serverName);
		connectionShortcut.setPath(path);
		
		NamingHelper.checkName(businessName,Connection.class);
		connectionShortcut.setName(businessName);
		
		//Register the connection as volatile
		registerVolatileConnection(connectionShortcut);
		
		return connectionShortcut;
	}
	
	/**
	 * Same steps as the relational shortcut, using the OLAP shortcut type.
	 */
	public OlapConnectionShortcut createOlapConnectionShortcut(String businessName, String serverName, String path) {
		OlapConnectionShortcutImpl connectionShortcut = (OlapConnectionShortcutImpl) com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory.INSTANCE.createOlapConnectionShortcut();
		connectionShortcut.setServerName(serverName);
		connectionShortcut.setPath(path);
		
		NamingHelper.checkName(businessName,Connection.class);
		connectionShortcut.setName(businessName);
		
		//Register the connection as volatile
		registerVolatileConnection(connectionShortcut);
		
		return connectionShortcut;
	}

	public void initialize(SlContext context) {
		this.context = context;
	}

	/**
	 * Nothing is held here to release. Registered connections are removed one at a time through
	 * `close(SlResource)`.
	 */
	public void close() {
		
	}

	/**
	 * The registry is fetched from the context on each call.
	 */
	public void close(SlResource resource) {
		ResourcesRegistryService resourcesRegistryService = context.getService(ResourcesRegistryService.class);	
		resourcesRegistryService.removeResource(resource);	
	}
	
	/**
	 * Every create method ends here, so each new connection, shortcut or not, is tracked by the
	 * registry until `close(SlResource)` removes it.
	 */
	private void registerVolatileConnection(SlResource connection) {
		ResourcesRegistryService resourceRegistry = context.getService(ResourcesRegistryService.class);
		resourceRegistry.registerVolatileResource(connection);	
	}

	/**
	 * The first lookup result is cached. If the context returns null, the lookup is repeated on
	 * the next call.
	 */
	private ConnectionModelToModel getModelToModel() {
		if(modelToModel == null) {
			modelToModel = context.getService(ConnectionModelToModel.class);
		}
		
		return modelToModel;
	}
}
