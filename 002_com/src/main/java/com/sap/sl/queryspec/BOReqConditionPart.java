/*
 * Pairs a settable root ConditionTreeNode with the BOQuery returned by getRequest.
 */
package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

public interface BOReqConditionPart extends EObject {
    
    
    ConditionTreeNode getConditionTree();

    void setConditionTree(ConditionTreeNode value);

    BOQuery getRequest();
}
