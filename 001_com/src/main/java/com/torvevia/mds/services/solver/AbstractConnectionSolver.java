/*
 * Turns unsolved connections into connections of a requested type and, for relational ones, adds
 * credential information through a CsService. Every public solve, solveRelational and solveOlap
 * overload ends in the private solve(Connection, Class, boolean). The DataSource overloads first
 * resolve the connection with getConnection, which can fall back to a query server connection.
 * Secured connection proxies are handed to the subclass's doSolve and then to the
 * onConnectionProxySolved hook. The CsService and DataFoundationService are created on first use
 * and released by dispose, after which methods that go through checkDisposed throw.
 */
package com.torvevia.mds.services.solver;

import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tracelog.AdminLog;

import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Abstract Connection solver
 * <p>
 * This class solves logical connection and client add credential. It handles
 * also the {@link CsService} and {@link DataFoundationService} services.
 * </p>
 * 
 */
public abstract class AbstractConnectionSolver implements IConnectionSolver
{

    /**
     * Session property key that getPVL reads to find the per-view locale.
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";

    /**
     * Created lazily by getCSService. It is null until first use and again after disposeCsService.
     */
    private CsService csService;

    /**
     * Passed to the CsService constructor. It stays null when the no-argument constructor is used.
     */
    private ConnectionServer.ImplementationID implementationID;

    /**
     * Set by dispose and never reset, so a disposed solver cannot be reused.
     */
    private boolean disposed;

    /**
     * Built over the current csService and cleared along with it in disposeCsService, so a later
     * getDataFoundationService builds a new one over a fresh CsService instead of keeping a
     * service bound to the disposed one.
     */
    private DataFoundationService dataFoundationService;

    protected static boolean isEmpty(String string)
    {
        return string == null || string.length() == 0;
    }

    protected AbstractConnectionSolver()
    {
    }

    /**
     * Constructor to specify an {@link ConnectionServer.ImplementationID}
     * 
     * @param implementationID
     */
    protected AbstractConnectionSolver(ConnectionServer.ImplementationID implementationID)
    {
        this.implementationID = implementationID;
    }

    /**
     * defined in {@link IConnectionSolver}
     */
    public void dispose()
    {
        // The flag is set before the service is released, so a later getCSService throws instead
        // of quietly creating a new CsService.
        disposed = true;
        disposeCsService();
    }

    protected final void disposeCsService()
    {
        if (csService != null)
        {
            csService.dispose();
            csService = null;
            dataFoundationService = null;
        }
    }

    public Connection solve(Connection unsolvedConnection)
        throws ConnectionSolverException
    {
        // Using Connection.class as the type means any non-proxy connection passes the isInstance
        // check, and credentials are always requested.
        return solve(unsolvedConnection, Connection.class);
    }

    public Connection solve(DataSource dataSource)
    {
        // Unlike the two-argument DataSource overload, this path always asks for credentials, even
        // for a DataFederatorDataSource.
        return solve(getConnection(dataSource));
    }

    public <T extends Connection> T solve(DataSource dataSource,
                                          Class<T> connectionClass)
        throws ConnectionSolverException
    {
        // No credential information is added for a DataFederatorDataSource.
        boolean addCredentialInfo = !(dataSource instanceof DataFederatorDataSource);

        return solve(getConnection(dataSource),
                     connectionClass,
                     addCredentialInfo);
    }

    /**
     * @param connectionClass
     *            Must not be <code>null</code>
     */
    public <T extends Connection> T solve(Connection unsolvedConnection,
                                          Class<T> connectionClass)
        throws ConnectionSolverException
    {
        return solve(unsolvedConnection, connectionClass, true);
    }

