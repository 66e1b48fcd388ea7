/*
 * Extends a query with a correlation type, correlated axis identifiers and aggregation-level
 * identifiers; each collection grows one add call at a time and is paired with its own reset
 * method.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;

import java.util.Collection;

/**
  * 
  * Defines a subquery.
  * 
  */
public interface BOSubQuery extends BOQuery {
  public CorrelationType getCorrelationType();

  public void setCorrelationType(CorrelationType correlationType);

  public Collection<String> getCorrelatedAxis();

  public void addCorrelatedAxis(String correlatedAxis);

  public void resetCorrelation();

  public Collection<String> getAggregationLevel();

  public void addAggregationLevel(String aggregationLevel);

  public void resetAggregationLevel();
}
