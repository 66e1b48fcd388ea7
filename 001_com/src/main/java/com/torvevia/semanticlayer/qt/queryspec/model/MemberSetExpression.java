package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;

import java.util.List;

/**
 * <p>
 * A member block has been added, a member *s*, alone, or a break member ...
 * </p>
 *
 */
public interface MemberSetExpression extends SetExpression {

  /**
   * @return the type of members set expression
   */
  public QuerySetType getQuerySetType();
  
  /**
   * @param querySetType Set the type of members set expression
   */
  public void setQuerySetType(QuerySetType querySetType);
  
  /**
   * @return Identifier of the selected level
   */
  public String getLevelIdentifier();
  
  /**
   * @param levelIdentifier Set identifier of the selected level
   */
  public void setLevelIdentifier(String levelIdentifier);
  
  /**
   * @return Number of nodes members
   */
  public int getDistance();
  
  /**
   * @param distance set number of nodes members
   */
  public void setDistance(int distance);
 
  /**
   * @return Number of levels separating the selected node from the corresponding root node.
   */
  public int getMemberDepth();
 
  /**
   * @param memberDepth Set number of levels separating the selected node from the corresponding root node.
   */
  public void setMemberDepth(int memberDepth);
  
  /**
   * @return Key or Path of the members to be included in the result, each segment is a level
   */
  public List<String> getMemberPaths();
  
  /**
   * @param memberPath add Key or Path of the members to be included in the result, each segment is a level
   */
  public void addMemberPath(String memberPath);
  
  /**
   * @return Caption of the selected member.
   */
  public String getMemberCaption();
  
  /**
   * @param memberCaption Set caption of the selected member.
   */
  public void setMemberCaption(String memberCaption);
  
  /**
   * @return Key of the selected member (identifiant unique).
   */
  public String getMemberKey();
  
  /**
   * @param memberKey Set key of the selected member (identifiant unique).
   */
  public void setMemberKey(String memberKey);
}
