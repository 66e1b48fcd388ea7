/*
 * Kinds of set expression built over members. They cover navigation, ranking by count, percent or
 * sum, and set algebra such as Union, Intersect and Except, plus Invalid.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum SetExpressionType {
	AllDescendants,
	Ascendants,
	BottomCount,
	BottomPercent,
	BottomSum,
	Children,
	Crossjoin,
	CustomSet,
	Descendants,
	DescendantsByDistance,
	DimensionMembers,
	Distinct,
	HierarchyMembers,
	HighestMembers,
	EnumeratedSet,
	Except,
	Filter,
	Hierarchize,
	Intersect,
	LowestMembers,
	NonEmpty,
	Members,
	MemberSet,
	Siblings,
	TopCount,
	TopPercent,
	TopSum,
	Union,
	Invalid;
}
