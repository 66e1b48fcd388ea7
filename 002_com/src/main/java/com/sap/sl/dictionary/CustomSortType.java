/*
 * Defines a two-constant EMF enumeration for a sort choice; each constant carries an int value, a
 * name and a literal, which here are the same strings. Three static lookups map an int, a literal
 * or a name back to a constant, and each returns null when nothing matches, so callers must check
 * the result.
 */
package com.sap.sl.dictionary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CustomSortType</b></em>'.
 *
 * @model
 */
public enum CustomSortType implements Enumerator {
	ALPHANUMERIC(0, "Alphanumeric", "Alphanumeric"),

	CUSTOM(1, "Custom", "Custom");

	public static final int ALPHANUMERIC_VALUE = 0;

	public static final int CUSTOM_VALUE = 1;

	private static final CustomSortType[] VALUES_ARRAY = new CustomSortType[] {
		ALPHANUMERIC,
		CUSTOM
	};

	public static final List<CustomSortType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans VALUES_ARRAY in order, comparing each toString(), which returns the literal. The match
	 * is case-sensitive, so "custom" yields null, and a null argument also yields null.
	 */
	public static CustomSortType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomSortType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CustomSortType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomSortType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 0 gives ALPHANUMERIC and 1 gives CUSTOM; any other value, such as 2 or -1, falls through to
	 * null.
	 */
	public static CustomSortType get(int value) {
		switch (value) {
			case ALPHANUMERIC_VALUE: return ALPHANUMERIC;
			case CUSTOM_VALUE: return CUSTOM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CustomSortType(int value, String name, String literal) {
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

} //CustomSortType
