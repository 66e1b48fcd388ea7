/*
 * Declares a node of a query tree. A node links to a parent operator node, carries an integer id,
 * and reports whether it is the root or a leaf. It also searches for a data node, finds the
 * rightmost leaf and erases itself.
 */
package com.sap.sl.queryspec;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryTreeNode</b></em>'.
 *
 * @model
 */
public interface QueryTreeNode extends EObject {
    QueryOperatorNode getParent();

    void setParent(QueryOperatorNode value);

    int getId();

    void setId(int value);

    boolean isRoot();

    boolean isLeaf();

    QueryDataNode findNodeWithData(Object data);

    QueryTreeNode rightMostLeaf();

    boolean erase();
} // QueryTreeNode
