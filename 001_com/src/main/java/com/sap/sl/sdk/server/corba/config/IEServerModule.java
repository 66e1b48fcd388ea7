/*
 * Guice module for the "IEStandalone" CORBA server, built on helper methods that
 * AbstractCorbaServerModule provides. Its configure method binds the IServer named after the
 * in-process bridge file system scheme to CorbaServerImpl. It also plugs in IEUserSessionExecutor
 * for user sessions, sets the default state mode, client type and client descriptor, registers the
 * init and close instance executors, and maps three connector names onto two connector classes.
 */
package com.sap.sl.sdk.server.corba.config;

import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.common.StateMode;
import com.torvevia.sdk.core.server.internal.corba.CorbaServerImpl;
import com.torvevia.sdk.core.server.internal.corba.helper.AbstractCorbaServerModule;
import com.google.inject.name.Names;
import com.sap.sl.sdk.server.corba.IEUserSessionServerConnector;
import com.sap.sl.sdk.server.corba.IEWorkSessionManager;
import com.sap.sl.sdk.server.corba.exec.IECloseInstanceExecutor;
import com.sap.sl.sdk.server.corba.exec.IEInitInstanceExecutor;
import com.sap.sl.sdk.session.filesystem.scheme.BridgeFileSystemInprocScheme;

/**
 * Module Guice destiné aux proxies IE
 *
 */
final class IEServerModule 
	extends AbstractCorbaServerModule
{
	public IEServerModule()
	{
		// The fixed name "IEStandalone" is handed to the base module; the subclass keeps no state
		// of its own.
		super("IEStandalone");
	}

	/**
	 * Guice runs this once when the module is installed, and every binding below is declared
	 * during that call.
	 */
	@Override
	protected void configure()
	{
		// serveur par défaut
		bind(IServer.class)
			.annotatedWith(Names.named(
							BridgeFileSystemInprocScheme.SCHEME.getName()))
			.to(CorbaServerImpl.class);

		// type de sessions spécifiques
		bindUserSessionExecutor(IEUserSessionExecutor.class);
		
		// Configuration par défaut
		setDefaultStateMode(StateMode.PERSISTENT);
		// The client type and descriptor file name are recorded as defaults through base-class
		// setters.
		setDefaultClientType("DSL");
		setDefaultClientDesc("IEContainer_ClientDescriptor.xml");
		
		// Executeurs
		bindInstanceExecutors(
				IEInitInstanceExecutor.class, IECloseInstanceExecutor.class);

	
		// Connectors utilisateurs
		bindConnector(IEWorkSessionManager.class, "InstanceManagement");
		// The same connector class is bound under two names, so both "WebiUserManagement" and
		// "UserSessionManagement" resolve to IEUserSessionServerConnector.
		bindConnector(IEUserSessionServerConnector.class, "WebiUserManagement");
		bindConnector(IEUserSessionServerConnector.class, "UserSessionManagement");
	}

}
