package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;

import java.util.List;

/**
 * Defines the query spec model.
 * 
 */
public interface QuerySpec {

  // *************************************************************************
  // Methods for root of DP
  // *************************************************************************

  public void setName(String sName);

  /**
   * Name of the query spec, which is separate from the names of the BOQuery objects it contains.
   */
  public String getName();

  /**
   * Version number of the query spec model, kept as a plain integer.
   */
  public int getVersion();

  public void setVersion(int iVersion);

  /**
   * Root of the tree of query operators and queries. It can be an operator node or a single query
   * data node.
   */
  public QueryTreeNode getQueriesTree();

  /**
   * Creates an operator node that is not attached to the tree. Use addQueryOperatorNode to place a
   * node in the tree.
   */
  public QueryOperatorNode createQueryOperatorNode(QueryOperator qto);

  /**
   * Addition of Nodes in the tree of queries.
   * 
   * @param qto Operator to add.
   * @param parent Parent of the node to add. <code>null</code> for root node.
   * @return The operator node.
   */
  public QueryOperatorNode addQueryOperatorNode(QueryOperator qto, QueryOperatorNode parent);

  /**
   * Create a BOQuery with a unique id and name.
   * 
   * @return BOQuery created
   */
  public BOQuery createBoQuery();

  /**
   * Add a BOQuery with a parent query operator node, null if the query has no parent.
   * 
   * @param parent node where query is added, null if the query has no parent
   * @return BOQuery created
   */
  public BOQuery addBoQuery(QueryOperatorNode parent);

  /**
   * Clear all the operator and queries of the tree.
   */
  public void clearQueries();

  /**
   * Creates a new grouping set and adds it to this spec. getGroupingSets returns a list that
   * cannot be modified, so this method and clearGroupingSets are the only ways to change the set
   * of grouping sets.
   */
  public GroupingSet insertGroupingSet();

  /**
   * Returns a non modifiable list of grouping-sets.
   * 
   * @return The list of grouping-sets
   */
  public List<GroupingSet> getGroupingSets();

  /**
   * Clear the grouping-sets.
   */
  public void clearGroupingSets();

  /**
   * Returns the query parameters for the data provider The object enables the user to retreive or modify the parameter
   * values
   * 
   * @return The QueryParameters object belonging to the data provider
   */
  public QueryParameters getQueryParameters();

  /**
   * Gets if the data provider is not using genuine grouping sets.
   * 
   * @return true if the data provider is not using genuine grouping sets
   */
  public boolean isWithoutInitialGroupingSet();

  /**
   * Gets if we have one node per grouping set.
   * 
   * @return true if data provider have one node per grouping sets
   */
  public boolean isOneNodePerGroupingSet();

  /**
   * Sets the data provider identifier of the query spec.
   * 
   * @param sDataProviderIdentifier The data provider identifier
   */
  public void setDataProviderIdentifier(String sDataProviderIdentifier);

  /**
   * @return The data provider identifier of the query spec
   */
  public String getDataProviderIdentifier();

  /**
   * Defines if it's a query for a LOV. In this case, only one filter is acceptable.
   * 
   * @param bLOVQuery If true, the query is for a LOV
   */
  public void setLOVQuery(boolean bLOVQuery);

  /**
   * @return is query for a LOV. In this case, only one filter is acceptable.
   */
  public boolean isLOVQuery();
}
