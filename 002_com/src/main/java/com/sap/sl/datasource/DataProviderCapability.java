/*
 * Holds a data provider's list-of-values selection mode and whether its query is editable.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

public interface DataProviderCapability extends EObject {
	MemberSelectionMode getLovSelectionMode();
	void setLovSelectionMode(MemberSelectionMode value);
	boolean isQueryEditable();
	void setQueryEditable(boolean value);
}
