/*
 * Converts connections between the MDS model layer and the SDK objects in both directions.
 * `createSdkModel` picks a relational or OLAP driver factory by MDS type, and its shortcut
 * overload turns secured connection proxies into SDK shortcuts with normalized paths.
 * `updateMdsModel` runs the integrity rules, then writes the SDK state into an MDS model cached in
 * the resource registry under the key "businessobjects.mds", creating and caching that model when
 * none exists. Shortcut updates also need a CMS session whose cluster matches the shortcut's
 * server and a repository file whose type matches the shortcut's kind. `initialize` must be called
 * before any other method, since all of them read the context.
 */
package com.sap.sl.sdk.authoring.connection.internal.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.checkintegrity.internal.SdkRuleRegistry;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.internal.OlapDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.RelationalDriver;
import com.sap.sl.sdk.authoring.connection.internal.RelationalDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionShortcutImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.OlapConnectionImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.RelationalConnectionImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.spi.ContextService;

import java.util.EnumSet;

/**
 * An internal service which creates the SDK model of a connection and updates its MDS model
 */
public class ConnectionModelToModel implements ContextService{
	/**
	 * Stripped from MDS proxy paths when building SDK shortcuts, and appended again when a
	 * shortcut is written back to its proxy.
	 */
	private static final String CONNECTION_DOT_EXT = ".cnx";
	private SlContext context;
	/**
	 * Filled lazily by `getResourceRegistry` and reused.
	 */
	private ResourcesRegistryService registry;
	
	/**
	 * Dispatch is by MDS subtype. A null model or any other type reaches the invalid-class throw,
	 * because `instanceof` is false for null.
	 */
	public DatabaseConnection createSdkModel(Connection mdsModel) {	
		if(mdsModel instanceof RelationalConnection) {
			RelationalConnection mdsRelationalConnection = (RelationalConnection) mdsModel;
		
			IConnectionSolver connectionSolver = context.getService(IConnectionSolver.class);
			CsService csService = connectionSolver.getCSService();	
			RelationalDriverFactory relationalDriverFactory = new RelationalDriverFactory(csService);	
			
			return relationalDriverFactory.createSdkConnection(mdsRelationalConnection);			
		} else if(mdsModel instanceof OlapConnection) {
			OlapConnection mdsOlapConnection = (OlapConnection) mdsModel;
			
			OlapDriverFactory olapDriverFactory = new OlapDriverFactory();
		
			return olapDriverFactory.createSdkConnection(mdsOlapConnection);
		}
		
		throw SdkHelper.createInvalidClassException(mdsModel);
	}

	/**
	 * Accepts only OLAP models and builds the prototype SDK object used by
	 * `ConnectionFactoryImpl.createOlapConnection`.
	 */
	@SuppressWarnings("deprecation")
	public DatabaseConnection createProtoOlapSdkModel(Connection mdsModel) {
		if(mdsModel instanceof OlapConnection) {
			OlapConnection mdsOlapConnection = (OlapConnection) mdsModel;
			
			OlapDriverFactory olapDriverFactory = new OlapDriverFactory();
		
			return olapDriverFactory.createProtoSdkConnection(mdsOlapConnection);
		}
		
		throw SdkHelper.createInvalidClassException(mdsModel);
	}	
	
