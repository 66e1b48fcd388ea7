package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * The condition part of a query object.
 * 
 */
public class BOReqConditionPart implements IVisitable {
  /**
   * The owning query is fixed at construction; a copy is bound to the query passed in, not to the
   * source's query.
   */
  private final BOQueryImpl         request;
  /**
   * Only this tree takes part in equals, hashCode, copying and visiting; the WHERE, HAVING and
   * WHEN trees are kept alongside but ignored by all of those.
   */
  private ConditionTreeNodeImpl     conditionTree = null;
  private ConditionTreeNodeImpl     whereTree     = null;
  private ConditionTreeNodeImpl     havingTree    = null;
  private ConditionTreeNodeImpl     whenTree      = null;

  /**
   * Constructor.
   * 
   * @param request
   *          The query that the condition contains.
   */
  BOReqConditionPart(BOQueryImpl request) {
    this.request = request;
  }

  /**
   * Copy constructor.
   * 
   * @param other
   *          The condition to copy.
   * @param request
   *          The query that the condition contains.
   */
  BOReqConditionPart(BOReqConditionPart other, BOQueryImpl request) {
    this.request = request;
    // Goes through copy2 so the self-copy guard and the clearing of the other trees apply here as
    // well.
    this.copy2(other);
  }

  @Override
  public String toString() {
    // The condition tree is always printed, even when null; the other trees appear only when set.
    return "DEF: " + this.conditionTree
           + (this.whereTree != null ? "\nWHERE: " + this.whereTree : "")
           + (this.havingTree != null ? "\nHAVING: " + this.havingTree : "")
           + (this.whenTree != null ? "\nWHEN: " + this.whenTree : "");
  }

  /**
   * Copy from another BOReqConditionPart erasing former values.
   * 
   * @param other
   *          the BOReqConditionPart to be copied
   * @return the derived instance
   */
  private BOReqConditionPart copy2(BOReqConditionPart other) {
    // Copying onto itself would clear the very trees it is about to read, so that case is skipped.
    if (this != other) {
      this.clear();
      this.copy(other);
    }
    return this;
  }

  /**
   * Clean the request, it will contains nothing but empty lists and nodes.
   */
  public void clear() {
    // Erases the current condition tree, whereas the other three trees are only dropped, not
    // erased.
    initConditionTree(null);
    whenTree = null;
    havingTree = null;
    whereTree = null;
  }

  /**
   * Get the request object that contains the filter.
   * 
   * @return Request
   */
  public BOQueryImpl getRequest() {
    return request;
  }

  /**
   * Get the tree used to build the internal filter tree (either around the request or a subquery).
   * 
   * @return the root node of the constructed condition tree.
   */
  public ConditionTreeNodeImpl getConditionTree() {
    return this.conditionTree;
  }

  /**
   * Get the tree used to build the WHERE tree around the request.
   * 
   * @return the root node of the constructed condition tree.
   */
  public ConditionTreeNodeImpl getWhereTree() {
    return this.whereTree;
  }

  /**
   * Get the tree used to build the HAVING tree around the request.
   * 
   * @return the root node of the constructed condition tree.
   */
  public ConditionTreeNodeImpl getHavingTree() {
    return this.havingTree;
  }

  /**
   * Get the tree used to build the WHEN tree of a passive subquery.
   * 
   * @return the root node of the constructed condition tree.
   */
  public ConditionTreeNodeImpl getWhenTree() {
    return this.whenTree;
  }

  /**
   * Set the condition tree, deleting the current tree.
   * 
   * @param newRoot
   *          The new root of the tree.
   */
  public void initConditionTree(final ConditionTreeNodeImpl newRoot) {
    // The old root is erased only when it is replaced by a different node; passing the current
    // root again leaves it intact.
    if (this.conditionTree != null && this.conditionTree != newRoot) {
      this.conditionTree.erase();
    }
    this.conditionTree = newRoot;
  }

  /**
   * Copy from another BOReqConditionPart without erasing former values.
   * 
   * @param other
   *          the BOReqConditionPart to be copied
   */
  private void copy(BOReqConditionPart other) {
    if (other.conditionTree != null) {
      // A null source tree leaves this tree as it was; through copy2 it has already been cleared
      // to null.
      this.conditionTree = other.conditionTree.copy();
    }
    // Only the condition tree is copied; the WHERE, HAVING and WHEN trees of the copy always start
    // empty.
    this.whenTree = null;
    this.havingTree = null;
    this.whereTree = null;
  }

