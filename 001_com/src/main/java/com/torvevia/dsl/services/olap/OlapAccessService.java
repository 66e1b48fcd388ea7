package com.torvevia.dsl.services.olap;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Service used to connect to OLAP data sources.
 */
public interface OlapAccessService extends ManagedService
{
    /**
     * @return the current OLAP client, may be null.
     */
    public IOlapClient getOlapClient();

    /**
     * Create an OLAP client connected to a data source.
     * @param connectionSpecification The data source {@link ConnectionSpecification}
     * @param solver The infrastructure responsible to solve connection issues (like authentication)
     * @throws OlapException if it is impossible to access the data source
     */
    public void createOlapClient(ConnectionSpecification connectionSpecification, IConnectionSolver solver) throws OlapException;
}
