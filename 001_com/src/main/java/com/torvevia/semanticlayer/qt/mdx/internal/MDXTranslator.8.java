package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;

import java.util.ArrayList;
import java.util.List;

public class MDXTranslator implements IMDXTranslator
{
    /**
     * The factory is static, so every translator instance shares it.
     */
    private static IGomObjectsFactory gomFactory = new GomObjectsFactory();
    private PrmProperties prmProperties;

    /* Root of a dependency tree of calculated items (used by getCalculatedMembersMeasuresNamedSet() method)
     */
    private class CalculatedItemRootNode
    {
        private CalculatedItemNode rootNode;
        
         private  CalculatedItemRootNode (CalculatedItemNode rootNode)
        {
            this.rootNode = rootNode;
        }
    }

    private List<CalculatedItemRootNode> calculatedItems = new ArrayList<CalculatedItemRootNode>();

    private List<MemberExpression> slicers = null;

    /**
     * correction applied when Smart Measure is specified on an Essbase universe:
     * the set expression is intersected with the members of the level
     * of its item having the lowest level number
     * @param setExpression set expression of the query
     * @param hierarchyName Hierarchy name tied to the set expression
     * @return the corrected set expression
     */
    SetExpression correctSlicerSetExpressionForSmartMeasureForEssbase(SetExpression setExpression, String hierarchyName)
    {
    	// The innermost step evaluates LEVEL_NUMBER on the hierarchy for every member of the set.
    	// BottomCount(set, 1, ...) then keeps the single member with the lowest level number, and
    	// Item(0) extracts it. The Members of that member's level are intersected with the
    	// original set, so only set members on that lowest-numbered level survive. For example, a
    	// set holding two level-1 members and one level-2 member reduces to the two level-1
    	// members.
    	SetExpression result = gomFactory
    			.makeIntersect(
    					setExpression,
    					gomFactory.makeMembers(
    					gomFactory.makeMemberLevel(
    							gomFactory.makeSetItem(
    									gomFactory.makeBottomCount(setExpression, 1,
    											gomFactory.makeEvalProperty(gomFactory.makeHierarchy(hierarchyName), gomFactory
    							.makeLEVEL_NUMBER())), 0))));
    	return result;
    }

    /**
     * returns an ordered list of result objects' hierarchy names that are absent from the grouping set
     */
    private List<String> getOrderedResultObjectsHierarchiesAbsentFromGroupingSet(GroupingSet groupingSet)
    {
    	List<String> result = new ArrayList<String>();
    	
    	List<String> orderedResultObjectsHierarchies = getOrderedResultObjectsHierarchies();
    	GroupingSetObject[] groupingSetObjects = MDXCompilerHelper.toArray(groupingSet);
    	
    	// The result keeps the order given by getOrderedResultObjectsHierarchies. A hierarchy
    	// counts as present only when a GroupingSetDimension or GroupingSetProperty matches its
    	// name; other grouping set object types never count.
    	for (String resultObjectsHierarchy:orderedResultObjectsHierarchies)
    	{
    		boolean foundResultObjectInGroupingSet = false;
    		
    		for (GroupingSetObject object:groupingSetObjects)
    		{
    			if ( ((object instanceof GroupingSetDimension)||(object instanceof GroupingSetProperty)) && resultObjectsHierarchy.equals(object.gethierarchy().getname()))
    			{
    				foundResultObjectInGroupingSet = true;
    				break;
    			}
    		}
    		
    		if (!foundResultObjectInGroupingSet)
    		{
    	    	result.add(resultObjectsHierarchy);
    		}
    	}
    	
        return result;
    }
    
