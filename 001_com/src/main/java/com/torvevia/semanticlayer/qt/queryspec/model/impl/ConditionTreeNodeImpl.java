package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the nodes present in the Condition Tree.
 * Nodes can be either a logical operator or a condition object.
 */
public abstract class ConditionTreeNodeImpl implements ConditionTreeNode
{
    // Indicates whether the node is a leaf
    public boolean isLeaf()
    {
        // A node with no children and no data is not a leaf, so it is handled like an empty
        // operator node.
        return children.size() == 0 && data != null;
    }

    // Dumps the full tree (so don't call it on large trees!)
    // Convenience function for debugging
    @Override
    public String toString()
    {
        // Recurses through every child's toString, so output size grows with the tree.
        return (data != null) ? "LEAF: " + data : operator + " " + children;
    }

    // internal method used to clear data of a subtree
    private void freeData()
    {
        // Only data is cleared; children stay attached, so operator nodes and tree shape survive
        // erase().
        if (data != null)
            data = null;
        for (ConditionTreeNode iter : children)
        {
            ((ConditionTreeNodeImpl) iter).freeData();
        }
    }

    protected BOQueryImpl query = null;
    protected LogicalOperator operator;
    protected ConditionImpl data = null;
    protected final List<ConditionTreeNode> children = new ArrayList<ConditionTreeNode>();
    protected ConditionTreeNodeImpl parent = null;

    public void erase()
    {
        freeData();
    }

