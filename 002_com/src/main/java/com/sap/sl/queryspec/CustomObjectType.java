/*
 * Defines two object kinds, measure and dimension, as EMF Enumerator constants with an integer
 * value, a name and a literal. Static lookups by literal, name or integer return the matching
 * constant, or null for an input they do not know.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CustomObjectType</b></em>'.
 *
 * @model
 */
public enum CustomObjectType implements Enumerator {
	MEASURE(0, "Measure", "Measure"),

	DIMENSION(1, "Dimension", "Dimension");

	public static final int MEASURE_VALUE = 0;

	public static final int DIMENSION_VALUE = 1;

	/**
	 * Holds the constants in value order: index 0 is MEASURE and index 1 is DIMENSION. A new
	 * constant needs an entry here, a _VALUE constant and a case in get(int).
	 */
	private static final CustomObjectType[] VALUES_ARRAY = new CustomObjectType[] {
		MEASURE,
		DIMENSION
	};

	public static final List<CustomObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static CustomObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares against getName with a case-sensitive equals. For example, "Dimension" gives
	 * DIMENSION, while "DIMENSION" (the Java constant name) gives null.
	 */
	public static CustomObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static CustomObjectType get(int value) {
		switch (value) {
			case MEASURE_VALUE: return MEASURE;
			case DIMENSION_VALUE: return DIMENSION;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CustomObjectType(int value, String name, String literal) {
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

} //CustomObjectType