    /**
     * Create Add the slicerSetExpression under a Aggregate function to a calculatedMember
     * And add a membeselection to slicers
     */
    private void addGroupingSetSetExpressionToSlicers(
			String hierarchyName,
			SetExpression slicerSetExpression,
			int groupingSetNumber,
			List<MemberExpression> slicers) 
    {
        // When the cube cannot aggregate, this method does not fall back to another approach. It
        // raises an internal error, and nothing is added to the slicers or to the calculated
        // items.
        if (prmProperties.supportMdxAggregateFunction())
        {
            // Build the calculated measure symbolic name from Hierarchy name + SLICER_GS + grouping set number (eg  [Fact].[SLICER_GS1])
            StringBuffer calculatedMeasureNameStringBuffer = new StringBuffer(hierarchyName);
            calculatedMeasureNameStringBuffer.append(".[SLICER_GS").append(groupingSetNumber).append("]");
            String calculatedMeasureName = calculatedMeasureNameStringBuffer.toString();

            // Create the Calculated Measure to Make the slicer filter
            ScalarExpression scalarExpression = gomFactory.makeAggregate(gomFactory.makeDistinct(slicerSetExpression), gomFactory.makeVOID_SCALAR());
            UserCalculatedMember calculatedMember = (UserCalculatedMember) gomFactory.makeUserCalculatedMember(
            		gomFactory.makeHierarchy(hierarchyName), calculatedMeasureName,
            		scalarExpression, 
            		gomFactory.makeQueryObjects(), 
            		gomFactory.makeMemberSelectionList(), 
            		gomFactory.makeMemberSelectionList(), 
            		gomFactory.makeINCLUDED_MEMBERSELECTION(), 
            		gomFactory.makeCalculatedMemberPropertyList());

            // The member must be registered so that its definition is emitted by
            // getCalculatedMembersMeasuresNamedSet. Without it, the slicer would reference a
            // member that is never defined.
            addCalculatedMemberAndDependencies(calculatedMember);

            // add the calculated measure to Slicer list
            MemberExpression slicerItem = gomFactory.makeMember(calculatedMeasureName);
            // The slicer refers to the calculated member by name, so this name must match the one
            // given to makeUserCalculatedMember above.
            slicers.add(slicerItem);
        }
        else
        {
        	throwError(QTErrorCode.InternalError,
            "[MDXTranslator::extractGroupingSet]",
            "Aggregate function is not supported on "+prmProperties.getCubeName());
        }
    }    

    /**
     * Put Security filter on the current query using Intersect method
     * @param querySetExpr set expression of the query
     * @param querySetExprHierarchyName Hierarchy name tied to the set expression
     * @param securityFilters identifies the hierarhies which have been secured
     * @return filter expression with query selection filter intersect by the Secu filters
     */
    private SetExpression applySecurityToSetExpression(
    		SetExpression querySetExpr, 
    		String querySetExprHierarchyName,
    		SecurityFilters securityFilters) 
    {
        SetExpression securedSetExpr = null;
        SecurityFilter[] securityFilterArray = MDXCompilerHelper.toArray(securityFilters);
    	// Only the first security filter whose hierarchy name matches is applied. Any later
    	// filters on the same hierarchy are ignored.
    	for (SecurityFilter securityFilterItem : securityFilterArray)
        {
            if (querySetExprHierarchyName.compareTo(securityFilterItem.gethierarchy().getname()) == 0)
            {
                securedSetExpr = gomFactory.makeIntersect(querySetExpr, securityFilterItem.getsetexpression());
                break;
            }
        }
        // When the hierarchy carries no security filter, or the filter list is empty, the query
        // set is returned unchanged.
        if (securedSetExpr == null)
        {
        	securedSetExpr = querySetExpr;
        }
		return securedSetExpr;
	}

