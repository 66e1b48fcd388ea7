package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.Category;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * Defines a Query Expression Object used to retrieve information related to the query expression such as formula and category
 * 
 */
public interface QueryExpression {
  /**
   * @return The name of the object
   */
  public String getName();

  /**
   * Sets the name of the query expression object
   * 
   * @param sName The new name of the query expression object
   */
  public void setName(String sName);

  /**
   * @return The expression text of the query expression object
   */
  public String getExpressionText();

  /**
   * Specifies the formula to set with the expression for the result object. Can be called only when the query expression
   * is used in only one result object as an "automatic neutralization" results otherwise.
   * 
   * @param sExpText The formula specified
   * @exception QuerySpecException The query expression is used in another context than the result object
   */
  public void setExpressionText(String sExpText) throws QuerySpecException;

  /**
   * @return The category of the query expression object
   */
  public Category getCategory() throws QuerySpecException;

  /**
   * Checks that the expression is well formed.
   */
  public void validate() throws QuerySpecException;

}
