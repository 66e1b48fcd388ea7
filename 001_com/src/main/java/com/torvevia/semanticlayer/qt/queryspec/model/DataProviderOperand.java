package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines DataProvider Operand interface used to retrieve data provider (query area) reference of a given data provider
 * in a comparison condition
 * 
 */
public interface DataProviderOperand extends Operand {

  /**
   * @return The data provider identifier (query area) referenced by this operand
   */
  public String getReferencedDPObject();

  /**
   * Sets the data provider identifier referenced by the operand
   * 
   * @param identifier The data provider identifier referenced by the operand
   */
  public void setReferencedDPObject(String identifier);
}
