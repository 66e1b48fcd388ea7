package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
  * Defines a Grouping Set object, a logical query independent of detection of use cases
  * 
  */
public interface GroupingSet {
  /**
   * Gets the list of measures for this gropuping set
   * 
   * @return The managed constants List of references of the measure items that this grouping set contains
   */
  public List<String> getMeasuresIdentifier();

  /**
   * Gets the managed constants reference of the iPos measure item
   * 
   * @param iPos The index of the measure item
   * @return The identifier of the measure item
   */
  public String getMeasuresIdentifier(int iPos);

  /**
   * Adds a new managed constants reference to the grouping set
   * 
   * @param measureIdentifier The identifier of the new measure item item
   */
  public void addMeasureIdentifier(String measureIdentifier);

  /**
   * Tells whether the identifier is in this grouping set. Both the measure identifiers and the
   * group-by identifiers can hold identifiers, so a caller should not assume which of the two
   * lists matched.
   */
  public boolean contains(String identifier);

  /**
   * @return The list of references of the groupby items of the grouping set
   */
  public List<String> getGroupByObjectsIdentifier();

  /**
   * Returns the iPos groupby item of the grouping set
   * 
   * @param iPos The index of the groupby item in the list
   * @return The identifier of the groupby item located at iPos
   */
  public String getGroupByObjectsIdentifiers(int iPos);

  /**
   * Adds a groupby identifier to the grouping set
   * 
   * @param groupByObjectIdentifier The identifier of the new groupby itmem to add
   */
  public void addGroupByObjectsIdentifiers(String groupByObjectIdentifier);

  /**
   * @return The internal identifier of the grouping set
   */
  public int getIdentifier();

  /**
   * Sets the internal identifier of the grouping set
   * 
   * @param iIdentifier The internal identifier to set
   */
  public void setIdentifier(int iIdentifier);

	/**
	 * @return True if the measures and base dimensions are still in a grouping set
	 */
	public boolean isInitialGroupingset();

	/**
	 * Sets if the grouping set is the representation of the initial grouping set
	 * of query spec.
	 * 
	 * @param bInitialGroupingSet If true, the grouping set is the initial one
	 */
	public void setInitialGroupingSet(boolean bInitialGroupingSet);
}
