package com.sap.sl.queryspec.util.factories;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SetExpression;

import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Static class for the helps of creation of queryspec Set Expressions
 * 
 */
public class SetExpressionFactory
{
   private static MemberSetExpression createSetExpression(QuerySetType queryType, String levelUuid, String memberKey, String memberCaption, int distance, int memberDepth, boolean isExcluded)
   {
      // Every call returns a new, unattached instance, so two expressions built from the same
      // arguments never share state.
      MemberSetExpression setExpression = QueryspecFactory.eINSTANCE.createMemberSetExpression();
      // A null level, key or caption is skipped, so that feature keeps the model default. Non-null
      // values, including empty strings, are always written. Distance, depth, type and the
      // excluded flag are set unconditionally.
      if (levelUuid!=null)
         setExpression.setLevelIdentifier(levelUuid);
      if (memberKey!=null)
         setExpression.setMemberKey(memberKey);
      if (memberCaption!=null)
         setExpression.setMemberCaption(memberCaption);
      setExpression.setDistance(distance);
      setExpression.setMemberDepth(memberDepth);
      setExpression.setType(queryType);
      setExpression.setExcluded(isExcluded);
      return setExpression;
   }
   
   /**
    * Creates a new empty member set expression (
    * {@link MemberSetExpression}).
    * @return
    *           the created empty set expression.
    */
   public static MemberSetExpression createMemberSetExpression()
   {
      // The returned expression has no type, level, key or distance set. The caller must fill
      // these in before the expression is used.
      return QueryspecFactory.eINSTANCE.createMemberSetExpression();
   }
   
   /**
    * Creates a set expression of type {@link QuerySetType#MEMBER}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @return the created set expression
    */
   public static MemberSetExpression createMember(String memberLevelUuid, String memberKey, String memberCaption)
   {
      // A plain member uses distance -1 and memberDepth 0, not -1. Callers cannot choose the depth
      // for this type.
      return createSetExpression(QuerySetType.MEMBER, memberLevelUuid, memberKey, memberCaption, -1, 0, false);
   }

   
   /**
    * Creates a set expression of type {@link QuerySetType#LEVEL_MEMBERS}
    * @param levelUuid
    *           the UUID of the level .
    * @return
    *           the created set expression.
    */
   public static LevelSetExpression createLevelMembers(String levelUuid)
   {
      LevelSetExpression setExpression = QueryspecFactory.eINSTANCE.createLevelSetExpression();
      setExpression.setLevelIdentifier(levelUuid);
      // The excluded flag is written explicitly here. createNamedSet and createCalculatedMember
      // never set it, so those expressions keep the model default.
      setExpression.setExcluded(false);
      return setExpression;
   }
   

   /**
    * Creates a set expression of type {@link QuerySetType#ALL_MEMBERS}
    * @return
    *           the created set expression
    */
   public static SetExpression createHierarchyMembers()
   {
      // No level identifier is passed, so the level stays unset. The key and caption are passed as
      // empty strings rather than null, so the null checks in createSetExpression let them be
      // written explicitly.
      return createSetExpression(QuerySetType.ALL_MEMBERS, null,"", "", -1, 0, false);
   }
   
   /**
    * Creates a set expression of type {@link QuerySetType#CHILDREN}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createChildren(String memberLevelUuid, String memberKey, String memberCaption, int memberDepth)
   {
      // For CHILDREN the distance is fixed to -1, and only the member depth comes from the caller.
      return createSetExpression(QuerySetType.CHILDREN, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }

   /**
    * @exclude Temporally excluded.
    * Creates a set expression of type {@link QuerySetType#DESCENDANTS}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param distance
    *           the descendant distance or -1 if not specified. See {@link MemberSetExpression#getDistance()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   @Deprecated
   public static SetExpression createDescendants(String memberLevelUuid, String memberKey, String memberCaption, int distance, int memberDepth)
   {
      return createSetExpression(QuerySetType.DESCENDANTS, memberLevelUuid, memberKey, memberCaption, distance, memberDepth, false);
   }
   
   
   /**
    * Creates a set expression of type {@link QuerySetType#DESCENDANTS_BY_DISTANCE}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param distance
    *           the descendant distance or -1 if not specified. See {@link MemberSetExpression#getDistance()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    * 
    */
   public static SetExpression createDescendantsByDistance(String memberLevelUuid, String memberKey, String memberCaption, int distance, int memberDepth)
   {
      return createSetExpression(QuerySetType.DESCENDANTS_BY_DISTANCE, memberLevelUuid, memberKey, memberCaption, distance, memberDepth, false);
   }
   
