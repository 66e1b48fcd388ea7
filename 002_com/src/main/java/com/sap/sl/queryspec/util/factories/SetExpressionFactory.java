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
 * The set expressions factory.
 * 
 * The created instances are not added to any parent instance.
 */
public class SetExpressionFactory {
	/**
	 * Common set expression creation method.
	 * 
	 * @param queryType is a query type of the expression.
	 * @param levelUuid is the unique identifier of a level of a member
	 *        or only a level.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param distance is a distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @param isExcluded is an excluded flag.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	private static MemberSetExpression createSetExpression(
			QuerySetType queryType, String levelUuid, String memberKey,
			String memberCaption, int distance, int memberDepth,
			boolean isExcluded) {
		MemberSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createMemberSetExpression();
		// Null arguments leave the attribute at its model default instead of storing null, so
		// callers may pass null for any of the three strings.
		if (levelUuid != null) {
			setExpression.setLevelIdentifier(levelUuid);
		}
		if (memberKey != null) {
			setExpression.setMemberKey(memberKey);
		}
		if (memberCaption != null) {
			setExpression.setMemberCaption(memberCaption);
		}
		// Distance, depth, type and excluded are always written, so every factory method decides
		// these four values explicitly.
		setExpression.setDistance(distance);
		setExpression.setMemberDepth(memberDepth);
		setExpression.setType(queryType);
		setExpression.setExcluded(isExcluded);
		// The returned expression has no parent; the caller must add it to a container before it
		// is part of a query.
		return setExpression;
	}

	public static MemberSetExpression createMemberSetExpression() {
		return QueryspecFactory.eINSTANCE.createMemberSetExpression();
	}


	/**
	 * Creates a member set expression.
	 * 
	 * Use this method when member results depth doesn't matter.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static MemberSetExpression createMember(String memberLevelUuid,
			String memberKey, String memberCaption) {
		// A distance of -1 is passed by every method here that has no distance argument, and a
		// depth of 0 is used when depth does not matter.
		return createSetExpression(QuerySetType.MEMBER, memberLevelUuid,
				memberKey, memberCaption, -1, 0, false);
	}

	/**
	 * Creates a member set expression.
	 * 
	 * Use this method when member results depth matters.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static MemberSetExpression createMember(String memberLevelUuid,
			String memberKey, String memberCaption, int memberDepth) {
		return createSetExpression(QuerySetType.MEMBER, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}

	/**
	 * Creates level member set expression.
	 * 
	 * @param levelUuid is a unique level identifier.
	 * @return is an instance of LevelSetExpression.
	 */
	public static LevelSetExpression createLevelMembers(String levelUuid) {
		LevelSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createLevelSetExpression();
		// The level identifier is stored even when null, unlike the member methods, which skip
		// null strings.
		setExpression.setLevelIdentifier(levelUuid);
		setExpression.setExcluded(false);
		return setExpression;
	}

	/**
	 * Creates hierarchy members set expression.
	 * 
	 * @return is a set expression which selects all members contained in
	 *         a hierarchy.
	 */
	public static SetExpression createHierarchyMembers() {
		// Key and caption are set to empty strings, not left unset, because the null checks in the
		// common method only skip null; the level stays unset.
		return createSetExpression(QuerySetType.ALL_MEMBERS, null, "", "", -1,
				0, false);
	}

	/**
	 * Creates children set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createChildren(String memberLevelUuid,
			String memberKey, String memberCaption, int memberDepth) {
		return createSetExpression(QuerySetType.CHILDREN, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}

	/**
	 * Creates descendants set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param distance is a distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	@Deprecated
	public static SetExpression createDescendants(String memberLevelUuid,
			String memberKey, String memberCaption, int distance,
			int memberDepth) {
		// This deprecated variant uses the DESCENDANTS type with a caller-supplied distance, while
		// createAllDescendants uses the same type with -1.
		return createSetExpression(QuerySetType.DESCENDANTS, memberLevelUuid,
				memberKey, memberCaption, distance, memberDepth, false);
	}
	
	/**
	 * Creates descendants by distance set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param distance is a distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createDescendantsByDistance(String memberLevelUuid,
			String memberKey, String memberCaption, int distance,
			int memberDepth) {
		// Same arguments as the deprecated method, but typed DESCENDANTS_BY_DISTANCE so the
		// distance is read as a member distance.
		return createSetExpression(QuerySetType.DESCENDANTS_BY_DISTANCE, memberLevelUuid,
				memberKey, memberCaption, distance, memberDepth, false);
	}
	
	/**
	 * Creates descendants by level set expression, as opposed to the
	 * "by distance" option.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param level is a level distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 * 
	 */
	public static SetExpression createDescendantsByLevel(String memberLevelUuid,
			String memberKey, String memberCaption, int level,
			int memberDepth) {
		// The level count goes into the distance attribute; only the DESCENDANTS_BY_LEVEL type
		// tells it apart from a member distance.
		return createSetExpression(QuerySetType.DESCENDANTS_BY_LEVEL, memberLevelUuid,
				memberKey, memberCaption, level, memberDepth, false);
	}	

