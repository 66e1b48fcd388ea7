/*
 * Represents an operator node of a query tree that holds an ordered list of child nodes, which may
 * be data nodes or further operator nodes, under one operator. Child list operations are delegated
 * to an OperatorSupport built over the children list and this node. Whole-tree operations such as
 * validation, copying, searching, visiting and erasing recurse through the children in list order.
 * removeUnaryNodes reshapes the tree in place by splicing out operator nodes with one child and
 * dropping those with none, relinking the parent's child list as it goes.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.ArrayList;
import java.util.List;

/**
 * Specialised node, it holds other nodes
 *
 */
public class QueryOperatorNodeImpl extends AbstractQueryTreeNode implements QueryOperatorNode, Parent<AbstractQueryTreeNode> {

  /**
   * Ordered children of this node; list order is the order used for visiting, searching, copying
   * and finding the rightmost child.
   */
  protected List<AbstractQueryTreeNode> children = new ArrayList<AbstractQueryTreeNode>();

  /**
   * Stays null when the no-argument constructor is used, until setQueryOperator is called.
   */
  protected QueryOperator operator = null;

  /**
   * Must be declared after children, because field initialisers run in order and an earlier
   * declaration would hand OperatorSupport a null list.
   */
  protected OperatorSupport<AbstractQueryTreeNode> support = new OperatorSupport<AbstractQueryTreeNode>(children, this);

  public QueryOperatorNodeImpl()
  {
    super();
  }

  public QueryOperatorNodeImpl(QueryOperator operator)
  {
    this.operator = operator;
  }

  public QueryOperator getQueryOperator()
  {
    return operator;
  }

  public void setQueryOperator(QueryOperator operator)
  {
    this.operator = operator;
  }

  /**
   * Returns false as soon as one child is null or reports itself invalid, and true when there are
   * no children. Any child that is not a data node is cast to an operator node, so validity is
   * checked recursively down the whole subtree.
   */
  @Override
  public boolean isValid()
  {
    boolean retVal = true;
    for (AbstractQueryTreeNode child: support.children)
    {
      if (child == null)
      {
        retVal = false;
        break;
      }
      if (child instanceof QueryDataNodeImpl)
      {
        if (!((QueryDataNodeImpl) child).isValid())
        {
          retVal = false;
          break;
        }
      }
      else if (!((QueryOperatorNodeImpl) child).isValid())
      {
        retVal = false;
        break;
      }
    }
    return retVal;
  }

  @Override
  public void setParent(QueryOperatorNodeImpl parent)
  {
    this.parent = parent;
  }


  /**
   * Passes erase down to each child in order; this node's own operator and child list are not
   * changed here.
   */
  @Override
  public void erase()
  {
    for (AbstractQueryTreeNode child : children)
    {
      child.erase();
    }
  }

  /**
   * Builds a deep copy: a new node with the same operator, plus a recursive copy of each child
   * added in the original order. The copy's own parent is not set here.
   */
  @Override
  public QueryOperatorNodeImpl copy() {
    QueryOperatorNodeImpl retVal = null;
    retVal = new QueryOperatorNodeImpl(operator);
    for (AbstractQueryTreeNode child : children)
    {
      retVal.addChild(child.copy());
    }
    return retVal;
  }

  /**
   * Searches depth first in child order and returns the first data node found, or null if no
   * descendant matches.
   */
  @Override
  public QueryDataNodeImpl findNodeWithData(Object data) {
    QueryDataNodeImpl retVal = null;
    for (AbstractQueryTreeNode child: children)
    {
      retVal = child.findNodeWithData(data);
      if (retVal != null)
      {
        break;
      }
    }
    return retVal;
  }

