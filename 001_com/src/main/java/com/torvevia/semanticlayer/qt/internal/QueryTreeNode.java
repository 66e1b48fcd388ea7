/*
 * Models one node of a query tree. A query node wraps a BOQuery request, and an operator node has
 * no request and combines its children through a RequestOperator. init derives the node's result
 * columns and a deduplicated list of every business item the request uses, drawn from its results,
 * drill scope, sorts, subquery axes and conditions. generateDataSourceScripts walks the tree,
 * giving each child its position number before the subclass generates the script for query nodes.
 * setGroupingSet pushes a grouping set down the tree, rebuilds the item lists of main-query nodes
 * and reports whether the grouping turned out non-full.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.JoinType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.sap.sl.queryexecutionplan.ColumnProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Subclasses supply the data-source specific parts: script generation and storage, the data
 * foundation, contexts, grouping generation and sort clearing; this base class keeps the tree
 * links and the column and item bookkeeping.
 */
public abstract class QueryTreeNode {
    protected QueryUniverseImpl queryUniverse;
    protected QuerySpec query;
    protected BOQuery request;
    protected RequestOperator requestOperator;
    /**
     * Parent links are set by addChild and again by generateDataSourceScripts; clearChildren drops
     * the children but leaves their parent references untouched.
     */
    protected final ArrayList<QueryTreeNode> children = new ArrayList<QueryTreeNode>();
    protected QueryTreeNode parentNode = null;
    protected boolean isUserOperator = false;
    protected JoinType joinType = JoinType.NONE;
    /**
     * Returned by reference from getCommonResultColumns, so callers fill and clear it directly;
     * the factory clears it on every new operator node.
     */
    protected final ArrayList<String> joinAxisUuids = new ArrayList<String>();
    protected PromptDictionary promptDictionary;
    /**
     * resultUuids and resultVisibilities are parallel lists filled together by
     * updateColumnsOfRequest, so index i in each describes the same column.
     */
    protected final ArrayList<String> resultUuids = new ArrayList<String>();
    /**
     * Filled only through addResultObjectName and never cleared here, so it does not follow the
     * clearing done by updateColumnsOfRequest.
     */
    protected final ArrayList<String> resultNames = new ArrayList<String>();
    protected final ArrayList<Boolean> resultVisibilities = new ArrayList<Boolean>();
    
    //selected items in query tree node's request
    private final ArrayList<BusinessItem> itemsOfRequest = new ArrayList<BusinessItem>();
    /**
     * Created on first need by getResultBusinessObjectsColumnProperties or updateColumnsOfRequest,
     * and appended in step with resultUuids there.
     */
    protected ArrayList<ColumnProperty> columnProperties = null;
    /**
     * Read by buildAllItemsInRequest to leave out excluded objects; setGroupingSet fills it, and
     * copyGroupingInfo replaces it.
     */
    private GroupingInfo groupingInfo = new GroupingInfo();
    
    /**
     * Abstract method to get the query script of a query tree node
     * @return the query script of the tree node.
     */
    abstract public String getDataSourceScript();
    
    /**
     * Abstract method to set the query script of a query tree node
     * @param script the query script of the tree node.
     */
    abstract public void setDataSourceScript(String script);
    
    /**
     * Abstract method to generate the query scripts of a query tree node
     */
    abstract public void generateDataSourceScript() throws QTException;

    abstract public DataFoundation getDataFoundation();

    abstract public String getDataSource();

    abstract public PrmProperties getPRMProperties();

    public GroupingInfo getGroupingInfo() {
        return groupingInfo;
    }

    public GroupingSetImpl getGroupingSet() {
        return getGroupingInfo().getGroupingSet();
    }
    
    abstract public GroupingGeneration getGroupingGeneration(boolean isForNewGroupingSet);

    abstract public List<Context> getAppliedContexts();
    
    abstract public AggregateAwareContext getAwareContext();

    abstract public void clearSorts();

