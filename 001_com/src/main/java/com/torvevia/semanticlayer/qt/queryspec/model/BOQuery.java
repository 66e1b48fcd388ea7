package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.List;

/**
 * Defines a BOQuery, which is one of the basic elements in a query area ( or data provider ).
 * 
  */
public interface BOQuery {
  // *************************************************************************
  // Query Methods
  // *************************************************************************
  /**
   * Sets the name of the query
   * 
   * @param name The new name of the query
   */
  public void setName(String name);

  /**
   * @return The name of the query
   */
  public String getName();

  /**
   * @return The result objects contained in this query
   */
  public List<ResultObject> getResultObjects();

  /**
   * Method to add an result object to a query. </br> If the result object already exists,
   * the method returns her, otherwise the result object is created and returns.
   * 
   * @param resultObjectIdentifier The identifier of the result object to create
   * @return The created or retrieved result object
   */
  public ResultObject addResultObject(String resultObjectIdentifier);

  /**
   * Method to insert an result object at the requested (zero-based) index.<br/>
   * If the result object already exists, the method returns her, otherwise the result object is created and returned.
   * 
   * @param resultObjectIdentifier The identifier of the result object to create
   * @param index The index of the new result object
   * @return The created or retrieved result object
   */
  public ResultObject insertResultObject(String resultObjectIdentifier, int index);

  /**
   * Method to remove all the result objects to a query.
   */
  public void clearResultObjects();

  /**
   * Method to remove the result object at the specified position from this query.
   * 
   * @param objectPosition The query object position to remove
   */
  public void removeResultObject(int objectPosition);

  /**
   * @return The drill scope objects contained in this query
   */
  public List<DrillScopeObject> getDrillScopeObjects();

  /**
   * Method to add an drillscope to a query. </br> If the drillscope object already exists, the method returns her,
   * otherwise the drillscope is created and returns.
   * 
   * @param drillScopeObjectIdentifier The identifier of the drillscope object to create
   * @return The created or retrieved drillscope object
   */
  public DrillScopeObject addDrillScopeObject(String drillScopeObjectIdentifier);

  /**
   * Removes all drill scope operators from the query.
   */
  public void clearDrillScopeObjects();

  /**
   * @return The sort objects contained in this query
   */
  public List<SortObject> getSortObjects();

  /**
   * Adds a sort object to the query. This method also creates the sort object
   * 
   * @param objectIdentifier The identifier of the sorted object as contained in the ResultContext of the data provider.
   * @param type The sort type
   * @return The created SortObject or the associated object if it already exists
   */
  public SortObject addSortObject(String objectIdentifier, SortType type);

  /**
   * Removes all sort operators from the query.
   */
  public void clearSortObjects();

  /**
   * Gets the object resulting from adding filters to the query. The condition tree contains condition nodes that may be:<br/>
   * - A Condition Operator Node: A logical operator: AND, OR or NOT (only has children, a logical operator and can not have a condition). <br/>
   * - A Condition Data Node: One of the filter types.<br/> <br/>
   * The root of the structure is a temporal Condition Operator Node AND where the first level of sons are filter nodes or other Condition Operator Node returned by
   * the public method <br/>
   * 
   * @return The condition tree of the data provider
   */
  public ConditionTreeNode getConditionTree();

  /**
   * Method to create a condition operator which is independent of the condition tree.
   * 
   * @param operator A logical operator
   */
  public ConditionOperatorNode createConditionOperatorNode(LogicalOperator operator);

  /**
   * Method to add a condition operator to the condition node. The semantics is as follow:<br/>
   * - Parent is not null: Add a condition operator as last child of the parent node and returns it. <br/>
   * - Parent is null: If the root exists, return it (semantic of addition is not applied). If not, add a new
   * <code>ConditionOperatorNode</code> as root. <br/>
   * If the parent contains a predefined condition, the new operator is inserted at the end of all predefined nodes.
   * Otherwise, it is inserted at the end of non predefined nodes.
   * <p>
   * 
   * @param conditionOperator The condition operator to create.
   * @param parent: The node where the new node is added.
   */
  public ConditionOperatorNode addConditionOperatorNode(LogicalOperator conditionOperator, ConditionOperatorNode parent);

  /**
   * Method to create a comparison condition which is independent of the condition tree.
   */
  public ComparisonCondition createComparisonConditionNode();

