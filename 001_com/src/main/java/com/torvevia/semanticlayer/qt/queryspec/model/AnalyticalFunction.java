/*
 * Getter-only view of the analytical function a rank condition returns: type, order-by and
 * partition-by identifiers, alias.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;

import java.util.List;

public interface AnalyticalFunction {
  public AnalyticalFunctionType getFunctionType();

  public String getOrderByIdentifier();

  public List<String> getPartitionByIdentifierList();

  public String getAlias();
}
