package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines an item in the universe which specifies an OLAP structure with the following content:<br/>
 * - Dimension Identifier <br/>
 * - Hierarchy Identifier <br/>
 * - Level Identifier <br/>
 * - Level Depth <br/>
 * - Unique Name <br/> - Name <br/> - Caption <br/>
 * 
 */
public interface QueryMember {
  /**
   * Gets the identifier of the dimension
   * 
   * @return The dimension identifier
   */
  public String getDimensionIdentifier();

  /**
   * Sets the identifier of the dimension
   * 
   * @param sDimensionIdentifier The dimension identifier to assign
   */
  public void setDimensionIdentifier(String sDimensionIdentifier);

  /**
   * Gets the hierarchy identifier of the item
   * 
   * @return The hierarchy identifier of the item
   */
  public String getHierarchyIdentifier();

  /**
   * Sets the hierarchy identifier of the query member
   * 
   * @param sHierarchyIdentifier The hierarchy identifier to set
   */
  public void setHierarchyIdentifier(String sHierarchyIdentifier);

  /**
   * @return The level identifier of the query member
   */
  public String getLevelIdentifier();

  /**
   * Sets the level identifier for the query member
   * 
   * @param sLevelIdentifier The level identifier
   */
  public void setLevelIdentifier(String sLevelIdentifier);

  /**
   * Gets the level depth of the query member
   * 
   * @return The level depth of the query member
   */
  public int getLevelDepth();

  /**
   * Sets the level depth of the query member
   * 
   * @param iLevelDepth The level depth of the query member to set
   */
  public void setLevelDepth(int iLevelDepth);

  /**
   * Gets the unique name of the query member
   * 
   * @return The unique name of the query member
   */
  public String getUniqueName();

  /**
   * Sets the unique name of the query member
   * 
   * @param sUniqueName The unique name of the query member to set
   */
  public void setUniqueName(String sUniqueName);

  /**
   * @return The name of the query member
   */
  public String getName();

  /**
   * Sets the name of the query member
   * 
   * @param sName The name of the query member to set
   */
  public void setName(String sName);

  /**
   * @return The caption of the query member item
   */
  public String getCaption();

  /**
   * Sets the caption of the query member item
   * 
   * @param sCaption The caption of the query member item to set
   */
  public void setCaption(String sCaption);

  /**
   * clear all the content of the Query Member.
   */
  public void clear();
}
