/*
 * Models a query as an EMF object: result, drill-scope, context and sort object lists, plus a
 * name, identifier, request type and condition part.
 */
package com.sap.sl.queryspec;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface BOQuery extends EObject {
    
    List<ResultObject> getResultObjects();
    
    List<DrillScopeObject> getDrillScopeObjects();
    
    List<ContextObject> getContextObjects();
    
    List<SortObject> getSortObjects();
    
    QueryType getRequestType();

    void setRequestType(QueryType value);

    /**
     * Unset and isSet let callers tell an explicitly set request type from one never assigned.
     */
    void unsetRequestType();

    boolean isSetRequestType();

    String getName();

    void setName(String value);
    
    List<String> getContextIdentifiers();

    String getIdentifier();

    void setIdentifier(String value);
    
   
    BOReqConditionPart getConditionPart();

    void setConditionPart(BOReqConditionPart value);

    QuerySpec getQuerySpec();

    List<ConditionTreeNode> getConditions();
}
