/*
 * Kinds of member expression, including relative navigation such as Parent or NextMember, plus
 * Invalid.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum MemberExpressionType {
	Member,
	Ancestor,
	AncestorByDistance,
	CurrentMember,
	DefaultMember,
	DimensionDefaultMember,
	FirstChild,
	FirstSibling,
	LastChild,
	LastSibling,
	NextMember,
	Parent,
	PrevMember,
	Invalid;
}