    /**
     * Flux number, the 1-based position of this node among its parent's children.
     */
    private int fluxNumber = -1;

    
    /**
     * Constructs a query tree node.
     */
    protected QueryTreeNode(QueryUniverseImpl universe, BOQuery request, RequestOperator operator, boolean isUserOperator) {
        // The request may be null, which makes this an operator node; in that case init does
        // nothing.
        this.queryUniverse = universe;
        this.request = request;
        this.requestOperator = operator;
        this.isUserOperator = isUserOperator;
    }
    
    /**
     * Initialize the node.
     */
    public void init() {
        // Operator nodes have no request, so they get no column lists and no item list.
        if (request != null) {
            updateColumnsOfRequest();
            buildAllItemsInRequest();
        }
    }
    
    public final void setRequest(BOQuery request) {
        this.request = request;
    }
    
    public final BOQuery getRequest() {
        return request;
    }
 
    public PromptDictionary getPromptDictionnary() {
        return this.promptDictionary;
    }
    
    public void setPromptDictionnary(PromptDictionary dictionary) {
        this.promptDictionary = dictionary;
    }
    
    public QueryTreeNode getChild(int position) {
        return children.get(position);
    }
    
    public List<QueryTreeNode> getChildren() {
        return children;
    }
    
    public QueryTreeNode getParent() {
        return parentNode;
    }
    
    public void setParent(QueryTreeNode parent) {
        this.parentNode = parent;
    }
    
    public int getChildCount() {
        return children.size();
    }
    
    public void clearChildren() {
        children.clear();
    }
    
    public void addChild(QueryTreeNode child) {
        // Keeps both directions of the tree link in step; the child is not removed from any
        // earlier parent.
        children.add(child);
        child.parentNode = this;
    }
    
    public final void setRequestOperator(RequestOperator operator) {
        this.requestOperator = operator;
    }
    
    public final RequestOperator getOperatorType() {
        return requestOperator;
    }
    
    public final void setUserOperator(boolean value) {
        this.isUserOperator = value;
    }
    
    public JoinType getJoinType() {
        return this.joinType;
    }

    public ArrayList<String> getCommonResultColumns() {
        return this.joinAxisUuids;
    }

    /**
     * Each alias falls back to the business name, and then to a generated "objN" name, whose
     * counter rises only on that last fallback. For example, with three results where only the
     * second is unknown to the universe, the aliases are name1, "obj1", name3.
     */
    public ArrayList<String> getResultAliasNames() {
        int i = 1;
        String sAlias = null;
        BusinessObject obj = null;
        ArrayList<String> aliases = new ArrayList<String>();
        // Operator nodes have no result objects, so they name their columns from resultUuids
        // instead.
        if (request == null) {
            for (String uri : this.resultUuids) {
                obj = getQueryUniverse().getBusinessObjectFromIdentifier(uri);
                sAlias = (obj != null) ? obj.getBusinessName() : "obj" + i++;
                aliases.add(sAlias);
            }
        } else {
            for (ResultObject res : request.getResultObjects()) {
                sAlias = ((ResultObjectImpl) res).getAliasName();
                // Only an empty alias triggers the lookup; a non-empty alias is used as it is.
                if (sAlias.length() == 0) {
                    obj = getQueryUniverse().getBusinessObjectFromIdentifier(res.getIdentifier());
                    sAlias = (obj != null) ? obj.getBusinessName() : "obj" + i++;
                }
                aliases.add(sAlias);
            }
        }
        return aliases;
    }
    
    
    /**
     * 
     * @return the items of this query tree's request
     */
    public ArrayList<BusinessItem> getItemsOfRequest() {
       return this.itemsOfRequest;    
    }
    
    public final boolean isUserOperator() {
        return isUserOperator;
    }
    
    public final void setQueryUniverse(QueryUniverseImpl universe) {
        this.queryUniverse = universe;
    }
    
    public final QueryUniverseImpl getQueryUniverse() {
        return this.queryUniverse;
    }
    
    public final ArrayList<String> getResultBusinessObjects() {
        return resultUuids;
    }
    
    public final ArrayList<Boolean> getResultBusinessObjectsVisibilities() {
        return resultVisibilities;
    }
    
    public final ArrayList<ColumnProperty> getResultBusinessObjectsColumnProperties() {
        // Created lazily, so the getter never returns null and later callers append to the same
        // list.
        if (this.columnProperties == null)
            this.columnProperties = new ArrayList<ColumnProperty>();
        return this.columnProperties;
    }
    
