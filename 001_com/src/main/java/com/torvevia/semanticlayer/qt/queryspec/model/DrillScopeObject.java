package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines a DrillScope Object, which is used to trigger a drill on the drill filter of the query
 * 
 */
public interface DrillScopeObject extends QueryObject {
  
  /**
   * @return before query stripping, 
   * the identifer of the hierarchy id which is used to build query 
   * when drillScopeObject is drilled
   */
  public String getActiveHierarchyIdentifier();
  
  /**
   * @param hierarchyIdentifier before query stripping, 
   * the identifer of the hierarchy id which is used to build query 
   * when drillScopeObject is drilled
   */
  public void setActiveHierarchyIdentifier(String hierarchyIdentifier);
  
  /**
   * Marks this drill scope object as a candidate for query stripping. The active hierarchy
   * identifier above applies before stripping.
   */
  public void setQueryStrippingCandidate(boolean isQueryStrippingCandidate);
  public boolean isQueryStrippingCandidate();

}
