package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * Defines a Result Object , either measure or dimension
 * 
 */
public interface ResultObject extends QueryObject {

  /**
   * Sets the hierarchy identifier of the result object
   * 
   * @param sActiveHierarchyIdentifier The hierarchy identifier of the result object
   */
  public void setActiveHierarchyIdentifier(String sActiveHierarchyIdentifier);

  /**
   * @return The hierarchy identifier of the result object
   */
  public String getActiveHierarchyIdentifier();

  /**
   * Gets the level depth of the result object
   * 
   * @return The depth of the level
   */
  public int getLevelDepth();

  /**
   * Sets the level depth of the result object
   * 
   * @param iLevelDepth The level depth to set
   */
  public void setLevelDepth(int iLevelDepth);

  /**
   * @return If true, the item is a hierarchy
   */
  public boolean isHierarchy();

  /**
   * Sets if the result item is a hierarchy or not
   * 
   * @param bHierarchy If true, the result object is a hierarchy
   */
  public void setHierarchy(boolean bHierarchy);

  /**
   * @return the identifier of the axis
   */
  public String getUniqueName();

  /**
   * Sets the axis identifier of the result object.
   * 
   * @param sUniqueName The axis identifier in a internal format
   */
  public void setUniqueName(String sUniqueName);

  /**
   * Member selection of this result object. It can be null, because setMemberSelection(null)
   * clears it.
   */
  public MemberSelection getMemberSelection();

  /**
   * Creates a member selection with the given identifier for this result object. Whether it
   * replaces an existing selection depends on the implementation.
   */
  public MemberSelection createMemberSelection(String sIdentifier);

  /**
   * Set an existing member selection to result object, null to clear the member  selection.
   * 
   */  
  public void setMemberSelection(MemberSelection memberSelection);
  
  /**
   * Marks this result object as a candidate for query stripping, which relates to the strippable
   * parameter in QueryParameters.
   */
  public void setQueryStrippingCandidate(boolean isQueryStrippingCandidate);
  public boolean isQueryStrippingCandidate();
  
}
