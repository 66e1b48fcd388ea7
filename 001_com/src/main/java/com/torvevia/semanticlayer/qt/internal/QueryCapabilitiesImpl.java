/*
 * Gives query capability subclasses shared access to one query universe, its connection solver and
 * three universe settings. The PRM properties, SQL controls and dynamic parameters are each
 * fetched on first request and stored in a field, so later calls reuse the first result. Because
 * null marks a value as not yet fetched, a source that returns null is asked again on every call.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.QueryUniverse;

/**
 * Base class for the query capabilities implementations. Provides lazily cached access
 * to the universe PRM properties, SQL controls and dynamic parameters.
 */
public abstract class QueryCapabilitiesImpl
{
    protected QueryUniverseImpl queryUniverse = null;
    private IConnectionSolver connectionSolver = null;
    private PrmProperties prmProperties = null;
    private SQLControl sqlControls = null;
    private UniverseParameters dynamicParameters = null;

    protected QueryCapabilitiesImpl(QueryUniverse universe)
    {
        // The cast requires the QueryUniverseImpl implementation; any other QueryUniverse fails
        // here with a ClassCastException.
        queryUniverse = (QueryUniverseImpl) universe;
        // The solver is read once at construction, so getConnectionSolver keeps returning this
        // value.
        connectionSolver = queryUniverse.getSolver();
    }

    protected PrmProperties getPRMProperties()
    {
        if (prmProperties == null)
        {
            prmProperties = queryUniverse.getUniversePrms();
        }
        return prmProperties;
    }

    protected SQLControl getSqlControl()
    {
        if (sqlControls == null)
        {
            sqlControls = UniverseHelper.getSqlControls(queryUniverse.getUniverse());
        }
        return sqlControls;
    }

    protected UniverseParameters getUniverseDynamicParameters()
    {
        if (dynamicParameters == null)
        {
            dynamicParameters = getUniverse().getDynamicParameters();
        }
        return dynamicParameters;
    }

    /**
     * Unlike the cached getters, this forwards to the query universe on every call.
     */
    protected Universe getUniverse()
    {
        return queryUniverse.getUniverse();
    }

    protected IConnectionSolver getConnectionSolver()
    {
        return connectionSolver;
    }
}
