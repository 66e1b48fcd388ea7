package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecFactory;

public class MemberSelectionFactory
{
	/**
	 * 
	 * @category Factory
	 * creates and returns a new MemberSelection
	 * 
	 */
	public static MemberSelection createMemberSelection()
	{    	
    	MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
    	    	
    	return memberSelection;
    }
	
	/**
	 * @category Factory
	 * 
	 * creates and returns a new MemberSelection bound to the given hierarchy
	 */
	public static MemberSelection createMemberSelection(String hierarchyUuid)
	{
		
    	MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
    	memberSelection.setHierarchyIdentifier(hierarchyUuid);
    	
    	return memberSelection;
		
	}
	
	/**
	 * @category Factory
	 * 
	 * creates and returns a new MemberSelection with given MemberSelectionCompletion (relativeDepth)
	 * bounded to the given hierarchy
	 * 
	 */
	public static MemberSelection createMemberSelectionWithRelativeDepth(String hierarchyUuid, int relativeDepth)
	{
		
		// A negative relativeDepth makes this null, so the selection is then created with no
		// completion.
		MemberSelectionCompletion selectionCompletion = MemberSelectionCompletionFactory.create(relativeDepth);
		
		MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
		memberSelection.setHierarchyIdentifier(hierarchyUuid);
		memberSelection.setMemberSelectionCompletion(selectionCompletion);
		
		return memberSelection;
	}
	
}
