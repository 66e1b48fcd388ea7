package com.sap.sl.sdk.authoring.commons;

import java.util.List;

/**
 * An element that owns query script properties, which can be cleared all at once.
 */
public interface QueryScriptCustomizable {

    /**
     * @return if any returns a list of {@link QueryScriptProperty} objects owned by this element otherwise an empty list 
     */
    List<QueryScriptProperty> getQueryScriptProperties();

    /**
     * Clears the query script properties set on this element.
     */
    void resetQueryScriptProperties();

}