    /**
     * Update the result object list of the query tree node according to the BOQuery request
     */
    protected void updateColumnsOfRequest() {
        // Rebuilds the column lists from scratch: first the result objects, then the drill-scope
        // objects, so drill columns always follow the result columns.
        this.resultUuids.clear();
        this.resultVisibilities.clear();
        if (this.columnProperties == null)
            this.columnProperties = new ArrayList<ColumnProperty>();
        
        List<ResultObject> resultObjects = request.getResultObjects();
        for (ResultObject resultObject : resultObjects) {
            // Stripping candidates get no column entry at all, which keeps the three parallel
            // lists aligned with one another.
            if(resultObject.isQueryStrippingCandidate())
                continue;
            
            this.resultUuids.add(resultObject.getIdentifier());
            this.resultVisibilities.add(Boolean.valueOf(((ResultObjectImpl)resultObject).isVisible()));
            // Every kept column, whether it is a result or a drill-scope object, is marked as a
            // flat column.
            this.columnProperties.add(ColumnProperty.FLAT_COLUMN);
        }
        
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        for (DrillScopeObject drillScopeObject : drillScopeObjects) {
            if(drillScopeObject.isQueryStrippingCandidate())
                continue;
            this.resultUuids.add(drillScopeObject.getIdentifier());
            this.resultVisibilities.add(Boolean.valueOf(((DrillScopeObjectImpl) drillScopeObject).isVisible()));
            this.columnProperties.add(ColumnProperty.FLAT_COLUMN);
        }
    }
        
    /** 
     * build the items in the BOQuery request
     */
    public void buildAllItemsInRequest() {
        if (request == null)
            return;
        
        List<SortObject> sorts = request.getSortObjects();
        List<ResultObject> results = request.getResultObjects();
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        BusinessObject object = null;
        // Cleared because setGroupingSet calls this again after changing the grouping info. The
        // order is results, drill scope, sorts, correlated axes, aggregation levels, then
        // condition items; addIfNotPresent keeps only the first occurrence, so an object keeps its
        // earliest position.
        itemsOfRequest.clear();
        itemsOfRequest.ensureCapacity(results.size() + sorts.size());
        // add all result objects to be retrieved
        for (ResultObject resultObject : results) {
            String uri = resultObject.getIdentifier();
            // Objects excluded by the grouping set, or marked for stripping, are recorded on the
            // request as context ruler objects instead of becoming items.
            if (groupingInfo.isExcludedObject(resultObject) || resultObject.isQueryStrippingCandidate()) {
                ((BOQueryImpl) request).getContextRulerObjects().add(uri);
                continue;
            }
            object = queryUniverse.safeFindObject(uri);
            addIfNotPresent(itemsOfRequest, object);
        }

        // add all objects of the scope of the drill to be retrieved
        for (DrillScopeObject drillScopeObject : drillScopeObjects) {
            String uri = drillScopeObject.getIdentifier();
            if (groupingInfo.isExcludedObject(drillScopeObject) || drillScopeObject.isQueryStrippingCandidate()) {
                ((BOQueryImpl) request).getContextRulerObjects().add(uri);
                continue;
            }
            object = queryUniverse.safeFindObject(uri);
            addIfNotPresent(itemsOfRequest, object);
        }

        // add all sort objects
        for (SortObject sortObject : sorts) {
            object = queryUniverse.safeFindObject(sortObject.getIdentifier());
            addIfNotPresent(itemsOfRequest, object);
        }

        // Any request that is not a main query is cast to BOSubQuery, which is where its
        // correlated axes and aggregation levels come from; both are added in entity ID order.
        if (request.getRequestType() != QueryType.MAIN_QUERY) {
            BOSubQuery subRequest = (BOSubQuery) request;

            // add all correlated axes
            ArrayList<String> correlatedAxes = new ArrayList<String>();
            addUuidOrderedById(correlatedAxes, subRequest.getCorrelatedAxis());
            for (String axixUuid : correlatedAxes) {
                object = queryUniverse.safeFindObject(axixUuid);
                addIfNotPresent(itemsOfRequest, object);
            }

            // add all aggregation levels
            ArrayList<String> aggregatedLevels = new ArrayList<String>();
            addUuidOrderedById(aggregatedLevels, subRequest.getAggregationLevel());
            for (String aggLevelUuid : aggregatedLevels) {
                object = queryUniverse.safeFindObject(aggLevelUuid);
                addIfNotPresent(itemsOfRequest, object);
            }

        }
        
        // add all conditions objects if any
        addItemsInConditions(request.getConditionTree()); // can be null       
    }
    
