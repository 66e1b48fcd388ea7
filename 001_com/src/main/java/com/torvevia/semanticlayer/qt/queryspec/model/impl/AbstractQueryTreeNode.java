/*
 * Base class for the nodes of a query tree. Each node keeps a link to its parent operator node,
 * which is null only at the root. It also holds hierarchize settings that are created lazily, and
 * a rule for deciding when two operators can merge. Subclasses provide visiting, validity checks,
 * copying, search by data, rightmost-leaf lookup and removal of single-child nodes. The static
 * factory wraps an existing node under a new operator node.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.ArrayList;

public abstract class AbstractQueryTreeNode implements QueryTreeNode, Child<QueryOperatorNodeImpl> {
    protected QueryOperatorNode parent = null;
    /**
     * A plain mutable holder whose five public fields are written together by
     * setSQLHierarchizeParameters; until then the lists are null and bFlattened is false.
     */
    public class SQLHierarchizeParameters {
        public boolean bFlattened;
        public ArrayList<String> hierarchyIDs;
        public ArrayList<Integer> startPositions;
        public ArrayList<Integer> minLevels;
        public ArrayList<Integer> maxLevels;
        SQLHierarchizeParameters() { }
    }
    protected SQLHierarchizeParameters sqlHierarchizeParams = null;
        
    /**
     * Creates an empty holder on the first call, so the result is never null; later calls return
     * the same instance, which callers may mutate.
     */
    public SQLHierarchizeParameters getSQLHierarchizeParameters() {
        if(sqlHierarchizeParams==null) {
            sqlHierarchizeParams = new SQLHierarchizeParameters();
        }
        return sqlHierarchizeParams;
    }
    
    /**
     * The parameter order differs from the field order: minLevels and maxLevels come before
     * startPositions. The lists are stored by reference, so later changes the caller makes to them
     * show through.
     */
    public void setSQLHierarchizeParameters(boolean bF, ArrayList<String> hURIs, ArrayList<Integer> minLevels,ArrayList<Integer> maxLevels, ArrayList<Integer> startPositions) {
        if(sqlHierarchizeParams==null) {
            sqlHierarchizeParams = new SQLHierarchizeParameters();
        }
        if(sqlHierarchizeParams!=null){
            sqlHierarchizeParams.bFlattened = bF;
            sqlHierarchizeParams.hierarchyIDs = hURIs;
            sqlHierarchizeParams.minLevels = minLevels;
            sqlHierarchizeParams.maxLevels = maxLevels;
            sqlHierarchizeParams.startPositions = startPositions;
        }
    }
    
    /**
     * Only two equal, non-null operators of type INTERSECT or UNION combine. For example, UNION
     * with UNION gives true, UNION with INTERSECT gives false, and a null operator gives false.
     */
    protected boolean canCombineOperators(QueryOperator op1, QueryOperator op2) {
        if (op1 != op2 || op1 == null) {
            return false;
        }
        switch (op1) {
        case INTERSECT:
        case UNION:
            return true;
        default:
            return false;
        }
    }

    public abstract Object accept(BOQueryVisitor visitor) throws QuerySpecException;
    public abstract boolean isValid();
    
    public void setParent(QueryOperatorNode parent) {
        this.parent = parent;
    }

    public QueryOperatorNode getParent() {
        return parent;
    }

    public boolean isRoot() {
        return null == parent;
    }

    public abstract boolean isLeaf();
    public abstract void erase();
    public abstract AbstractQueryTreeNode copy();
    public abstract QueryDataNodeImpl findNodeWithData(Object data);

    /**
     * when retrieving a node with, for instance rightMost(), we may retrieve a subtree which has
     * just one node. We eliminate all those nodes to retrieve the data directly.
     */
    public abstract AbstractQueryTreeNode removeUnaryNodes();
    
    public abstract AbstractQueryTreeNode rightMostLeaf();
    
    /**
     * Returns a new operator node of type op with node added as its child; the node passed in is
     * not returned.
     */
    public static QueryOperatorNodeImpl createOperatorOn(AbstractQueryTreeNode node, QueryOperator op) {
        QueryOperatorNodeImpl retVal = new QueryOperatorNodeImpl(op);
        retVal.addChild(node);
        return retVal;
    }

}
