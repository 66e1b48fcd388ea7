/*
 * Defines the two link group kinds, DATA and SEMANTIC, each carrying an integer value, a name and
 * a literal, and offers lookups by literal, by name and by integer that return null instead of
 * throwing when nothing matches.
 */
package com.sap.sl.linkgroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LinkGroupType</b></em>'.
 *
 * @model
 */
public enum LinkGroupType implements Enumerator {
	DATA(0, "Data", "Data"),

	SEMANTIC(1, "Semantic", "Semantic");

	public static final int DATA_VALUE = 0;

	public static final int SEMANTIC_VALUE = 1;

	/**
	 * Both string lookups scan this array in order, so a literal left out of it could never be
	 * found by get or getByName.
	 */
	private static final LinkGroupType[] VALUES_ARRAY = new LinkGroupType[] {
		DATA,
		SEMANTIC
	};

	public static final List<LinkGroupType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LinkGroupType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LinkGroupType result = VALUES_ARRAY[i];
			// toString returns the literal, so get("Data") yields DATA; a null or unknown string
			// matches nothing and falls through to null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LinkGroupType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LinkGroupType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static LinkGroupType get(int value) {
		// get(1) yields SEMANTIC; any other number, such as 2, reaches the null return.
		switch (value) {
			case DATA_VALUE: return DATA;
			case SEMANTIC_VALUE: return SEMANTIC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LinkGroupType(int value, String name, String literal) {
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

} //LinkGroupType