	/**
	 * The proxy subtypes are tested in order, and a data-federator native connection gets its own
	 * shortcut kind. Any other proxy throws, so `sdkCns` is always non-null after the chain.
	 */
	public ConnectionShortcut createSdkModel(SecuredConnectionProxy mdsModel) {
		ConnectionShortcutImpl sdkCns = null;
		
		if(mdsModel instanceof SecuredRelationalConnectionProxy) {
			sdkCns = (ConnectionShortcutImpl) ConnectionFactory.INSTANCE.createRelationalConnectionShortcut();
		} else if (mdsModel instanceof SecuredOlapConnectionProxy) {
			sdkCns = (ConnectionShortcutImpl) ConnectionFactory.INSTANCE.createOlapConnectionShortcut();
		} else if (mdsModel instanceof SecuredDfNativeConnection) {
			sdkCns = (ConnectionShortcutImpl) ConnectionFactory.INSTANCE .createDataFederatorConnectionShortcut();
		} else {
			throw SdkHelper.createInvalidClassException(mdsModel);
		}
		
		sdkCns.setName(mdsModel.getBusinessName());
		sdkCns.setDescription(mdsModel.getDescription());
		
		sdkCns.setServerName(mdsModel.getServerName());

		//make sure the path does not end with the extension.
		String path = mdsModel.getPath();
		// The path must be non-null, or `endsWith` throws. For example, "/Sales/Main.cnx" becomes
		// "/Sales/Main".
		if (path.endsWith(CONNECTION_DOT_EXT)) {
			path = path.substring(0, path.length() - CONNECTION_DOT_EXT.length()); 
		}
		
		// The prefix is added unconditionally, so the example path becomes
		// "/Connections/Sales/Main".
		sdkCns.setPath("/Connections" + path); 		
		
		return sdkCns;
	}
	
	/**
	 * When no target path is given, the connection's resource path is used, and if that is empty,
	 * a name from `NamingHelper`. The integrity rules are checked against this resolved path
	 * before any MDS model is touched, and then the update is dispatched by SDK subtype.
	 */
	public Connection updateMdsModel(DatabaseConnection sdkConnection, String targetFilePath) { 	
		// If no target file path is supplied, use the previous path of the connection
		if(targetFilePath == null) {
			targetFilePath = sdkConnection.getResourcePath();
			if(targetFilePath.isEmpty()) {
				targetFilePath = NamingHelper.getResourceName(sdkConnection);
			}
		}
		SdkRuleRegistry.getInstance().check(sdkConnection, context, targetFilePath);	
		if(sdkConnection instanceof com.sap.sl.sdk.authoring.connection.RelationalConnection) {
			return updateMdsRelationalConnection((com.sap.sl.sdk.authoring.connection.RelationalConnection) sdkConnection);
		} else if(sdkConnection instanceof com.sap.sl.sdk.authoring.connection.OlapConnection) {
			return updateMdsOlapConnection((com.sap.sl.sdk.authoring.connection.OlapConnection) sdkConnection);
		}
		
		throw SdkHelper.createInvalidClassException(sdkConnection);
	}	
	
	/**
	 * Delegates to a new relational driver factory built on the solver's CS service.
	 */
	public void changeDriver(com.sap.sl.sdk.authoring.connection.RelationalConnection relationalConnection, String dbms, String networkLayer) {
		IConnectionSolver connectionSolver = context.getService(IConnectionSolver.class);
		CsService csService = connectionSolver.getCSService();	
		RelationalDriverFactory relationalDriverFactory = new RelationalDriverFactory(csService);	
		
		relationalDriverFactory.changeDriver(relationalConnection, dbms, networkLayer);
	}
	
	/**
	 * Delegates to a new OLAP driver factory.
	 */
	public void changeDriver(com.sap.sl.sdk.authoring.connection.OlapConnection olapConnection, String dbms, String networkLayer) {
		OlapDriverFactory olapDriverFactory = new OlapDriverFactory();
		
		olapDriverFactory.changeDriver(olapConnection, dbms, networkLayer);
	}
	
