package com.sap.sl.sdk.authoring.commons;

/**
 * Inherited data for business layer items, adding whether the item's status is overloaded.
 */
public interface BlItemInheritedData extends InheritedData {

	/**
	 * @return true if the status of this item is overloaded.
	 */
	boolean isStatusOverloaded();
	
}
