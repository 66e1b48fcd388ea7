/*
 * Tests connections and changes their drivers by turning SDK connection models into the
 * lower-level connection models through a ConnectionModelToModel service and pinging the result
 * through the connection solver's CS service. initialize must be called first, because every later
 * step looks services up in the stored SlContext. A test call flows from testConnection to
 * pingConnection, which handles plain relational connections and relational shortcuts, then to
 * pingInfoFromCS, which does the actual ping. Expected failures come back as error statuses, while
 * other exceptions propagate.
 */
package com.sap.sl.sdk.authoring.connection.internal.services;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.sdk.authoring.connection.Connection;
import com.sap.sl.sdk.authoring.connection.ConnectionService;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnection;
import com.sap.sl.sdk.authoring.connection.DataFederatorConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.OlapConnectionShortcut;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.RelationalConnectionShortcut;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NotImplementedException;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.tools.commons.status.Status;

public class ConnectionServiceImpl implements ConnectionService, ContextService {
	/**
	 * Set only by initialize; the lazy getter and every service lookup depend on it being
	 * non-null.
	 */
	private SlContext context;
	/**
	 * Cached on first use by getModelToModel and never replaced afterwards.
	 */
	private ConnectionModelToModel modelToModel;

	public void initialize(SlContext context) {		
		this.context = context;
	}
	
	public void close() {
		//do nothing
	}
	
	@Override
	public IStatus testConnection(Connection connection, boolean localTest) {
		com.sap.tools.commons.status.IStatus status = pingConnection(connection,
				localTest);
		return new StatusWrapper(status);
	}
	
	@Override
	public void changeDriver(RelationalConnection relationalConnection, String networkLayer, String dbms) {
		// The public method takes networkLayer before dbms, but the converter receives dbms first;
		// keep this order if either signature changes.
		getModelToModel().changeDriver(relationalConnection, dbms, networkLayer);
	}
	
	@Override
	public void changeDriver(OlapConnection olapConnection, String networkLayer, String dbms) {
		getModelToModel().changeDriver(olapConnection, dbms, networkLayer);
	}
	
	private com.sap.tools.commons.status.IStatus pingConnection(
			Connection connection,
			boolean localTest) {
		com.sap.tools.commons.status.IStatus status = null;
		// Only RelationalConnection and RelationalConnectionShortcut get past this block; every
		// other type, including null, throws NotImplementedException.
		if (!(connection instanceof RelationalConnection)) {
			if (!(connection instanceof RelationalConnectionShortcut)) {
				if (connection instanceof OlapConnection) {
					throw new NotImplementedException();
				} else if (connection instanceof OlapConnectionShortcut) {
					throw new NotImplementedException();
				} else if (connection instanceof DataFederatorConnection) {
					throw new NotImplementedException();
				} else if (connection instanceof DataFederatorConnectionShortcut) {
					throw new NotImplementedException();
				} else {
					throw new NotImplementedException();
				}
			}
			RelationalConnectionShortcut sdkRelShortcut = (RelationalConnectionShortcut) connection;
			try {
				// A shortcut becomes a secured proxy that must be resolved against a managed
				// session before it can be pinged.
				SecuredConnectionProxy mdsRelShortcut = getModelToModel()
						.updateMdsModel(sdkRelShortcut, null);
				
				CmsSessionService cmsSessionService = 
					this.context.getService(CmsSessionService.class);
				IEnterpriseSession cmsSession = cmsSessionService.getSession();				
				// Fails early with the server name and the service class name when no enterprise
				// session is open.
				if (cmsSession == null) {
					throw new AuthoringException(
							AuthoringError.INVALID_CMS_SESSION, null, sdkRelShortcut
									.getServerName(), CmsSessionService.class
									.getName());
				}
				
				ManagedSession managedSession =
					this.context
							.getService(IConnectionSolver.class).getSession();
				try {
					com.torvevia.mds.connection.RelationalConnection solvedRelConnection = (com.torvevia.mds.connection.RelationalConnection) SecuredConnectionProxyBinder
							.getConnection(mdsRelShortcut, managedSession);
					// A resolved connection that is not available stops the test with the
					// shortcut's name instead of attempting a ping.
					if (!solvedRelConnection.isConnectionAvailable()) {
						throw new AuthoringException(
								AuthoringError.CONNECTION_DOWNLOAD_RIGHT_DISABLED,
								null, sdkRelShortcut.getName());
					}
					
					status = pingInfoFromCS(solvedRelConnection, localTest);
				} catch (SecuredConnectionException ex) {
					// A failure to resolve the proxy is returned as a status carrying the
					// shortcut's path, not thrown.
					return AuthoringError.REPOSITORY_FILE_NOT_FOUND
							.createStatus(ex, sdkRelShortcut.getPath());
				}
			} catch (SlException ex) {
				String code = ex.getStatus().getCode();
				// Only the connection-not-found and invalid-session codes become returned
				// statuses; any other SlException is rethrown to the caller.
				if (AuthoringError.REPOSITORY_CONNECTION_NOT_FOUND.getCode()
						.equals(code)
						|| AuthoringError.INVALID_CMS_SESSION.getCode().equals(
								code)) {
					// Unwraps the framework status to return the tools-level status this method
					// produces.
					return status = ((StatusWrapper) ex.getStatus()).getStatus();
				} else {
					throw ex;
				}
			}
		} else {
			RelationalConnection sdkRelConn = (RelationalConnection) connection;
			com.torvevia.mds.connection.Connection mdsRelConn = getModelToModel()
					.updateMdsModel(sdkRelConn, null);
			status = pingInfoFromCS(mdsRelConn, localTest);
		}

		return (status == null) ? Status.OK : status;
	}
	
	private com.sap.tools.commons.status.IStatus pingInfoFromCS(
			com.torvevia.mds.connection.Connection connection,
			boolean localTest
		) {
		com.sap.tools.commons.status.IStatus status = null;
		// Only the local test is handled; a non-local test throws NotImplementedException.
		if (localTest) {
			try {
				IConnectionSolver connectionSolver =
					context.getService(IConnectionSolver.class);
				final CsService csService = connectionSolver.getCSService();
				csService.pingInfo(connectionSolver.solveRelational(connection));
				
			} catch (Exception ex) {
				String detailedMessage = null;
				// When the solver wraps a CSException, its message is used because it carries the
				// connectivity detail.
				if(ex.getCause() instanceof CSException) {
					detailedMessage = ex.getCause().getMessage();
				} else {
					detailedMessage = ex.getMessage();
				}
				
				status = AuthoringError.TEST_CONNECTION_FAILED.createStatus(ex,
						connection.getBusinessName(), detailedMessage);
			}
		} else {
			throw new NotImplementedException();
		}		
		
		return (status == null) ? Status.OK : status;
	}
	
	/**
	 * Looks the service up on first call and reuses it afterwards.
	 */
	private ConnectionModelToModel getModelToModel() {
		if (modelToModel == null) {
			this.modelToModel = this.context.getService(ConnectionModelToModel.class);
		}
		return modelToModel;
	}
}
