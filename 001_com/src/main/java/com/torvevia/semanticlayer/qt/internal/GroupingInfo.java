/*
 * Records how one grouping set applies to a main query. It decides whether the grouping covers the
 * whole selection, stores the grouping id, and lists the result and drill-scope objects left out
 * of a partial grouping. When the grouping is full, no grouping set is kept and no object counts
 * as excluded. The From clause indices are plain values that default to -1 and are set by callers.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;

import java.util.ArrayList;
import java.util.List;

public class GroupingInfo 
{

    // GroupingSet object
    // null when the grouping covers the full selection
    private GroupingSetImpl     groupingSet = null;

    // From clause index for grouping request.
    private int                 groupingObjectIndex = -1; 
    
    // Base From clause index for grouping request.
    private int                 groupingBaseIndex = -1;

    // Flag for full aggregation.
    // If TRUE, all selected object are included in the grouping.
    private boolean             isFullGroupingSet;

    // Grouping values, identifiers of the objects excluded from the grouping
    // and grouping identifiers
    private ArrayList<Integer>  groupingValues = new ArrayList<Integer>();
    private ArrayList<String>  excludedGroupingUuids = new ArrayList<String>();
    /**
     * getGroupingID reads only the first entry. setInfoFromRequest appends to this list, so
     * repeated calls add further ids.
     */
    private ArrayList<Integer>  groupingIdentifiers = new ArrayList<Integer>();

    /**
     * Leaves the object with no grouping set, so isFullGroupingSet returns true and every
     * exclusion check returns false.
     */
    public GroupingInfo( ) 
    { 
        groupingSet     		 = null; 
        groupingObjectIndex  	 = -1; 
        groupingBaseIndex    	 = -1; 
        isFullGroupingSet    	 = false;
        groupingValues.clear();
        excludedGroupingUuids.clear();
        groupingIdentifiers.clear();
    }

    /**
     * The copy gets its own GroupingSetImpl, filled with addAll, and its own three lists holding
     * the same elements. Changing one instance's lists later does not change the other's.
     */
    public GroupingInfo(GroupingInfo orig) 
    {
    	if(orig.groupingSet != null)
    	{
    		this.groupingSet = new GroupingSetImpl();
    		this.groupingSet.addAll(orig.groupingSet);
    	}
    	else
    		this.groupingSet         = null; 
        groupingObjectIndex  = orig.groupingObjectIndex;
        groupingBaseIndex    = orig.groupingBaseIndex;
        isFullGroupingSet    = orig.isFullGroupingSet;
        groupingValues.clear();
        groupingValues.addAll(orig.groupingValues);
        excludedGroupingUuids.clear();
        excludedGroupingUuids.addAll(orig.excludedGroupingUuids);
        groupingIdentifiers.clear();
        groupingIdentifiers.addAll(orig.groupingIdentifiers);
    }

    /**
     * If the query is null or is not a main query, setInfoFromRequest records nothing, and
     * getGroupingID then returns -1.
     */
    public GroupingInfo(GroupingSet groupingSet, int id, BOQuery requestObject) 
    {
        this.groupingSet         = null;
        groupingIdentifiers.clear();
        this.groupingObjectIndex = -1;
        this.groupingBaseIndex   = -1;
        groupingValues.clear();

        setInfoFromRequest(groupingSet, id, requestObject);
    }

    public void setInfoFromRequest(GroupingSet groupingSet, int id, BOQuery oQuery)
    {
    	isFullGroupingSet = false;
    	if ( oQuery != null && oQuery.getRequestType() == QueryType.MAIN_QUERY )
    	{ 
    		List<ResultObject> resultObjects = oQuery.getResultObjects();
    		List<DrillScopeObject> drillScopeObjects = oQuery.getDrillScopeObjects();
    		if ( groupingSet != null )
    		{
    			// We check the grouping set is not equal to the full selection grouping
    			GroupingSetImpl groupingSetImpl = (GroupingSetImpl) groupingSet;
    			// nGS counts the group-by and measure identifiers in the set. The set is partial
    			// only when 0 < nGS < the number of result objects plus drill-scope objects. For
    			// example, 2 out of 5 selected objects is partial, while 0, 5 or more is full.
    			int nGS = groupingSetImpl.getGroupByObjectsIdentifier().size() + groupingSetImpl.getMeasuresIdentifier().size(); 

    			// An empty grouping set is treated as a full grouping set
    			isFullGroupingSet = !( 0 < nGS && nGS < resultObjects.size()+ drillScopeObjects.size() );
    		}
    		else
    		{
    			// The grouping set is null. We consider we are in case of full grouping set
    			isFullGroupingSet = true;
    		}

    		// A full grouping stores null here, which makes containsObject true for every object
    		// and turns off all exclusion checks.
    		this.groupingSet = isFullGroupingSet ? null : (GroupingSetImpl)groupingSet;

    		// The id is appended rather than replaced. Only the first id is returned by
    		// getGroupingID.
    		groupingIdentifiers.add(id);

    		// Cleared before rebuilding so that a second call does not keep identifiers from the
    		// previous request.
    		getExcludedObjects().clear();

    		if ( getGroupingSet() != null )
    		{
    			for ( ResultObject oSO : resultObjects )
    			{
    				// Matching uses the plain object identifier against the set's measure and
    				// group-by identifier lists.
    				if ( !containsObject(oSO.getIdentifier()))
    				{
    					excludedGroupingUuids.add(oSO.getIdentifier());
    				}
    			}

    			for ( DrillScopeObject drillScopeObject : drillScopeObjects )
    			{
    				if ( !containsObject(drillScopeObject.getIdentifier()))
    				{
    					excludedGroupingUuids.add(drillScopeObject.getIdentifier());
    				}
    			}
    		}
    	}

    }

    public GroupingSetImpl getGroupingSet() 
    {
        return groupingSet;
    }

    public int getGroupingObjectIndex()
    {
        return groupingObjectIndex;
    }

    public void setGroupingObjectIndex(int index)
    {
        groupingObjectIndex = index;
    }  

    public int getGroupingBaseIndex()
    {
        return groupingBaseIndex;
    }

    public void setGroupingBaseIndex(int index)
    {
        groupingBaseIndex = index;
    }  

    /**
     * These getters return the live lists, so changes made by callers change this object's state.
     */
    public ArrayList<Integer> getGroupingValues()
    {
        return groupingValues;
    }

    public ArrayList<Integer> getGroupingIdentifiers() 
    {
        return groupingIdentifiers;
    }

    public ArrayList<String> getExcludedObjects()
    {
        return excludedGroupingUuids;
    }

    public boolean isExcludedObject(ResultObject oSO)
    {
        // When the active hierarchy identifier is non-empty, it is looked up instead of the object
        // identifier.
        String objectIdentifier = (oSO.getActiveHierarchyIdentifier() != null && oSO.getActiveHierarchyIdentifier().length() > 0 ? oSO.getActiveHierarchyIdentifier() : oSO.getIdentifier());
        return (groupingSet != null && excludedGroupingUuids.contains(objectIdentifier));
    }

    public boolean isExcludedObject(DrillScopeObject oSO)
    {
    	// The cast requires a DrillScopeObjectImpl. Any other implementation throws
    	// ClassCastException.
    	DrillScopeObjectImpl drill = (DrillScopeObjectImpl) oSO;
        String objectIdentifier=(drill.getActiveHierarchyIdentifier() != null && drill.getActiveHierarchyIdentifier().length() > 0 ? drill.getActiveHierarchyIdentifier() : drill.getIdentifier());
        return (groupingSet != null && excludedGroupingUuids.contains(objectIdentifier));
    }    

    public boolean isExcludedObject(QueryObject oSO)
    {
        // With no grouping set, nothing is excluded, whatever the object type.
        if (groupingSet == null)
            return false;

        if (oSO instanceof ResultObject)
            return this.isExcludedObject((ResultObject) oSO);
        if (oSO instanceof DrillScopeObject)
            return this.isExcludedObject((DrillScopeObject)oSO);
        
        // Query objects that are neither result nor drill-scope objects are looked up by their
        // plain identifier.
        return this.isExcludedObject(oSO.getIdentifier());
    }
    
    
    public boolean isExcludedHierarchy(String hierarchyIdentifier)
    {
        return this.isExcludedObject(hierarchyIdentifier);
    }

    private boolean isExcludedObject(String objectIdentifier)
    {
        return (groupingSet != null && excludedGroupingUuids.contains(objectIdentifier));
    }

    public int getGroupingID()
    {
    	// Returns -1 when no id has been recorded, for example when the request was not a main
    	// query.
    	if (groupingIdentifiers.size() == 0)
    		return -1;
    	
        return groupingIdentifiers.get(0).intValue();
    }

    private boolean containsObject(String identifier)
    {
        // No grouping set means a full grouping, which treats every object as included.
        if (groupingSet == null)
            return true;

        return (    groupingSet.getMeasuresIdentifier().contains(identifier)
                 || groupingSet.getGroupByObjectsIdentifier().contains(identifier)
                 );
    }

	public boolean isFullGroupingSet() {
		// Returns true whenever no grouping set is held, even while the flag is false, as after
		// the default constructor.
		return ( ( groupingSet == null ) || isFullGroupingSet ) ? true : false;
	}
}