  /**
   * Method to add a comparison condition to the condition tree. The semantics is as follow:<br/>
   * - Parent is not null: Add a comparison condition as last child of the parent node and returns it. <br/>
   * - Parent is null: If the root exists, add the comparison condition to the root. If it's a Condition Operator node
   * (semantic of addition is not applied). If not, create an <code>And</code> criteria as root and adds the given
   * comparison to it. <br/>
   * If the parent contains a predefined condition, the new comparison is inserted at the end of all predefined nodes.
   * Otherwise, it is inserted at the end of non predefined nodes.
   * 
   * @param parent the ConditionOperatorNode to add the condition to. May be null for root node.
   */
  public ComparisonCondition addComparisonConditionNode(ConditionOperatorNode parent);

  /**
   * Method to create a rank condition which is independent of the condition tree.
   */
  public RankCondition createRankConditionNode();

  /**
   * Method to add a rank condition to the condition tree. The semantics is as follow:<br/>
   * - Parent is not null: Add a rank condition as last child of the parent node and returns it. <br/>
   * - Parent is null: If the root exists, add the rank condition to the root. If it's a Condition Operator node
   * (semantic of addition is not applied). If not, create an <code>And</code> criteria as root and adds the given
   * comparison to it. <br/>
   * If the parent contains a predefined condition, the new rank is inserted at the end of all predefined nodes.
   * Otherwise, it is inserted at the end of non predefined nodes.
   * 
   * @param parent the ConditionOperatorNode to add the condition to. May be null for root node.
   */
  public RankCondition addRankConditionNode(ConditionOperatorNode parent);

  /**
   * Method to create a predefined condition which is independent of the condition tree.
   */
  public PredefinedCondition createPredefinedConditionNode();

  /**
   * Method to add a predefined condition in the condition tree. The semantics is as follow:<br/>
   * 
   * - Parent is null: If the root exists, the new predefined condition is inserted at the beginning of all predefined nodes.
   * Otherwise if the root contains a predefined condition, it is inserted at the end of all predefined nodes. Otherwise,
   * it is inserted at the beginning of the other nodes. <br/>
   * - Parent is not null: If this one contains a predefined condition, the new predefined condition is inserted at the
   * end of all predefined nodes. Otherwise if the root exists, it is inserted at the beginning of non predefined nodes.
   * Otherwise, it is inserted at the beginning of all nodes. <br/>
   * 
   * Note: If the parent is orphan, it must be added to the condition tree before inserting.
   * 
   * @param parent the ConditionOperatorNode to add the condition to.
   */
  public PredefinedCondition addPredefinedConditionNode(ConditionOperatorNode parent);

  /**
   * Method to add a predefined condition to the condition tree. The semantics is as follow:<br/>
   * 
   * - Parent is not null: Add a create condition operator node in parent of the predefined node, add the predefined node
   * as first child of the operator, and add operator as last child of the parent. <br/>
   * - Parent is null: If the root exists: Add a condition operator node between the root and his children, and add the
   * predefined node as first child of the operator. Otherwise, creates the predefined node add it as root of the tree. <br/>
   * 
   * Note: If the parent is orphan, it must be added to the condition tree before inserting.
   * 
   * @param operator The condition operator to insert.
   * @param parent the ConditionOperatorNode to add the condition to. May be null for root node.
   */
  public PredefinedCondition addPredefinedConditionNode(LogicalOperator operator, ConditionOperatorNode parent);

  /**
   * Method to remove a condition node.
   * 
   * @param ConditionTreeNode The condition node in query to remove.
   * @param removeChildren If true, all recursively removed.
   */
  public void removeConditionNode(ConditionTreeNode ConditionTreeNode, boolean removeChildren);

  /**
   * Method to remove all the condition nodes to a query.
   */
  public void clearConditions();

  /**
   * Sets the query request type. Implementation must :
   * <ul>
   * <li>Clear result objects ;</li>
   * <li>Add one or several result objects as defined by query type ;</li>
   * <li>Make drilled objects unmodifiable if needed.</li>
   * </ul>
   * 
   * @param requestType The query request type
   */
  public void setRequestType(QueryType requestType);

  /**
   * @return The query request type the query was created for.
   */
  public QueryType getRequestType();

  /**
   * Gets the list of identifiers contained in the query context
   * 
   * @return a List of the identifiers
   */
  public List<String> getContextIdentifiers();

  /**
   * Adds an identifier to the query's contexts
   * 
   * @param contextIdentifier The identifier to be added (it must be a existing context identifier in the universe)
   */
  public void addContextIdentifier(String contextIdentifier);

  /**
   * Gets if the context is removed when dataprovider is refreshed.
   * 
   * @return true if the context is removed on refresh
   */
  public boolean isResetContextOnRefresh();

  /**
   * Set if the context is removed when dataprovider is refreshed.
   * 
   * @param resetContextOnRefresh set to true if the context is removed on refresh
   */
  public void setResetContextOnRefresh(boolean resetContextOnRefresh);
}
