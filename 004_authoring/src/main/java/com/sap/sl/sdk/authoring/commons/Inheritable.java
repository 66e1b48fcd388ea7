package com.sap.sl.sdk.authoring.commons;

/**
 * An object that may carry data inherited from a core item.
 */
public interface Inheritable {

    /**
     * @return the inherited data if present or null
     */
	InheritedData getInheritedData();
}
