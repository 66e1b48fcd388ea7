package com.torvevia.semanticlayer.qt.queryspec.model;

/**
  * Predefined condition.
  * These objects are independent of query, and can be used in several queries.
  * 
  */
public interface PredefinedCondition extends Condition {
}