	/**
	 * Creates descendants set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createAllDescendants(String memberLevelUuid,
			String memberKey, String memberCaption, int memberDepth) {
		// Same type as createDescendants, but distance -1 makes it select all descendants, with no
		// limit.
		return createSetExpression(QuerySetType.DESCENDANTS, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}
	
	/**
	 * Creates parent set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createParent(String memberLevelUuid,
			String memberKey, String memberCaption, int memberDepth) {
		return createSetExpression(QuerySetType.PARENT, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}

	/**
	 * Creates ascendants set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param distance is a distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createAscendants(String memberLevelUuid,
			String memberKey, String memberCaption, int distance,
			int memberDepth) {
		return createSetExpression(QuerySetType.ASCENDANTS, memberLevelUuid,
				memberKey, memberCaption, distance, memberDepth, false);
	}

	/**
	 * Creates siblings set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param distance is a distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	@Deprecated
	public static SetExpression createSiblings(String memberLevelUuid,
			String memberKey, String memberCaption, int distance,
			int memberDepth) {
		// The distance argument is ignored and -1 is stored, so this call gives the same result as
		// the four-argument overload.
		return createSetExpression(QuerySetType.SIBLINGS, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}
	
	/**
	 * Creates siblings set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createSiblings(String memberLevelUuid,
			String memberKey, String memberCaption, int memberDepth) {
		return createSetExpression(QuerySetType.SIBLINGS, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}

	/**
	 * Creates an ancestor set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param distance is a distance from source member to the
	 *        destination member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	@Deprecated
	public static SetExpression createAncestor(String memberLevelUuid,
			String memberKey, String memberCaption, int distance,
			int memberDepth) {
		// The distance argument is ignored and -1 is stored, so this call gives the same result as
		// the four-argument overload.
		return createSetExpression(QuerySetType.ANCESTOR, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}
	
	/**
	 * Creates an ancestor set expression.
	 * 
	 * @param memberLevelUuid is the unique identifier of a level of a
	 *        member.
	 * @param memberKey is a key of a member.
	 * @param memberCaption is a caption of a member.
	 * @param memberDepth is a member result depth.
	 * @return is an instance of <code>MemberSetExpression</code>.
	 */
	public static SetExpression createAncestor(String memberLevelUuid,
			String memberKey, String memberCaption, int memberDepth) {
		return createSetExpression(QuerySetType.ANCESTOR, memberLevelUuid,
				memberKey, memberCaption, -1, memberDepth, false);
	}

	/**
	 * Creates a named set set expression.
	 * 
	 * @param namedSetUuid is a unique identifier of a
	 *        <code>NamedSet</code>.
	 * @return is an instance of <code>SetExpression</code>.
	 */
	public static SetExpression createNamedSet(String namedSetUuid) {
		NamedSetSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createNamedSetSetExpression();
		// The identifier is stored as given; null is not filtered out.
		setExpression.setNamedSetIdentifier(namedSetUuid);
		return setExpression;
	}

	/**
	 * Creates a calculated member set expression.
	 * 
	 * @param calculatedMemberUuid is a unique identifier of a
	 *        <code>CalculatedMember</code>.
	 * @return is an instance of <code>SetExpression</code>.
	 */
	public static SetExpression createCalculatedMember(
			String calculatedMemberUuid) {
		CalculatedMemberSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createCalculatedMemberSetExpression();
		setExpression.setCalculatedMemberIdentifier(calculatedMemberUuid);
		return setExpression;
	}

