/*
 * User-session executor for the IE server that delegates each request to the
 * IEUserSessionOperations adapter taken from the server context. Opening forwards the spec and
 * returns the adapter's SessionInfo, closing calls the adapter's no-argument close, and cloning is
 * refused.
 */
package com.sap.sl.sdk.server.corba.config;

import com.torvevia.common.CdzClusterMgmt.ClusterFacadeException;
import com.torvevia.common.CdzClusterMgmt.SessionCloneSpec;
import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.common.CdzClusterMgmt.SessionSpec;
import com.torvevia.common.CdzClusterMgmt.SessionToken;
import com.torvevia.corba.generic.container.IEPlugin.IEUserSessionOperations;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.ServerException;
import com.torvevia.sdk.core.server.internal.session.IUserSessionExecutor;

/**
 * Gestion de la session d'un utilisateur du serveur IE
 * 
 */
public class IEUserSessionExecutor implements IUserSessionExecutor
{
	/**
	 * The adapter is looked up on every call rather than cached, so each request uses whatever the
	 * given context supplies.
	 */
	public SessionInfo openSession(IServerContext context, SessionSpec spec)
			throws ClusterFacadeException
	{
		// récupère l'objet de gestion des sessions utilisateur
		IEUserSessionOperations ieUserMgr =
				context.getAdapter(IEUserSessionOperations.class);
		// The spec is passed through unchanged, and the adapter's SessionInfo becomes the result.
		return ieUserMgr.openSession(spec);
	}

	public SessionInfo cloneSession(
			IServerContext context, 
			SessionCloneSpec cloneSpec)
		throws ClusterFacadeException
	{
		// Cloning always ends here by throwing the ServerException that ExceptionBuilder.make
		// builds with the message "Not supported".
		throw ExceptionBuilder.make(ServerException.class, "Not supported");
	}

	/**
	 * The token argument is not forwarded, because the adapter's closeSession takes no arguments.
	 */
	public void closeSession(IServerContext context, SessionToken token)
			throws ClusterFacadeException
	{
		// récupère l'objet de gestion des sessions utilisateur
		IEUserSessionOperations ieUserMgr =
				context.getAdapter(IEUserSessionOperations.class);
		// ferme la session
		ieUserMgr.closeSession();
	}
}
