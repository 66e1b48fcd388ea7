package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.util.ListSet;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An abstract query stripping ruler, implementing the strategy pattern. Query stripping candidates are chosen
 * in the chooseQueryStrippingCandidates function.
 */
public abstract class AbstractQueryStrippingRuler
{    
    /** The universe on which the query is run */
    protected QueryUniverseImpl queryUniverse;
    /** The query specification to strip */
    protected QuerySpecImpl querySpec;

    /**
     * Number of query stripping candidates
     */
    private int countCandidates;
    
    /**
     * The generator bound to this query stripper
     */
    private final QueryGenerator generator;
    
    /**
     * Constructor.
     * @param aQueryUniverse the universe on which the query is running
     * @param aQuerySpec the query spec
     * @param generator the query generator
     */
    protected AbstractQueryStrippingRuler(final QueryUniverseImpl aQueryUniverse, final QuerySpec aQuerySpec, QueryGenerator generator)
    {
        if (aQueryUniverse == null)
        {
            throw new IllegalArgumentException("NULL query universe");
        }
        queryUniverse = aQueryUniverse;

        if (aQuerySpec == null)
        {
            throw new IllegalArgumentException("NULL queryspec");
        }
        // The cast requires the spec to be a QuerySpecImpl; any other QuerySpec implementation
        // throws ClassCastException here.
        querySpec = (QuerySpecImpl) aQuerySpec;
        
        // Counting runs before the generator field is assigned, so it must not depend on the
        // generator. When stripping is disabled it also clears every candidate flag, which changes
        // the spec as a side effect.
        countQueryStrippingObjects();
        
        // Set the generator
        this.generator = generator;
    }
    
