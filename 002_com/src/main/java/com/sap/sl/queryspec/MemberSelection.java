/*
 * Selects members of one hierarchy in one dimension, both given by identifiers, by combining a
 * list of set expressions with a completion object that holds a relative depth.
 */
package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface MemberSelection extends EObject
{

	List<SetExpression> getSetExpressions();
	String getHierarchyIdentifier();
	void setHierarchyIdentifier(String hierarchyIdentifier);
	String getDimensionIdentifier();
	void setDimensionIdentifier(String dimensionIdentifier);

	MemberSelectionCompletion getMemberSelectionCompletion();
	void setMemberSelectionCompletion(MemberSelectionCompletion value);
}
