/*
 * Holds a relative depth; the constant -1 stands for all descendants.
 */
package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

public interface MemberSelectionCompletion extends EObject
{
	int ALL_DESCENDANTS = -1;
	
	int getRelativeDepth();
	void setRelativeDepth(int relativeDepth);

}
