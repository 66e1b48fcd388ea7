package com.torvevia.dsl.services.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.services.olap.SolverSessionProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Helpers for securing connections solving.
 */
public class SolverUtility
{
	/**
	 * This is the session property key under which a solver may be stored.
	 */
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";

	/**
	 * Get the {@link IConnectionSolver} managed by the current session.
	 * If no solver is found in the current session, a {@link DefaultConnectionSolver} is created. 
	 * @param session
	 * @return
	 */
	public static IConnectionSolver getSessionSolver( ManagedSession session )
	{
		SessionProperties sessionProperties = session.getSessionProperties();

		// The stored value must be an IConnectionSolver, or else the cast throws
		// ClassCastException.
		IConnectionSolver solver = (IConnectionSolver) sessionProperties.getSessionProperty( SOLVER_SESSION_PROPERTY );

		if ( solver == null )
		{
			// The fallback solver is not stored in the session, so every call without a stored
			// solver returns a new instance.
			solver = new DefaultConnectionSolver( session );
		}

		return solver;
	}

	/**
	 * Stores a solver in a session, so that {@link #getSessionSolver(ManagedSession)} returns it for
	 * that session instead of a default solver.
	 * @param session
	 * @param solver
	 */
	public static void storeConnectionSolver( ManagedSession session, IConnectionSolver solver )
	{
		session.getSessionProperties().putSessionProperty( SOLVER_SESSION_PROPERTY, solver );
	}

	/**
	 * Get the {@link IConnectionSolver} managed by the current session.
	 * If no solver is found in the current session, a {@link DefaultConnectionSolver} is created. 
	 * @param service
	 * @return
	 */
	public static IConnectionSolver getSessionSolver( AbstractManagedService service )
	{
		return getSessionSolver( service.getServiceContext().getSession() );
	}

	/**
	 * Get an {@link ISessionProvider} wrapping the {@link IConnectionSolver} of the current session.
	 * @param service
	 * @return
	 */
	public static ISessionProvider getSessionProvider( AbstractManagedService service )
	{
		// A new provider is created on every call. It wraps whatever getSessionSolver returns,
		// including a fresh default solver.
		return new SolverSessionProvider( getSessionSolver( service.getServiceContext().getSession() ) );
	}
}
