/*
 * Adds a universe's compulsory filters to every query node of a query tree. The public entry point
 * first scans the universe's folder hierarchy for universe-scoped compulsory filters and keeps
 * them in a field. It then walks the tree recursively, giving each non-operator node those filters
 * plus the folder-scoped compulsory filters of the folders that hold the node's items. The filters
 * become predefined conditions on the node's query, after which business filters are expanded,
 * skipped prompts are removed and the node's item list is rebuilt. A separate group of private
 * methods follows local list-of-values prompts to detect filters that trigger themselves.
 */
package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.mds.parameter.impl.PromptImpl;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.tools.util.ListSet;
import com.torvevia.semanticlayer.qt.util.TraceUtil;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CompulsoryFilterProcessor
{

    /**
     * Source of the universe, its root folder and business objects looked up by identifier; it is
     * also passed to the condition tree rewriter.
     */
    private QueryUniverseImpl queryUniverse                         = null;
    /**
     * Filled by the public applyCompulsoryFilters and read by the triggering-chain methods, so
     * those chains only include universe filters after that call has run.
     */
    private ListSet<Filter> universeCompulsoryFilters = new ListSet<Filter>();
    /**
     * May be null, in which case skipped prompts are not removed from the rewritten queries.
     */
    private final QueryGenerator generator;

    /**
     * When true, only compulsory filters flagged to apply on lists of values are kept, at both
     * universe and folder scope.
     */
    private boolean isLovQuery = false;

    /**
     * Keeps the universe, the LOV flag and the generator for later use; no filters are collected
     * until applyCompulsoryFilters is called.
     */
    public CompulsoryFilterProcessor(QueryUniverseImpl queryUniverse, boolean isLov, QueryGenerator generator)
    {
        super();
        this.queryUniverse = queryUniverse;
        this.isLovQuery = isLov;
        this.generator = generator;
    }

    public void applyCompulsoryFilters(QueryTreeNode queryTreeNode)
    {
        Folder root = this.queryUniverse.getUniverse().getRootFolder();
        // A universe without a root folder has no filters to collect, so the query tree is left
        // untouched.
        if (null == root)
        {
            return;
        }
        // An LOV query passes true so only filters flagged for lists of values match. Other
        // queries pass null, which findCompulsoryFilters treats as "ignore the flag".
        if (isLovQuery)
        {
            findCompulsoryFilters(root, FilterScope.UNIVERSE, true, universeCompulsoryFilters);
        }
        else
        {
            findCompulsoryFilters(root, FilterScope.UNIVERSE, null, universeCompulsoryFilters);
        }

        if (TraceLog.M.wouldTrace())
        {
            TraceLog.M.fromHere().printf(TraceUtil.buildList("universeCompulsoryFilters :", universeCompulsoryFilters));
        }

        applyCompulsoryFilters(queryTreeNode, universeCompulsoryFilters);
    }

    /**
     * Recursively walks the folder and all its subfolders. It adds each filter that is compulsory,
     * has the requested scope, matches the LOV flag when one is given, and passes validateFilter.
     * Items that are neither filters nor folders are ignored.
     */
    private void findCompulsoryFilters(Folder folder, FilterScope scope, Boolean appliesToLov, Collection<Filter> container)
    {
        for (BusinessItem item : folder.getBusinessItems())
        {
            if (item instanceof Filter)
            {
                Filter filter = (Filter)item;
                if (filter.isCompulsory()
                    && scope.equals(filter.getFilterScope())
                    && (null == appliesToLov || appliesToLov == filter.isApplyOnListOfValues())
                    && validateFilter(filter))
                {
                    container.add(filter);
                }
            }
            else
                if (item instanceof Folder)
                {
                    Folder subFolder = (Folder)item;
                    findCompulsoryFilters(subFolder, scope, appliesToLov, container);
                }
        }
    }

    /**
     * Operator nodes receive no filters themselves, but their children are still visited. Every
     * query node below them gets the universe filters followed by its own folder filters, so the
     * same universe filters are added to each query node in the tree.
     */
    private void applyCompulsoryFilters(QueryTreeNode queryTreeNode, Collection<Filter> universeCompulsoryFilters)
    {
        if (!queryTreeNode.isOperatorNode())
        {

            List<Filter> folderFilters = findFolderCompulsoryFilters(queryTreeNode);
            if (TraceLog.M.wouldTrace())
            {
                TraceLog.M.fromHere().printf(TraceUtil.buildList("folderFilters :", folderFilters));
            }
            List<Filter> allFilters = new ArrayList<Filter>();
            allFilters.addAll(universeCompulsoryFilters);
            allFilters.addAll(folderFilters);

            // A node gets no conditions only when there are no universe filters and no folder
            // filters for it.
            if (null != allFilters && !allFilters.isEmpty())
            {

                addCompulsoryfilter(allFilters, queryTreeNode);

            }
        }

        for (QueryTreeNode child : queryTreeNode.getChildren())
        {
            applyCompulsoryFilters(child, universeCompulsoryFilters);
        }
    }

    private void addCompulsoryfilter(List<Filter> filters, QueryTreeNode queryTreeNode)
    {

        // Takes the node's request as a BOQueryImpl and adds one predefined condition per native
        // or business filter. Filters of any other type are skipped.
        if (null != filters && !filters.isEmpty())
        {
            BOQueryImpl query = (BOQueryImpl)queryTreeNode.getRequest();

            ConditionTreeNodeImpl conditionTreeNodeImpl = query.getConditionPart().getConditionTree();
            if (conditionTreeNodeImpl instanceof ConditionOperatorNodeImpl)
            {
                ConditionOperatorNodeImpl conditionOperatorNode = (ConditionOperatorNodeImpl)conditionTreeNodeImpl;
                // An OR root is wrapped in a new AND node, so the root of the tree is an AND
                // operator before the predefined conditions are added.
                if (conditionOperatorNode.getOperator().equals(LogicalOperator.OR))
                {
                    ConditionOperatorNodeImpl andNode = new ConditionOperatorNodeImpl(LogicalOperator.AND);
                    andNode.addChild(conditionOperatorNode);
                    query.getConditionPart().setConditionTree(andNode);
                }
            }
            boolean businesFilterAdded = false;
            for (Filter filter : filters)
            {

                if (FilterType.NATIVE.equals(filter.getFilterType()))
                {

                    PredefinedCondition predefinedCondition =
                        query.addPredefinedConditionNode(null);
                    predefinedCondition.setItemIdentifier(filter.getIdentifier());
                }
                else
                    if (FilterType.BUSINESS.equals(filter.getFilterType()))
                    {

                        PredefinedCondition predefinedCondition =
                            query.addPredefinedConditionNode(null);
                        predefinedCondition.setItemIdentifier(filter.getIdentifier());

                        businesFilterAdded = true;
                    }
            }

            // Only business filters need expanding, so the rewriter runs only if at least one was
            // added. Native filters stay as plain predefined conditions.
            if (businesFilterAdded)
            {
                // expand the added business filters into the condition tree
                ConditionTreeRewriter conditionTreeRewriter = new ConditionTreeRewriter(queryUniverse);
                conditionTreeRewriter.addPredefinedFiltersToCondition(query.getConditionPart().getConditionTree());
            }

            // Remove the not wanted prompts from the BO query
            if (generator != null)
            {
                generator.removeSkippedPrompts(query);
            }

            // Rebuilt last because the added conditions can refer to items that were not in the
            // request before.
            queryTreeNode.buildAllItemsInRequest();
        }

    }

    /**
     * Collects every folder above each item of the node's request, then returns the folder-scoped
     * compulsory filters found in those folders. It rejects operator nodes with an
     * IllegalArgumentException.
     */
    private List<Filter> findFolderCompulsoryFilters(QueryTreeNode queryDataNode)
    {
        if (!queryDataNode.isQueryNode())
        {
            throw new IllegalArgumentException("this method should be callell with a query node(not operator node).");
        }
        List<Filter> retVal = new ArrayList<Filter>();

        ListSet<Folder> relevantFolders = new ListSet<Folder>();
        // The item list is built first so that getItemsOfRequest reflects the current request.
        queryDataNode.buildAllItemsInRequest();
        for (BusinessItem item : queryDataNode.getItemsOfRequest())
        {
            buildAscendantFolders(item, relevantFolders);
        }

        retVal = findCompulsoryFiltersInFolders(relevantFolders);

        if (TraceLog.M.wouldTrace())
        {
            TraceLog.M.fromCaller().printf("<<==", TraceUtil.buildList("Folder Compulsory Filters :", retVal));
        }

        return retVal;

    }

    /**
     * Looks only at the direct items of each given folder, without recursing, because callers
     * already pass every ascendant folder. Filters must be compulsory, folder-scoped and valid,
     * and for LOV queries they must also be flagged for lists of values.
     */
    public List<Filter> findCompulsoryFiltersInFolders(Collection<Folder> folders)
    {
        List<Filter> retVal = new ArrayList<Filter>();
        for (Folder folder : folders)
        {

            for (BusinessItem item : folder.getBusinessItems())
            {
                if (item instanceof Filter)
                {
                    Filter filter = (Filter)item;
                    if (filter.isCompulsory()
                        && FilterScope.FOLDER.equals(filter.getFilterScope())
                        && (!isLovQuery || filter.isApplyOnListOfValues())
                        && validateFilter(filter))
                    {
                        retVal.add(filter);
                    }
                }

            }
        }
        return retVal;
    }

    /*
     * Adds every folder above the item to the given collection.
     */

    public void buildAscendantFolders(BusinessItem item, Collection<Folder> folders)
    {

        Folder parent = null;
        parent = item.getParentFolder();
        if (null == parent)
        {
            Object container = item.eContainer();
            if (!(container instanceof BusinessItem))
            {
                // stop searching when the parent is a universe
                if (null != container && !(container instanceof Universe))
                {
                    throw QTExceptionFactory.createInternalFromErrorId(
                        QTErrorCode.InternalError,
                        "Unexpected branch.");
                }
                return;
            }
            else
            {
                item = (BusinessItem)container;
                buildAscendantFolders(item, folders);
            }
        }
        else
        {
            folders.add(parent);
            buildAscendantFolders(parent, folders);
        }
    }


    /**
     * Dispatches on the runtime type to the typed overloads. Because each call uses the cast
     * variable, Java resolves it to the Filter, expression or object overload and not back to this
     * one. Any other type raises an internal error.
     */
    private ListSet<Object> calculateTriggeringChain(Object filterEquivalent)
    {

        ListSet<Object> retVal = null;
        if (filterEquivalent instanceof Filter)
        {
            Filter filter = (Filter)filterEquivalent;
            retVal = calculateTriggeringChain(filter);
        }
        else
            if (filterEquivalent instanceof BusinessSQLEncodedExpression)
            {
                BusinessSQLEncodedExpression expr = (BusinessSQLEncodedExpression)filterEquivalent;
                retVal = calculateTriggeringChain(expr);
            }
            else
                if (filterEquivalent instanceof BusinessObject)
                {
                    BusinessObject obj = (BusinessObject)filterEquivalent;
                    retVal = calculateTriggeringChain(obj);
                }
                else
                {
                    throw QTExceptionFactory.createInternalFromErrorId(
                        QTErrorCode.InternalError,
                        "Unexpected branch.");

                }

        return retVal;
    }

    /**
     * Returns the combined chains of every business object used as a list of values by a local
     * prompt in the expression. An expression without such prompts yields an empty set.
     */
    private ListSet<Object> calculateTriggeringChain(BusinessSQLEncodedExpression expr)
    {
        ListSet<Object> retVal = new ListSet<Object>();

        ListSet<BusinessObject> bos = searchLocalLovs(expr);
        if (null != bos && !bos.isEmpty())
        {
            for (BusinessObject businessObject : bos)
            {
                ListSet<Object> triggered = calculateTriggeringChain(businessObject);
                retVal.addAll(triggered);
            }

        }

        return retVal;
    }

    /**
     * Returns what using the object brings in: the objects behind local LOV prompts in its select
     * expression, its where expression if any, the folder-level compulsory filters of all its
     * ascendant folders, and the universe compulsory filters.
     */
    private ListSet<Object> calculateTriggeringChain(BusinessObject businessObject)
    {
        ListSet<Object> retVal = new ListSet<Object>();
        EntityBinding objectBinding = BindingHelper.getBinding(businessObject);
        if (objectBinding instanceof SQLBinding)
        {
            SQLBinding objectSqlBinding = (SQLBinding)objectBinding;

            // the select part may also reference local lists of values

            ListSet<BusinessObject> objectLovInSelectBinding = searchLocalLovs(objectSqlBinding.getResult());
            retVal.addAll(objectLovInSelectBinding);

            if (null != objectSqlBinding.getFilter())
            {
                retVal.add(objectSqlBinding.getFilter());
            }

        }
        List<Folder> folders = new ArrayList<Folder>();
        this.buildAscendantFolders(businessObject, folders);

        if (null != folders && !folders.isEmpty())
        {
            retVal.addAll(this.findCompulsoryFiltersInFolders(folders));
        }

        retVal.addAll(universeCompulsoryFilters);

        return retVal;
    }

    /**
     * For a filter with an SQL binding, follows each LOV object referenced by local prompts in its
     * where expression. The universe compulsory filters are always appended, whatever the binding
     * type.
     */
    private ListSet<Object> calculateTriggeringChain(Filter filter)
    {
        ListSet<Object> retVal = new ListSet<Object>();

        EntityBinding binding = BindingHelper.getBinding(filter);
        if (binding instanceof SQLBinding)
        {
            SQLBinding sqlBinding = (SQLBinding)binding;

            ListSet<BusinessObject> bos = searchLocalLovs(sqlBinding.getFilter());

            if (null != bos && !bos.isEmpty())
            {
                for (BusinessObject businessObject : bos)
                {
                    ListSet<Object> triggeredObjects = calculateTriggeringChain(businessObject);
                    retVal.addAll(triggeredObjects);
                }

            }
        }

        retVal.addAll(universeCompulsoryFilters);

        return retVal;
    }

    /**
     * Applies only to LOV queries. A filter is removed when one of its detected loops starts at
     * index 0, meaning the chain leads back to that filter itself. Removals are collected first
     * and applied after the loop so the collection is not changed while it is being iterated.
     */
    private int removeLoopingFilter(Collection<Filter> filters)
    {
        int retVal = 0;
        if (isLovQuery)
        {
            List<Filter> removedFilter = new ArrayList<Filter>();
            for (Filter filter : filters)
            {
                List<Object> depthFirstpath = new ArrayList<Object>();
                List<List<Object>> loopingPaths = new ArrayList<List<Object>>();
                detectLoop(filter, depthFirstpath, loopingPaths);
                boolean theFilterIsBeginOfLoop = false;

                for (List<Object> path : loopingPaths)
                {
                    // detectLoop stores the start index of each loop as the last element of the
                    // recorded path, as an Integer after the path objects.
                    Integer beginOfLoop = (Integer)path.get(path.size() - 1);
                    if (0 == beginOfLoop.intValue())
                    {
                        theFilterIsBeginOfLoop = true;
                        break;
                    }
                }
                if (theFilterIsBeginOfLoop)
                {
                    removedFilter.add(filter);
                }

            }

            filters.removeAll(removedFilter);

            if (TraceLog.M.wouldTrace())
            {
                TraceLog.M.fromCaller().printf(
                    TraceUtil.buildList("filters removed for breaking loop:", removedFilter));
            }

        }
        return retVal;

    }

    /**
     * Depth-first search over calculateTriggeringChain. When a triggered element is already on the
     * path, it records a copy of the path followed by the index where that element first appears.
     * Otherwise it recurses into the element. Example: for a path [F, O] where O triggers F, it
     * records [F, O, 0].
     */
    private void detectLoop(Object filter, List<Object> depthFirstpath, List<List<Object>> loopingPaths)
    {
        depthFirstpath.add(filter);
        Collection<Object> triggeredFilters = calculateTriggeringChain(filter);

        if (null != triggeredFilters && !triggeredFilters.isEmpty())
        {
            for (Object triggered : triggeredFilters)
            {
                if (depthFirstpath.contains(triggered))
                {// LOOP
                    int beginOfLoop = depthFirstpath.indexOf(triggered);
                    List<Object> loopingPath = new ArrayList<Object>();
                    loopingPath.addAll(depthFirstpath);
                    loopingPath.add(new Integer(beginOfLoop));
                    loopingPaths.add(loopingPath);
                }
                else
                {
                    detectLoop(triggered, depthFirstpath, loopingPaths);
                }
            }
        }
    }

    /**
     * Scans the parsed parts of the expression for local prompt parts. For each one whose prompt
     * names a list-of-values business object, it resolves that identifier through the query
     * universe. Prompts without such an identifier are skipped.
     */
    private ListSet<BusinessObject> searchLocalLovs(BusinessSQLEncodedExpression expr)
    {

        ListSet<BusinessObject> retVal = new ListSet<BusinessObject>();
        BusinessObject referedObject = null;
        for (ParsedPart part : expr.getParsedParts())
        {
            if (part instanceof ParsedLocalPromptPart)
            {
                ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart)part;
                PromptImpl prompt = (PromptImpl)localPromptPart.getPrompt();
                String objectId = prompt.getListOfValuesBusinessObjectIdentifier();
                if (objectId != null)
                {
                    referedObject =
                        queryUniverse.getBusinessObjectFromIdentifier(objectId);
                    retVal.add(referedObject);
                }
            }
        }

        return retVal;
    }

    /*
     * check if filters are compatible with MDS compulsory filters limitations
     */
    private boolean validateFilter(Filter filter)
    {
        // A native filter is rejected when it has no binding, or when its SQL binding has a
        // missing or empty where expression. A native filter bound some other way passes. Every
        // non-native type is checked as a business filter and must have a non-empty query
        // definition. Each rejection logs a warning with the filter's business name.
        if (filter == null)
        {
            return false;
        }

        if (filter.getFilterType() == FilterType.NATIVE)
        {
            EntityBinding binding = BindingHelper.getBinding(filter);
            if (binding == null)
            {
                // compulsory filter without binding
                TraceLog.Warning.fromHere().printf(
                    "Ignoring native compulsory filter without binding : %s ...",
                    filter.getBusinessName());
                return false;
            }

            if (binding instanceof SQLBinding)
            {
                SQLBinding sqlBinding = (SQLBinding)binding;
                EncodedExpression expression = sqlBinding.getFilter();

                if (expression == null || expression.getExpression().length() == 0)
                {
                    // compulsory filter without where clause
                    TraceLog.Warning.fromHere().printf(
                        "Ignoring compulsory filter without where clause : %s ...",
                        filter.getBusinessName());
                    return false;
                }
            }
        }
        else
        { // business type
            if (filter.getQueryDefinition() == null || filter.getQueryDefinition().length() == 0)
            {
                // compulsory filter without queryspec definition
                TraceLog.Warning.fromHere().printf(
                    "Ignoring business compulsory filter without queryspec definition : %s ...",
                    filter.getBusinessName());
                return false;
            }
        }

        return true;
    }
}
