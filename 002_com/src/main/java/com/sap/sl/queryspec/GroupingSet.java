/*
 * One grouping set: lists of measure and group-by identifiers, an int identifier and a flag
 * marking the initial set.
 */
package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface GroupingSet extends EObject
{
	List<String> getMeasuresIdentifiers();
	List<String> getGroupByObjectsIdentifiers();
	int getIdentifier();
	void setIdentifier(int identifier);
	boolean isInitialGroupingSet();
	void setInitialGroupingSet(boolean isInitialGroupingSet);
}
