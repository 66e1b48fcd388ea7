package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;

/**
 * Service class to fetch Universe object corresponding to given Universe repository ID.
 */

public interface UniverseProviderService extends ManagedService {

    /**
     * Gets the <code>Universe</code> represented by the given universe cuid. In case the universe is secured, this call can raise
     * a
     * SecuredConnectionException because the dataPrincipal is deduced from the current ManagedSession
     *
     * @param universeID
     *            The ID of the universe.
     * @return a universe. Can be null if not found
     * @throws SessionException
     *             If the session is not valid
     * @throws SecuredConnectionException
     *             If the datasource information fails
     */
    Universe getUniverse(ResourceID universeID) throws SessionException, SecuredConnectionException;

    /**
     * Gets the <code>UniverseVersion</code> representing information about the versions of the universes and engines involved in
     * this universe such as BID, engine version, data foundation version etc.
     *
     * @param universeID
     *            the universe ID
     * @return the UniverseVersion of the universe represented by the given universe cuid
     * @throws SessionException
     *             If the session is not valid
     * @throws RepositoryException
     *             If failed to retrieve the input data foundation from repository
     */
    UniverseVersion getUniverseVersion(ResourceID universeID) throws SessionException, RepositoryException;

    /**
     * Gets the <code>UniverseVersion</code> representing information about the versions of the universes and engines involved in
     * this universe such as BID, engine version, data foundation version etc.
     *
     * @param universePath
     *            The path to the universe in the repository
     * @return the UniverseVersion of the universe at the given path
     * @throws SessionException
     *             If the session is not valid
     * @throws RepositoryException
     *             If failed to retrieve the input data foundation from repository
     */
    UniverseVersion getUniverseVersion(URI universePath) throws SessionException, RepositoryException;
    
    /**
     * Gets the <code>Universe</code> from the given olap connection cuid. Returns a universe
     * representing an OLAP connection.
     *
     * @param connectionID
     *            Olap Connection cuid
     * @param connectionSolver
     *            the connection solver
     * @return a universe. Can be null if not found
     * @throws RepositoryException
     *             If the olap connection id doesn't reference a real olap connection
     * @throws SessionException
     *             If the session is not valid
     * @throws SecuredConnectionException
     *             If the datasource information fails. Only when a security is activated.
     */
    @Deprecated
    Universe getUniverseFromOlapConnection(ResourceID connectionID, IConnectionSolver connectionSolver) throws RepositoryException, SessionException, SecuredConnectionException;

    /**
     * Gets the universe for the universe path
     *
     * @param universePath
     *            the path to the universe
     * @return the universe
     * @throws RepositoryException
     *             if issue occurs when loading the universe
     * @throws SessionException
     * @throws SecuredConnectionException
     */
    Universe getUniverse(URI universePath) throws RepositoryException, SessionException, SecuredConnectionException;

    /**
     * Returns a list of the cached universe path
     *
     * @return a list of universepath
     */
    @Deprecated
    List<URI> listUniversePaths();


    /**
     * Returns a list of DataPrincipal. Allow to know how many principals are used to split the universe. If there are more than 1
     * element, then the connection is considered as secured.
     *
     * @param universeID
     *            ID of the universe to inspect.
     * @return A list of DataPrincipal.
     */
    @Deprecated
    List<DataPrincipal> getDataPrincipals(ResourceID universeID);
    
    /**
     * Returns true if <code>resourceID</code> has some restriction in security rules in Business Security Access or
     * DataFoundation Security Access
     *
     * @param resourceID
     * @return <tt>true</tt> if resource has some restriction in security rules in Business Security Access or DataFoundation
     *         Security Access
     */
	@Deprecated
	boolean hasSecurity(ResourceID resourceID) throws RepositoryException;

    /**
     * When signalifNonSecuredDS is true, the caller asks to be told about a data source that is
     * not secured; the exact behaviour is defined by the implementation.
     */
    Universe getUniverse(ResourceID universeID, boolean signalifNonSecuredDS) throws SessionException, SecuredConnectionException;
        
    /**
     * Returns granted filters from LOVs referenced by dimensions and measures for given universe customized by given user
     *
     * @param universeID universe resourceID
     * @param lovDownloadedObjectNames list of filter id composed of universe name and dimension's object name comma separate, for
     *            example: "circle,region,country"
     * @return list of filter with format of universe name + comma + dimension's object name, for example:
     *         "circle,region,country,sales,region,country"
     */
    List<String> checkDisplayDataRight(ResourceID universeID, List<String> lovDownloadedObjectNames) throws SessionException, SecuredConnectionException;
    
    /**
     * This clears state held by the implementing service.
     */
    void reset();
}
