package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Factory class for creating query spec MemberSelection instances.
 */
public class MemberSelectionFactory
{
    /**
     * Creates a new MemberSelection.
     * 
     * @return new created MemberSelection
     */
    public static MemberSelection createMemberSelection()
    {
        return QueryspecFactory.eINSTANCE.createMemberSelection();
    }
    
    /**
     * Creates a member selection.
     * 
     * @param hierarchyUuid is the identifier of the hierarchy for this member selection.
     * @return A MemberSelection instance that has hierarchyIdentifier set.
     */
    public static MemberSelection createMemberSelection(String hierarchyUuid)
    {
        // The hierarchy identifier is stored as given; null or empty is not checked.
        MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
        memberSelection.setHierarchyIdentifier(hierarchyUuid);
        return memberSelection;
    }
    
    /**
     * Creates a member selection.
     * 
     * @param hierarchyUuid is the identifier of the hierarchy for this member selection.
     * @param relativeDepth is the relative depth of target members in this member selection.
     * @return A MemberSelection instance that has hierarchyIdentifier set.
     */
    public static MemberSelection createMemberSelectionWithRelativeDepth(String hierarchyUuid, int relativeDepth)
    {
        // The completion carries the relative depth, so it is built first and then attached to the
        // new selection.
        MemberSelectionCompletion selectionCompletion =
            QueryspecFactory.eINSTANCE.createMemberSelectionCompletion();
        selectionCompletion.setRelativeDepth(relativeDepth);
        MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
        memberSelection.setHierarchyIdentifier(hierarchyUuid);
        memberSelection.setMemberSelectionCompletion(selectionCompletion);
        return memberSelection;
    }
}
