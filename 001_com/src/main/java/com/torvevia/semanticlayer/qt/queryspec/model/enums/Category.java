/*
 * Flat list of categories with no behaviour; the constants String and Integer share names with
 * java.lang types.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum Category {
	Unknown,
	Array,
	Literal,
	Numeric,
	Integer,
	String,
	Logical,
	Cube,
	Dimension,
	Hierarchy,
	Level,
	Member,
	MemberSet,
	Set,
	Tuple,
	Filter,
	Rank,
	Evaluation,
	Null;
}
