package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines a Column Object , either measure or dimension for instance
 * 
 */
public interface ColumnObject extends QueryObject {
  
}