  /**
   * Adds the specified condition to the tree, under the specified parent node. If there is no parent node specified, the condition is added at
   * the top of the filter tree. If the filter tree has already a condition, the new condition and the former top condition will be connected
   * with a logical operator.
   * 
   * @param operator
   *          The operator to be inserted in the tree.
   * @param newCond
   *          The condition to be inserted in the tree.
   * @param parent
   *          The parent node of the condition to insert.
   * @param position
   *          The position of the condition to insert under the parent node.
   * @return The created node that is inserted in the tree
   */
  public ConditionTreeNodeImpl insertCondition(LogicalOperator operator, ConditionImpl newCond, ConditionTreeNodeImpl parent, int position) {
    ConditionTreeNodeImpl retVal;
    // NULL marks a leaf that holds newCond; any other operator gives an operator node and newCond
    // is not used.
    if (operator == LogicalOperator.NULL) {
      retVal = new ConditionDataNodeImpl(newCond);
      retVal.setLogicalOperator(LogicalOperator.NULL);
    }
    else {
      retVal = new ConditionOperatorNodeImpl(operator);
      retVal.setLogicalOperator(operator);
    }
    retVal.setQuery(this.getRequest());
    // insert the new treeCond into the filter tree
    if (null != parent) { // insert under the specified parent
      // A leaf cannot hold children, so an AND node is put above it and the new node goes under
      // that AND beside the former leaf.
      if (parent.isLeaf()) { // cannot insert under a leaf - insert above it
        boolean wasRoot = parent == getConditionTree();
        parent = parent.insertParentNode(LogicalOperator.AND);
        if (wasRoot) {
          setConditionTree(parent);
        }
      }
      parent.insertChild(retVal, position);
    }
    else { // no parent node specified
      // On an empty tree the new node becomes the root and the position is ignored.
      if (getConditionTree() == null) { // no condition -> set the root condition to the new one
        setConditionTree(retVal);
      }
      else if (getConditionTree() != null) { // there is at least one condition - add the new one under a new parent operator node
        ConditionTreeNodeImpl root = getConditionTree();
        // A single-leaf root is wrapped in a new AND root, so inserting twice with no parent
        // yields AND(first, second).
        if (root.isLeaf()) { // the former single condition - reparent it
          root = root.insertParentNode(LogicalOperator.AND);
          setConditionTree(root);
        }
        root.insertChild(retVal, position);
      }
    }
    return retVal;
  }

  /**
   * Adds the specified condition to the tree, under the specified parent node. If there is no parent node specified, the condition is added at
   * the top of the filter tree. If the filter tree has already a condition, the new condition and the former top condition will be connected
   * with a logical operator.
   * 
   * @param op
   *          The operator to be inserted in the tree.
   * @param parent
   *          The parent node of the condition to insert.
   * @param pos
   *          The position of the condition to insert under the parent node.
   * @return The created node that is inserted in the tree
   */
  public ConditionTreeNodeImpl insertCondition(LogicalOperator op, ConditionTreeNodeImpl parent, int pos) {
    ComparisonConditionImpl newCond = null;
    if (op == LogicalOperator.NULL) {
      // Only a NULL operator makes a leaf, so only then is an empty comparison condition built;
      // operator nodes get null.
      newCond = new ComparisonConditionImpl("", this.request);
    }
    return insertCondition(op, (ConditionImpl) newCond, parent, pos);
  }

  /**
   * Adds the specified condition to the tree, under the specified parent node. If there is no parent node specified, the condition is added at
   * the top of the filter tree. If the filter tree has already a condition, the new condition and the former top condition will be connected
   * with a logical operator.
   * 
   * @param op
   *          The operator to be inserted in the tree.
   * @param parent
   *          The parent node of the condition to insert.
   * @param pos
   *          The position of the condition to insert under the parent node.
   * @return The created node that is inserted in the tree
   */
  public ConditionTreeNodeImpl insertRankCondition(LogicalOperator op, ConditionTreeNodeImpl parent, int pos) {
    RankConditionImpl newCond = null;
    if (op == LogicalOperator.NULL) {
      newCond = new RankConditionImpl("", this.request);
    }
    return insertCondition(op, (ConditionImpl) newCond, parent, pos);
  }