    /**
     * Each registered item becomes its own root. The order in which roots are added is the order
     * in which their trees are flattened.
     */
    private void addCalculatedMemberAndDependencies(UserCalculatedMember calculatedMember)
    {
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsCalculatedMemberAndDependenciesRecusive(calculatedMember));
        calculatedItems.add(rootNode);
    }
    
    private void addUserNamedSetAndDependencies(UserNamedSet userNamedSet)
    {
    	// check if UserNamedSet dimensionality is consistant 
        try
        {
			checkUserNamedSetDimensionality(userNamedSet, userNamedSet.gethierarchy());
        }
        catch (QTInternalException ex)
        {
			throwNestedError("Unconsistant dimensionality of NamedSet " + userNamedSet.getname() + " " + ex.getMessage(), ex);
		}
    	
    	// Build the recursive dependencies tree
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsUserNamedSetAndDependenciesRecusive(userNamedSet));
        calculatedItems.add(rootNode);
    }

    private void addCalculatedMeasureAndDependencies(CalculatedMeasureObject calculatedMeasure)
    {
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsCalculatedMeasureAndDependenciesRecusive(calculatedMeasure));
        calculatedItems.add(rootNode);
    }
    
    private void addCalculatedDimensionAndDependencies(CalculatedDimensionObject calculatedDimensionObject)
    {
        CalculatedItemRootNode rootNode = new CalculatedItemRootNode(createsCalculatedDimensionAndDependenciesRecusive(calculatedDimensionObject));
        calculatedItems.add(rootNode);
    }

    private CalculatedItemNode createsCalculatedMemberAndDependenciesRecusive(UserCalculatedMember calculatedMember)
    {
        CalculatedItemNode result = new CalculatedItemNode(calculatedMember);

        // Loop on Calculated Member included in the Calculated Member definition
        MemberSelection [] referencedCalculatedMembers = MDXCompilerHelper.toArray(calculatedMember.getreferencedCalculatedMembers());
        // Dependencies are resolved recursively through all three reference kinds. An unexpected
        // reference type raises an internal error before any cast is attempted. Nothing here
        // detects cycles; a cyclic reference recurses until the stack overflows, because the loop
        // counter is checked only later, during flattening.
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers )
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMemberAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }
        
        // Loop on UserNamedSet included in the Calculated Member definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(calculatedMember.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMemberAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }

        // Loop on Calculated Measures included in the Calculated Member definition
        QueryObject [] referencedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedMember.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures )
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMemberAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }
        
        return result;
    }

    private CalculatedItemNode createsUserNamedSetAndDependenciesRecusive(UserNamedSet namedSet)
    {
        CalculatedItemNode result = new CalculatedItemNode(namedSet);

        // Loop on Calculated Member included in the UserNamedSet definition
        MemberSelection [] referencedCalculatedMembers = MDXCompilerHelper.toArray(namedSet.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers )
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }

        // Loop on UserNamedSet included in the UserNamedSet definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(namedSet.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }
        
        // Loop on Calculated Measures included in the UserNamedSet definition
        QueryObject[] referencedCalculatedMeasures = MDXCompilerHelper.toArray(namedSet.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures)
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }

        return result;
    }

    private CalculatedItemNode createsCalculatedDimensionAndDependenciesRecusive(CalculatedDimensionObject calculatedDimensionObject)
    {
        // A calculated dimension is not itself emitted, so the root node carries a null item and
        // only its dependencies end up in the flattened list.
        CalculatedItemNode result = new CalculatedItemNode(null);

        // Loop on Calculated Member included in the Calculated Dimension definition
        MemberSelection[] referencedCalculatedMembers = MDXCompilerHelper.toArray(calculatedDimensionObject.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers)
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }

        // Loop on UserNamedSet included in the Calculated Dimension definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(calculatedDimensionObject.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }

        // Loop on Calculated Measures included in the Calculated Dimension definition
        QueryObject [] referencedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedDimensionObject.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures )
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsUserNamedSetAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }

        return result;
    }

    private CalculatedItemNode createsCalculatedMeasureAndDependenciesRecusive(CalculatedMeasureObject calculatedMeasureObject)
    {
        CalculatedItemNode result = new CalculatedItemNode(calculatedMeasureObject);

        // Loop on Calculated Member included in the Calculated Measure definition
        MemberSelection [] referencedCalculatedMembers = MDXCompilerHelper.toArray(calculatedMeasureObject.getreferencedCalculatedMembers());
        for (MemberSelection userCalculatedMember : referencedCalculatedMembers )
        {
            if (!(userCalculatedMember instanceof UserCalculatedMember))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMeasureAndDependenciesRecusive]", "Expecting a UserCalculatedMember but is " + userCalculatedMember.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMemberAndDependenciesRecusive((UserCalculatedMember)userCalculatedMember);
            result.addChild(child);
        }

        // Loop on UserNamedSet included in the Calculated Measures definition
        MemberSelection [] referencedUserNamedSets = MDXCompilerHelper.toArray(calculatedMeasureObject.getreferencedUserNamedSets());
        for (MemberSelection userNamedSet : referencedUserNamedSets )
        {
        	if (!(userNamedSet instanceof UserNamedSet))
        	{
        		throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMeasureAndDependenciesRecusive]", "Expecting a UserNamedSet but is " + userNamedSet.getClass().getName());
        	}

            CalculatedItemNode child = createsUserNamedSetAndDependenciesRecusive((UserNamedSet)userNamedSet);
            result.addChild(child);
        }

        // Loop on Calculated Measures included in the Calculated Measure definition
        QueryObject[] referencedCalculatedMeasures = MDXCompilerHelper.toArray(calculatedMeasureObject.getreferencedCalculatedMeasures());
        for (QueryObject calculatedMeasure : referencedCalculatedMeasures)
        {
            if (!(calculatedMeasure instanceof CalculatedMeasureObject))
        	{
                throwError(QTErrorCode.InternalError, "[MDXTranslator::createsCalculatedMeasureAndDependenciesRecusive]", "Expecting a CalculatedMeasureObject but is " + calculatedMeasure.getClass().getName());
            }

            CalculatedItemNode child = createsCalculatedMeasureAndDependenciesRecusive((CalculatedMeasureObject)calculatedMeasure);
            result.addChild(child);
        }

        return result;
    }

    /**
     * Builds one list from all registered roots, with dependencies before the items that use them
     * and each name appearing once per kind. The tree is not cleared afterwards, so calling this
     * again rebuilds the same list.
     */
    public List<queriesAbstractType> getCalculatedMembersMeasuresNamedSet()
    {
    	List<queriesAbstractType> flattenedList = new ArrayList<queriesAbstractType>();
    	
    	// loop on all CalculatedItems in order create a flattened list
    	for (CalculatedItemRootNode rootNode : calculatedItems)
    	{
    		//Set the global loop counter at 0
    		resetLoopCpt();
    		
    		getReversePolishNotation(rootNode.rootNode, flattenedList);
    	}
    	
    	return flattenedList;
    }

	/**
	 * Emits a node's children before the node itself (post-order), so every calculated item lands
	 * in the flattened list after the items it depends on. Each call counts toward the shared loop
	 * counter, which stops a dependency cycle from recursing without end.
	 */
	private static void getReversePolishNotation(CalculatedItemNode node, List<queriesAbstractType> flattenedList) 
    {
		incrementLoopCpt("[MDXTranslator::getReversePolishNotation]");
    	
    	for (CalculatedItemNode child : node.children)
    	{
    		getReversePolishNotation(child, flattenedList);
    	}
    	if (null != node.item)
    	{
    		addCalculatedItemIfAbsent(node.item, flattenedList);
    	}
	}
    
	/**
	 * Compare the name of the calculatedItem with the names of the calculatedItem
	 * which are already in flattenedList in order not to add is several times in the list
	 * @param calculatedItem
	 * @param flattenedList
	 */
	private static void addCalculatedItemIfAbsent(queriesAbstractType calculatedItem, List<queriesAbstractType> flattenedList)
	{
		boolean found = false;
		// Duplicates are detected by name within the same kind only. A named set and a calculated
		// member with the same name are both kept. The first occurrence wins, and that is also the
		// earliest one in dependency order.
		for (queriesAbstractType currentItem : flattenedList)
		{
			
			// The loop keeps scanning after a match. Setting found more than once has no further
			// effect.
			if ((calculatedItem instanceof UserNamedSet)&&(currentItem instanceof UserNamedSet))
			{
				UserNamedSet left = (UserNamedSet)calculatedItem;
				UserNamedSet right = (UserNamedSet)currentItem;
				if (left.getname().equals(right.getname()))
				{
					found = true;
				}
			}
			else if ((calculatedItem instanceof UserCalculatedMember)&&(currentItem instanceof UserCalculatedMember))
			{
				UserCalculatedMember left = (UserCalculatedMember)calculatedItem;
				UserCalculatedMember right = (UserCalculatedMember)currentItem;
				if (left.getname().equals(right.getname()))
				{
					found = true;
				}
			}
			else if ((calculatedItem instanceof CalculatedMeasureObject)&&(currentItem instanceof CalculatedMeasureObject))
			{
				CalculatedMeasureObject left = (CalculatedMeasureObject)calculatedItem;
				CalculatedMeasureObject right = (CalculatedMeasureObject)currentItem;
				if (left.getname().equals(right.getname()))
				{
					found = true;
				}
			}
		}		
		if (!found)
		{
			flattenedList.add(calculatedItem);
		}
	}

	
    //Global loop counter
    private static int loopCpt = 0;
	
    /**
     * Set the global loop counter at 0
     */
	private static void resetLoopCpt() {
		loopCpt = 0;
	}

	/**
	 * Increments the global loop counter and raises an error
	 * when a cycle dependency loop is detected
	 */
	private static void incrementLoopCpt(String header)
	{
		// The counter is static and shared by every instance, and it is reset once per root, not
		// per node. So a single root whose tree has more than 500 nodes is reported as a cycle
		// even when it is acyclic. Because the state is shared, concurrent translations would also
		// corrupt each other's count.
		loopCpt++;
		if (loopCpt > 500)
		{
			throwError(QTErrorCode.InternalError, "[MDXTranslator::incrementLoopCpt]", header + " Cycle dependency loop detected");
		}
	}

	// A filter is a slicer candidate only when the cube does not support subCubes
	private boolean isSlicerCandidate(filterSelection filterConditionLeaf) 
	{
		return !prmProperties.supportSubCubes();
	}
}
