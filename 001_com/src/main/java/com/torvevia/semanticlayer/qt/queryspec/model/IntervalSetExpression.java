package com.torvevia.semanticlayer.qt.queryspec.model;

import java.util.List;

/**
 * <p>
 * A new interval block of type set as been added.
 * </p>
 *
 */
public interface IntervalSetExpression extends SetExpression {

  /**
   * @return Identifier of the granularity level
   */
  public String getGranularityLevelIdentifier();

  /**
   * @param value Set identifier of the granularity level
   */
  public void setGranularityLevelIdentifier(String value);

  /**
   * @return Caption of the lower bound member of interval
   */
  public List<String> getMemberStartTexts();

  /**
   * Add a caption of the lower bound member of interval
   * @param value value to add to Caption of the lower bound member of interval
   */
  public void addMemberStartText(String value);

  /**
   * @return Caption of the upper bound member of interval
   */
  public List<String> getMemberEndTexts();

  /**
   * Add Caption of the upper bound member of interval
   * @param value value to add to Caption of the upper bound member of interval
   */
  public void addMemberEndText(String value);

  /**
   * @return Gets key of the lower bound member
   */
  public String getMemberStartKey();

  /**
   * @param sMemberStartKey Sets key of the lower bound member
   */
  public void setMemberStartKey(String sMemberStartKey);

  /**
   * @return Gets key of the upper bound member
   */
  public String getMemberEndKey();
  
  /**
   * @param sMemberEndKey Sets key of the upper bound member
   */
  public void setMemberEndKey(String sMemberEndKey);

  /**
   * @return Gets lower bound caption
   */
  public String getMemberStartCaption();

  /**
   * Sets lower bound caption
   * @param value caption of lower bound member
   */
  public void setMemberStartCaption(String value);

  /**
   * @return Gets caption of upper bound member
   */
  public String getMemberEndCaption();
  
  /**
   * Sets caption of upper bound member
   * @param value caption of upper bound member
   */
  public void setMemberEndCaption(String value);

  /**
   * @return Adds Ancestor management of display (presence/absence)
   */
  public boolean isWithAncestors();

  /**
   * @param isWithAncestors Sets Ancestor management of display (presence/absence)
   */
  public void setWithAncestors(boolean isWithAncestors);
  
  /**
   * Tells whether the interval also yields the periods that lie between the bounds but have no
   * data. It is kept apart from the ancestors flag, and the bLevels argument of
   * addIntervalSetExpression is a separate setting again.
   */
  public boolean isWithMissingPeriods();
  
  /**
   * Sets whether periods missing between the lower and upper bounds appear in the result.
   */
  public void setWithMissingPeriods(boolean isWithMissingPeriods);
  
}
