package com.sap.sl.queryspec;

import java.util.List;

/**
 *	IntervalSetExpression defines an interval of hierarchical members of a particular depth within a given a hierarchy and dimension.
 *	An interval of members is defined by a starting and an eding point within the member set and can be given by keys or by captions.
 *  A flag withAncestors is used in order to notify if within the interval the ancestors of the strating and ending points should by included.
 */
public interface IntervalSetExpression extends SetExpression
{
	/**
	 * Gives the identifier of the granularity level or detail level to which the members found in the set belong.
	 */
	String getGranularityLevelIdentifier();
	/**
	 * Every member of the interval must belong to this level; anything else makes the request ill
	 * formed.
	 */
	void setGranularityLevelIdentifier(String granularityLevelIdentifier);
	
	// Optional member set designed by captions.
	// MemberStartTexts and MemberEndTexts can be empty or can contain any number of hierarchical paths that refer to hierarchical members
	// at some point in the dimension's hierarchy. However these sets must contain paths ONLY to members that are of the indicated depth.
	// Therefore, if anything else is contained, the corresponding request is ill formed and it should be rejected.
	// MemberStartTexts contains a locale to caption map "LocalizedObjectTextMap" for any possible localized representation of the starting point.
	// If MemberStartTexts contains values and MemberStartKey is set, then it is up to the query interpreter to choose the one that corresponds to its locale.
	// If MemberStartTexts contains values and MemberStartKey is not set, then the request should be rejected.
	// The related principles apply for MemberEndTexts and MemberEndKey.
	List<String> getMemberStartTexts();
	/**
	 * Same rules as the start texts: paths only to members of the indicated depth, and end texts
	 * without an end key mean the request is rejected.
	 */
	List<String> getMemberEndTexts();
	
	// Optional starting hierarchical member defined by key and caption
	String getMemberStartKey();
	/**
	 * The interpreter resolves the start from this key. Leaving it unset while start texts are
	 * present makes the request invalid.
	 */
	void setMemberStartKey(String key);
	// Caption is sent only for validation or other controls, the query interpreter should use only the starting point's key. 
	String getMemberStartCaption();
	/**
	 * The caption is for validation only and is never used to find the starting member.
	 */
	void setMemberStartCaption(String text);
	
	// Optional ending hierarchical member defined by key and caption
	String getMemberEndKey();
	/**
	 * Key used to resolve the end point. It must be set whenever end texts are present.
	 */
	void setMemberEndKey(String key);
	// Caption is sent only for validation or other controls, the query interpreter should use only the ending point's key. 
	String getMemberEndCaption();
	/**
	 * The caption is for validation only; the end point is resolved by its key.
	 */
	void setMemberEndCaption(String text);
	
	// Member set within the interval must also contain the ancestors of the given staring and ending points.
	// It should be noted that the ancestors of the starting and ending points are not necessarily contained between the starting and the ending points
	// Thus the member set should contain: a) the starting point, b) all its ancestors, c) the ending point, d) the ancestors of the ending point.
	boolean isWithAncestors();
	/**
	 * Ancestors may lie outside the start-to-end range, so setting this can add members beyond the
	 * interval itself.
	 */
	void setWithAncestors(boolean withAncestors);
	
	// Member set may contain members that do not exist in the database. These are "missing" or "unposted" members that should be placed in space between two
	// consecutive members wihtin the set. However these members are not required and should be output only in cases that they are requested. 
	boolean isWithMissingPeriods();
	/**
	 * Unposted members between consecutive members are produced only when this is true.
	 */
	void setWithMissingPeriods(boolean isWithMissingPeriods);
}