	/**
	 * Creates a prompt set expression.
	 * 
	 * @param question is a prompt question.
	 * @param isPersistent persisted prompt flag.
	 * @param defaultValues default values.
	 * @return is an instance of <code>SetExpression</code>.
	 */
	public static SetExpression createPrompt(String question,
			boolean isPersistent, List<AnswerValue> defaultValues) {
		PromptSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createPromptSetExpression();
		setExpression.setQuestion(question);
		setExpression.setPersistent(isPersistent);

		// copies are added so the given values stay with their current owner
		for (AnswerValue answerValue : defaultValues) {
			// Each value is copied, so default values the caller still holds are not moved out of
			// their current container. A null list throws NullPointerException, and an empty list
			// leaves the defaults empty.
			setExpression.getDefaultValues().add(
					EcoreUtil.copy(answerValue));
		}

		return setExpression;
	}

	/**
	 * Creates an interval set expression.
	 * 
	 * @param levelUuid identifies the level to be used for expression
	 *        creation.
	 * @param memberStartKey identifies the start interval member key.
	 * @param memberStartCaption identifies the start interval member
	 *        caption.
	 * @param memberEndKey identifies the end interval member key.
	 * @param memberEndCaption identifies the end interval member
	 *        caption.
	 * @return interval expression.
	 */
	public static SetExpression createInterval(String levelUuid,
			String memberStartKey, String memberStartCaption,
			String memberEndKey, String memberEndCaption) {
		IntervalSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createIntervalSetExpression();
		// The granularity level is always set, but each key and caption is set only when not null,
		// so either end of the interval can be left at its default.
		setExpression.setGranularityLevelIdentifier(levelUuid);
		if (memberStartCaption != null) {
			setExpression.setMemberStartCaption(memberStartCaption);
		}
		if (memberEndCaption != null) {
			setExpression.setMemberEndCaption(memberEndCaption);
		}
		if (memberStartKey != null) {
			setExpression.setMemberStartKey(memberStartKey);
		}
		if (memberEndKey != null) {
			setExpression.setMemberEndKey(memberEndKey);
		}
		return setExpression;
	}

	/**
	 * Creates a selection set expression by starting from the top
	 * hierarchy member.
	 * 
	 * @param distanceFromTheTop is a distance from the top member.
	 * @return is a selection set expression.
	 */
	public static SetExpression createHierarchyMembersByDistance(
			int distanceFromTheTop) {
		MemberSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createMemberSetExpression();
		// The distance counts from the top hierarchy member; no level, key or caption is set, and
		// depth keeps its model default.
		setExpression.setDistance(distanceFromTheTop);
		setExpression.setType(QuerySetType.HIERARCHY_MEMBERS_DISTANCE);
		setExpression.setExcluded(false);
		return setExpression;
	}

	/**
	 * Creates a selection set expression by starting from the top
	 * hierarchy member.
	 * 
	 * @param distanceFromTheTopToTheLevel is a distance from the top
	 *        member.
	 * @return is a selection set expression.
	 */
	public static SetExpression createHierarchyMembersByLevel(
			int distanceFromTheTopToTheLevel) {
		MemberSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createMemberSetExpression();
		// The level distance is stored in the distance attribute; only the HIERARCHY_MEMBERS_LEVEL
		// type tells it apart from createHierarchyMembersByDistance.
		setExpression.setDistance(distanceFromTheTopToTheLevel);
		setExpression.setType(QuerySetType.HIERARCHY_MEMBERS_LEVEL);
		setExpression.setExcluded(false);
		return setExpression;
	}

	/**
	 * Creates depth set expression.
	 * 
	 * @param maxLevelOrdinal is a maximum level ordinal of a hierarchy
	 *        to include.
	 * @return is a depth set expression.
	 */
	public static DepthSetExpression createDepthSetExpression(
			int maxLevelOrdinal) {
		DepthSetExpression setExpression = QueryspecFactory.eINSTANCE
				.createDepthSetExpression();
		// The ordinal is stored without a range check; the expression is always created as not
		// excluded.
		setExpression.setMaxLevelOrdinal(maxLevelOrdinal);
		setExpression.setExcluded(false);
		return setExpression;
	}

}