	/**
	 * Either reuses the MDS model cached under "businessobjects.mds" or creates one. Both paths
	 * end by copying the SDK state into it with `updateMdsConnection`.
	 */
	private RelationalConnection updateMdsRelationalConnection(com.sap.sl.sdk.authoring.connection.RelationalConnection sdkModel) {
		RelationalConnectionImpl sdkRelationalConnection = (RelationalConnectionImpl) sdkModel;
		
		IConnectionSolver connectionSolver = context.getService(IConnectionSolver.class);
		CsService csService = connectionSolver.getCSService();	
		RelationalDriverFactory relationalDriverFactory = new RelationalDriverFactory(csService);
		
		//Check if the relational connection already possesses an MDS model
		Object registeredInternalModel = getResourceRegistry().getResourceInfo(sdkModel, "businessobjects.mds", EnumSet.of(ResourcesRegistryService.RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED));
		RelationalConnection mdsConnection;
		
		// A null registry result is treated as "no MDS model yet", and the new one is created in
		// the else branch.
		if(registeredInternalModel != null) {
			mdsConnection = (RelationalConnection)registeredInternalModel;
			// The current driver comes from the MDS model's database and network layer. The wanted
			// driver comes from the SDK connection's `DBMS` and `NETWORK_LAYER` internal
			// parameters.
			RelationalDriver mdsDriver = relationalDriverFactory.getRelationalDriver(mdsConnection.getDataBase(),mdsConnection.getNetworkLayer(),true);
			String sdkDatabase = sdkRelationalConnection.getInternalParameters().get("DBMS").getValue();
			String sdkNetworkLayer = sdkRelationalConnection.getInternalParameters().get("NETWORK_LAYER").getValue();
			
			RelationalDriver sdkDriver = relationalDriverFactory.getRelationalDriver(sdkDatabase,sdkNetworkLayer,false);		
			
			// The drivers are compared by identity, so the driver update is skipped only when the
			// factory returns the same instance for both lookups.
			if(mdsDriver != sdkDriver) {
				relationalDriverFactory.updateMdsConnectionDriver(sdkRelationalConnection, mdsConnection);
			}
			relationalDriverFactory.updateMdsConnection(sdkRelationalConnection, mdsConnection);
		} else {
			// The new model is cached right after it is filled, so the next update of the same
			// connection takes the reuse branch.
			mdsConnection = relationalDriverFactory.createMdsConnetion(sdkRelationalConnection);
			relationalDriverFactory.updateMdsConnection(sdkRelationalConnection, mdsConnection);
			
			//Creates the mapping between the sdk object and the internal
			getResourceRegistry().getResourceInfos(sdkModel).put("businessobjects.mds",mdsConnection);
		}

		return mdsConnection;
	}	

	private OlapConnection updateMdsOlapConnection(com.sap.sl.sdk.authoring.connection.OlapConnection sdkModel) {
		OlapConnectionImpl sdkOlapConnection = (OlapConnectionImpl) sdkModel;
		
		OlapDriverFactory olapDriverFactory = new OlapDriverFactory();
		
		//Check if the OLAP connection already possesses an MDS model
		Object registeredInternalModel = getResourceRegistry().getResourceInfo(sdkModel, "businessobjects.mds", EnumSet.of(ResourcesRegistryService.RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED));
		OlapConnection mdsConnection;
		
		// The `instanceof` test also sends a null registry result to the creating branch.
		if(registeredInternalModel instanceof OlapConnection) {
			mdsConnection = (OlapConnection)registeredInternalModel;
			olapDriverFactory.updateMdsConnection(sdkOlapConnection, mdsConnection);
		} else {
			mdsConnection = olapDriverFactory.createMdsConnetion(sdkOlapConnection);
			olapDriverFactory.updateMdsConnection(sdkOlapConnection, mdsConnection);

			
			//Creates the mapping between the sdk object and the internal
			getResourceRegistry().getResourceInfos(sdkModel).put("businessobjects.mds",mdsConnection);
		}
		
		// The name and description are copied after both branches, so reused and new models alike
		// get them.
		mdsConnection.setBusinessName(sdkModel.getName());
		mdsConnection.setDescription(sdkModel.getDescription());
		
		return mdsConnection;
	}	

