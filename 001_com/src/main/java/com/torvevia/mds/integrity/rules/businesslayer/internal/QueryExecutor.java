package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesslayer.QueryRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryExecutor extends AbstractDBRuleExecutor
{
    private static boolean isEmpty(String string)
    {
        return string == null || string.length() == 0;
    }

    public QueryExecutor(final QueryRule rule)
    {
        super(rule);
        this.setLinkedToDataFoundation(false);
    }

    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        final String taskName = getRule().getName();
        // The first beginTask marks the work as indeterminate until the queries have been listed.
        monitor.beginTask(taskName, -1);

        final List<Query> queries = getQueries(checkedObject);
        QuerySpec querySpec = null;

        monitor.beginTask(taskName, queries.size());

        for (int i = 0; i < queries.size(); i++)
        {
            checkCanceled();
            final Query query = queries.get(i);
            final String queryName = query.getBusinessName();
            monitor.subTask(queryName);

            // An empty definition gets a warning, but it is still parsed below and may add a
            // second, parse-failure warning.
            if (isEmpty(query.getQueryDefinition()))
            {
                this.addWarning(query, null, "RULE_QUERY_EMPTY_DEF_MSG", queryName);
            }

            try
            {
                // querySpec is declared outside the loop but is always reassigned here before it
                // is used.
                querySpec = QuerySpecSerializer.fromXML(query.getQueryDefinition());
            }
            catch (final Exception ex)
            {
                this.addWarning(query, ex, "RULE_QUERY_CANT_PARSE_MSG", queryName);
                // A parse failure skips this query; later queries in the universe are still
                // checked.
                continue;
            }

            final List<BOQuery> boQueries = querySpec.getQueries();
            if (boQueries.isEmpty())
            {
                this.addWarning(query, null, "RULE_QUERY_HAS_NO_BOQUERY_MSG", queryName);
                // A query spec with no queries skips only this query; remaining queries are checked.
                continue;
            }
            else
            {
                // The query's container is cast to Universe, so a query must be held directly by a
                // universe.
                final List<String> brokenObjects = this.getBrokenObjects((Universe) query
                        .eContainer(), boQueries);
                if (!brokenObjects.isEmpty())
                {
                    for (final String object : brokenObjects)
                    {
                        this.addWarning(query, null, "RULE_QUERY_MISSING_REF_MSG", queryName,
                                object);
                    }
                }

                // The first query's result count is the reference. For example, counts of 3, 3 and
                // 2 give one inconsistency warning, for the third query.
                int resultObjectsRefCount = -1;
                for (final BOQuery boQuery : boQueries)
                {
                    if (resultObjectsRefCount == -1)
                    {
                        resultObjectsRefCount = boQuery.getResultObjects().size();
                    }

                    if (boQuery.getResultObjects().size() == 0)
                    {
                        // A query with zero results can draw both this warning and the count
                        // warning below.
                        this.addWarning(query, null, "RULE_QUERY_NO_RESULT_OBJECT_MSG",
                                queryName);
                    }
                    if (boQuery.getResultObjects().size() != resultObjectsRefCount)
                    {
                        this.addWarning(query, null, "RULE_QUERY_INCONSISTENT_COUNT_MSG", queryName);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Find broken references within the given queries and add them to a list. A breach is determined by searching the items's id in the universe. An id which can't be resolved in the
     * universe results in a broken link
     *
     * @param universe
     *            The universe that wraps the query
     * @param boQueries
     *            The queries to check for broken links
     * @return A list of broken objects, each line with its name
     */
    private List<String> getBrokenObjects(Universe universe, List<BOQuery> boQueries)
    {
        final List<String> brokenObjects = new ArrayList<String>();

        // Names are collected without duplicates across all queries, so each missing object is
        // reported once for each query definition.
        for (final BOQuery query : boQueries)
        {
            // Check universe references on result objects
            for (final ResultObject resultObject : query.getResultObjects())
            {
                // A reference is broken when its identifier does not resolve in the universe. The
                // name is stored only so that it can be shown in the warning.
                if (universe.getBusinessItemFromIdentifier(resultObject.getIdentifier()) == null)
                {
                    if (!brokenObjects.contains(resultObject.getName()))
                    {
                        brokenObjects.add(resultObject.getName());
                    }
                }
            }

            // Check universe references on sort objects
            for (final SortObject sortObject : query.getSortObjects())
            {
                if (universe.getBusinessItemFromIdentifier(sortObject.getIdentifier()) == null)
                {
                    if (!brokenObjects.contains(sortObject.getName()))
                    {
                        brokenObjects.add(sortObject.getName());
                    }
                }
            }

            // Check universe references on filter objects
            final BOReqConditionPart conditionPart = query.getConditionPart();
            // A query with no condition part, or with no condition tree, has no filter references
            // to check.
            final ConditionTreeNode root = conditionPart == null ? null : conditionPart
                    .getConditionTree();
            if (root != null)
            {
                this.fillBrokenFilterObjects(universe, brokenObjects, root);
            }
        }

        return brokenObjects;
    }

    /**
     * Get the list of queries wrapped by a given object
     *
     * @param checkedObject
     *            The checked query or universe
     * @return The list of queries
     */
    private List<Query> getQueries(Object checkedObject)
    {
        final List<Query> queries;

        // The checked object is either a query or is treated as a universe. If neither adapter
        // matches, universe is null and the call below fails.
        final Query query = getAdapter(checkedObject, Query.class);
        if (query != null)
        {
            queries = Collections.singletonList(query);
        }
        else
        {
            final Universe universe = getAdapter(checkedObject, Universe.class);
            queries = universe.getQueries();
        }

        return queries;
    }

    /**
     * Fill the list of broken links for the given condition tree node and its children
     *
     * @param universe
     *            The universe that wraps the query
     * @param brokenObjects
     *            The list that contains the names of broken objects
     * @param node
     *            The condition tree node to check for broken links
     */
    private void fillBrokenFilterObjects(final Universe universe,
            final List<String> brokenObjects, final ConditionTreeNode node)
    {
        final Condition condition = node.getCondition();
        // Nodes without a condition, such as operator nodes, are only walked for their children.
        if (condition != null)
        {
            final BusinessItem item = universe.getBusinessItemFromIdentifier(condition
                    .getItemIdentifier());
            if (item == null)
            {
                final String name = condition.getItemName();
                if (!brokenObjects.contains(name))
                {
                    brokenObjects.add(name);
                }
            }
        }

        for (final ConditionTreeNode childNode : node.getChildren())
        {
            this.fillBrokenFilterObjects(universe, brokenObjects, childNode);
        }
    }
}
