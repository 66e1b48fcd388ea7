package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * 
 * @category Factory
 * MemberSelection Completion factory provides methods to create MemberSelectionCompletion_s
 * 
 *
 */
public final class MemberSelectionCompletionFactory {

	/**
	 * @category Factory
	 * 
	 * create and initialize a new MemberSelectionCompletion
	 * 
	 * @param relativeDepth: should be >= 0 
	 * @return new MemberSelectionCompletion or null if relativeDepth < 0
	 */
	public static MemberSelectionCompletion create(int relativeDepth)
	{

		// A negative depth yields null rather than an exception, so callers must handle a null
		// result.
		if (relativeDepth < 0)
		{
			return null;
		}
		
		MemberSelectionCompletion selectionCompletion = QueryspecFactory.eINSTANCE.createMemberSelectionCompletion();
		selectionCompletion.setRelativeDepth(relativeDepth);
		return selectionCompletion;
		
	}
	
	/**
	 * The private constructor keeps this static-only class from being instantiated.
	 */
	private MemberSelectionCompletionFactory()
	{
		
		
	}
}
