/*
 * Creates, caches and disposes OLAP clients for managed sessions, and offers helpers that build
 * connection specifications and walk cube metadata. A client is cached in the session's properties
 * under a key made of a fixed prefix plus a data source name, and two thread-locals hold the key
 * and client the current thread is bound to. Most named create methods first call
 * setDataProviderSession to fill those thread-locals. The seven-argument createNamedOlapClient
 * then returns the thread-bound client, else a session-cached client with the same network layer,
 * else builds a new one through OlapClientFactory. Each client it builds registers a subscriber
 * whose listener disposes every cached client of the session on a SessionClosedEvent, and the
 * clear and dispose methods reset the thread-locals.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.olap.SolverSessionProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class OlapClientHelper
{
	/**
	 * Session property names: PVL holds the Locale read by getPvl, and SOLVER holds the
	 * IConnectionSolver read by getConnectionSolverFromManagedSession.
	 */
	private static final String PVL_SESSION_PROPERTY    = "PVL";
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
	/**
	 * Fixed name shared by createUnnamedOlapClient and disposeUnnamedOlapClient, so that both
	 * reach the same session key.
	 */
	private static final String FAKE_DATA_SOURCE_NAME   = "FAKE_DATA_SOURCE_NAME";
	/**
	 * Every cached client lives under this prefix followed by its data source name;
	 * getDataSourceNamesFromSession strips the prefix back off to list the names.
	 */
	private static final String OLAP_CLIENT_KEY_PREFIX  =
	                                                       OlapClientHelper.class.getName() +
	                                                              ':';
	/**
	 * Identifies the session and data source name the current thread is bound to; it is stored in
	 * LOCAL_OLAPCLIENT_KEY and checked again in clearDataProviderSession.
	 */
	private static final class OlapClientKey implements
	        Comparable<OlapClientKey>
	{
		private final ManagedSession managedSession;
		private final String         dsName;

		public OlapClientKey (ManagedSession managedSession, String dsName)
		{
			super();
			this.managedSession = managedSession;
			this.dsName = dsName;
		}

		public ManagedSession getManagedSession ()
		{
			return this.managedSession;
		}

		public String getDsName ()
		{
			return this.dsName;
		}

		@Override
		public boolean equals (Object other)
		{
			// Equality is defined through compareTo, so two keys with the same name whose open
			// sessions have equal logon tokens are equal even when the session objects differ.
			return (other instanceof OlapClientKey)
			        ? compareTo ((OlapClientKey) other) == 0
			        : false;
		}

		@Override
		public int hashCode ()
		{
			// Sum of the name and session hash codes; a null part adds nothing, so a key with both
			// parts null hashes to 0.
			int code = 0;
			if (this.dsName != null)
			{
				code = this.dsName.hashCode ();
			}
			if (this.managedSession != null)
			{
				code = code + this.managedSession.hashCode ();
			}
			return code;
		}

		@Override
		public String toString ()
		{
			StringBuilder stringBuilder = new StringBuilder ();
			if (this.dsName != null)
			{
				stringBuilder.append ("dsName=" + this.dsName + ";");
			}
			if (this.managedSession != null)
			{
				// No credentials are read from a closed session; only the marker text is added.
				if (this.managedSession.isClosed ())
				{
					stringBuilder.append ("session closed");
				}
				else
				{
					String logonToken;
					// A SessionException only leaves the logon token out of the text.
					try
					{
						logonToken = this.managedSession.getLogonToken ();
					}
					catch (SessionException eSession)
					{
						logonToken = null;
					}
					if (logonToken != null)
					{
						stringBuilder.append ("logonToken=" + logonToken + ";");
					}
					String serializedSession;
					// As with the token, a SessionException only leaves this part out.
					try
					{
						serializedSession = this.managedSession.getSerializedSession ();
					}
					catch (SessionException eSession)
					{
						serializedSession = null;
					}
					if (serializedSession != null)
					{
						stringBuilder.append ("serializedSession=" + serializedSession +
						        ";");
					}
				}
			}
			return stringBuilder.toString ();
		}

		public int compareTo (OlapClientKey otherOlapClientKey)
		{
			int comparison;
			// A null argument sorts first, so this key compares as greater.
			if (otherOlapClientKey == null)
			{
				comparison = 1;
			}
			else
			{
				// Names decide first and sessions only break ties; for example, "A" against "B" is
				// negative whatever the sessions hold.
				comparison = compareStrings (this.dsName, otherOlapClientKey.getDsName ());
				if (comparison == 0)
				{
					ManagedSession otherManagedSession = otherOlapClientKey.getManagedSession ();
					// A null session sorts before a non-null one, and two null sessions compare as
					// equal.
					if (this.managedSession == null)
					{
						comparison =
						        (otherManagedSession == null)
						        ? 0
						        : -1;
					}
					else
					{
						comparison =
						        (otherManagedSession == null)
						        ? 1
						        : compareManagedSessions (this.managedSession,
						                otherManagedSession);
					}
				}
			}
			return comparison;
		}

		private static final int compareManagedSessions (
		        ManagedSession managedSessionOne, ManagedSession managedSessionTwo)
		{
			final int result;
			// When either session is closed the pair compares as 0, because no credentials are
			// read from a closed session.
			if (!managedSessionOne.isClosed () && !managedSessionTwo.isClosed ())
			{
				result = compareOpenedManagedSessions (managedSessionOne,
				        managedSessionTwo);
			}
			else
			{
				result = 0;
			}
			return result;
		}

		private static final int compareOpenedManagedSessions (
		        ManagedSession managedSessionOne, ManagedSession managedSessionTwo)
		{
			String logonTokenOne;
			try
			{
				// The first session's logon token picks what is compared: tokens when it has one,
				// otherwise serialized sessions. A SessionException counts as a null value.
				logonTokenOne = managedSessionOne.getLogonToken ();
			}
			catch (SessionException eSession)
			{
				logonTokenOne = null;
			}
			final int comparison;
			if (logonTokenOne == null)
			{
				String serializedSessionOne;
				try
				{
					serializedSessionOne = managedSessionOne.getSerializedSession ();
				}
				catch (SessionException eSession)
				{
					serializedSessionOne = null;
				}
				// With neither token nor serialized form on the first session the result is 0,
				// whatever the second session holds.
				if (serializedSessionOne == null)
				{
					comparison = 0;
				}
				else
				{
					String serializedSessionTwo;
					try
					{
						serializedSessionTwo = managedSessionTwo.getSerializedSession ();
					}
					catch (SessionException eSession)
					{
						serializedSessionTwo = null;
					}
					comparison = compareStrings (serializedSessionOne, serializedSessionTwo);
				}
			}
			else
			{
				String logonTokenTwo;
				try
				{
					// If the second token is null or unreadable, compareStrings ranks the first
					// session higher.
					logonTokenTwo = managedSessionTwo.getLogonToken ();
				}
				catch (SessionException eSession)
				{
					logonTokenTwo = null;
				}
				comparison = compareStrings (logonTokenOne, logonTokenTwo);
			}
			return comparison;
		}

		/**
		 * Null-tolerant ordering: null sorts before any string, two nulls are equal, and otherwise
		 * String.compareTo decides.
		 */
		private static final int compareStrings (String stringOne, String stringTwo)
		{
			final int comparison;
			if (stringOne == null)
			{
				comparison = ((stringTwo == null))
				        ? 0
				        : -1;
			}
			else
			{
				comparison = ((stringTwo == null))
				        ? 1
				        : stringOne.compareTo (stringTwo);
			}
			return comparison;
		}
	}

	/**
	 * Binds the current thread to a session and data source name before a create call. A null
	 * session or a null or empty name is traced and rejected with IllegalArgumentException. The
	 * client read from the session cache may be null, in which case creation goes on; otherwise
	 * later create calls on this thread return that client directly.
	 */
	private static void setDataProviderSession (ManagedSession managedSession,
	        String dataSourceName)
	{
		if (managedSession == null)
		{
			final String message = "No managed session has been set";
			DevTrace.Error (message);
			throw new IllegalArgumentException (message);
		}
		if (isEmpty (dataSourceName))
		{
			final String message = "No datasource name has been set";
			DevTrace.Error (message);
			throw new IllegalArgumentException (message);
		}
		OlapClientKey olapClientKey = new OlapClientKey (managedSession, dataSourceName);
		IOlapClient olapClient = getOlapClientFromSession (managedSession,
		        dataSourceName);
		// Both thread-locals are overwritten, replacing any binding left by an earlier call on
		// this thread.
		LOCAL_OLAPCLIENT_KEY.set (olapClientKey);
		LOCAL_OLAPCLIENT.set (olapClient);
	}

	/**
	 * Unbinds the current thread. A key that differs from the bound one is only logged, and the
	 * thread-locals are reset anyway; with no key bound, only the client thread-local is reset.
	 */
	public static void clearDataProviderSession (ManagedSession managedSession,
	        String dataSourceName)
	{
		OlapClientKey olapClientKey = new OlapClientKey (managedSession, dataSourceName);
		OlapClientKey localOlapClientKey = LOCAL_OLAPCLIENT_KEY.get ();
		if (localOlapClientKey != null)
		{
			if (!localOlapClientKey.equals (olapClientKey))
			{
				DevTrace.Error ("OLAP client key mismatch; expected %s, found %s",
				        localOlapClientKey.getDsName (), olapClientKey.getDsName ());
			}
			LOCAL_OLAPCLIENT_KEY.set (null);
		}
		LOCAL_OLAPCLIENT.set (null);
	}

	/**
	 * Disposes the client cached under this name and removes it from the session. The client is
	 * looked up before removal so it can still be disposed afterwards. Both the key and the client
	 * thread-locals are reset here.
	 */
	public static void clearOlapSessionProperty (ManagedSession managedSession,
	        String dataSourceName)
	{
		IOlapClient client = getOlapClientFromSession (managedSession, dataSourceName);
		removeOlapClientFromSession (managedSession, dataSourceName);
		// The client is null when nothing was cached under this name; then only the removal and
		// the thread-local reset take effect.
		if (client != null)
		{
			client.dispose ();
			DevTrace.Info (
			        "IOlapClient name=\"%s\" object=\"%s\" disposed from session \"%s\"",
			        client.getClientName (), client, managedSession);
		}
		LOCAL_OLAPCLIENT_KEY.set (null);
		LOCAL_OLAPCLIENT.set (null);
	}

	/**
	 * Disposes every client cached in the session; the listener calls this when the session
	 * closes.
	 */
	protected static void clearOlapSessionProperties (ManagedSession managedSession)
	{
		// The names are first copied into a new list, so the removals done by
		// clearOlapSessionProperty do not change what the loop iterates.
		List<String> dataSourceNames = getDataSourceNamesFromSession (managedSession);
		for (String dataSourceName : dataSourceNames)
		{
			clearOlapSessionProperty (managedSession, dataSourceName);
		}
		LOCAL_OLAPCLIENT_KEY.set (null);
		LOCAL_OLAPCLIENT.set (null);
	}

	/**
	 * Routes on the thread binding. With no key bound, it reuses the thread-bound client or builds
	 * an uncached one. With a key bound, it delegates to the seven-argument createNamedOlapClient
	 * for that session and name, so the result may be cached in the session.
	 */
	private static IOlapClient createOlapClient (String connectionString,
	        IConnectionSolver solver, String catalog, String cube, Locale pvl)
	        throws OlapException
	{
		OlapClientKey olapClientKey = LOCAL_OLAPCLIENT_KEY.get ();
		final IOlapClient olapClient;
		if (olapClientKey == null)
		{
			olapClient = createOlapClientNoSession (connectionString, solver, catalog,
			        cube, pvl);
		}
		else
		{
			ManagedSession managedSession = olapClientKey.getManagedSession ();
			String dsName = olapClientKey.getDsName ();
			olapClient = createNamedOlapClient (managedSession, dsName, connectionString,
			        solver, catalog, cube, pvl);
		}
		return olapClient;
	}

	private static IOlapClient createOlapClientNoSession (String connectionString,
	        IConnectionSolver solver, String catalog, String cube, Locale pvl)
	        throws OlapException
	{
		ConnectionSpecification connectionSpecification =
		        ConnectionManager.createConnectionSpecification (connectionString);
		// A client already bound to the thread is returned as is; the connection string, catalog,
		// cube and locale arguments are then ignored.
		IOlapClient client = LOCAL_OLAPCLIENT.get ();
		if (client != null)
		{
			DevTrace.Debug ("Retrieve local OlapClient : connectionString = %s",
			        hidePassword (client.getConnectionSpecification ()
			                .getConnectionString ()));
			return client;
		}
		client = createOlapClient (connectionString, solver, connectionSpecification,
		        catalog, cube, pvl);
		DevTrace.Info ("OlapClient created with ConnectionSpecification : %s", client
		        .getConnectionSpecification ().toString ());
		return client;
	}

	/**
	 * Uses a new DefaultConnectionSolver for the session instead of any solver stored under
	 * SOLVER, and applies no catalog or cube override.
	 */
	public static IOlapClient createNamedOlapClient (String connectionString,
	        ManagedSession managedSession, String dsName) throws OlapException
	{
		setDataProviderSession (managedSession, dsName);
		final IConnectionSolver solver = new DefaultConnectionSolver (managedSession);
		return createNamedOlapClient (managedSession, dsName, connectionString, solver,
		        (String) null, (String) null, solver.getPVL ());
	}

	public static IOlapClient createNamedOlapClient (
	        OlapConnection olapConnection, ManagedSession managedSession, String dsName)
	        throws OlapException
	{
		setDataProviderSession (managedSession, dsName);
		// The solver stored in the session, or a default one, supplies both the session provider
		// and the PVL.
		IConnectionSolver connectionSolver =
		        OlapClientHelper.getConnectionSolverFromManagedSession (managedSession);
		return createNamedOlapClient (managedSession, dsName,
		        olapConnection.getConnectionString (), connectionSolver, (String) null,
		        (String) null, connectionSolver.getPVL ());
	}

	public static IOlapClient createNamedOlapClient (Universe universe,
	        ManagedSession managedSession, String dsName) throws OlapException
	{
		IConnectionSolver connectionSolver =
		        OlapClientHelper.getConnectionSolverFromManagedSession (managedSession);
		return createNamedOlapClient (universe, connectionSolver, managedSession, dsName);
	}

	/**
	 * The universe's connection string is rebuilt with the catalog and cube of the universe's
	 * first binding set data source and the solver's PVL, and the rebuilt string is what the new
	 * client is created from.
	 */
	public static IOlapClient createNamedOlapClient (Universe universe,
	        IConnectionSolver connectionSolver, ManagedSession managedSession,
	        String dsName) throws OlapException
	{
		IOlapClient olapClient;
		setDataProviderSession (managedSession, dsName);
		OlapConnection olapConnection =
		        UniverseHelper.getOlapConnection (universe, connectionSolver);
		String connectionString = olapConnection.getConnectionString ();
		ConnectionSpecification connectionSpecification =
		        createConnectionSpecification (connectionString, universe,
		                connectionSolver.getPVL ());
		olapClient =
		        createNamedOlapClient (managedSession, dsName,
		                connectionSpecification.getConnectionString (), connectionSolver,
		                (String) null, (String) null, connectionSolver.getPVL ());
		return olapClient;
	}

	public static IOlapClient createUnnamedOlapClient (
	        OlapConnection olapConnection, ManagedSession managedSession)
	        throws OlapException
	{
		// An unnamed client is a named one under FAKE_DATA_SOURCE_NAME; dispose it with
		// disposeUnnamedOlapClient.
		return createNamedOlapClient (olapConnection, managedSession,
		        FAKE_DATA_SOURCE_NAME);
	}

	public static void disposeUnnamedOlapClient (ManagedSession managedSession)
	{
		clearOlapSessionProperty (managedSession, FAKE_DATA_SOURCE_NAME);
	}

	public static IOlapClient createNamedOlapClient (ManagedSession managedSession,
	        String dsName, String connectionString, String catalog, String cube)
	        throws OlapException
	{
		// Unlike the other public overloads, this one does not call setDataProviderSession, so it
		// uses whatever binding the thread already has.
		IConnectionSolver solver =
		        OlapClientHelper.getConnectionSolverFromManagedSession (managedSession);
		Locale pvl = solver.getPVL ();
		return createNamedOlapClient (managedSession, dsName, connectionString, solver,
		        catalog, cube, pvl);
	}

	public static IOlapClient createNamedOlapClient (ManagedSession managedSession,
	        String dsName, String connectionString, IConnectionSolver solver,
	        String catalog, String cube, Locale pvl) throws OlapException
	{
		ConnectionSpecification connectionSpecification =
		        ConnectionManager.createConnectionSpecification (connectionString);
		// If the given session is closed, the solver carries a session and the connection is
		// SAPBW_BICS, the thread is rebound to the solver's session, which also loads that
		// session's cached client into LOCAL_OLAPCLIENT. The later lookup, storage and
		// registration below still use managedSession.
		if (solver.hasSession () && managedSession.isClosed () &&
		        connectionSpecification.getNETWORK_LAYER () == NETWORK_LAYER.SAPBW_BICS)
		{
			setDataProviderSession (solver.getSession (), dsName);
		}
		// A thread-bound client takes precedence over everything else, with no network layer check
		// and no new subscriber.
		IOlapClient client = LOCAL_OLAPCLIENT.get ();
		if (client != null)
		{
			DevTrace.Debug ("Retrieve local OlapClient : connectionString = %s",
			        hidePassword (client.getConnectionSpecification ()
			                .getConnectionString ()));
			return client;
		}
		else if (dsName != null)
		{
			client = getOlapClientFromSession (managedSession, dsName);
			// A cached client is reused only when its network layer equals the one parsed from the
			// connection string. A null dsName skips this lookup entirely.
			if (client != null &&
			        connectionSpecification.getNETWORK_LAYER () ==
			        client.getConnectionSpecification ().getNETWORK_LAYER ())
			{
				DevTrace.Debug (
				        "Retrieve OlapClient from session for dskey = %s: connectionString = %s",
				        dsName, hidePassword (client.getConnectionSpecification ()
				                .getConnectionString ()));
				return client;
			}
			else if (client != null &&
			        connectionSpecification.getNETWORK_LAYER () !=
			        client.getConnectionSpecification ().getNETWORK_LAYER ())
			{
				// A cached client with another network layer is disposed and removed; this also
				// resets both thread-locals before the new client is built.
				clearOlapSessionProperty (managedSession, dsName);
			}
		}
		client = createOlapClient (connectionString, solver, connectionSpecification,
		        catalog, cube, pvl);
		DevTrace.Info ("OlapClient created with ConnectionSpecification : %s", client
		        .getConnectionSpecification ().toString ());
		// Only SAPBW_BICS clients are stored in the session; clients on other layers are returned
		// uncached, so the next call builds another one.
		if (connectionSpecification.getNETWORK_LAYER () == NETWORK_LAYER.SAPBW_BICS)
		{
			putOlapClientInSession (managedSession, dsName, client);
		}
		// A subscriber is registered for each newly built client, and its listener clears all
		// cached clients when the session closes. A registration failure surfaces as an
		// OlapException.
		GenericEventSubscriber eventSubscriber = new OlapAccessEventSubscriber (managedSession);
		try
		{
			managedSession.register (eventSubscriber);
		}
		catch (SessionException eSession)
		{
			throw new OlapException (eSession);
		}
		DevTrace.Info (
		        "IOlapClient name=\"%s\" object=\"%s\" created and stored in session \"%s\" for dskey=\"%s\"",
		        client.getClientName (), client, managedSession, dsName);
		return client;
	}

	/**
	 * Changes the given specification in place. The language is set from pvl only when none is
	 * saved and pvl is non-null, and catalog and cube only when non-empty. Unlike
	 * createConnectionSpecification, the language is set for any network layer, XMLA included. The
	 * factory then builds the client over a SolverSessionProvider wrapping the solver.
	 */
	private static IOlapClient createOlapClient (String connectionString,
	        IConnectionSolver solver, ConnectionSpecification connectionSpecification,
	        String catalog, String cube, Locale pvl) throws OlapException
	{
		DevTrace.Debug ("creating OlapClient: %s %s %s %s %s",
		        hidePassword (connectionString), solver, catalog, cube, pvl);
		SolverSessionProvider solverSessionProvider = new SolverSessionProvider (solver);
		if (!connectionSpecification.isLanguageSaved () && pvl != null)
		{
			connectionSpecification.setLanguage (pvl.toString ());
		}
		if (catalog != null && catalog.length () > 0)
		{
			connectionSpecification.setCatalog (catalog);
		}
		if (cube != null && cube.length () > 0)
		{
			connectionSpecification.setCube (cube);
		}
		return OlapClientFactory.Create (connectionSpecification, solverSessionProvider);
	}

	public static ConnectionSpecification createConnectionSpecification (
	        ManagedSession managedSession, String connectionString, String catalog,
	        String cube) throws OlapException
	{
		// The PVL comes from the session's stored solver, or from a default solver when none is
		// stored.
		IConnectionSolver connectionSolver =
		        OlapClientHelper.getConnectionSolverFromManagedSession (managedSession);
		return createConnectionSpecification (connectionString, catalog, cube,
		        connectionSolver.getPVL ());
	}

	public static ConnectionSpecification createConnectionSpecification (
	        String connectionString, Universe universe, Locale pvl) throws OlapException
	{
		// Catalog and cube come from the universe's first binding set, cast to OLAPBindingSet; a
		// null universe gives no overrides.
		OLAPDataSource dataSource = null;
		if (universe != null)
		{
			OLAPBindingSet bindingSet = (OLAPBindingSet) universe.getBindingSets ().get (0);
			dataSource = bindingSet.getDataSource ();
		}
		return createConnectionSpecification (connectionString, dataSource, pvl);
	}

	public static ConnectionSpecification createConnectionSpecification (
	        String connectionString, OLAPDataSource dataSource, Locale pvl)
	        throws OlapException
	{
		String catalog = null;
		String cube = null;
		if (dataSource != null)
		{
			catalog = dataSource.getCatalog ();
			cube = dataSource.getCube ();
		}
		return createConnectionSpecification (connectionString, catalog, cube, pvl);
	}

	public static ConnectionSpecification createConnectionSpecification (
	        String connectionString, String catalog, String cube, Locale pvl)
	        throws OlapException
	{
		DevTrace.Info ("createConnectionSpecification: %s %s %s %s",
		        hidePassword (connectionString), catalog, cube, pvl);
		// Only non-empty values override the parsed string; for example, catalog "" and cube
		// "Sales" set only the cube.
		boolean overrideCatalog = !isEmpty (catalog);
		boolean overrideCube = !isEmpty (cube);
		ConnectionSpecification specification =
		        ConnectionManager.createConnectionSpecification (connectionString);
		if (overrideCatalog)
		{
			specification.setCatalog (catalog);
		}
		if (overrideCube)
		{
			specification.setCube (cube);
		}
		// The language is left alone for XMLA connections, without a PVL, or when the string
		// already saved one.
		if ((specification.getNETWORK_LAYER () != NETWORK_LAYER.XMLA) && (pvl != null) &&
		        !specification.isLanguageSaved ())
		{
			specification.setLanguage (pvl.toString ());
		}
		return specification;
	}

	private static boolean isEmpty (String string)
	{
		return (string == null) || (string.length () == 0);
	}

	/**
	 * The PVL session property takes precedence over the principal locale. A null session returns
	 * null, and the result can still be null when neither is set.
	 */
	public static Locale getPvl (ManagedSession session)
	{
		Locale locale = null;
		if (session != null)
		{
			locale =
			        session.getSessionProperties ().getSessionProperty (PVL_SESSION_PROPERTY,
			                Locale.class);
			if (locale == null)
			{
				locale = session.getPrincipalLocale ();
			}
		}
		return locale;
	}

	// ////////////// set of methods creating an IOlapClient ///////////////////////

	public static IOlapClient createNonCachedOlapClient (OlapConnection connection,
	        IConnectionSolver solver) throws OlapException
	{
		// Bypasses the thread-locals and the session cache: each call builds a new client with no
		// catalog or cube override.
		String connectionString = connection.getConnectionString ();
		ConnectionSpecification connectionSpecification =
		        ConnectionManager.createConnectionSpecification (connectionString);
		return createOlapClient (connectionString, solver, connectionSpecification,
		        (String) null, (String) null, solver.getPVL ());
	}

	public static IOlapClient createOlapClient (OlapConnection connection,
	        IConnectionSolver solver) throws OlapException
	{
		// Goes through the routing of the private createOlapClient, so it may return a
		// thread-bound or session-cached client instead of a new one.
		return createOlapClient (connection.getConnectionString (), solver, null, null,
		        solver.getPVL ());
	}

	public static IOlapClient createOlapClient (final Universe universe,
	        final IConnectionSolver solver) throws OlapException
	{
		final OlapConnection connection =
		        UniverseHelper.getOlapConnection (universe, solver);
		final String connectionString = connection.getConnectionString ();
		// Rebuilds the string with the catalog and cube of the universe's first binding set before
		// routing it like the overload above.
		final ConnectionSpecification specification =
		        createConnectionSpecification (connectionString, universe,
		                solver.getPVL ());
		return createOlapClient (specification.getConnectionString (), solver, null,
		        null, solver.getPVL ());
	}

	public static IOlapClient createOlapClient (Universe universe,
	        IConnectionSolver solver, Locale locale) throws OlapException
	{
		OlapConnection olapConnection = UniverseHelper.getOlapConnection (universe, solver);
		String connectionString = olapConnection.getConnectionString ();
		String catalog;
		String cube;
		// The binding set's catalog and cube are used only when the connection names no cube. The
		// explicit locale, not the solver's PVL, drives the language.
		if (olapConnection.getCube () == null ||
		        olapConnection.getCube ().length () == 0)
		{
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets ().get (0);
			OLAPDataSource olapDataSource = olapBindingSet.getDataSource ();
			catalog = olapDataSource.getCatalog ();
			cube = olapDataSource.getCube ();
		}
		else
		{
			catalog = null;
			cube = null;
		}
		return createOlapClient (connectionString, solver, catalog, cube, locale);
	}

	public static IOlapClient createOlapClient (OLAPDataSource dataSource,
	        IConnectionSolver solver)
	{
		OlapConnection connection = solver.solveOlap (dataSource);
		try
		{
			String connectionString = connection.getConnectionString ();
			String actualConnectionString;
			// An empty cube on the solved connection makes the string get rebuilt with the data
			// source's catalog and cube. Any OlapException is rethrown as an unchecked
			// RuntimeException.
			if (connection.getCube ().length () == 0)
			{
				ConnectionSpecification cs =
				        OlapClientHelper.createConnectionSpecification (connectionString,
				                dataSource, solver.getPVL ());
				actualConnectionString = cs.getConnectionString ();
			}
			else
			{
				actualConnectionString = connectionString;
			}
			return createOlapClient (actualConnectionString, solver, null, null,
			        solver.getPVL ());
		}
		catch (OlapException ex)
		{
			throw new RuntimeException ("Cannot create the olap connection", ex);
		}
	}

	public static void updateOlapConnection (OlapConnection connection,
	        ConnectionSpecification connectionSpecification)
	{
		connection.setConnectionString (connectionSpecification.getConnectionString ());
		connection.setNetworkLayer (connectionSpecification.getNetworkLayer ());
		// The parsed target provider is stored through setDataBase.
		connection.setDataBase (connectionSpecification.getTargetProvider ());
		connection.setCube (connectionSpecification.getCube ());
		connection.setCatalog (connectionSpecification.getCatalog ());
	}

	// ///////////// set of methods retrieving a provider type ////////////////////

	public static TARGET_PROVIDER getTargetProvider (OlapConnection olapConnection)
	        throws OlapException
	{
		// The connection string is parsed again on each call.
		String connectionString = olapConnection.getConnectionString ();
		ConnectionSpecification cs =
		        ConnectionManager.createConnectionSpecification (connectionString);
		return cs.getTARGET_PROVIDER ();
	}

	// ///////////// set of methods for navigation ///////////////////////////////

	public static ICube getCube (IOlapClient olapClient, Universe universe,
	        ManagedSession managedSession) throws OlapException
	{
		final IConnectionSolver connectionSolver =
		        OlapClientHelper.getConnectionSolverFromManagedSession (managedSession);
		// Resolves the universe's connection through the session's solver, then matches its
		// catalog and cube names against the client's metadata.
		final OlapConnection connection =
		        UniverseHelper.getOlapConnection (universe, connectionSolver);
		return OlapClientHelper.getCube (olapClient, connection);
	}

	public static ICube getCube (IOlapClient olapClient, OlapConnection connection)
	        throws OlapException
	{
		// Data sources are searched in order. Within each one, the first catalog whose unique name
		// equals the connection's catalog is used, and if it lacks the cube the search moves to
		// the next data source. Null is returned when nothing matches, and a null catalog or cube
		// name on the connection never matches.
		for (IDataSource dataSource : olapClient.getDataSources ())
		{
			ICatalog catalog = null;
			for (ICatalog c : dataSource.getCatalogs ())
			{
				if (c.getUniqueName ().equals (connection.getCatalog ()))
				{
					catalog = c;
					break;
				}
			}
			if (catalog == null)
			{
				continue;
			}
			for (ICube cube : catalog.getCubes ())
			{
				if (cube.getUniqueName ().equals (connection.getCube ()))
				{
					return cube;
				}
			}
		}
		return null;
	}

	public static ICube getCube (IOlapClient olapClient, String catalogName,
	        String cubeName) throws OlapException
	{
		return olapClient.getCube (catalogName, "", cubeName);
	}

	public static ICube getCube (IOlapClient olapClient, Universe universe,
	        IConnectionSolver solver) throws OlapException
	{
		OlapConnection olapConnection = UniverseHelper.getOlapConnection (universe, solver);
		String cubeName = olapConnection.getCube ();
		String catalogName = olapConnection.getCatalog ();
		OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets ().get (0);
		OLAPDataSource olapDataSource = olapBindingSet.getDataSource ();
		// The connection's names win; each one that is null or empty is replaced separately from
		// the first binding set's data source. For example, catalog "C1" with an empty cube gives
		// "C1" plus the data source's cube.
		if (catalogName == null || catalogName.length () == 0)
		{
			catalogName = olapDataSource.getCatalog ();
		}
		if (cubeName == null || cubeName.length () == 0)
		{
			cubeName = olapDataSource.getCube ();
		}
		return olapClient.getCube (catalogName, "", cubeName);
	}

	public static IDimension getMeasuresDimension (ICube cube)
	{
		try
		{
			// Returns the first dimension of type Measure. An OlapException is written to the
			// admin log and treated like no match, giving null.
			for (IDimension dimension : cube.getDimensions ())
			{
				if (dimension.getDimensionType () == DimensionType.Measure)
				{
					return dimension;
				}
			}
		}
		catch (OlapException ex)
		{
			AdminLog.Error (ex, "OlapClientHelper.getMeasuresDimension");
		}
		return null;
	}

	public static IHierarchy getMeasuresHierarchy (ICube cube)
	{
		try
		{
			for (IDimension dimension : cube.getDimensions ())
			{
				// A Measure dimension with no hierarchies is skipped, so a later Measure dimension
				// may still supply the first hierarchy.
				if ((dimension.getDimensionType () == DimensionType.Measure) &&
				        (dimension.getHierarchies ().size () > 0))
				{
					return dimension.getHierarchies ().get (0);
				}
			}
		}
		catch (OlapException ex)
		{
			AdminLog.Error (ex, "OlapClientHelper.getMeasuresHierarchy");
		}
		return null;
	}

	static IHierarchy getCharacteristicHierarchy (IDimension dimension)
	{
		try
		{
			for (IHierarchy hierarchy : dimension.getHierarchies ())
			{
				// Picks the hierarchy whose unique name equals the dimension's own unique name;
				// null when none does or when an OlapException is logged.
				if (hierarchy.getUniqueName ().equals (dimension.getUniqueName ()))
				{
					return hierarchy;
				}
			}
		}
		catch (OlapException ex)
		{
			AdminLog.Error (ex, "OlapClientHelper.getCharacteristicHierarchy");
		}
		return null;
	}

	// ////////////////////set of methods retrieving metadata ///////////////////

	public static List<IMeasure> getMeasures (ICube cube) throws OlapException
	{
		List<IMeasure> measures = new ArrayList<IMeasure> ();
		// Measures are concatenated in measure-group order; a cube with no groups gives an empty
		// list.
		for (IMeasureGroup measureGroup : cube.getMeasureGroups ())
		{
			measures.addAll (measureGroup.getMeasures ());
		}
		return measures;
	}

	public static List<String> getDataSourceNamesFromSession (
	        ManagedSession managedSession)
	{
		// Session property keys are the prefix followed by the data source name. For example,
		// "com.torvevia.mds.services.helpers.OlapClientHelper:DS1" yields "DS1".
		Set<String> sessionPropertyNameSet =
		        managedSession.getSessionProperties ().getSessionPropertyNameSet ();
		List<String> dataSourceNameList = new ArrayList<String> ();
		for (String sessionPropertyKey : sessionPropertyNameSet)
		{
			if (sessionPropertyKey.startsWith (OLAP_CLIENT_KEY_PREFIX))
			{
				String dataSourceName =
				        sessionPropertyKey
				                .substring (OLAP_CLIENT_KEY_PREFIX.length ());
				dataSourceNameList.add (dataSourceName);
			}
		}
		return dataSourceNameList;
	}

	public final static IConnectionSolver getConnectionSolverFromManagedSession (
	        ManagedSession managedSession)
	{
		SessionProperties sessionProperties = managedSession.getSessionProperties ();
		// The SOLVER property is cast to IConnectionSolver. When it is absent, a new
		// DefaultConnectionSolver is created on each call and is not stored back in the session.
		IConnectionSolver connectionSolver =
		        (IConnectionSolver) sessionProperties
		                .getSessionProperty (SOLVER_SESSION_PROPERTY);
		if (connectionSolver == null)
		{
			connectionSolver = new DefaultConnectionSolver (managedSession);
		}
		return connectionSolver;
	}

	public static IOlapClient getOlapClientFromSession (ManagedSession managedSession,
	        String dataSourceName)
	{
		// Null when no client is cached under the prefixed name.
		return managedSession
		                .getSessionProperties ()
		                .getSessionProperty (
		                        OLAP_CLIENT_KEY_PREFIX + dataSourceName,
		                        IOlapClient.class);
	}

	private static void putOlapClientInSession (ManagedSession managedSession,
	        String dataSourceName, IOlapClient olapClient)
	{
		managedSession
		        .getSessionProperties ()
		        .putSessionProperty (OLAP_CLIENT_KEY_PREFIX + dataSourceName, olapClient);
	}

	private static void removeOlapClientFromSession (ManagedSession managedSession,
	        String dataSourceName)
	{
		managedSession
		        .getSessionProperties ()
		        .removeSessionProperty (OLAP_CLIENT_KEY_PREFIX + dataSourceName);
	}

	private static String hidePassword (String connectionString)
	{
		// Masks the text after "Password=" up to the next semicolon, case-sensitively;
		// "User=u;Password=abc;Cube=x" becomes "User=u;Password=******;Cube=x".
		return (connectionString.replaceAll ("Password=[^;]*", "Password=******"));
	}

	/**
	 * Set by setDataProviderSession and reset by the clear methods; a non-null key sends the
	 * private createOlapClient down the named, cached path.
	 */
	private final static ThreadLocal<OlapClientKey> LOCAL_OLAPCLIENT_KEY =
	                                                       new ThreadLocal<OlapClientKey> ();

	/**
	 * Checked by the create paths before the session cache or the factory, so a bound client
	 * short-circuits creation.
	 */
	private final static ThreadLocal<IOlapClient> LOCAL_OLAPCLIENT =
	                                                       new ThreadLocal<IOlapClient> ();

	/**
	 * Static class : constructor is private.
	 */
	private OlapClientHelper ()
	{
		super ();
	}

	/**
	 * Handed to ManagedSession.register; it supplies the listener and uses its class name as the
	 * subscriber name.
	 */
	private static final class OlapAccessEventSubscriber implements
	        GenericEventSubscriber
	{
		private final GenericEventListener eventListener;

		public OlapAccessEventSubscriber (ManagedSession managedSession)
		{
			super ();
			eventListener = new OlapAccessEventListener (managedSession);
		}

		public GenericEventListener getEventListener ()
		{
			return this.eventListener;
		}

		public String getName ()
		{
			return OlapAccessEventSubscriber.class.getName ();
		}
	}

	private static final class OlapAccessEventListener implements GenericEventListener
	{
		/**
		 * Held so the listener can clear this session's clients when the close event arrives.
		 */
		private ManagedSession managedSession;

		public OlapAccessEventListener (ManagedSession managedSession)
		{
			this.managedSession = managedSession;
		}

		public void onEvent (GenericEvent event)
		{
			// Only SessionClosedEvent and its subclasses trigger cleanup; every other event is
			// ignored.
			if (event != null &&
			        SessionClosedEvent.class.isAssignableFrom (event.getClass ()))
			{
				clearOlapSessionProperties (managedSession);
				// The session reference is dropped after cleanup, so the listener no longer holds
				// the closed session.
				managedSession = null;
			}
		}
	}
}