  /**
   * Adds the specified condition to the tree, under the specified parent node. If there is no parent node specified, the condition is added at
   * the top of the filter tree. If the filter tree has already a condition, the new condition and the former top condition will be connected
   * with a logical operator.
   * 
   * @param op
   *          The operator to be inserted in the tree.
   * @param parent
   *          The parent node of the condition to insert.
   * @param pos
   *          The position of the condition to insert under the parent node.
   * @return The created node that is inserted in the tree
   */
  public ConditionTreeNodeImpl insertPredefinedCondition(LogicalOperator op, ConditionTreeNodeImpl parent, int pos) {
    ConditionImpl newCond = null;
    if (op == LogicalOperator.NULL) {
      newCond = new PredefinedConditionImpl("", this.request);
    }
    return insertCondition(op, newCond, parent, pos);
  }

  /**
   * Adds the specified condition to the tree, under the specified parent node. If there is no parent node specified, the condition is added at
   * the top of the filter tree. If the filter tree has already a condition, the new condition and the former top condition will be connected
   * with a logical operator.
   * 
   * @param parent
   *          The parent node of the condition to insert.
   * @param pos
   *          The position of the condition to insert under the parent node.
   * @param condition
   *          the new condition to insert
   * @return The created node that is inserted in the tree
   */
  public ConditionTreeNodeImpl insertPredefinedCondition(ConditionTreeNodeImpl parent, int pos, ConditionImpl condition) {
    // Wraps the given condition in a fresh predefined condition and inserts it as a leaf.
    PredefinedConditionImpl newCondition = new PredefinedConditionImpl(condition, null);
    return insertCondition(LogicalOperator.NULL,
                           newCondition,
                           parent,
                           pos);
  }

  /**
   * Adds the specified condition to the tree, under the specified parent node. If there is no parent node specified, the condition is added at
   * the top of the filter tree. If the filter tree has already a condition, the new condition and the former top condition will be connected
   * with a logical operator.
   * 
   * @param parent
   *          the parent node
   * @param pos
   *          the position in the current node children
   * @param condition
   *          the condition to insert
   * @return the inserted node
   */
  public ConditionTreeNodeImpl insertCondition(ConditionTreeNodeImpl parent, int pos, ConditionImpl condition) {
    // Wraps the given condition in a fresh comparison condition and inserts it as a leaf.
    ComparisonConditionImpl newCondition = new ComparisonConditionImpl(condition, null);
    return insertCondition(LogicalOperator.NULL, newCondition, parent, pos);
  }

  /**
   * Deletes the specified condition node and its children from the filter tree.
   * 
   * @param conditionNode
   *          The node of the filter tree to be deleted.
   */
  public void deleteCondition(ConditionTreeNodeImpl conditionNode) {
    deleteCondition(conditionNode, true);
  }

  /**
   * Deletes the specified condition node and its children from the filter tree.
   * 
   * @param conditionNode
   *          The node of the filter tree to be deleted.
   * @param cleanUp
   *          Decides if the unary nodes are removed from the tree after removal of the node.
   */
  public void deleteCondition(ConditionTreeNodeImpl conditionNode, boolean cleanUp) {
    ConditionTreeNodeImpl parentNode = conditionNode.getParent();
    // A node without a parent is taken to be the root, so the whole tree is erased and cleared.
    if (parentNode == null) {
      initConditionTree(null);
    }
    else {
      parentNode.removeChild(conditionNode);
      conditionNode.erase();
      if (cleanUp) {
        // Removing a child can leave an operator with one child; cleanup collapses those so the
        // root may change.
        this.conditionTree = this.removeUnaryNodes(this.conditionTree);
      }
    }
  }

  /**
   * Delete conditions involving the specified DimensionObject
   * 
   * @param itemIdentifier
   *          queryobject identifier of the dimension object
   */
  public void deleteConditionsInvolvingItem(String itemIdentifier) {
    boolean found = true;
    // Each pass removes at most one matching leaf and restarts from the root, since the tree has
    // changed under the walk; it stops once a pass finds none.
    while (found) {
      found = false;
      found = this.deleteFirstConditionInvolvingItem(this.conditionTree, itemIdentifier);
    }
  }

