/*
 * Kinds of member set a query can request, from hierarchy navigation to named and calculated sets,
 * plus an Undefined constant.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum QuerySetType {
	Ancestor,
	Ascendants,
	Children,
	DescendantsAll,
	DescendantsByDistance,
	DescendantsByLevel,
	ExclusiveDescendants,
	HierarchyMembers,
	Parent,
	Siblings,
	Member,
	NamedSet,
	CalculatedMember,
	HierarchyMembersByDistance,
	Undefined;
}
