/*
 * Solves secured connection proxies by binding them through SecuredConnectionProxyBinder with a
 * ManagedSession that must be given at construction. Because it reports that it has a session, the
 * inherited getPVL reads the locale from that session instead of the JVM default. dispose drops
 * the session reference and then runs the base disposal.
 */
package com.torvevia.mds.services.solver;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;

/**
 * Connection solver based on a session
 * <p>
 * A connection solver which requires a {@link ManagedSession}.
 * </p>
 * 
 */
public final class DefaultConnectionSolver extends AbstractConnectionSolver
{

    private ManagedSession managedSession;

    /**
     * constructor
     * 
     * @param managedSession
     *            the {@link ManagedSession} to handle
     * @throws IllegalArgumentException
     *             if managedSession is null
     */
    public DefaultConnectionSolver(ManagedSession managedSession)
    {
        super();

        // Rejecting null here keeps the constant true from hasSession backed by a real session.
        if (managedSession == null)
        {
            throw new IllegalArgumentException();
        }
        this.managedSession = managedSession;
    }

    /**
     * defined in {@link AbstractConnectionSolver}
     */
    @Override
    protected Connection doSolve(SecuredConnectionProxy securedConnection)
        throws ConnectionSolverException
    {

        Connection connection = null;

        try
        {
            // The binder's checked exception is wrapped in the unchecked
            // ConnectionSolverException, which the base solve lets propagate to its callers.
            connection = SecuredConnectionProxyBinder.getConnection(securedConnection,
                                                                    this.managedSession);
        }
        catch (SecuredConnectionException exception)
        {
            throw new ConnectionSolverException(exception);
        }

        return connection;
    }

    @Override
    public boolean hasSession()
    {
        checkDisposed();
        // Always true, which makes the inherited getPVL consult the session's properties and
        // principal locale.
        return true;
    }

    @Override
    public ManagedSession getSession()
    {
        checkDisposed();
        return managedSession;
    }

    @Override
    public void dispose()
    {
        // After dispose, getSession throws through checkDisposed rather than returning this
        // cleared null reference.
        managedSession = null;
        super.dispose();
    }
}
