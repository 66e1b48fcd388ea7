/*
 * Defines three hierarchy kinds (level-based, value-based and custom) as EMF Enumerator constants
 * with an int value, a name and a literal. A private array in value order backs the string lookups
 * and a read-only list, while get(int) switches on the declared int constants. Every lookup
 * returns null when it finds no match.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>HierarchyType</b></em>'.
 *
 * @model
 */
public enum HierarchyType implements Enumerator {
	LEVEL_BASED(0, "LevelBased", "LevelBased"),

	VALUE_BASED(1, "ValueBased", "ValueBased"),

	CUSTOM(2, "Custom", "Custom");

	public static final int LEVEL_BASED_VALUE = 0;

	public static final int VALUE_BASED_VALUE = 1;

	public static final int CUSTOM_VALUE = 2;

	private static final HierarchyType[] VALUES_ARRAY = new HierarchyType[] {
		LEVEL_BASED,
		VALUE_BASED,
		CUSTOM
	};

	/**
	 * Wraps the array in an unmodifiable list, so callers see the constants in value order but any
	 * mutator throws UnsupportedOperationException.
	 */
	public static final List<HierarchyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Makes an exact, case-sensitive comparison against the literal: "ValueBased" returns
	 * VALUE_BASED, while "valuebased" or "Value Based" returns null.
	 */
	public static HierarchyType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HierarchyType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static HierarchyType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			HierarchyType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the int constants declared above: get(2) returns CUSTOM, and any int outside 0
	 * to 2 returns null.
	 */
	public static HierarchyType get(int value) {
		switch (value) {
			case LEVEL_BASED_VALUE: return LEVEL_BASED;
			case VALUE_BASED_VALUE: return VALUE_BASED;
			case CUSTOM_VALUE: return CUSTOM;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private HierarchyType(int value, String name, String literal) {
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

} //HierarchyType
