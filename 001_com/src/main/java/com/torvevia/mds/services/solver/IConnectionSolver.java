package com.torvevia.mds.services.solver;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

import java.util.Locale;

/**
 * Connection solver interface
 * 
 * <p>
 * Solves the connections.
 * <p>
 * Caution, a solver can be disposed, in this case an exception will be thrown
 * when calling any other method than {@link #dispose()}
 * </p>
 * <p>
 * All connection {@link #solve(Connection)} are also enhanced with the
 * credentials from the client add credential service. they will be also
 * calculated by the connection server.
 * </p>
 * 
 */
public interface IConnectionSolver
{

    /**
     * Solve the provided connection
     * 
     * @param unsolvedConnection
     *            the connection, must not be proxy and not be null.
     * @return a new instance of {@link Connection} based on the provided
     *         unsolvedConnection.
     * @throws IllegalArgumentException
     *             if unsolvedConnection is invalid
     * @throws ConnectionSolverException
     *             if an exception occurs during calculation.
     */
    public Connection solve(Connection unsolvedConnection);

    /**
     * Solve the connection contained in the data source
     * 
     * @param dataSource
     *            the {@link DataSource} containing the connection to be solved.
     * @return an instance of {@link Connection}
     * @throws IllegalArgumentException
     *             if unsolvedConnection is invalid
     * @throws ConnectionSolverException
     *             if an exception occurs during calculation.
     */
    public Connection solve(DataSource dataSource);

    /**
     * 
     * @param <T>
     *            Connection to be solve should be instance of this class.
     * @param dataSource
     * @param connectionClass
     *            Must not be <code>null</code>
     * @return an instance of {@link Connection}
     * @throws IllegalArgumentException
     *             if unsolvedConnection is invalid
     * @throws ConnectionSolverException
     *             if an exception occurs during calculation.
     */
    public <T extends Connection> T solve(DataSource dataSource,
                                          Class<T> connectionClass)
        throws ConnectionSolverException;

    /**
     * Solve the connection contained in unsolvedConnection
     * 
     * @param connection
     *            Must not be null.
     * @param connectionClass
     *            A {@link Connection} interface
     * @return the {@link Connection} associated with the provide class.
     * @throws IllegalArgumentException
     *             if unsolvedConnection is invalid
     * @throws ConnectionSolverException
     *             if an exception occurs during calculation.
     */
    public <T extends Connection> T solve(Connection connection,
                                          Class<T> connectionClass)
        throws ConnectionSolverException;

    /**
     * release internal ressources used by the solver
     */
    public void dispose();

    /**
     * Solve the connection contained in the data source
     * 
     * @param dataSource
     *            the {@link DataSource} containing the connection to be solved.
     * 
     * @return {@link OlapConnection}
     * @throws ConnectionSolverException
     *             if an exception occurs during calculation.
     */
    public OlapConnection solveOlap(DataSource dataSource)
        throws ConnectionSolverException;

    /**
     * Solve the logical connection
     * 
     * @param unsolvedConnection
     *            the connection, must not be proxy and not be null.
     * @return OLAP {@link OlapConnection}
     */
    public OlapConnection solveOlap(Connection unsolvedConnection)
        throws ConnectionSolverException;

    /**
     * Solve the connection contained in the data source
     * 
     * @param dataSource
     *            the {@link DataSource} containing the connection to be solved.
     * 
     * @return {@link SolvedRelationalConnection}
     * @throws ConnectionSolverException
     *             if an error occurs during the connection calculation
     */
    public SolvedRelationalConnection solveRelational(final DataSource dataSource)
        throws ConnectionSolverException;

    /**
     * Solve the connection contained in the data source
     * 
     * @param dataSource
     *            the {@link DataSource} containing the connection to be solved.
     * 
     * @param addCredential
     * 
     * @return {@link RelationalConnection}
     * @throws ConnectionSolverException
     *             if an error occurs during the connection calculation
     */
    public RelationalConnection solveRelational(final DataSource dataSource,
                                                boolean addCredential)
        throws ConnectionSolverException;

    /**
     * Solve the logical connection
     * 
     * @param unsolvedConnection
     *            the connection, must not be proxy and not be null.
     * @return the {@link RelationalConnection}
     * @throws ConnectionSolverException
     *             if an error occurs during the connection calculation
     */
    public SolvedRelationalConnection solveRelational(final Connection unsolvedConnection)
        throws ConnectionSolverException;

    /**
     * Solve the logical connection
     * 
     * @param unsolvedConnection
     *            the connection, must not be proxy and not be null.
     * 
     * @param addCredential
     * 
     * @return the {@link RelationalConnection}
     * @throws ConnectionSolverException
     *             if an error occurs during the connection calculation
     */
    public RelationalConnection solveRelational(Connection unsolvedConnection,
                                                boolean addCredential)
        throws ConnectionSolverException;

    /**
     * Adds authentication info to {@link RelationalConnection}
     * 
     * @param connection
     *            to be updated with authentication information
     * @return the solved {@link Connection}
     */
    public SolvedRelationalConnection addCredentialInfo(RelationalConnection connection);

    /**
     * Get {@link CsService} object
     * 
     * @return an instance of {@link CsService}
     */
    public CsService getCSService();

    /**
     * Gets the {@link DataFoundationService}
     * 
     * @return this solver's {@link DataFoundationService}
     */
    public DataFoundationService getDataFoundationService();

    /**
     * Whether this connection solver has a session.
     * 
     * @return <code>true</code> if and only if this connection solver has a
     *         session.
     * @see #getSession()
     */
    public boolean hasSession();

    /**
     * Gets the session (if any).
     * 
     * @return the session
     * @see #hasSession()
     */
    public ManagedSession getSession();

    /**
     * Gets the PVL (Per View Locale) represented as a {@link Locale}.
     * <p>
     * The locale is computed as follows:
     * <ul>
     * <li>If the session is already initialized then is set from the
     * <em>PVL</em> session property. Failing that it is computed from principal
     * locale.</li>
     * <li>Otherwise it is set to system default.</li>
     * </ul>
     * </p>
     * 
     * @return the locale.
     */
    public Locale getPVL();

    /**
     * Gets an instance of the adapter class from this object.
     * 
     * @return an adaptable instance of the adapter class or <code>null</code>
     *         if object is not adaptable
     */
    public <T> T getAdapter(Class<T> adapter);

}
