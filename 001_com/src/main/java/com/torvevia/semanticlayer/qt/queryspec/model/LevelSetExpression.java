package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * <p>
 * A level block has been added
 * </p>
 * 
  */
public interface LevelSetExpression extends SetExpression {

  /**
   * @return Identifier of the selected level
   */
  public String getLevelIdentifier();

  /**
   * @param value Set identifier of the selected level
   */
  public void setLevelIdentifier(String value);
}
