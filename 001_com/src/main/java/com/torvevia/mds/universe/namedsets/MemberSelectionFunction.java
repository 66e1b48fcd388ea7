/*
 * Enumerates the ways a member set item selects members relative to a chosen member, as an EMF
 * Enumerator in which each constant carries an int value, a name and a literal. Three static
 * lookups map back to a constant: get(int) by value, get(String) by literal and getByName by name.
 * Each lookup returns null when nothing matches.
 */
package com.torvevia.mds.universe.namedsets;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum MemberSelectionFunction implements Enumerator {
	SELF(0, "Self", "Self"),
	SIBLINGS(1, "Siblings", "Siblings"),
	CHILDREN(2, "Children", "Children"),
	DESCENDANTS(3, "Descendants", ""),
	PARENT(4, "Parent", "Parent"),
	ANCESTORS(5, "Ancestors", "Ancestors"),
	/**
	 * Name and literal differ for some constants, so the two string lookups are not
	 * interchangeable: get("INTERVAL") and getByName("Interval") both return INTERVAL, but
	 * get("Interval") returns null because the match is exact and case-sensitive.
	 */
	INTERVAL(6, "Interval", "INTERVAL");

	public static final int SELF_VALUE = 0;

	public static final int SIBLINGS_VALUE = 1;

	public static final int CHILDREN_VALUE = 2;

	public static final int DESCENDANTS_VALUE = 3;

	public static final int PARENT_VALUE = 4;

	public static final int ANCESTORS_VALUE = 5;

	public static final int INTERVAL_VALUE = 6;

	/**
	 * Kept in value order, so index i holds the constant whose value is i.
	 */
	private static final MemberSelectionFunction[] VALUES_ARRAY = new MemberSelectionFunction[] {
		SELF,
		SIBLINGS,
		CHILDREN,
		DESCENDANTS,
		PARENT,
		ANCESTORS,
		INTERVAL };

	/**
	 * Read-only view over VALUES_ARRAY, so any attempt to change the list through it throws
	 * UnsupportedOperationException.
	 */
	public static final List<MemberSelectionFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MemberSelectionFunction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionFunction result = VALUES_ARRAY[i];
			// Compares against toString, which returns the literal; a null argument matches no
			// constant, so the method returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MemberSelectionFunction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MemberSelectionFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static MemberSelectionFunction get(int value) {
		switch (value) {
			case SELF_VALUE: return SELF;
			case SIBLINGS_VALUE: return SIBLINGS;
			case CHILDREN_VALUE: return CHILDREN;
			case DESCENDANTS_VALUE: return DESCENDANTS;
			case PARENT_VALUE: return PARENT;
			case ANCESTORS_VALUE: return ANCESTORS;
			case INTERVAL_VALUE: return INTERVAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	MemberSelectionFunction(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
	
}