    public ConditionTreeNodeImpl copy()
    {
        ConditionTreeNodeImpl subTreeCopy = null;
        // The branch depends on the concrete subclass; any other subclass triggers an internal
        // error.
        if (this instanceof ConditionDataNodeImpl)
        {
            subTreeCopy = this.copyData();
        } else if (this instanceof ConditionOperatorNodeImpl)
        {
            subTreeCopy = this.copyOperatorNode();
            // Null children are skipped, so the copy may have fewer children than the source.
            for (ConditionTreeNode child : children)
            {
                if (child != null)
                {
                    ConditionTreeNodeImpl childCopy = ((ConditionTreeNodeImpl) child).copy();
                    // The -1 position appends, keeping the children in their original order.
                    subTreeCopy.insertChild(childCopy, -1);
                }
            }
        } else
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "Unexpected branch.");
        return subTreeCopy;
    }

    public void addChild(ConditionTreeNodeImpl child)
    {
        children.add(child);
        child.setParent(this);
    }

    /**
     * @return returns the parent or null if this node has no parent, which is the root node
     */
    public ConditionTreeNodeImpl getParent()
    {
        return this.parent;
    }


    /**
     * @param position
     * @return the child at position position starting from 0 for the first child.
     */
    public ConditionTreeNodeImpl getChild(int position)
    {
        return (ConditionTreeNodeImpl) children.get(position);
    }


    public void setNodeData(ConditionImpl data)
    {
        this.data = data;
    }

    public LogicalOperator getOperator()
    {
        return operator;
    }


    protected void setOperator(LogicalOperator operator)
    {
        this.operator = operator;
    }

    /**
     *
     * @return the children subnodes, an empty list if there is no child
     */
    public List<ConditionTreeNode> getChildren()
    {
        return this.children;
    }

    public void insertSon(ConditionTreeNodeImpl son)
    {
        // appends at end
        insertChild(son, -1);
    }

    // Inserts the child at pos, or appends it if pos is out of range
    public void insertChild(ConditionTreeNodeImpl childNode, int pos)
    {
        // Any out-of-range position, including size() itself, appends rather than throwing.
        if (pos < 0 || pos >= children.size())
            children.add(childNode);
        else
        {
            children.add(pos, childNode);
        }
        childNode.setParent(this);
    }

    /**
     * Sets the parent of the current node.
     * @param parent The parent node
     */
    public void setParent(ConditionTreeNodeImpl parent)
    {
        this.parent = parent;
    }


    // Accesses the stored condition for data nodes
    /**
     * Get the internal storage as a condition or null for any node not a leaf
     * @return internal Condition
     */
    public ConditionImpl getCondition()
    {
        return getNodeData();
    }

    /**
     * Get the internal storage as a condition or null for any node not a leaf
     * @return internal Condition
     */
    public ConditionImpl getNodeData()
    {
        return this.data;
    }

    /**
     * Sets the logical operator of this node
     * @param newOperator
     */
    public void setLogicalOperator(LogicalOperator newOperator)
    {
        setOperator(newOperator);
    }


    /**
     * @return the new parent created. That is a condition holding a logical operator with a single child
     */
    public ConditionOperatorNodeImpl insertParentNode(LogicalOperator operator)
    {
        // Throws ClassCastException if the parent is not an operator node.
        ConditionOperatorNodeImpl parent = (ConditionOperatorNodeImpl) this.getParent();
        int position = -1;
        if (null != parent)
            position = parent.getChildren().indexOf(this);

        ConditionOperatorNodeImpl operatorNode = new ConditionOperatorNodeImpl(operator);
        // This node's parent becomes the new operator node here, before it takes this node's old
        // slot.
        operatorNode.insertChild(this, -1);

        operatorNode.setQuery(getQuery());
        if (null != parent)
        {
            // Replaces in place at the same index, so sibling order is kept.
            parent.getChildren().set(position, operatorNode);
            operatorNode.setParent(parent);
        }

        return operatorNode;
    }

    protected ConditionDataNodeImpl copyData()
    {
        ConditionImpl condition = null;
        if (this.data != null)
        {
            if (this.data instanceof PredefinedConditionImpl)
            {
                // The copy keeps the same query as the source condition.
                PredefinedConditionImpl conditionCopy = new PredefinedConditionImpl(this.data, this.data.request);
                return new ConditionDataNodeImpl(conditionCopy);
            } else if (this.data instanceof RankConditionImpl)
            {
                RankConditionImpl conditionCopy = new RankConditionImpl(this.data, this.data.request);
                return new ConditionDataNodeImpl(conditionCopy);
            } else // ComparisonCondition
            {
                ComparisonConditionImpl conditionCopy = new ComparisonConditionImpl(this.data, this.data.getRequest());
                return new ConditionDataNodeImpl(conditionCopy);
            }
        }
        // A data node with no condition copies to a data node whose condition is also null.
        return new ConditionDataNodeImpl(condition);
    }

    protected ConditionOperatorNodeImpl copyOperatorNode()
    {
        return new ConditionOperatorNodeImpl(getOperator());
    }

    private boolean canCombineOperators(LogicalOperator op1, LogicalOperator op2)
    {
        // Only identical operators combine, and only AND or OR; any other operator is kept as its
        // own level.
        if (op1 != op2)
            return false;

        switch (op1)
        {
            case AND:
            case OR:
                return true;
            default:
                return false;
        }
    }

    public void naryToBinary()
    {
    	if (isLeaf())
    		return;

    	if (getChildCount()>2)
    	{
    	    // For a node like AND(a,b,c), the copy AND(b,c) keeps all children except the first;
    	    // this node becomes AND(a, AND(b,c)), and recursion then splits any further children.
    	    ConditionTreeNodeImpl newSubNode = copy();
	    	newSubNode.removeChild(0);

	    	// Removes every child except the first before the copy is appended as the second
	    	// child.
	    	while (getChildCount()!=1)
	    		removeChild(1);
	    	addChild(newSubNode);
    	}

    	for (ConditionTreeNode child : getChildren()) {
    	  if (child != null) {
    	    ((ConditionTreeNodeImpl) child).naryToBinary(); // ....recurse !
    	  }
   	}
    }

    public Object accept(BOQueryVisitor visitor) throws QuerySpecException
    {
        Object o = visitor.visit(this);

        ConditionImpl reqCondition = getNodeData();
        if (reqCondition != null)
        {
            reqCondition.accept(visitor);
        }
        else
        {
            for (ConditionTreeNode child : getChildren())
            {
              if (child != null) {
                  ((ConditionTreeNodeImpl) child).accept(visitor);
              }
            }
        }
        return o;
    }

    public boolean isValid()
    {
    	boolean isValid = false;

        ConditionImpl data = this.getNodeData();
        if ((data!=null) && data.isValid())
        	isValid = true;
        else
            for (ConditionTreeNode child : getChildren())
            {
              if (child != null && ((ConditionTreeNodeImpl) child).isValid()) {
                isValid = true;
                break;
              }
            }

        return isValid;
    }

    /*
     * Recursively delete children nodes of same operator (and ...),
     * (or ...).
     */
    public boolean simplify()
    {
    	if (isLeaf())
    		return true;
    	int i = 0;
    	while (i < getChildCount())
    	{
    		ConditionTreeNode child = this.children.get(i);

    		// Each child is simplified first, so nested levels are flattened from the bottom up.
    		if (!child.isLeaf())
    		{
    			((ConditionTreeNodeImpl) child).simplify();

    			LogicalOperator childOperator = ((ConditionTreeNodeImpl) child).operator;
    			if (canCombineOperators(childOperator, this.operator))
    			{
    				/** the child has same operator than current node */
    				removeChild(i);
    				int j = 0;

    				while (j < child.getChildCount())
    				{
  					ConditionTreeNodeImpl grandChild = ((ConditionTreeNodeImpl) child).getChild(j);
  					((ConditionTreeNodeImpl) child).removeChild(j);
    					// i moves past each inserted grandchild; it is then lowered once so the
    					// loop's i += 1 lands on the next sibling not yet visited.
    					insertChild(grandChild, i++);
  					// These two steps cancel out; j stays 0 because removeChild(0) shifts the next
  					// grandchild into slot 0.
  					j -= 1;
  					j += 1;
    				}

    				i -= 1;
    			} // endif Same operator
    		} // if !leaf
    		i += 1;
    	} // while
    	return true;
    }

    /*
     * Remove child at position
     */
    public void removeChild(int position)
    {
    	// An out-of-range position, including -1 from a failed lookup, is ignored silently.
    	if ((position >= 0) && (position < children.size()))
    	{
    		ConditionTreeNode pNode = children.get(position);

    		((ConditionTreeNodeImpl)pNode).setParent(null);

    		children.remove(position);
    	}
    }

    public int getChildPosition(ConditionTreeNodeImpl childNode)
    {
        if (childNode==null)
            return -1;

        int childN = 0; // foreach child
        while (childN<getChildCount())
        {
                ConditionTreeNodeImpl child = getChild(childN);
                // Matches by identity, not equals, so structurally equal siblings are not
                // confused.
                if (child == childNode)
                return childN;
                childN++;
        }

        return -1;
    }

    /*
     * Remove the designated child
     */
    public void removeChild(ConditionTreeNodeImpl child)
    {
      int position = getChildPosition(child);
      removeChild(position);
    }

    /**
     * Simplify the tree by deleting single child intermediate node.
     */
    public ConditionTreeNodeImpl removeUnaryNodes()
    {
        if (isLeaf())
                return this;

        // foreach child
        int childN = 0;
        while (childN<children.size())
        {
                ConditionTreeNodeImpl child = (ConditionTreeNodeImpl)children.get(childN);
                ConditionTreeNodeImpl simplifiedChild = child.removeUnaryNodes();
                // When a child is replaced or removed the index is not advanced, so whatever now
                // sits in that slot is checked next.
                if (simplifiedChild != child)
                    // One node has been removed
                childN--;
                childN++;
        }

        // The node is not removed if it has more than one child
        if (getChildCount() > 1)
                return this;

        // A node with no children returns null, which tells the caller it was removed.
        ConditionTreeNodeImpl newRoot = null;
        if (getChildCount() == 1)
        {
                ConditionTreeNode child = children.get(0);

                // Update parent
                newRoot = (ConditionTreeNodeImpl)child;
                if (parent!=null)
                {
                    int lPos = parent.getChildPosition(this);
                    // The single child takes this node's slot in the parent, for example
                    // OR(AND(a)) becomes OR(a).
                    parent.setChild(lPos, (ConditionTreeNodeImpl)child);
                    ((ConditionTreeNodeImpl)child).setParent(parent);
                }
                else
                    ((ConditionTreeNodeImpl)child).setParent(null);
        }
        else // The node has no more child, then remove it from the parent
        if (parent!=null)
                parent.removeChild(this);

        // This node is detached from its children so it no longer holds the subtree.
        children.clear();
        return newRoot;
    }

    public void setChild(int position, ConditionTreeNodeImpl child)
    {
        children.set(position, child);
    }

    public int getChildCount()
    {
        return children.size();
    }


    public LogicalOperator getLogicalOperator()
    {
        return getOperator();
    }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    ConditionTreeNodeImpl other = (ConditionTreeNodeImpl) obj;
    // Children are compared in order using their own equals, so the whole subtree is compared;
    // parent and query are ignored.
    if (children == null) {
      if (other.children != null)
        return false;
    }
    else if (!children.equals(other.children))
      return false;

    if (data == null) {
      if (other.data != null)
        return false;
    }
    else if (!data.equals(other.data))
      return false;
    if (operator == null) {
      if (other.operator != null)
        return false;
    }
    else if (!operator.equals(other.operator))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((operator == null) ? 0 : operator.hashCode());
    result = prime * result + ((data == null) ? 0 : data.hashCode());
    result = prime * result + ((children == null) ? 0 : children.hashCode());
    return result;
  }

  public BOQueryImpl getQuery() {
    return query;
  }

  public void setQuery(BOQueryImpl query) {
    this.query = query;
  }
}
