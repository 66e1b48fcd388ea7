package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * <b>INTERNAL</b>
 */
public enum ReqPartType {
  /** Select */
  SELECT,

  /** SELECT_SCOPE */
  SELECT_SCOPE, 

  /** CONDITION */
  CONDITION, 

  /** SORT */
 SORT;
}
