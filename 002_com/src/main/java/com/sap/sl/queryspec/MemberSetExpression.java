package com.sap.sl.queryspec;

import java.util.List;

public interface MemberSetExpression extends SetExpression
{

	/**
	 * The set type decides how the level, distance and depth below are read.
	 */
	QuerySetType getType();
	void setType(QuerySetType value);
	
	String getLevelIdentifier();
	void setLevelIdentifier(String levelIdentifier);
	
	/**
	 * Distance has an unset state; use isSetDistance to tell an explicit value from an unset one.
	 */
	int getDistance();
	void setDistance(int value);
	void unsetDistance();
	boolean isSetDistance();
	
	/**
	 * Depth also has an unset state; check isSetMemberDepth before relying on getMemberDepth.
	 */
	int getMemberDepth();
	void setMemberDepth(int value);
	void unsetMemberDepth();
	boolean isSetMemberDepth();
	
	// Optional member set designed by captions.
	// MemberPaths can be empty or can contain any number of hierarchical paths that refer to hierarchical members
	// at some point in the dimension's hierarchy.
	// However these sets must contain paths ONLY to members that belong to the same depth within the set's hierarchy
	// and are descendants of the given starting member.
	// Therefore, if anything else is contained, the corresponding request is ill formed and it should be rejected.
	// MemberPaths contains a locale to caption map "LocalizedObjectTextMap" for any possible localized representation
	// of the starting member.
	// If MemberPaths contains values and MemberKey is set, then it is up to the query interpreter to choose
	// the one that corresponds to its locale.
	// If MemberPaths contains values and MemberKey is not set, then the request should be rejected .
	List<String> getMemberPaths();
	
	// MemberCaption is sent only for validation or other controls,
	// the query interpreter should use only the starting point's key.
	String getMemberCaption();
	/**
	 * The caption is for validation only; the member is resolved by its key.
	 */
	void setMemberCaption(String memberCaption);
	
	// Optional starting hierarchical member defined by key.
	// If MemberPaths are set, then the query interpreter should use the one which caption corresponds 
	// to its locale, otherwise the request should be rejected.
	// Otherwise the query interpreter should retrieve the members from the underlying database using the given key.
	String getMemberKey();
	/**
	 * Key of the starting member. It is required whenever member paths are present, otherwise the
	 * request is rejected.
	 */
	void setMemberKey(String memberUniqueKey);	
}
