/*
 * Lists the sort orders NONE, ASCENDING and DESCENDING as EMF enumerator constants carrying a
 * value, a name and a literal. Static lookups turn a literal, a name or an int back into a
 * constant and return null when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SortType</b></em>'.
 *
 * @model
 */
public enum SortType implements Enumerator {
	NONE(0, "None", "None"),

	ASCENDING(1, "Ascending", "Ascending"),

	DESCENDING(2, "Descending", "Descending");

	public static final int NONE_VALUE = 0;

	public static final int ASCENDING_VALUE = 1;

	public static final int DESCENDING_VALUE = 2;

	/**
	 * Kept in declaration order; both string lookups scan it front to back and VALUES wraps it as
	 * a read-only list, so a new constant must be added here too.
	 */
	private static final SortType[] VALUES_ARRAY = new SortType[] {
		NONE,
		ASCENDING,
		DESCENDING
	};

	public static final List<SortType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SortType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on name; since each name here equals its literal, getByName and get(String) return
	 * the same constant for the same text.
	 */
	public static SortType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 2, for example -1 or 3, falls through to null.
	 */
	public static SortType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case ASCENDING_VALUE: return ASCENDING;
			case DESCENDING_VALUE: return DESCENDING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private SortType(int value, String name, String literal) {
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

} //SortType