    /**
     * Add all items that are involved in the given condition tree in the base items of the query node.
     * @param conditionNode
     */
    private void addItemsInConditions(ConditionTreeNode conditionNode) {
        // Recurses through the condition tree depth first, so leaf items are added in the order
        // the leaves appear.
        if (conditionNode == null)
            return;
        
        if (conditionNode.isLeaf()) {
            // A predefined condition contributes its filter. Every other leaf is cast to
            // ComparisonCondition, which throws ClassCastException for any other condition type.
            if (conditionNode.getCondition() instanceof PredefinedCondition) {
                PredefinedCondition condition = (PredefinedCondition) conditionNode.getCondition();
                Filter filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());
                addIfNotPresent(itemsOfRequest, filter);
            } else {
                ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();
                // A rank condition contributes its partition-by objects and then its order-by
                // object; its own item and operands are not examined.
                if (condition instanceof RankCondition) {
                    AnalyticalFunction rankFunction = ((RankCondition) condition).getAnalyticalFunction();
                    List<String> partitionByUuids = rankFunction.getPartitionByIdentifierList();
                    for (String uri : partitionByUuids) {
                        BusinessObject partitionObject = queryUniverse.safeFindObject(uri);
                        addIfNotPresent(itemsOfRequest, partitionObject);
                    }
                    BusinessObject orderByObject = queryUniverse.safeFindObject(rankFunction.getOrderByIdentifier());
                    addIfNotPresent(itemsOfRequest, orderByObject);
                } else {
                    // An empty item identifier is skipped instead of being looked up.
                    if (condition.getItemIdentifier().length() != 0) {
                        BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
                        addIfNotPresent(itemsOfRequest, object);
                    }
                    for (int opN = 0; opN < condition.getOperands().size(); opN++) {
                        Operand operand = condition.getOperands().get(opN);
                        // Only object operands refer to business objects; other operand kinds add
                        // nothing.
                        if (operand instanceof ObjectOperand) {
                            BusinessObject object = queryUniverse.safeFindObject(((ObjectOperand) operand).getObjectIdentifier());
                            addIfNotPresent(itemsOfRequest, object);
                        }
                    }
                }
            }
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                addItemsInConditions(child);
            }
        }

    }
    
    /**
     * Add a list of universe items identified by their uuids to the given target list, ordered by their ID
     * @param targetList the list receiving the uuids
     * @param uuidList the uuids to add
     */
    public void addUuidOrderedById(ArrayList<String> targetList, Collection<String> uuidList) {
        // The TreeSet orders the objects with EntityIdComparator and keeps one object per equal
        // key. The target then receives the identifiers of the found objects, skipping any already
        // present.
        TreeSet<BusinessObject> orderedByIdSet = new TreeSet<BusinessObject>(new EntityIdComparator());

        for (String uuid : uuidList) {
            orderedByIdSet.add(queryUniverse.safeFindObject(uuid));
        }

        for (BusinessObject obj : orderedByIdSet) {
            addIfNotPresent(targetList, obj.getIdentifier());
        }

    }
    
    /**
     * Generate the different scripts for all sub query of the query tree
     */
    public void generateDataSourceScripts() throws QTException {        
        // A query node generates only its own script and does not visit its children. An operator
        // node numbers its children from 1 in list order, so a union over three queries gives them
        // 1, 2 and 3, and it resets each child's parent before recursing.
        if (request != null) {
            generateDataSourceScript();
        } else {
            // this is an operator
            int lCount = getChildCount();
            for (int childN = 0; childN < lCount; childN++) {
                QueryTreeNode child = this.getChild(childN);
                child.setParent(this);
                child.setFluxNumber(childN+1);
                child.generateDataSourceScripts();
            }
        }
    }
    
    public int getFluxNumber() {
        return this.fluxNumber;
    }
    
    private void setFluxNumber(int nFlux) {
        fluxNumber = nFlux;
    }
    
    /**
     * Only a main-query node applies the grouping set to itself. It then clears its sorts when a
     * grouping set results, and rebuilds its items so that newly excluded objects move to the
     * context ruler list.
     */
    public boolean setGroupingSet(GroupingSet newGroupingSet, int id) {
        boolean isNonFullGroupingSet = true;
        if (this.request != null && this.request.getRequestType() == QueryType.MAIN_QUERY) {
            this.groupingInfo.setInfoFromRequest(newGroupingSet, id, this.request);
            isNonFullGroupingSet = !this.groupingInfo.isFullGroupingSet();
            if (this.groupingInfo.getGroupingSet() != null) {
                clearSorts();
            }
            buildAllItemsInRequest();
        }
        // When there are children, the child results replace this node's own value. Each child
        // overwrites the answer in turn, except a query child that is not a main query, which
        // leaves the previous answer in place. For example, children A (non-full, true) then B
        // (full, false) give false.
        for (int i = 0; i < children.size(); i++) {
            QueryTreeNode child = this.getChild(i);
            boolean previousValue = isNonFullGroupingSet;
            isNonFullGroupingSet = child.setGroupingSet(newGroupingSet, id);
            if(child.isQueryNode() && child.getRequest().getRequestType()!= QueryType.MAIN_QUERY) {
                isNonFullGroupingSet = previousValue;
            }
        }
        
        // When the final answer is a full grouping set, this node's grouping base index is reset
        // to 0.
        if (isNonFullGroupingSet == false)
            this.groupingInfo.setGroupingBaseIndex(0);
        return isNonFullGroupingSet;
    }
    

    public void copyNode(QueryTreeNode srcNode) {
        // Copies only the grouping info; requests, children and result lists are left as they are.
        this.copyGroupingInfo(srcNode);
    }

    public void copyGroupingInfo(QueryTreeNode treeToCopy) {
        // Replaces the GroupingInfo object instead of changing the current one, so any earlier
        // reference to this node's grouping info no longer affects it.
        this.groupingInfo = new GroupingInfo(treeToCopy.getGroupingInfo());
    }
    
    /**
     * Add an object to a collection if this object is not already present
     * @param items the collection.
     * @param newItem the object to add if not in the collection.
     */
    private static <T> void addIfNotPresent(Collection<T> items, T newItem) {
        // Membership uses equals through a linear contains, so building a list of n items costs on
        // the order of n squared comparisons.
        if (!items.contains(newItem)) {
            items.add(newItem);
        }
    }
    
    /**
     * 
     * @return true if this query tree node is related to an operator query.
     */
    public boolean isOperatorNode() {
        RequestOperator operator = getOperatorType();
        // A null operator and RequestOperator.NULL both mean that the node does not combine
        // children.
        return (operator != null) && !operator.equals(RequestOperator.NULL);
    }
    
    /**
     * 
     * @return true if this query tree node is related to a query.
     */
    public boolean isQueryNode() {
        return (request != null);
    }
    
    /**
     * Add the given name associated to the next result object.
     * @param name the result object name to add
     */
    public void addResultObjectName(String name) {
        // The names are kept apart from resultUuids, so callers must add them in column order to
        // keep the positions matching.
        resultNames.add(name); // Store all result object names
    }
    
    /**
     * 
     * @return the list of the result object names of this node.
     */
    public List<String> getResultObjectNames() {
        return resultNames;
    }
    
    /**
     * 
     * @return true if this query node has a base grouping index; for an operator node, the answer of its first child.
     */
    public boolean isBaseGroupingChildBase() {
        // Operator nodes delegate to their first child.
        if (request != null)
            return getGroupingInfo().getGroupingBaseIndex() >= 0;
        else if (children.size() > 0)
            return getChild(0).isBaseGroupingChildBase();
        else
            return false;
    }
}