    @SuppressWarnings("unchecked")
    private <T extends Connection> T solve(Connection unsolvedConnection,
                                           Class<T> connectionClass,
                                           boolean addCredentialInfo)
        throws ConnectionSolverException
    {
        // Checked first so that a disposed solver fails before the connection is inspected.
        checkDisposed();
        T connectionToAdd;
        T solvedConnection;
        // Branch order matters: the secured-proxy test comes before isInstance, so a proxy that
        // also implements connectionClass is still solved through doSolve rather than returned as
        // is.
        if (unsolvedConnection.eIsProxy())
        {
            throw new IllegalArgumentException("Missing connection, URI: "
                + EcoreUtil.getURI(unsolvedConnection));
        }
        else if (unsolvedConnection instanceof SecuredConnectionProxy)
        {
            if (unsolvedConnection instanceof SecuredDfNativeConnection)
            {
                throw new IllegalArgumentException("Solve SecuredDfNativeConnection not supported."); //$NON-NLS-1$
            }
            SecuredConnectionProxy securedConnectionProxy = (SecuredConnectionProxy)unsolvedConnection;
            // Class.cast throws ClassCastException if doSolve returns another kind of connection,
            // for example when solveOlap is asked to solve a proxy that resolves to a relational
            // connection.
            solvedConnection = connectionClass.cast(doSolve(securedConnectionProxy));
            // The hook runs on the solved connection before credentials are added.
            onConnectionProxySolved(securedConnectionProxy, solvedConnection);
            connectionToAdd = solvedConnection;
        }
        else if (connectionClass.isInstance(unsolvedConnection))
        {
            // A non-proxy connection of the requested type is returned as the same object.
            connectionToAdd = solvedConnection = connectionClass.cast(unsolvedConnection);
        }
        else
        {
            // For example, solveOlap on a plain relational connection ends here, with the
            // OlapConnection class as the message.
            throw new IllegalArgumentException(connectionClass.toString());
        }

        /*
         * Credential information is added only when requested by the caller.
         */
        if (addCredentialInfo)
        {
            // The original unsolved connection (possibly the proxy) is passed as the source and
            // the solved connection as the target. Non-relational connections come back unchanged
            // from the helper.
            connectionToAdd = connectionClass.cast(addCredentialInfo(unsolvedConnection,
                                                                     connectionToAdd));
        }

        return connectionToAdd;
    }

    public SolvedRelationalConnection solveRelational(DataSource dataSource)
        throws ConnectionSolverException
    {
        return solveRelational(getConnection(dataSource));
    }

    /**
     * defined in {@link IConnectionSolver}
     * 
     * @throws ConnectionSolverException
     *             if problem during connection calculation
     * @param unsolvedConnection
     *            Must not be null.
     * @return An instance of {@link SolvedRelationalConnection}
     */
    public SolvedRelationalConnection solveRelational(Connection unsolvedConnection)
        throws ConnectionSolverException
    {
        // This cast holds only if the credential step returns a SolvedRelationalConnection for the
        // relational connection.
        return (SolvedRelationalConnection)solveRelational(unsolvedConnection,
                                                           true);
    }

    public RelationalConnection solveRelational(Connection unsolvedConnection,
                                                boolean addCredentialInfo)
        throws ConnectionSolverException
    {
        return solve(unsolvedConnection,
                     RelationalConnection.class,
                     addCredentialInfo);
    }

    public RelationalConnection solveRelational(DataSource dataSource,
                                                boolean addCredentialInfo)
        throws ConnectionSolverException
    {
        return solve(getConnection(dataSource),
                     RelationalConnection.class,
                     addCredentialInfo);
    }

    public OlapConnection solveOlap(DataSource dataSource)
        throws ConnectionSolverException
    {
        return solveOlap(getConnection(dataSource));
    }

    public OlapConnection solveOlap(Connection unsolvedConnection)
        throws ConnectionSolverException
    {
        return solve(unsolvedConnection, OlapConnection.class);
    }

    /**
     * defined in {@link IConnectionSolver}
     * 
     * @throws ConnectionSolverException
     *             if problem during client add credential calculation
     */
    public SolvedRelationalConnection addCredentialInfo(RelationalConnection relationalConnection)
    {
        try
        {
            // The same relational connection serves as both the credential source and the target.
            return getCSService().addCredentialInfo(relationalConnection,
                                                    relationalConnection);
        }
        catch (CSException exception)
        {
            throw new ConnectionSolverException(exception);
        }

    }

    /**
     * defined in {@link IConnectionSolver}
     */
    public CsService getCSService()
    {
        checkDisposed();
        // If creation fails the error is logged and wrapped, and csService stays null, so the next
        // call tries again.
        if (csService == null)
        {
            try
            {
                this.csService = new CsService(this, this.implementationID);
            }
            catch (CSException e)
            {
                AdminLog.Error(e,
                               "Problem while retrieving the connection server instance. Check its deployment");
                throw new ConnectionSolverException(e);
            }
        }
        return csService;
    }

    public DataFoundationService getDataFoundationService()
    {
        checkDisposed();
        if (dataFoundationService == null)
        {
            // Goes through getCSService, so this may also create the CsService.
            dataFoundationService = new DataFoundationService(getCSService());
        }
        return dataFoundationService;
    }

    public boolean hasSession()
    {
        checkDisposed();
        // The base solver never has a session; DefaultConnectionSolver overrides this.
        return false;
    }

