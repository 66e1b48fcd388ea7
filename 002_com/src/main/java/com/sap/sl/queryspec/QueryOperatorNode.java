package com.sap.sl.queryspec;

import java.util.List;

/**
 * A representation of the model object '<em><b>QueryOperatorNode</b></em>'.
 *
 * @model
 */
public interface QueryOperatorNode extends QueryTreeNode {
    /**
     * Children may be any QueryTreeNode, including nested QueryOperatorNode instances.
     */
    List<QueryTreeNode> getChildren();
    QueryOperator getQueryOperator();

    void setQueryOperator(QueryOperator value);

    void unsetQueryOperator();

    boolean isSetQueryOperator();
} // QueryOperatorNode