    /**
     * Count the number of query stripping candidates.
     */
    private void countQueryStrippingObjects()
    {
        // Stays zero when stripping is turned off, so isQueryStrippable then reports false.
        countCandidates = 0;
        
        // No stripping if option is not set
        if (!querySpec.getQueryParameters().isStrippableActivated() || !querySpec.getQueryParameters().isStrippable())
        {
            // Both the activation flag and the strippable flag must be set; if either is off,
            // every flag is cleared so no later step strips anything.
            unstripQuerySpec();
            return;
        }

        // Get the number of result objects candidates to a potential stripping
        for (final Iterator it = querySpec.getQueryList().iterator(); it.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) it.next();

            for (final Iterator it2 = boQuery.getResultObjects().iterator(); it2.hasNext();)
            {
                final ResultObject resultObject = (ResultObject) it2.next();

                if (resultObject.isQueryStrippingCandidate())
                {
                    // Only result objects are counted; drill-scope candidates do not make a query
                    // strippable.
                    countCandidates++;
                }
            }           
        }
    }
    
    protected boolean isQueryStrippable()
    {
        // Reflects the count taken at construction time; flags cleared later by the check methods
        // do not lower it.
        return (countCandidates > 0);
    }


    /**
     * Choose the query stripping candidates.
     */
    public abstract void chooseQueryStrippingCandidates();
        
    /**
     * Trace the result of stripping or potential stripping 
     * @param isInitial true if only potential stripping are traced, false otherwise
     */
    protected void traceQueryStrippingStatus(final boolean isInitial)
    {
        final StringBuilder buffer = new StringBuilder();

        // LOV queries are reported once as a warning with the candidate count and never itemised.
        // The final trace still lists them, so callers are expected to have unstripped them first.
        if (querySpec.isLOVQuery() && isInitial)
        {
            buffer.append("[Query Stripping] Received ");
            buffer.append(Integer.toString(countCandidates));
            buffer.append(" result object(s) candidate for stripping, no object will be stripped (LOV query)");
            TraceLog.Warning(buffer.toString());
            return;
        }
        
        for(Iterator it = querySpec.getQueryList().iterator(); it.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) it.next();

            for (Iterator it2 = boQuery.getResultObjects().iterator(); it2.hasNext();)
            {
                final ResultObject resultObject = (ResultObject) it2.next();

                if (resultObject.isQueryStrippingCandidate())
                {
                    buffer.append("[Query Stripping] ");
                    buffer.append(isInitial ? "Potentially" : "Finally");
                    buffer.append(" stripped result object : ");
                    final BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
                    // An identifier unknown to the universe is traced as "NULL" rather than
                    // failing.
                    buffer.append((item == null ? "NULL" : item.getBusinessName()));
                    TraceLog.XS(buffer.toString());
                    // The buffer is reused for each line, so it has to be emptied after every
                    // trace.
                    buffer.setLength(0);
                }
            }
            
            for (Iterator it2 = boQuery.getDrillScopeObjects().iterator(); it2.hasNext();)
            {
                final DrillScopeObject scopeObject = (DrillScopeObject) it2.next();
                if (scopeObject.isQueryStrippingCandidate())
                {
                    buffer.append("[Query Stripping] ");
                    buffer.append(isInitial ? "Potentially" : "Finally");
                    buffer.append(" stripped scope object : ");
                    final BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(scopeObject.getIdentifier());
                    buffer.append((item == null ? "NULL" : item.getBusinessName()));
                    TraceLog.XS(buffer.toString());
                    buffer.setLength(0);
                }
            }
        }
    }
    
    /**
     * Ignore stripping because of LOV query
     * @return true if the query is unstripped, false otherwise
     */
    protected boolean unstripLovQuery()
    {
        if (querySpec.isLOVQuery())
        {
            unstripQuerySpec();
            return true;
        }
        return false;
    }
    
    /**
     * Unstrip all objects from the query spec.
     */
    protected void unstripQuerySpec()
    {
        for (Iterator iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) iterator.next();
            
            unstripBoQuery(boQuery);
        }
    }
    
    /**
     * Set potential strippable objects to false
     * @param boQuery the boQuery to treat.
     */
    protected void unstripBoQuery(final BOQuery boQuery)
    {
        // Result Objects
        for (Iterator iterator2 = boQuery.getResultObjects().iterator(); iterator2.hasNext();)
        {
            final ResultObject resultObject = (ResultObject) iterator2.next();
            if (resultObject.isQueryStrippingCandidate())
            {
                resultObject.setQueryStrippingCandidate(false);
            }
        }

        // Drill-scope objects
        for (Iterator iterator2 = boQuery.getDrillScopeObjects().iterator(); iterator2.hasNext();)
        {
            final DrillScopeObject scope = (DrillScopeObject) iterator2.next();
            if (scope.isQueryStrippingCandidate())
            {
                scope.setQueryStrippingCandidate(false);
            }
        }
    }
    
    /**
     * Objects in grouping set are not stripped in the query
     */
    protected void checkCandidateInGroupingSet()
    {
        // A list with contains checks keeps each identifier once in first-seen order; lookups cost
        // linear time.
        List<String> groupingSetsObjectsIdentifiers = new ArrayList<String>();
        for(GroupingSet set : querySpec.getGroupingSets())
        {
            for(String identifier : set.getMeasuresIdentifier())
            {
                if(!groupingSetsObjectsIdentifiers.contains(identifier))
                {
                    groupingSetsObjectsIdentifiers.add(identifier);
                }
            }
            
            for(String identifier : set.getGroupByObjectsIdentifier())
            {
                if(!groupingSetsObjectsIdentifiers.contains(identifier))
                {
                    groupingSetsObjectsIdentifiers.add(identifier);
                }
            }
        }
        
        final StringBuilder buffer = new StringBuilder();
        // Process BO Queries
        for (final Iterator iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) iterator.next();

            for (final Iterator it = boQuery.getResultObjects().iterator(); it.hasNext();)
            {
                final ResultObject resultObject = (ResultObject) it.next();

                // Both measures and group-by objects of any grouping set are protected, whichever
                // query the result object belongs to.
                if (resultObject.isQueryStrippingCandidate() && groupingSetsObjectsIdentifiers.contains(resultObject.getIdentifier()))
                {
                    buffer.append("[Query Stripping] Not stripping result object used in grouping set : ");
                    final BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
                    buffer.append((item == null ? "NULL" : item.getBusinessName()));
                    resultObject.setQueryStrippingCandidate(false);
                    TraceLog.XS(buffer.toString());
                    buffer.setLength(0);
                }
            }
        }
    }
    
    /**
     * Result objects that trigger compulsory filters are not stripped.
     */
    protected void checkCompulsoryFilters()
    {
        final StringBuilder buffer = new StringBuilder();
        // One processor is reused for every result object; it is given the LOV flag and the
        // generator from construction.
        CompulsoryFilterProcessor cfp = new CompulsoryFilterProcessor(queryUniverse, querySpec.isLOVQuery(), generator);

        for (final Iterator iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) iterator.next();
            for (final Iterator it = boQuery.getResultObjects().iterator(); it.hasNext();)
            {
                final ResultObject resultObject = (ResultObject) it.next();

                if (!resultObject.isQueryStrippingCandidate())
                {
                    // No need to process objects who are not strippable
                    continue;
                }

                final BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());

                if (item == null)
                {
                    // Nothing to check if no item is defined
                    continue;
                }

                // This empty list is always replaced by the result of
                // findCompulsoryFiltersInFolders.
                List<Filter> filters = new ArrayList<Filter>();
                ListSet<Folder> parentFolders = new ListSet<Folder>();
                
                // Compulsory filters are looked up in the item's ancestor folders, so a filter on
                // any enclosing folder keeps the object.
                cfp.buildAscendantFolders(item, parentFolders);
                filters = cfp.findCompulsoryFiltersInFolders(parentFolders);

                // Stripping such an object would drop the filter it brings into the query, so it
                // is kept.
                if (!filters.isEmpty())
                {
                    buffer.append("[Query Stripping] Not stripping result object that triggers compulsory filter  : ");
                    buffer.append(item.getBusinessName());
                    resultObject.setQueryStrippingCandidate(false);
                    TraceLog.XS(buffer.toString());
                    buffer.setLength(0);
                }
            }
        }
    }
    
    /**
     * A query is valid when there is at least one result object which is not stripped.
     * Moreover, when a result object is stripped, the corresponding drill scope object is also stripped.
     */
    protected void validateStrippedQueryAndUpdateScopeObjects()
    {
        // Validate the queries
        for (final Iterator iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) iterator.next();

            boolean hasUnstrippedResultObject = false;
            for (final Iterator it = boQuery.getResultObjects().iterator(); it.hasNext();)
            {
                final ResultObject resultObject = (ResultObject) it.next();
                // One kept result object is enough for the query to be valid; an empty result list
                // therefore fails as well.
                if (!resultObject.isQueryStrippingCandidate())
                {
                    hasUnstrippedResultObject = true;
                    break;
                }
            }
            if (!hasUnstrippedResultObject)
            {
                String errMessage = "[Query Stripping] Invalid query : all the result objects are stripped.";
                TraceLog.Error(errMessage);
                // The first query found with every result object stripped aborts the whole spec;
                // scope objects are not updated in that case.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EmptyQuery, errMessage);
            }
        }
        
        // Update the scope object information
        updateScopeObjectInformation();
    }
    
    /**
     * Update the drill-scope information from the result object information.
     */
    private void updateScopeObjectInformation()
    {
        for (final Iterator iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) iterator.next();
            for (final Iterator it = boQuery.getResultObjects().iterator(); it.hasNext();)
            {
                final ResultObject resultObject = (ResultObject) it.next();

                if (!resultObject.isQueryStrippingCandidate())
                {
                    continue;
                }

                DrillScopeObject scopeObject = getCorrespondingScopeObject(boQuery, resultObject.getIdentifier());
                if (scopeObject == null)
                {
                    continue;
                }

                // This only sets flags to true; a scope object already marked as a candidate stays
                // marked even if its result object has been kept.
                scopeObject.setQueryStrippingCandidate(true);
            }
        }
    }
    
    /**
     * Get the scope object corresponding to the specified result object
     * @param boQuery the boQuery
     * @param identifier the result object identifier
     * @return The corresponding DrillScopeObject or null if none is found
     */
    private DrillScopeObject getCorrespondingScopeObject(final BOQuery boQuery, final String identifier)
    {
        for (final Iterator it = boQuery.getDrillScopeObjects().iterator(); it.hasNext();)
        {
            final DrillScopeObject scopeObject = (DrillScopeObject) it.next();
            // The first drill-scope object with an exactly matching identifier is returned; any
            // later duplicates are ignored.
            if (scopeObject.getIdentifier().compareTo(identifier) == 0)
            {
                return scopeObject;
            }
        }

        // Cannot find the corresponding scope object
        return null;
    }
}
