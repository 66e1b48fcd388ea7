package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Ansi92 Level</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XIAnsi92Level implements Enumerator {
	/**
	 * The binary format stores these numbers, so append new literals at the end and keep the
	 * constants, the array and the switch in step.
	 */
	DEFAULT(0, "DEFAULT", "default"),
	ALL_OBJECTS(1, "ALL_OBJECTS", "allObjects"),
	ANY_OBJECTS(2, "ANY_OBJECTS", "anyObjects"),
	EXCEPT_OBJECTS(3, "EXCEPT_OBJECTS", "exceptObjects"),
	NONE(4, "NONE", "none");

	public static final int DEFAULT_VALUE = 0;
	public static final int ALL_OBJECTS_VALUE = 1;
	public static final int ANY_OBJECTS_VALUE = 2;
	public static final int EXCEPT_OBJECTS_VALUE = 3;
	public static final int NONE_VALUE = 4;

	private static final XIAnsi92Level[] VALUES_ARRAY =
		new XIAnsi92Level[] {
			DEFAULT,
			ALL_OBJECTS,
			ANY_OBJECTS,
			EXCEPT_OBJECTS,
			NONE,
		};

	public static final List<XIAnsi92Level> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XIAnsi92Level get(String literal) {
		// This matches the camel-case literal, such as "allObjects", and not the name
		// "ALL_OBJECTS". The match is case-sensitive, and null input returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIAnsi92Level result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static XIAnsi92Level getByName(String name) {
		// This matches the upper-case name only, and null input returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIAnsi92Level result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XIAnsi92Level get(int value) {
		// Unknown numbers such as 5 or -1 return null, so callers decoding stored values must
		// handle null.
		switch (value) {
			case DEFAULT_VALUE: return DEFAULT;
			case ALL_OBJECTS_VALUE: return ALL_OBJECTS;
			case ANY_OBJECTS_VALUE: return ANY_OBJECTS;
			case EXCEPT_OBJECTS_VALUE: return EXCEPT_OBJECTS;
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIAnsi92Level(int value, String name, String literal) {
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
}
