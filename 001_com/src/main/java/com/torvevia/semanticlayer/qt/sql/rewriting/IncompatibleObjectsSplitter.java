package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer.CompatibilityState;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.utils.BORequestItem;
import com.sap.sl.queryexecutionplan.ReqPartType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Splits the query according to incompatibilities of objects. */
public class IncompatibleObjectsSplitter
{
    enum SplitType{
        ALL,
        CONTEXT,
        MEASURE
    }

    private static final ILogger LOGGER = LoggerManager.getLogger(IncompatibleObjectsSplitter.class.getCanonicalName());

    /** Query from request. */
    private final BOQuery request;
    /** Compatibility analyzer. */
    private CompatibilityAnalyzerImpl compatibilityAnalyzer;

    private AggregateAwareContext awareContext = null;

    private final ArrayList<String> axesURIList = new ArrayList<String>();
    private final ArrayList<Boolean> axesScopeList = new ArrayList<Boolean>();
    private final ArrayList<BOQuery> subReqList = new ArrayList<BOQuery>();
    private RequestOperator operator;
    private final ArrayList<BORequestItem> allItems = new ArrayList<BORequestItem>();
    
    private final ArrayList<ArrayList<BORequestItem>> incompatibleGroups = new ArrayList<ArrayList<BORequestItem>>();
    private final ArrayList<BORequestItem> incompatibleItems = new ArrayList<BORequestItem>();
    private final ReferenceAnalyzer referenceAnalyzer;

    private final HashMap<BusinessItem, HashMap<BusinessItem, CompatibilityState>> compatibilityMatrix = new HashMap<BusinessItem, HashMap<BusinessItem, CompatibilityState>>();

    /** Items that can be unresolved by aggate aware engine */
    private final HashMap<BusinessItem, BusinessItem> possibleUnresolvedItems = new HashMap<BusinessItem, BusinessItem>();

    /** Items removed during this phase */
    private final ArrayList<BusinessItem> removedUnresolvedItems = new ArrayList<BusinessItem>();

    private boolean trustCardinalities = false;

    /** The query universe */
    private final QueryUniverse queryUniverse;
    
