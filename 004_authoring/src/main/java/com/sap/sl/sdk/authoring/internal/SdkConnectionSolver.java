/*
 * Turns secured connection proxies into bound connections through a session built from the
 * context's enterprise session, and caches each result under the proxy identifier. initialize must
 * supply the context before any solving or session lookup. getSession builds the managed session
 * lazily and registers this solver on it. doSolve checks the cache, then cluster agreement, then
 * binds the proxy. resetCachedInfo evicts entries for an identifier or for an entity's
 * connections, and close releases the session and the cache.
 */
package com.sap.sl.sdk.authoring.internal;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.dsl.services.internal.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.MissingSessionException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.tools.commons.exception.NestedException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SdkConnectionSolver extends AbstractConnectionSolver implements
		ContextService {

	/**
	 * Disable Secured Universe Caching.
	 */
	private static final String DISABLE_SECURED_UNIVERSE_CACHE_PROPERTY = "DISABLE_SECURED_UNIVERSE_CACHE";

	private SlContext sdkContext;
	private ManagedSession managedSession;

	/**
	 * Wraps an already opened enterprise session in a managed session with the default locale; any
	 * SessionException is rethrown unchecked as NestedException.
	 */
	private static ManagedSession createManagedSession(
			IEnterpriseSession enterpriseSession) {
		try {
			// acquire an instance of the "cms" session manager
			SessionManager sessionManager = SessionManagerFactory
					.retrieveSessionManager("cms");

			// create a managed session based on the opened CMS session
			NativeSession nativeSession = sessionManager
					.createNativeSession(enterpriseSession);
			ManagedSession managedSession = sessionManager.createByNativeSession(
					nativeSession, Locale.getDefault());
			
			SessionProperties sessionProperties = managedSession.getSessionProperties();
			
			// disable Secured Universe Caching
            sessionProperties.putSessionProperty(DISABLE_SECURED_UNIVERSE_CACHE_PROPERTY, Boolean.TRUE);

            return managedSession;
		} catch (SessionException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Keyed by proxy identifier: doSolve fills it, resetCachedInfo prunes it, and close clears it
	 * and drops the map.
	 */
	private Map<String, Connection> solvedProxies = new HashMap<String, Connection>();

	public void initialize(SlContext context) {
		sdkContext = context;
	}

	/**
	 * The managed session is closed only if getSession created one; the context is cleared before
	 * the inherited dispose runs.
	 */
	public void close() {
		sdkContext = null;
		if (managedSession != null) {
			managedSession.close();
			managedSession = null;
		}
		if (solvedProxies != null) {
			solvedProxies.clear();
			solvedProxies = null;
		}
		dispose();
	}

	@Override
	protected Connection doSolve(SecuredConnectionProxy connection) {
		// A cache hit returns without consulting the session service, so the cluster check below
		// runs only the first time an identifier is solved.
		Connection solvedConnection = solvedProxies.get(connection
				.getIdentifier());
		if (solvedConnection != null) {
			return solvedConnection;
		}

		InternalCmsSessionService sessionService = (InternalCmsSessionService) sdkContext
				.getService(CmsSessionService.class);

		String connectionClusterGuid = connection.getClusterGuid();
		String sessionClusterGuid = sessionService.getClusterGuid();
		// The proxy must come from the same cluster as the context's session. For example, a proxy
		// on cluster "A" with a session on cluster "B" throws IllegalArgumentException naming the
		// connection, its server and the session's cluster.
		if (!sessionClusterGuid.equals(connectionClusterGuid)) {
			IEnterpriseSession session = sessionService.getSession();
			String msg = MessageFormat
					.format("Cant''t load connection \"{0}\" host on \"{1}\", with session based on \"{2}\"",
							connection.getBusinessName(), connection.getServerName(), session.getClusterName());
			throw new IllegalArgumentException(msg);
		}
		
		// On the first solve, getSession may create the managed session here.
		solvedConnection = SecuredConnectionProxyBinder.getConnection(connection,
				getSession());
		solvedProxies.put(connection.getIdentifier(), solvedConnection);

		return solvedConnection;
	}

	@Override
	public boolean hasSession() {
		// Returns true if a managed session already exists or the context can supply an enterprise
		// session; it never creates the managed session itself.
		if (managedSession != null) {
			return true;
		}

		CmsSessionService sessionService = sdkContext
				.getService(CmsSessionService.class);
		if (sessionService.getSession() != null) {
			return true;
		}
		return false;
	}

	@Override
	public ManagedSession getSession() {
		// Built once and then reused; storing this solver on the new session links connection
		// solving for that session back to this instance.
		if (managedSession == null) {
			IEnterpriseSession session = sdkContext
					.getService(CmsSessionService.class).getSession();
			if (session == null) {
				throw new MissingSessionException();
			}
			managedSession = createManagedSession(session);
			SolverUtility.storeConnectionSolver(managedSession, this);
		}

		return managedSession;
	}

	/**
	 * Removing an identifier that is not cached does nothing, so this is safe to call repeatedly;
	 * the next doSolve for an evicted identifier binds the proxy again.
	 */
	public void resetCachedInfo(Object object) {
		List<String> guids = getConnectionsGuids(object);
		for (String guid : guids) {
			solvedProxies.remove(guid);
		}
	}

	private List<String> getConnectionsGuids(Object object) {
		// A string is used directly as the identifier; one that isEmpty rejects raises
		// IllegalArgumentException.
		if (object instanceof String) {
			String guid = (String) object;
			if (isEmpty(guid)) {
				throw new IllegalArgumentException();
			}
			return Collections.singletonList(guid);
		}
		List<Connection> connections = getConnections(object);
		List<String> guids = new ArrayList<String>(connections.size());
		for (Connection connection : connections) {
			// Only secured proxies have cache entries, so plain connections add no identifier.
			if (connection instanceof SecuredConnectionProxy) {
				guids.add(((SecuredConnectionProxy) connection).getIdentifier());
			}
		}

		return guids;
	}

	private List<Connection> getConnections(Object entity) {
		List<Connection> connections;
		// A universe or data foundation is delegated to its helper, and a single connection is
		// wrapped. Anything else, null included since instanceof fails, goes to the exception from
		// SdkHelper.
		if (entity instanceof Universe) {
			connections = UniverseHelper.getConnections((Universe) entity);
		} else if (entity instanceof DataFoundation) {
			connections = DataFoundationHelper
					.getConnections((DataFoundation) entity);
		} else if (entity instanceof Connection) {
			connections = Collections.singletonList(((Connection) entity));
		} else {
			throw SdkHelper.createInvalidClassException(entity);
		}
		return connections;
	}
}