	/**
	 * The proxy is looked up and, if missing, created and cached before the session check. A
	 * failing session check therefore still leaves a new proxy registered. The integrity rules use
	 * the caller's target path as given.
	 */
	@SuppressWarnings("deprecation")
	public SecuredConnectionProxy updateMdsModel(ConnectionShortcut sdkShortcut, String targetFilePath) {
		SecuredConnectionProxy mdsCns = null;
		Object registeredInternalModel = getResourceRegistry().getResourceInfo(sdkShortcut, "businessobjects.mds", EnumSet.of(ResourcesRegistryService.RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED));		
		SdkRuleRegistry.getInstance().check(sdkShortcut, context, targetFilePath);
		if (registeredInternalModel == null) {
			if ( sdkShortcut instanceof RelationalConnectionShortcut ) {
				registeredInternalModel = com.torvevia.mds.connection.ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
				} else if ( sdkShortcut instanceof OlapConnectionShortcut ) {
					registeredInternalModel = com.torvevia.mds.connection.ConnectionFactory.eINSTANCE.createSecuredOlapConnectionProxy();
				} else {
					throw SdkHelper.createInvalidClassException(sdkShortcut);
				}
			
			getResourceRegistry().getResourceInfos(sdkShortcut).put("businessobjects.mds", registeredInternalModel);
		}

		// A session must exist, and its cluster name must equal the shortcut's server name,
		// ignoring case. Otherwise `INVALID_CMS_SESSION` is thrown.
		InternalCmsSessionService sessionService = (InternalCmsSessionService) context.getService(CmsSessionService.class);

		IEnterpriseSession session = sessionService.getSession();
		if ( session != null && session.getClusterName().equalsIgnoreCase(sdkShortcut.getServerName())) {	
			String sdkPath = sdkShortcut.getPath();
			// The repository file is looked up with the SDK path as stored on the shortcut, while
			// the proxy later receives the converted repository path.
			String path = CmsHelper.getConnectionRepositoryPath(sdkPath);

			Repository repository = CmsHelper.getConnectionsRepository(session);
			RepositoryFile repositoryFile = CmsHelper.getConnectionRepositoryFile(repository, sdkPath, true);
			
			mdsCns = (SecuredConnectionProxy) registeredInternalModel;

			RepositoryFileType type = repositoryFile.getType();

			// The repository file's content type must match the shortcut kind. A relational
			// shortcut pointing at an OLAP connection file fails here, before any proxy field
			// changes.
			if(sdkShortcut instanceof RelationalConnectionShortcut && !RepositoryFileType.RELATIONAL_CNX.getContentTypeID().equals(type.getContentTypeID())) {
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_OLAP_CONNECTION,null,mdsCns.getPath(),sdkPath);
			}

			if(sdkShortcut instanceof OlapConnectionShortcut && !RepositoryFileType.OLAP_CNX.getContentTypeID().equals(type.getContentTypeID())) {
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_OLAP_CONNECTION_BY_RELATIONAL_CONNECTION,null,mdsCns.getPath(),sdkPath);
			}
			
			// The name, description and server are copied, and the server type is fixed to CMS.
			mdsCns.setBusinessName(sdkShortcut.getName());
			mdsCns.setDescription(sdkShortcut.getDescription());
			
			mdsCns.setServerName(sdkShortcut.getServerName());
			mdsCns.setServerType(ServerType.CMS);

			// The uid is set to 0, and the proxy's identifier is taken from the repository file's
			// unique identifier.
			mdsCns.setUid(0);

			// The extension is re-appended, so the proxy path again ends in ".cnx".
			mdsCns.setPath(path + CONNECTION_DOT_EXT);
			mdsCns.setClusterGuid(sessionService.getClusterGuid());  
			mdsCns.setIdentifier(repositoryFile.getUniqueIdentifier());

		} else {
			throw new AuthoringException(AuthoringError.INVALID_CMS_SESSION,null,sdkShortcut.getServerName(),CmsSessionService.class.getName());
		}
		
		// The returned proxy is the same instance cached in the registry, so later updates modify
		// it in place.
		return mdsCns;
	}

	@Override
	public void initialize(SlContext context) {
		this.context = context;		
	}

	/**
	 * Holds nothing to release. The context and the cached registry are left as they are.
	 */
	@Override
	public void close() {
	}

	/**
	 * The first lookup result is cached. A null result is looked up again on the next call.
	 */
	private ResourcesRegistryService getResourceRegistry() {
		if(registry == null) {
			registry = context.getService(ResourcesRegistryService.class);			
		}
		
		return registry;
	}
}