    /**
     * Constructs a new Object.
     * @param compatibilityAnalyzer the compatibility analyzer
     * @param queryNode the query tree node holding the request
     * @param queryUniverse the query universe
     */
    public IncompatibleObjectsSplitter(CompatibilityAnalyzerImpl compatibilityAnalyzer, QueryTreeNode queryNode, QueryUniverseImpl queryUniverse) {
        this.compatibilityAnalyzer = compatibilityAnalyzer;
        this.request = queryNode.getRequest();
        this.queryUniverse = queryUniverse;
        this.operator = RequestOperator.JOIN;
        this.compatibilityAnalyzer = compatibilityAnalyzer;
        this.referenceAnalyzer = compatibilityAnalyzer.getReferenceAnalyzer();
        trustCardinalities = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.TRUST_CARDINALITIES, false);
    }

    /**
     * Build a set of compatible requests from an initial request
     * @param queryNode The query tree node holding the initial request to split
     * @param queryUniverse The query universe
     */
    public boolean buildCompatibleRequests(QueryTreeNode queryNode, QueryUniverseImpl queryUniverse) {
        buildSubRequestList(queryNode);
        return true;
    }
    
    /**
     * Resets the collections built during a split.
     */
    private void clear() {
        subReqList.clear();
        incompatibleGroups.clear();
        incompatibleItems.clear();
        compatibilityMatrix.clear();
        allItems.clear();
        operator = RequestOperator.JOIN;
    }
    
    /**
     * @return the subReqList
     */
    public List<BOQuery> GetSubReqList() {
        return subReqList;
    }
    
    /**
     * @return the axesURIList
     */
    public List<String> GetAxeList() {
        return axesURIList;
    }
    
    /**
     * @return the operator
     */
    public RequestOperator GetOperator() {
        return operator;
    }
    
    /**
     * Rebuilds the item list from the request; clear() runs first so a repeated split does not mix
     * items. axesURIList and axesScopeList are not cleared here and grow across calls. They stay
     * parallel: each index holds a URI and a flag, true for a drill scope object.
     */
    private void buildAllItems(GroupingSet groupingSet) {
    	clear();
        // Step 1: build all items collection
        // First: result objects and drill result objects
        List<ResultObject> results = request.getResultObjects();
        int nResultObjects = results.size();
        for (int resultObjectN = 0; resultObjectN < nResultObjects; resultObjectN++) {
            ResultObject resObj = results.get(resultObjectN);
            // Query stripping candidates are skipped. With a grouping set, only result objects
            // among its measures or group-by objects are taken.
            if (!resObj.isQueryStrippingCandidate() && (groupingSet == null || contains(groupingSet, resObj.getIdentifier()))) {
                String uri = resObj.getIdentifier();
                axesURIList.add(uri);
                axesScopeList.add(Boolean.valueOf(false));
                allItems.add(new BORequestItem(queryUniverse, uri,
                		                       ReqPartType.SELECT,
                		                       false));       		                  
            }
        }
        List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
        int nDrillScopeObects = drillScopeObjects.size();
        for (int drillScopeObectN = 0; drillScopeObectN < nDrillScopeObects; drillScopeObectN++) {
            DrillScopeObject drillObj = drillScopeObjects.get(drillScopeObectN);
            if (!drillObj.isQueryStrippingCandidate() && (groupingSet == null || contains(groupingSet, drillObj.getIdentifier()))) {
                String uri = drillObj.getIdentifier();
                axesURIList.add(uri);
                axesScopeList.add(Boolean.valueOf(true));
                allItems.add(new BORequestItem(queryUniverse, uri,
                		                       ReqPartType.SELECT_SCOPE,
                		                       false));       		                  
            }
        }

        // Sort objects are collected only when there is no grouping set.
        if (groupingSet == null) {
            // Sort Objects
            List<SortObject> sorts = request.getSortObjects();
            for (SortObject sortObject : sorts) {
                allItems.add(new BORequestItem(queryUniverse, sortObject.getIdentifier(),
                		                       ReqPartType.SORT,
                		                       false));       		                  
            }
        }
        
        // filters and predefined filters
        ConditionTreeNode condTree = ((BOQueryImpl) request).getConditionTree();
        if (condTree != null) {
            ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
            QuerySpecHelper.addConditionObjects(items, condTree, (QueryUniverseImpl) queryUniverse );
            
            // Condition objects become CONDITION items. They are flagged as predefined filters
            // exactly when the entity is a Filter.
            for (Entity item : items){
            	allItems.add(new BORequestItem(queryUniverse, EncodeDecodeHelper.getIdentifier(item),
                        ReqPartType.CONDITION,
                        item instanceof Filter
                        ));       		                  
            }
        }
    }


    /**
     * Fills only the upper triangle. Each item maps only to the items after it in allItems, so n
     * items give n*(n-1)/2 analyzer calls; 4 items give 6. Lookups must go through
     * getMatrixCompatibilityState, which checks both orders.
     */
    private void buildCompatibilityMatrix() {
        // Query broker mode and the aggregate-aware trace are switched only around the matrix
        // build, and are restored once it is done.
        compatibilityAnalyzer.setQueryBrokerStep(true);

        if (awareContext != null)
        {
            awareContext.setTrace(false);
        }

        // The last item gets no row of its own. It appears only as a key in earlier rows.
        compatibilityMatrix.clear();
        for (int i = 0; i < allItems.size() - 1; i++) {
            BusinessItem item1 = allItems.get(i).getItem();
            HashMap<BusinessItem, CompatibilityState> mapItems1 = new HashMap<BusinessItem, CompatibilityState>();
            for (int j = i + 1; j < allItems.size(); j++) {
                BusinessItem item2 = allItems.get(j).getItem();
                CompatibilityState state = compatibilityAnalyzer.getCompatibilityState(item1, 
                        																item2, 
                        																awareContext);
                mapItems1.put(item2, state);
            }
            compatibilityMatrix.put(item1, mapItems1);
        }

        compatibilityAnalyzer.setQueryBrokerStep(false);
        if (awareContext != null) {
            awareContext.setTrace(true);
        }
    }


    /**
     * Looks up the pair in either order, since only one direction is stored. A pair found in
     * neither order counts as Compatible; this includes an item paired with itself.
     */
    private CompatibilityState getMatrixCompatibilityState(BusinessItem item1, BusinessItem item2) {
        HashMap<BusinessItem, CompatibilityState> mapItems = compatibilityMatrix.get(item1);
        if (mapItems != null && mapItems.containsKey(item2)) {
            return mapItems.get(item2);
        }
        mapItems = compatibilityMatrix.get(item2);
        if (mapItems != null && mapItems.containsKey(item1)) {
            return mapItems.get(item1);
        }
        return CompatibilityState.Compatible;
    }

    /**
     * Build subrequest list
     */
    private void buildSubRequestList(QueryTreeNode queryNode) {
    	// allItems must be built before the matrix and before the pairwise scan, because both
    	// index into it.
    	buildAllItems(queryNode.getGroupingSet());
        awareContext = queryNode.getAwareContext();
        if (awareContext == null) {
        	// Without a context on the node, one is built from the node's items. It is then used
        	// for every isGroup check on the sub-requests.
        	awareContext = new AggregateAwareContext(compatibilityAnalyzer, queryNode.getItemsOfRequest());
        }
        AggregateAwareContext newAwareContext = awareContext;

        buildCompatibilityMatrix();

        removedUnresolvedItems.clear();
        
        // Every pair that is not compatible adds both of its items. addIncompatibleItem drops
        // repeats, so an item conflicting with several others is stored once. It is also removed
        // from the axes, which leaves only the items shared by all sub-requests.
        for (int i = 0; i < allItems.size(); i++) {
            BORequestItem item1 = allItems.get(i);
            for (int j = i + 1; j < allItems.size(); j++) {
                BORequestItem item2 = allItems.get(j);
                if (!areCompatible(item1, item2)) {
                    addIncompatibleItem(item1);
                    addIncompatibleItem(item2);
                }
            }
        }
        
        boolean isSynchro = false;
        // Taken after addIncompatibleItem has pruned the axes. True means no result or drill
        // object is compatible with everything, so the sub-requests have no common axis.
        boolean isEmpty = axesURIList.size() == 0;

        updateIncompatibleGroups();
        
        // With no incompatible groups the request is not split, subReqList stays empty and the
        // operator stays JOIN.
        if (incompatibleGroups.size() == 0) {
            return;
        }
        
        // Each group yields one sub-request. It copies the request, keeps the common axes, then
        // adds the group's own select items.
        for (ArrayList<BORequestItem> group : this.incompatibleGroups) {
            isSynchro = false;
            BOQuery req = null;
            if (request instanceof BOSubQueryImpl) {
                req = new BOSubQueryImpl((BOSubQueryImpl) request);
            } else {
                req = new BOQueryImpl((BOQueryImpl) request);
            }
            // Clear result objects
            req.getResultObjects().clear();
            // Clear drill result objects
            req.getDrillScopeObjects().clear();
            //Add observers
            for (int objN = 0; objN < axesURIList.size(); objN++) {
                if ( axesScopeList.get(objN).booleanValue() ) {
                    req.addDrillScopeObject(axesURIList.get(objN));
                } else {
                    req.addResultObject(axesURIList.get(objN));
                }
            }
            // Keep just the result objects of this group
            for (BORequestItem item : group) {
                if (((!item.isPredefinedFilter()) && item.getPartType() == ReqPartType.SELECT)
                    || item.getPartType() == ReqPartType.SELECT_SCOPE) {
                    if (item.getPartType() == ReqPartType.SELECT_SCOPE) {
                        req.addDrillScopeObject(item.getUuid());
                    } else {
                        req.addResultObject(item.getUuid());
                    }
                    // A select item that is not a group object, judged in the aggregate-aware
                    // context, turns the merge into a synchronization.
                    if (!referenceAnalyzer.isGroup((BusinessObject) item.getItem(), newAwareContext)) {
                    	isSynchro = true;
                    }
                }
            }
            List<ResultObject> results = req.getResultObjects();
            // A sub-request needs at least one result object. If the group has only scope or
            // condition items, the first non-filter item is added. A SELECT item goes in as a
            // drill scope object here, and any other part type goes in as a result object.
            if (results.size() == 0 && group.size() != 0) {
            	// add a result object (at least one!)
                for (BORequestItem item : group) {
                	if (!item.isPredefinedFilter()) {
                		if (item.getPartType() == ReqPartType.SELECT) {
                			req.addDrillScopeObject(item.getUuid());
                		} else {
                			req.addResultObject(item.getUuid());
                		}
                		if (!referenceAnalyzer.isGroup((BusinessObject) item.getItem(), newAwareContext)) {
                			isSynchro = true;
                		}
                		break;
                	}
                }
            }
            // Remove incompatible groups
            for (ArrayList<BORequestItem> group2 : this.incompatibleGroups) {
                if (group2 == group) {
                    continue;
                }
                for (BORequestItem storedItem : group2) {
                    if (isObjectInGroup(storedItem, group)) {
                        continue;
                    }
                    // remove element from sort objects
                    SortObject sortObject = getSortObject(req, storedItem.getUuid());
                    if (sortObject != null) {
                        req.getSortObjects().remove(sortObject);
                    }
                    // remove objects of context rulers
                    if (((BOQueryImpl)req).getContextRulerObjects().contains(storedItem.getUuid())) {
                        ((BOQueryImpl)req).getContextRulerObjects().remove(storedItem.getUuid());
                    }
                    // remove the object
                    if (trustCardinalities) {
                        // When cardinalities are trusted, an object of another group stays if it
                        // is a group object. It is removed only when it is not a group object, or
                        // when it conflicts by context with something in this group. Filters and
                        // null items are always removed.
                        if ( (storedItem.getItem() != null) && (!(storedItem.getItem() instanceof Filter)) ) {
                            BusinessObject object  = (BusinessObject)storedItem.getItem();
                            if ((!referenceAnalyzer.isGroup(object,newAwareContext))
                                || anyContextIncompatibilityInGroup(object, group)) {
                                QuerySpecHelper.removeItem(storedItem.getUuid(), req);
                            }
                        } else {
                            QuerySpecHelper.removeItem(storedItem.getUuid(), req);
                        }
                    } else {
                        QuerySpecHelper.removeItem(storedItem.getUuid(), req);
                    }
                }
            }

            // One synchronizing group, or having no common axes, sets SYNCHRONIZATION for the
            // whole split. The operator never goes back to JOIN within the same split.
            if (isSynchro || isEmpty) {
            	this.operator = RequestOperator.SYNCHRONIZATION;
            }
            // Evaluates aggregate aware
            if (compatibilityAnalyzer.isThoroughAggregateAware()) {
                if (!removeUnresolvedAggregateAwareItems(req)) {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EvalAgregateAwareFailed);
                }
            }

            this.subReqList.add(req);
        }

        // All unresolved items removed should be removed in all queries
        for (BusinessItem item : removedUnresolvedItems) {
            if (removedInAllQueries(item, this.subReqList)) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EvalAgregateAwareFailed);
            }
        }
        
        compatibilityAnalyzer.setQueryBrokerStep(false);
    }
    
    /**
     * Add incompatible item to owners collections
     * @param item The item
     */
    private void addIncompatibleItem(BORequestItem item) {
        // Items are compared by business item identity, not by request item, so the same object
        // met in another part of the query counts as already stored.
        for (BORequestItem storedItem : this.incompatibleItems) {
            if (storedItem.getItem() == item.getItem()) {
                return;
            }
        }
        this.incompatibleItems.add(item);
        
        boolean isInsertedInExistingGroup = false;
        // The item is added to every existing group whose members are all compatible with it, not
        // just to the first such group. It gets a new group only if no group accepts it.
        for (ArrayList<BORequestItem> group : this.incompatibleGroups) {
        	boolean isCompatible = true;
            for (BORequestItem storedItem : group) {
                if (!areCompatible(storedItem, item)) {
                    //TODO compatibility of group needs to be reviewed.
                    isCompatible = false;
                    break;
                }
            }
            if (isCompatible) {
            	isInsertedInExistingGroup = true;
            	group.add(item);
            }
        }
        if (!isInsertedInExistingGroup) {
        	ArrayList<BORequestItem> newGroup = new ArrayList<BORequestItem>();
        	newGroup.add(item);
        	this.incompatibleGroups.add(newGroup);        	
        }
        // Predefined filters never reach the axes, so they are not searched for there.
        if (!item.isPredefinedFilter()) {
            // remove from AXES
            for (int i = 0; i < axesURIList.size(); i++) {
                if (axesURIList.get(i).equals(item.getUuid())) {
                    this.axesURIList.remove(i);
                    this.axesScopeList.remove(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Joins groups based on conflict items
     */
    private void updateIncompatibleGroups() {
    	// With fewer than two groups there is nothing to join. Redundant groups are not cleaned in
    	// that case.
    	int groupCount = this.incompatibleGroups.size();
    	if (groupCount < 2) {
    		return;
    	}
        // groupCount is raised by hand while looping. insertNewGroup places the new group at
        // groupN, which moves the group being tested to groupN+1. The extra groupN++ skips over it
        // so that it is not tested again.
        for (BORequestItem item : this.incompatibleItems) {
            for (int groupN = 0; groupN < groupCount; groupN++) {
            	ArrayList<BORequestItem> group = this.incompatibleGroups.get(groupN);
                // isConflictObjectForGroup may also append the item to the group when it is
                // compatible with every member.
                if (!isObjectInGroup(item, group) && isConflictObjectForGroup(item, group)) {
                	if (insertNewGroup(item, group, groupN)) {
                		groupCount++;
                		groupN++;
                	}
                }
            }
        }
        cleanRedundantGroups();
    }
    
    /**
     * Indicates whether an object is in the group list
     * @param item Object 
     * @param group Compatible objects group
     * @return True if the object is in the group
     */
    private boolean isObjectInGroup(BORequestItem item,
    							    ArrayList<BORequestItem> group) {
        for (BORequestItem storedItem : group) {
            if (storedItem.getItem() == item.getItem()) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Tells whether an object can be added to the group to get a new group.
     * @param item Item to test
     * @param group group with objects
     * @return True when it is compatible with only part of the group, so a new group
     * can be generated. When compatible with the whole group it is added to it and
     * false is returned; false also when compatible with none.
     */
    private boolean isConflictObjectForGroup(BORequestItem item,
    		                                 ArrayList<BORequestItem> group) {
    	// For example, against a group of 3 where 2 members are compatible, the result is true. If
    	// all 3 are compatible the item is appended and the result is false. If none is compatible
    	// the result is false.
    	int compatibleCount = 0;
        for (BORequestItem storedItem : group) {
            if (areCompatible(item, storedItem)) {
            	compatibleCount++;
            }
        }
        if (compatibleCount == 0)
        	return false;
        if (compatibleCount < group.size()) {
        	return true;
        }
        group.add(item);
        return false;
    }
    
    /**
     * Joins compatible items of the group with the new item in a new group.
     * Add the new group if not exists. Insert in mayor incompatibility group first
     * @param item The new item
     * @param group The group to test the items
     * @param pos Position where the new group is inserted
     * @return false if the new group is equal to some existing. True otherwise
     */
    private boolean insertNewGroup(BORequestItem item, ArrayList<BORequestItem> group, int pos) {
    	// The new group holds the item followed by only those members of the source group that are
    	// compatible with it.
    	ArrayList<BORequestItem> newGroup = new ArrayList<BORequestItem>();
    	newGroup.add(item);
    	for (BORequestItem storedItem : group) {
            if (areCompatible(item, storedItem)) {
            	newGroup.add(storedItem);
            } 
        }
    	// The group is not inserted when an existing group already contains all its members.
    	if (!this.groupExist(newGroup)) {    	
    		this.incompatibleGroups.add(pos, newGroup);
    		return true;
    	}
    	return false;
    }

    /**
     * Uses equals on request items, unlike the identity check on business items used in
     * isObjectInGroup.
     */
    private boolean itemBelongsToGroup(BORequestItem item, ArrayList<BORequestItem> group) {
    	for (BORequestItem i : group) {
    		if (item.equals(i)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Indicates if the first group is included in the second group.
     * 
     * @param group1 Group that may be included
     * @param group2 Group that may include the first one
     * @return true if every item of the first group belongs to the second group
     */
    private boolean includedInGroup(ArrayList<BORequestItem> group1, ArrayList<BORequestItem> group2) {
	int groupSize1 = group1.size();
	int groupSize2 = group2.size();
	// A larger group cannot be included in a smaller one. Groups of equal size are still checked
	// member by member.
	if (groupSize2 < groupSize1) {
	    return false;
	}

	for (BORequestItem requestItem : group1) {
	    if (!itemBelongsToGroup(requestItem, group2)) {
		return false;
	    }
	}
	return true;
    }
    
    /**
     * Remove a group if it is included in another.
     */
    private void cleanRedundantGroups() {
    	// The scan starts over after each removal, because removing from the list while iterating
    	// over it would break the iteration. Of two groups with the same members, the first one
    	// found is removed and the other is kept.
    	boolean remove = true;
    	while (remove) {
    		remove = false;
    		for (ArrayList<BORequestItem> group1 : this.incompatibleGroups) {
    			for (ArrayList<BORequestItem> group2 : this.incompatibleGroups) {
    				if (group1 != group2) {
    					if (includedInGroup(group1, group2)) {
    						this.incompatibleGroups.remove(group1);
    						remove = true;
    						break;
    					}
    				}
    			}
    			if (remove) {
    				break;
    			}
    		}
    	}
    }
    
    /**
     * Verify if the group exists in the incompatible groups.
     * 
     * @param newGroup Group to look for
     * @return true if some existing group includes the new group
     */
    private boolean groupExist(ArrayList<BORequestItem> newGroup) {
    	
    	//If some existing includes the new group. Don't insert the group.
    	for (ArrayList<BORequestItem> incompatiblegroup : this.incompatibleGroups) {
    		// Covers the case where the new group is included in an existing group.
    		if (includedInGroup(newGroup, incompatiblegroup)) {
    			return true;
    		}
    	}
    	
    	// Not included. Test if the new is included in some existing.
        int nNewCount = newGroup.size();
        // This second pass tests the same inclusion as the first, matching by business item
        // identity instead of equals.
        boolean found = true;

        for (ArrayList<BORequestItem> pGroup : this.incompatibleGroups) {
            found = true;
            int nOldCount = pGroup.size();
            if (nOldCount < nNewCount) {
                continue;
            }

            for (int j = 0; j < nNewCount; j++) {
                BORequestItem pItem1 = newGroup.get(j);

                int k;

                for (k = 0; k < nOldCount; k++) {
                    BORequestItem pItem2 = pGroup.get(k);

                    if (pItem1.getItem() == pItem2.getItem()) {
                        break;
                    }
                }
                if (k >= nOldCount) {
                    found = false;
                    break;
                }
            }

            if (found) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Throws InvalidProperty instead of returning null when the universe has no filter for the
     * uuid.
     */
    public Filter safeFindFilter(String uuid) {
        Filter filter = ((QueryUniverseImpl) this.queryUniverse).getBusinessFilterFromIdentifier(uuid);
        if (filter == null) {
            String errMessage = "Failed to find required filter in universe with uuid " + uuid;
            LOGGER.error(errMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, errMessage);
        }
        return filter;
    }

    /**
     * Tries to find an object in the universe and throws an exception if not
     * found.
     * 
     * @param uri URI of the object to find
     * @return the object from the universe
     */
    public BusinessObject safeFindObject(String uri) {
        // Throws InvalidObject instead of returning null when the universe has no object for the
        // uri.
        BusinessObject object = ((QueryUniverseImpl) this.queryUniverse).getBusinessObjectFromIdentifier(uri);
        if (object == null) {
            String errMessage = "Failed to find required object in universe with uri " + uri;
            LOGGER.error(errMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, errMessage);
        }
        return object;
    }

    private boolean isInSelect (BORequestItem item) {
    	return item.getPartType() == ReqPartType.SELECT
        	|| item.getPartType() == ReqPartType.SELECT_SCOPE;
    }
    /**
     * Tells whether two items are compatible
     * @param reqItem1 First business item
     * @param reqItem2 Second business item
     * @return true if the items are compatible
     */
    private boolean areCompatible(BORequestItem reqItem1, BORequestItem reqItem2) {
        BusinessItem item1 = reqItem1.getItem();
        BusinessItem item2 = reqItem2.getItem();
                 
        CompatibilityState compatibilityState = getMatrixCompatibilityState(item1, item2);        
        switch (compatibilityState) {
        case Compatible:
            return true;
        // Possible counts as compatible. Items that are aggregate-aware downward are recorded so
        // that they can be checked for resolution later.
        case Possible:
            if (referenceAnalyzer.isAggregateAwareInDownward(item1)) {
                possibleUnresolvedItems.put(item1, item1);
            }
            if (referenceAnalyzer.isAggregateAwareInDownward(item2)) {
                possibleUnresolvedItems.put(item2, item2);
            }
            return true;
        default:
            //Items in filter are not considered cardinality incompatibilities
            if (trustCardinalities) {
                if (!isInSelect(reqItem1) || !isInSelect(reqItem2)) {
                    if (compatibilityState == CompatibilityState.IncompatibleMeasures)
                        return true;
                    else
                        return false;
                }
                else {
                    return false;
                }
            } 
            return false;
        }
    }

    /**
     * Tests if an object is incompatible with any other in the list and then the context shouldn't
     * be trusted.
     * @param object Object to test
     * @param group Group of object to test the object with
     * @return True if it is context incompatible with at least one object of
     *         the group and false otherwise
     */
    private boolean anyContextIncompatibilityInGroup(BusinessObject object, ArrayList<BORequestItem> group) {
        for (BORequestItem storedItem : group) {
            // The object itself is skipped. A predefined filter with the same identifier is still
            // compared.
            if ( (object.getIdentifier().equals(storedItem.getUuid()))
                && (!storedItem.isPredefinedFilter()) ) {
                continue;
            }            	
            // Group items are compared as business items, so a Filter member is compared as well.
            BusinessItem storedObject = storedItem.getItem();
            CompatibilityState compatibility = compatibilityAnalyzer.getCompatibilityState(storedObject, object, awareContext);
            if (compatibility == CompatibilityState.IncompatibleContexts) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes from the query the items with aggregate aware features that
     * the aggregate aware engine cannot resolve
     * @param query Query to remove items of
     * @return always true
     */
    private boolean removeUnresolvedAggregateAwareItems(BOQuery query) {

        // Nothing was recorded as possibly unresolved, so the query is left unchanged.
        if (possibleUnresolvedItems.size() == 0) return true;

        ArrayList<BusinessItem> items = buildItemsOfQuery(query);

        // A fresh context built from only this sub-request's items decides what it cannot resolve
        // on its own.
        AggregateAwareContext reducedAwareContext = new AggregateAwareContext(compatibilityAnalyzer, items);
        reducedAwareContext.setTrace(false);
        ArrayList<BusinessItem> unresolvedItems = reducedAwareContext.getUnresolvedAggregateAwareItems(possibleUnresolvedItems);
        if (unresolvedItems == null || unresolvedItems.size() == 0) return true;

        for (BusinessItem item : unresolvedItems) {
            QuerySpecHelper.removeItem(item.getIdentifier(), query);
            // An item is recorded once even when several sub-requests drop it. The final check
            // then looks for it across all sub-requests.
            if (!removedUnresolvedItems.contains(item)) {
                removedUnresolvedItems.add(item);
            }
        }
        
        return true;
    }

    /**
     * Collects all items of the given query
     * @param query Query to work
     * @return The items of the query. All are BusinessObjects or Filters
     */
    private ArrayList<BusinessItem> buildItemsOfQuery(BOQuery query) {
        ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
        items.clear();
        ArrayList<String> itemsIdentifiers = QuerySpecHelper.getAllItems(query);
        for (String identifier : itemsIdentifiers) {
            // Identifiers that do not resolve, duplicates, and items that are neither business
            // objects nor filters are skipped.
            BusinessItem item = ((QueryUniverseImpl) this.queryUniverse).getBusinessItemFromIdentifier(identifier);
            if ( (item != null)
                && (!items.contains(item))
                && ((item instanceof BusinessObject)||(item instanceof Filter)) ) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Tells whether an item is missing from all the queries. It will only be true if
     * the item is not included in any query
     * @param item The item to test
     * @param queries Queries to test item with
     * @return true if it is not included in any query or false if some query includes it
     */
    private boolean removedInAllQueries(BusinessItem item, ArrayList<BOQuery> queries) {
        for (BOQuery query : queries) {
            ArrayList<String> items = QuerySpecHelper.getAllItems(query);
            if (items.contains(item.getIdentifier())) {
                return false;
            }
        }
        return true;
    }

    /** ===========================================================================================
     * Returns the sortObject with the specified identifier, or <code>null</code> if not found.
     * @param boQuery the {@link BOQuery} to look in
     * @param identifier the identifier of the sortObject to find.
     * @return the sort object matching the given identifier.
     */
    private static SortObject getSortObject(BOQuery boQuery, String identifier) {
        for (SortObject sortObject : boQuery.getSortObjects()) {
            if (sortObject.getIdentifier().equals(identifier)) {
                return sortObject;
            }
        }
        return null;
    }
    
    private static boolean contains(GroupingSet groupingSet, String identifier) {
        return groupingSet.getMeasuresIdentifier().contains(identifier)
               || groupingSet.getGroupByObjectsIdentifier().contains(identifier);
    }

}
