package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * Object of the tree.
 * 
 */
public interface MemberSelection {
  /**
   * Identifier of this member selection. Its setter is deprecated, so the identifier is normally
   * fixed when the selection is created through ResultObject.createMemberSelection.
   */
  public String getIdentifier();

  /**
   * Removes all Set Expressions of the MemberSelection.
   */
  public void clearSetExpressions();

  /**
   * Searches in the MemberSelection a SetExpression equivalent to the one passed in parameter.
   * 
   * @param setExpression SetExpression to search.
   * @return <b>true</b> if an equivalent SetExpression exists; <b>false</b> otherwise.
   */
  public boolean isEquivalentExist(SetExpression setExpression);

  /**
   * @return The collection of SetExpressions defining the result object.
   */
  public List<SetExpression> getSetExpressions();

  /**
   * Deletes the selection.
   * 
   * @param theSet SetExpression to delete.
   * @return False if the selection was already existing, True otherwise.
   */
  public boolean removeSetExpression(SetExpression theSet);

  /**
   * Merges or simplifies the set expressions of this selection and reports through the boolean
   * whether anything changed. The name keeps its capital first letter, and callers must use it as
   * it stands.
   */
  public boolean CompactSetExpressions();

  /**
   * Add a Set of type 'Level'.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param sLevelIdentifier Identifier of the selected level.
   * @return The SetExpression to which gives access SetExpressionSpecLevel.
   */
  public SetExpression addLevelSetExpression(boolean bExclude, String sLevelIdentifier);

  /**
   * Add a Set of type 'Calculated Member'.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param sCalculatedMemberIdentifier Identifier of the selected calculated member.
   * @return The SetExpression to which gives access SetExpressionSpecCalculated Member.
   */
  public SetExpression addCalculatedMemberSetExpression(boolean bExclude, String sCalculatedMemberIdentifier);

  /**
   * Add a Set of type 'CNamed Set '.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param sNamedSetIdentifier Identifier of the selected named set.
   * @return The SetExpression to which gives access SetExpressionSpecNamed Set.
   */
  public SetExpression addNamedSetExpression(boolean bExclude, String sNamedSetIdentifier);

  /**
   * Add a Set of type 'Interval'.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param sGranularityLevelIdentifier Identifier of the granularity level.
   * @param sMemberStartCaption Caption of the lower bound member of interval.
   * @param sMemberEndCaption Caption of the upper bound member of interval.
   * @param bAncestors Add Ancestor management of display (presence/absence).
   * @param bLevels Sub-total of levels management of display (presence/absence).
   * @return The SetExpression to which gives access SetExpressionSpecInterval.
   */
  public SetExpression addIntervalSetExpression(boolean bExclude, String sGranularityLevelIdentifier, List<String> sMemberStartCaption,
      List<String> sMemberEndCaption, String sMemberStartKey, String sMemberEndKey, String sMemberStartCaptionLabel, String sMemberEndCaptionLabel, boolean bAncestors,
      boolean bLevels);

  /**
   * Add a Set of type 'Member'.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param qst Settype : Filter; Result set; Dependent set; Independent set; or Landmark set.
   * @param sLevelIdentifier Identifier of the selected level.
   * @param iDistance Number of nodes members from the root member.
   * @param iMemberDepth Number of levels separating the selected node from the corresponding root node.
   * @param sMemberPaths Key or Path of the members to be included in the result (possibly used in the children/
   *        descendants/siblings context), each element of the array a level. <i>Arrays.asList</i> and <i>
   *        Collections.addAll</i> are very useful to fill properly the collection.
   * @param sMemberCaption Caption of the selected member.
   * @param sMemberKey Key of the selected member (if the choice MemberKey must have listed in the property sMemberKey.
   * @return The SetExpression to which gives access to SetExpressionSpecMember.
   */
  public SetExpression addMemberSetExpression(boolean bExclude, QuerySetType qst, String sLevelIdentifier, int iDistance, int iMemberDepth, List<String> sMemberPaths,
      String sMemberCaption, String sMemberKey);

  /**
   * Add a Set of type 'Prompt'.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param answerValues Default values of the prompt.
   * @param bIsPersistent Indicates whether to keep the parameter definition
   * @param sQuestion Text of the prompt.
   * @param iUserPosition Order for editing the page. if -1, automatic management of order.
   */
  public SetExpression addPromptSetExpression(boolean bExclude, List<AnswerValue> answerValues, boolean bIsPersistent, String sQuestion, int iUserPosition);

  /**
   * Add a Set of type 'Depth' Only for OLAP universe. If there is an DepthSetExpression, two others are not authorized.
   * 
   * @param bExclude true, if this selection was not to be included in the result.
   * @param iMaxLevelOrdinal Index of the last Level of the Hierarchy.
   * @return The SetExpression to which gives access SetExpressionSpecDepth.
   */
  public SetExpression addDepthSetExpression(boolean bExclude, int iMaxLevelOrdinal);

  /**
   * Set The identifier to uniquely identify this Tree Node
   * 
   * @param identifier The identifier
   */
  @Deprecated
  public void setIdentifier(String identifier);

  /**
   * Add a set to the current member selection.
   */
  public boolean addSetExpression(SetExpression seNewSet);

  /**
   * Creates a set expression without a type. Prefer the typed add methods, which also record the
   * exclusion flag and the type-specific fields.
   */
  @Deprecated
  public SetExpression newSetExpression();

  /**
   * Identifier of the dimension that this member selection applies to.
   */
  public String getDimensionIdentifier();

  public void setDimensionIdentifier(String dimensionIdentifier);

  /**
   * Reports whether a depth set expression is present. While one exists, addDepthSetExpression
   * documents that two other set expressions are not authorized, so check this before adding set
   * expressions.
   */
  public boolean hasDepthSetExpression();
  
  /**
   * Reports whether a completion object is attached. Check this before using
   * getMemberSelectionCompletion.
   */
  public boolean hasMemberSelectionCompletion();
  
  public MemberSelectionCompletion getMemberSelectionCompletion();
  
  public void setMemberSelectionCompletion(MemberSelectionCompletion completion);

}