    public ManagedSession getSession()
    {
        checkDisposed();
        // Always throws here, so callers must check hasSession first, as getPVL does.
        throw createNoSessionException();
    }

    public Locale getPVL()
    {
        Locale locale;

        // Resolution order is the PVL session property, then the session principal's locale, then
        // the JVM default.
        if (hasSession())
        {
            final ManagedSession session = getSession();
            locale = session.getSessionProperties()
                            .getSessionProperty(PVL_SESSION_PROPERTY,
                                                Locale.class);
            if (locale == null)
            {
                locale = session.getPrincipalLocale();
            }
        }
        else
        {
            // Solvers without a session use the JVM default locale.
            locale = Locale.getDefault();
        }

        return locale;
    }

    protected static RuntimeException createNoSessionException()
    {
        return new IllegalStateException("No session."); //$NON-NLS-1$
    }

    /**
     * Client add credential to the logical connection
     * 
     * @param dataSource
     *            the source {@link Connection}
     * @param connection
     *            {@link Connection} to add credential
     * @return {@link Connection}
     */
    private Connection addCredentialInfo(Connection dataSource,
                                         Connection connection)
    {
        // Only relational connections get credential information; OLAP and other connections pass
        // through untouched.
        if (!(connection instanceof RelationalConnection))
        {
            return connection;
        }

        try
        {
            return getCSService().addCredentialInfo(dataSource,
                                                    (RelationalConnection)connection);
        }
        catch (CSException e)
        {
            throw new ConnectionSolverException(e);
        }
    }

    /**
     * Empty by default. Subclasses may override it to react after doSolve.
     */
    protected void onConnectionProxySolved(SecuredConnectionProxy securedConnectionProxy,
                                           Connection solvedConnection)
    {
    }

    /**
     * Solves the secured connection proxy
     * 
     * @param unsolvedConnection
     * 
     * @return the solved {@link Connection}
     * @throws ConnectionSolverException
     *             if an error occurs during getting connection
     */
    protected abstract Connection doSolve(SecuredConnectionProxy unsolvedConnection)
        throws ConnectionSolverException;

    private static Connection getConnection(DataSource dataSource)
    {
        // A data source that has its own connection returns it directly; the fallbacks below apply
        // only when this is null.
        Connection connection = dataSource.getConnection();

        if (connection == null)
        {
            /*
             * The dataSource has no connection. For data federator data
             * foundations a query server connection is created.
             */
            if (dataSource instanceof SQLDataSource)
            {
                SQLDataSource ds = (SQLDataSource)dataSource;
                DataFoundation foundation = ds.getDataFoundation();
                if (foundation != null && foundation.isDataFederator())
                {
                    // An SQL data source with no connection gets a query server connection only
                    // when its foundation is a data federator. Otherwise null is returned.
                    connection = createQueryServerConnection();
                }
            }
            else if (dataSource instanceof DataFederatorDataSource)
            {
                DataFoundation foundation = ((DataFederatorDataSource)dataSource).getDataFoundation();
                if (foundation != null)
                {
                    // Recurses into the foundation's own data source. For example, a federator
                    // source with no connection whose foundation's SQL source holds a connection
                    // yields that connection.
                    connection = getConnection(foundation.getDataSource());
                }
                else
                {
                    // With no foundation to look into, a query server connection is used.
                    connection = createQueryServerConnection();
                }
            }
        }

        return connection;
    }

    protected static RelationalConnection createQueryServerConnection()
    {
        // Both data-federator fallbacks in getConnection obtain their connection here from
        // QueryServerHelper.
        return QueryServerHelper.createConnection();
    }

    /**
     * {@inheritDoc}
     */
    public <T> T getAdapter(Class<T> adapter)
    {
        T result = null;
        // Compares Class objects by identity, so only these two exact service classes are matched
        // and any other class yields null. For example, getAdapter(CsService.class) returns the
        // same instance as getCSService().
        if (adapter == CsService.class)
        {
            result = adapter.cast(getCSService());
        }
        else if (adapter == DataFoundationService.class)
        {
            result = adapter.cast(getDataFoundationService());
        }
        return result;
    }

    /**
     * Check connection solver not get disposed
     * 
     * @throw {@link com.torvevia.mds.services.internal.InternalError}
     */
    protected void checkDisposed()
    {
        // The public solve, service and session methods call this first, so they all fail the same
        // way once dispose has run.
        if (this.disposed)
        {
            throw com.torvevia.mds.services.internal.InternalError.DISPOSED.createException(null);
        }
    }

}