  /**
   * Simplifies each child first, then decides this node's fate: with two or more children it stays
   * and is returned. With one child, that child takes this node's slot in the parent and is
   * returned; with none, this node is removed from its parent and null is returned. For example,
   * if parent P has children [A, OP(B)], B replaces OP at position 1. Because P's loop then sees a
   * changed result, it steps its index back and revisits position 1, now holding B.
   */
  @Override
  public AbstractQueryTreeNode removeUnaryNodes() {

    for(int childN = 0; childN < children.size(); childN++){
      AbstractQueryTreeNode child = children.get(childN);
      AbstractQueryTreeNode simplifiedChild = child.removeUnaryNodes();
      if(simplifiedChild != child){
        // Steps back one so the slot just replaced or emptied is visited again rather than
        // skipped.
        childN--;
      }
    }

    if(getChildCount() > 1){
      return this;
    }

    AbstractQueryTreeNode newRoot = null;
    //in any case unlink node
    if(getChildCount()==1){
      //Unary node, simply replace this node with the unique child
      AbstractQueryTreeNode child = children.get(0);
      newRoot = child;
      //relink child with node's parent
      if(parent != null){
        int lPos = ((QueryOperatorNodeImpl)parent).getChildPosition(QueryOperatorNodeImpl.this);
        ((QueryOperatorNodeImpl)parent).setChild(lPos,child);
        ((QueryOperatorNodeImpl)child.parent).setParent(parent);
      }
      else
        child.setParent((QueryOperatorNodeImpl)null);
    }
    else{
      //childless operatorNode
      if(parent != null){
        ((QueryOperatorNodeImpl)parent).removeChild(this);
      }
    }
    // Detaches the removed node from its former children so no stale links remain.
    children.clear();
    return newRoot;
  }

  /**
   * Follows the last child at each level and returns the first node reached that is a leaf or has
   * no children, which may be this node itself.
   */
  @Override
  public AbstractQueryTreeNode rightMostLeaf() {
    AbstractQueryTreeNode retVal = null;
    if (isLeaf() || children.size() == 0)
    {
      retVal = this;
    }
    else
    {
      retVal = rightMostChild().rightMostLeaf();
    }
    return retVal;
  }

  /**
   * Visits in pre-order: this node first, then each non-null child in list order. Only this node's
   * visit result is returned; the children's results are discarded.
   */
  @Override
  public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
    Object o = visitor.visit(this);
    for (AbstractQueryTreeNode child: support.children)
    {
      if (child != null)
      {
        if (child instanceof QueryDataNodeImpl)
        {
          ((QueryDataNodeImpl) child).accept(visitor);
        }
        else
        {
          ((QueryOperatorNodeImpl) child).accept(visitor);
        }
      }
    }
    return o;
  }

  @Override
  public void addChild(AbstractQueryTreeNode child) {
    support.addChild(child);
  }

  @Override
  public AbstractQueryTreeNode getChild(int i) {
    return support.getChild(i);
  }

  @Override
  public int getChildCount() {
    return support.getChildCount();
  }

  @Override
  public int getChildPosition(QueryTreeNode child) {
    return support.getChildPosition((AbstractQueryTreeNode)child);
  }

  /**
   * Matches by identity rather than equals and replaces only the first match; it does nothing if
   * oldChild is absent, and the new child's parent link is left as it was.
   */
  @Override
  public void replaceChild(QueryTreeNode oldChild, QueryTreeNode newChild) {
    List<AbstractQueryTreeNode> children = support.getChildren();
    for (int i = 0; i < children.size(); i++) {
      if (children.get(i) == oldChild) {
        children.set(i, (AbstractQueryTreeNode) newChild);
        return;
      }
    }
  }

  @Override
  public void insertChild(AbstractQueryTreeNode child, int pos) {
    support.insertChild(child, pos);
  }

  @Override
  public boolean isLeaf() {
    return support.isLeaf();
  }

  @Override
  public void removeChild(int position) {
    support.removeChild(position);
  }

  @Override
  public void removeChild(AbstractQueryTreeNode child) {
    support.removeChild(child);
  }

  @Override
  public AbstractQueryTreeNode rightMostChild() {
    return support.rightMostChild();
  }

  @Override
  public void setChild(int position, AbstractQueryTreeNode child) {
    support.setChild(position, child);
  }

  @Override
  public String toString()
  {
    // Writes the operator first; support then appends the rendering of the children.
    StringBuilder retVal = new StringBuilder();
    retVal.append(getQueryOperator());
    return support.toString(retVal);
  }

  /**
   * Combines the children list and the operator, the same two fields compared in equals.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((children == null) ? 0 : children.hashCode());
    result = prime * result + ((operator == null) ? 0 : operator.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The superclass check runs before the class check, so a null obj is handled there.
    if (!super.equals(obj)) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryOperatorNodeImpl other = (QueryOperatorNodeImpl) obj;
    if (children == null) {
      if (other.children != null) {
        return false;
      }
    } else if (!children.equals(other.children)) {
      return false;
    }
    if (operator == null) {
      if (other.operator != null) {
        return false;
      }
    } else if (!operator.equals(other.operator)) {
      return false;
    }
    return true;
  }
}