  /**
   * Delete first founded condition involving the specified DimensionObject in the tree rooted at the specified node
   * 
   * @param node
   *          the tree node to test
   * @param itemIdentifier
   *          queryobject identifier of the dimension object
   * @return true if a condition has been removed
   */
  private boolean deleteFirstConditionInvolvingItem(ConditionTreeNode node, String itemIdentifier) {
    if (node == null) {
      return false;
    }
    // Depth-first, children in order; the first match found ends the whole search.
    if (!node.isLeaf()) {
      for (ConditionTreeNode child : node.getChildren()) {
        if (this.deleteFirstConditionInvolvingItem(child, itemIdentifier)) {
          return true;
        }
      }
    }
    else {
      if (node.getCondition() != null) {
        String conditionIdentifier = node.getCondition().getItemIdentifier();
        // Leaves whose condition has no item identifier never match.
        if (conditionIdentifier != null && conditionIdentifier.equals(itemIdentifier)) {
          // delete that node
          ConditionTreeNodeImpl conditionNode = (ConditionTreeNodeImpl) node;
          ConditionTreeNodeImpl parentCondition = conditionNode.getParent();
          if (parentCondition == null) {
            this.initConditionTree(null);
            return true;
          }
          parentCondition.removeChild(conditionNode);
          // managed the case of the parent node left with only one child (remove the branch)
          if (parentCondition.getChildCount() == 1) {
            ConditionTreeNodeImpl unaryOperator = parentCondition;
            // the child of the unary operator
            ConditionTreeNodeImpl theChild = (ConditionTreeNodeImpl) unaryOperator.getChildren().get(0);
            // the parent of the unary operator
            ConditionTreeNodeImpl newParent = unaryOperator.getParent();
            theChild.setParent(newParent);
            if (newParent == null) {
              // The collapsed operator was the root, so its lone child becomes the new root.
              this.conditionTree = theChild;
            }
            else {
              int lPos = newParent.getChildPosition(unaryOperator);
              newParent.setChild(lPos, theChild);
            }
          }
          return true;
        }
      }
    }
    return false;
  }

  /*
   * Remove redundant operators (unique children).
   */
  private ConditionTreeNodeImpl removeUnaryNodes(ConditionTreeNodeImpl root) {
    if (root == null) {
      return null;
    }
    return root.removeUnaryNodes();
  }

  /**
   * reparent a condition tree.
   * 
   * @param node
   *          the root of the condition tree.
   */
  public void AttachNodeToRequest(ConditionTreeNodeImpl node) {
    // Leaves carry the conditions; operator nodes are only walked through.
    if (node.isLeaf()) {
      ConditionImpl pCond = node.getNodeData();
      pCond.setRequest(getRequest());
    }
    else {
      for (ConditionTreeNode pChild : node.getChildren()) {
        AttachNodeToRequest((ConditionTreeNodeImpl) pChild);
      }
    }
  }

  /**
   * rebalance condition tree.
   * 
   * @return the equivalent rebalanced condition tree.
   */
  public ConditionTreeNodeImpl removeConditionTreeUnaryNodes() {
    // Returns the collapsed tree but does not store it in this part.
    return this.removeUnaryNodes(this.conditionTree);
  }

  public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
    // The visitor sees this part before the condition tree is visited.
    Object o = visitor.visit(this);
    ConditionTreeNodeImpl conditionTree = this.getConditionTree();
    // instanceof also serves as a null check, so an empty tree is not visited.
    if (conditionTree instanceof ConditionTreeNodeImpl) {
      conditionTree.accept(visitor);
    }
    return o;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    BOReqConditionPart other = (BOReqConditionPart) obj;
    // Equality and the hash rest only on the condition tree, matching each other.
    if (this.conditionTree == null) {
      if (other.conditionTree != null) {
        return false;
      }
    }
    else if (!this.conditionTree.equals(other.conditionTree)) {
      return false;
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
             + (this.conditionTree == null ? 0 : this.conditionTree.hashCode());
    return result;
  }

  /**
   * Set the value of conditionTree
   *
   * @param conditionTree
   *          the new value of conditionTree
   */
  public void setConditionTree(ConditionTreeNodeImpl conditionTree) {
    // Replaces the root without erasing the old tree, unlike initConditionTree.
    this.conditionTree = conditionTree;
  }

  /**
   * Set the value of whereTree
   *
   * @param whereTree
   *          the new value of whereTree
   */
  public void setWhereTree(ConditionTreeNodeImpl whereTree) {
    this.whereTree = whereTree;
  }

  /**
   * Set the value of havingTree
   *
   * @param havingTree
   *          the new value of havingTree
   */
  public void setHavingTree(ConditionTreeNodeImpl havingTree) {
    this.havingTree = havingTree;
  }

  /**
   * Set the value of whenTree
   *
   * @param whenTree
   *          the new value of whenTree
   */
  public void setWhenTree(ConditionTreeNodeImpl whenTree) {
    this.whenTree = whenTree;
  }
}
