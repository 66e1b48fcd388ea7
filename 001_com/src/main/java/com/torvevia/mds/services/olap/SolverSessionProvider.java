/*
 * Adapts an IConnectionSolver to the ISessionProvider interface. Each getSession call is passed to
 * the solver, which is required and fixed at construction.
 */
package com.torvevia.mds.services.olap;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class SolverSessionProvider implements ISessionProvider
{
	private IConnectionSolver solver;

	public SolverSessionProvider(IConnectionSolver solver)
	{
		// A null solver fails here, so getSession never dereferences null.
		if (solver == null)
		{
			throw new IllegalArgumentException();
		}
		this.solver = solver;
	}

    public ManagedSession getSession()
    {
        return this.solver.getSession();
    }
}
