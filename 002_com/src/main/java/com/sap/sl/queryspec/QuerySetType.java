/*
 * Defines fourteen set kinds used in queries as EMF Enumerator constants, numbered 0 to 13. These
 * include ancestor, children, descendants, siblings, member and all members, plus distance-based
 * and level-based variants. Each constant has an integer value and a name and literal that hold
 * the same camel-case text. Static lookups resolve a constant from its literal, its name or its
 * integer, and return null when none matches.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QuerySetType</b></em>'.
 *
 * @model
 */
public enum QuerySetType implements Enumerator {
	ANCESTOR(0, "Ancestor", "Ancestor"),

	ASCENDANTS(1, "Ascendants", "Ascendants"),

	CHILDREN(2, "Children", "Children"),

	DESCENDANTS(3, "Descendants", "Descendants"),

	EXCLUSIVE_DESCENDANTS(4, "ExclusiveDescendants", "ExclusiveDescendants"),

	PARENT(5, "Parent", "Parent"),

	SIBLINGS(6, "Siblings", "Siblings"),

	MEMBER(7, "Member", "Member"),

	ALL_MEMBERS(8, "AllMembers", "AllMembers"),

	/**
	 * The literal is the camel-case "HierarchyMembersDistance", not the Java constant name. String
	 * lookups therefore need the camel-case form.
	 */
	HIERARCHY_MEMBERS_DISTANCE(9, "HierarchyMembersDistance", "HierarchyMembersDistance"),

	HIERARCHY_MEMBERS_LEVEL(10, "HierarchyMembersLevel", "HierarchyMembersLevel"),

	DESCENDANTS_BY_DISTANCE(11, "DescendantsByDistance", "DescendantsByDistance"),

	DESCENDANTS_BY_LEVEL(12, "DescendantsByLevel", "DescendantsByLevel"),

	/**
	 * UNDEFINED is a real constant with value 13. It is distinct from the null that the lookups
	 * return for input they do not recognize.
	 */
	UNDEFINED(13, "Undefined", "Undefined");

	public static final int ANCESTOR_VALUE = 0;

	public static final int ASCENDANTS_VALUE = 1;

	public static final int CHILDREN_VALUE = 2;

	public static final int DESCENDANTS_VALUE = 3;

	public static final int EXCLUSIVE_DESCENDANTS_VALUE = 4;

	public static final int PARENT_VALUE = 5;

	public static final int SIBLINGS_VALUE = 6;

	public static final int MEMBER_VALUE = 7;

	public static final int ALL_MEMBERS_VALUE = 8;

	public static final int HIERARCHY_MEMBERS_DISTANCE_VALUE = 9;

	public static final int HIERARCHY_MEMBERS_LEVEL_VALUE = 10;

	public static final int DESCENDANTS_BY_DISTANCE_VALUE = 11;

	public static final int DESCENDANTS_BY_LEVEL_VALUE = 12;

	public static final int UNDEFINED_VALUE = 13;

	/**
	 * Holds all fourteen constants in value order, so VALUES_ARRAY[4] is EXCLUSIVE_DESCENDANTS
	 * with value 4. Adding a constant requires matching updates here, in the _VALUE constants and
	 * in the switch of get(int).
	 */
	private static final QuerySetType[] VALUES_ARRAY = new QuerySetType[] {
		ANCESTOR,
		ASCENDANTS,
		CHILDREN,
		DESCENDANTS,
		EXCLUSIVE_DESCENDANTS,
		PARENT,
		SIBLINGS,
		MEMBER,
		ALL_MEMBERS,
		HIERARCHY_MEMBERS_DISTANCE,
		HIERARCHY_MEMBERS_LEVEL,
		DESCENDANTS_BY_DISTANCE,
		DESCENDANTS_BY_LEVEL,
		UNDEFINED
	};

	public static final List<QuerySetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the literal of each of the fourteen constants in turn, stopping at the first equal
	 * one. A null or unmatched input scans all fourteen and returns null.
	 */
	public static QuerySetType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QuerySetType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QuerySetType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QuerySetType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the fourteen _VALUE constants; for example, 10 gives HIERARCHY_MEMBERS_LEVEL. A
	 * value outside 0 to 13 reaches the trailing return and yields null.
	 */
	public static QuerySetType get(int value) {
		switch (value) {
			case ANCESTOR_VALUE: return ANCESTOR;
			case ASCENDANTS_VALUE: return ASCENDANTS;
			case CHILDREN_VALUE: return CHILDREN;
			case DESCENDANTS_VALUE: return DESCENDANTS;
			case EXCLUSIVE_DESCENDANTS_VALUE: return EXCLUSIVE_DESCENDANTS;
			case PARENT_VALUE: return PARENT;
			case SIBLINGS_VALUE: return SIBLINGS;
			case MEMBER_VALUE: return MEMBER;
			case ALL_MEMBERS_VALUE: return ALL_MEMBERS;
			case HIERARCHY_MEMBERS_DISTANCE_VALUE: return HIERARCHY_MEMBERS_DISTANCE;
			case HIERARCHY_MEMBERS_LEVEL_VALUE: return HIERARCHY_MEMBERS_LEVEL;
			case DESCENDANTS_BY_DISTANCE_VALUE: return DESCENDANTS_BY_DISTANCE;
			case DESCENDANTS_BY_LEVEL_VALUE: return DESCENDANTS_BY_LEVEL;
			case UNDEFINED_VALUE: return UNDEFINED;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Each declaration passes identical name and literal text. This is why get(String) and
	 * getByName resolve the same inputs for every constant.
	 */
	private QuerySetType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} //QuerySetType
