package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.sap.tracelog.TraceLog;

import java.util.Iterator;
import java.util.List;

/**
 * An abstract query stripping ruler for OLAP queries. 
 * This abstract class contains general features for OLAP query stripping but it is not 
 * a query stripping ruler. To be considered as a query stripping ruler, a descendant should implement 
 * the function chooseQueryStrippingCandidates, set the potential candidates.
 *
 */
public abstract class AbstractOlapQueryStrippingRuler extends AbstractQueryStrippingRuler
{
    /**
     * Constructor.
     * @param aQueryUniverse the universe on which the query is running
     * @param aQuerySpec the query spec
     * @param generator the query generator
     */
    protected AbstractOlapQueryStrippingRuler(final QueryUniverseImpl aQueryUniverse, final QuerySpec aQuerySpec, QueryGenerator generator)
    {
        super(aQueryUniverse, aQuerySpec, generator);
    }
    
    /**
     * Keeps the container of every unstripped attribute result object.
     */
    protected final void processObjectsDependencies()
    {
        final StringBuilder buffer = new StringBuilder();
        // Process BO Queries
        for (final Iterator iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) iterator.next();

            List<ResultObject> results = boQuery.getResultObjects();
            for(ResultObject resultObject : results)
            {
                // Only objects that stay in the query can force their container to be kept;
                // stripped attributes do not protect their container.
                if(resultObject.isQueryStrippingCandidate())
                {
                    continue;
                }
                
                final BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());

                // Manage direct dependency between attribute and its container
                if (item instanceof Attribute)
                {
                    // Assumes an attribute's containment parent is a BusinessItem present in the
                    // universe; the cast fails otherwise.
                    final BusinessItem container = (BusinessItem) item.eContainer();
                        
                    // Find the container in the result object list and keep it
                    for(ResultObject result : results)
                    {
                        // Identifiers are compared by exact string order, so a container is found
                        // only if its identifier matches character for character.
                        if(result.getIdentifier().compareTo(container.getIdentifier())==0)
                        {
                            if (result.isQueryStrippingCandidate())
                            {
                                buffer.append("[Query Stripping] Not stripping container result object : ");
                                buffer.append(container.getBusinessName());
                                // Clearing the flag here keeps the container in the query even
                                // though a rule marked it strippable, so the attribute still has
                                // its parent.
                                result.setQueryStrippingCandidate(false);
                                TraceLog.XS(buffer.toString());
                                buffer.setLength(0);
                            }
                            // Stops at the first matching identifier; a duplicated container entry
                            // further on is left unchanged.
                            break;
                        }
                    }
                }
            }
        }
    }
}