    /**
    * Creates a set expression of type {@link QuerySetType#DESCENDANTS_BY_LEVEL}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param distance
    *           the descendant level or -1 if not specified. See {@link MemberSetExpression#getDistance()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    * 
    */
   public static SetExpression createDescendantsByLevel(String memberLevelUuid, String memberKey, String memberCaption, int distance, int memberDepth)
   {
      // The distance argument carries the target level here, not a step count, and it is stored in
      // the same distance feature.
      return createSetExpression(QuerySetType.DESCENDANTS_BY_LEVEL, memberLevelUuid, memberKey, memberCaption, distance, memberDepth, false);
   }
   
   
   /**
    * Creates a set expression of type {@link QuerySetType#DESCENDANTS}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createAllDescendants(String memberLevelUuid, String memberKey, String memberCaption, int memberDepth)
   {
      // This uses the same DESCENDANTS type as the deprecated createDescendants, but the distance
      // is fixed to -1 instead of being taken from the caller.
      return createSetExpression(QuerySetType.DESCENDANTS, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }
   

   /**
    * Creates a set expression of type {@link QuerySetType#PARENT}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createParent(String memberLevelUuid, String memberKey, String memberCaption, int memberDepth)
   {
      // For PARENT the distance is fixed to -1, and only the member depth comes from the caller.
      return createSetExpression(QuerySetType.PARENT, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }

   /**
    * Creates a set expression of type {@link QuerySetType#ASCENDANTS}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param distance
    *           the ascendant distance or -1 if not specified. See {@link MemberSetExpression#getDistance()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createAscendants(String memberLevelUuid, String memberKey, String memberCaption, int distance, int memberDepth)
   {
      // The ascendant distance is passed through unchanged, so -1 leaves it unspecified.
      return createSetExpression(QuerySetType.ASCENDANTS, memberLevelUuid, memberKey, memberCaption, distance, memberDepth, false);
   }

   /**
    * @exclude Temporally excluded
    * Creates a set expression of type {@link QuerySetType#SIBLINGS}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param distance
    *           not used; the distance is always set to -1.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   @Deprecated
   public static SetExpression createSiblings(String memberLevelUuid, String memberKey, String memberCaption, int distance, int memberDepth)
   {
      // The distance argument is ignored and -1 is always stored. This deprecated overload
      // therefore builds the same expression as the four-argument createSiblings.
      return createSetExpression(QuerySetType.SIBLINGS, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }
   
   /**
    * Creates a set expression of type {@link QuerySetType#SIBLINGS}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createSiblings(String memberLevelUuid, String memberKey, String memberCaption, int memberDepth)
   {
      return createSetExpression(QuerySetType.SIBLINGS, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }
   
   /**
    * @exclude Temporally excluded
    * Creates a set expression of type {@link QuerySetType#ANCESTOR}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param distance
    *           not used; the distance is always set to -1.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   @Deprecated
   public static SetExpression createAncestor(String memberLevelUuid, String memberKey, String memberCaption, int distance, int memberDepth)
   {
      // The distance argument is ignored and -1 is always stored. This deprecated overload
      // therefore builds the same expression as the four-argument createAncestor.
      return createSetExpression(QuerySetType.ANCESTOR, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }
   /**
    * Creates a set expression of type {@link QuerySetType#ANCESTOR}
    * @param memberLevelUuid
    *           member level UUID
    * @param memberKey
    *           member key. An empty string means all members of the level.
    * @param memberCaption
    *           the caption of the member. As this is a system specified name, it is set an empty string. See {@link MemberSetExpression#getMemberCaption()}.
    * @param memberDepth
    *           the depth of the member or -1 if not specified. See {@link MemberSetExpression#getMemberDepth()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createAncestor(String memberLevelUuid, String memberKey, String memberCaption, int memberDepth)
   {
      return createSetExpression(QuerySetType.ANCESTOR, memberLevelUuid, memberKey, memberCaption, -1, memberDepth, false);
   }


   
   /**
    * Creates a set expression of type {@link QuerySetType#NAMED_SET}
    * @param namedSetUuid
    *           the UUID of the named set.
    * @return
    *           the created set expression.
    */
   public static SetExpression createNamedSet(String namedSetUuid)
   {
      NamedSetSetExpression setExpression = QueryspecFactory.eINSTANCE.createNamedSetSetExpression();
      // The identifier is stored as given, even when it is null. No excluded flag is set on this
      // expression.
      setExpression.setNamedSetIdentifier(namedSetUuid);
      return setExpression;
   }

   
   
   /**
    * Creates a set expression of type {@link QuerySetType#CALCULATED_MEMBER}
    * @param calculatedMemberUuid
    *           the UUID of the calculated member.
    * @return
    *           the created set expression.
    */
   public static SetExpression createCalculatedMember(String calculatedMemberUuid)
   {
      CalculatedMemberSetExpression setExpression = QueryspecFactory.eINSTANCE.createCalculatedMemberSetExpression();
      // The identifier is stored as given, even when it is null. No excluded flag is set on this
      // expression.
      setExpression.setCalculatedMemberIdentifier(calculatedMemberUuid);
      return setExpression;
   }
   
   
   
   /**
    * Creates a set expression of type {@link QuerySetType#PROMPT}
    * @param question
    *           the question of the prompt.
    * @param isPersistent
    *           a flag indicating whether the prompt is persistent or not.
    * @param defaultValues 
    *           the list of default {@link AnswerValue} instances.
    * @return
    *           the created set expression.
    */
   public static SetExpression createPrompt(String question, boolean isPersistent, List<AnswerValue> defaultValues)
   {
      PromptSetExpression setExpression = QueryspecFactory.eINSTANCE.createPromptSetExpression();
      setExpression.setQuestion(question);
      // The question and the persistence flag are set before the defaults are copied in. The
      // question is stored as given, even when it is null.
      setExpression.setPersistent(isPersistent);
      for (AnswerValue answerValue : defaultValues) 
         setExpression.getDefaultValues().add(EcoreUtil.copy(answerValue));
      return setExpression;
   }

  

   
   /**
    * Creates a set expression of type {@link QuerySetType#INTERVAL}
    * @param levelUuid
    *           the granularity level UUID.
    * @param memberStartKey
    *           the start member key.
    * @param memberStartCaption
    *           the caption of the start member. As this is a system specified name, it should be set an empty string. See {@link IntervalSetExpression#getMemberStartCaption()}.
    * @param memberEndKey
    *           the end member key.
    * @param memberEndCaption 
    *           the caption of the end member. As this is a system specified name, it is set an empty string. See {@link IntervalSetExpression#getMemberEndCaption()}.
    * @return
    *           the created set expression.
    */
   public static SetExpression createInterval(String levelUuid, String memberStartKey, String memberStartCaption, String memberEndKey, String memberEndCaption)
   {
      IntervalSetExpression setExpression = QueryspecFactory.eINSTANCE.createIntervalSetExpression();
      // The granularity level is written even when it is null. The start and end captions and keys
      // below are written only when they are non-null; otherwise they keep the model default.
      setExpression.setGranularityLevelIdentifier(levelUuid);
      if (memberStartCaption!=null)
         setExpression.setMemberStartCaption(memberStartCaption);
      if (memberEndCaption!=null)
         setExpression.setMemberEndCaption(memberEndCaption);
      if (memberStartKey!=null)
         setExpression.setMemberStartKey(memberStartKey);
      if (memberEndKey!=null)
         setExpression.setMemberEndKey(memberEndKey);
      return setExpression;
   }

   
   
   /**
    * Creates a set expression of type {@link QuerySetType#HIERARCHY_MEMBERS_DISTANCE}
    * Creates a set set expression representing the all members of a given level.
    * @param distanceFromTheTop
    *           the ordinal of the level whose members should be returned.
    * @return
    *           the created set expression.
    */
   public static SetExpression createHierarchyMembersByDistance(int distanceFromTheTop)
   {
      // Only the distance, type and excluded flag are set here. The level, key, caption and member
      // depth keep their model defaults, because this type addresses a level by its ordinal from
      // the top of the hierarchy.
      MemberSetExpression setExpression = QueryspecFactory.eINSTANCE.createMemberSetExpression();
      // The value is stored as given, with no range check. The caller must pass an ordinal that is
      // valid for the hierarchy being queried.
      setExpression.setDistance(distanceFromTheTop);
      setExpression.setType(QuerySetType.HIERARCHY_MEMBERS_DISTANCE);
      setExpression.setExcluded(false);
      return setExpression;
   }
   
   /**
    * @exclude Temporally excluded
    * Creates a set expression of type {@link QuerySetType#HIERARCHY_MEMBERS_LEVEL}
    * Creates a set set expression representing the all members of a given level.
    * @param distanceFromTheTopToTheLevel
    *           the ordinal of the level whose members should be returned.
    * @return
    *           the created set expression.
    */
   public static SetExpression createHierarchyMembersByLevel(int distanceFromTheTopToTheLevel)
   {
      // This builds the same shape as createHierarchyMembersByDistance, and only the type differs.
      // The ordinal goes into the distance feature because there is no separate level field.
      MemberSetExpression setExpression = QueryspecFactory.eINSTANCE.createMemberSetExpression();
      setExpression.setDistance(distanceFromTheTopToTheLevel);
      setExpression.setType(QuerySetType.HIERARCHY_MEMBERS_LEVEL);
      setExpression.setExcluded(false);
      return setExpression;
   }
   
   /**
    * @param maxLevelOrdinal
    *           the maximal level ordinal to be fetched. All levels greater than this number will be cut off the resulting cube.
    * @return
    *           the created set expression.
    */
   public static DepthSetExpression createDepthSetExpression(int maxLevelOrdinal)
   {
      DepthSetExpression setExpression = QueryspecFactory.eINSTANCE.createDepthSetExpression();
      // The ordinal is not validated. Levels with an ordinal above this value are cut from the
      // resulting cube.
      setExpression.setMaxLevelOrdinal(maxLevelOrdinal);
      setExpression.setExcluded(false);
      return setExpression;
   }
}
