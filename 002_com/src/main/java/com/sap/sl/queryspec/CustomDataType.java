/*
 * Defines two data kinds, numeric and string, as EMF Enumerator constants. Each constant has an
 * integer value and a name and literal that hold the same text. Lookups by literal, name or
 * integer each return the matching constant or null.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>CustomDataType</b></em>'.
 *
 * @model
 */
public enum CustomDataType implements Enumerator {
	NUMERIC(0, "Numeric", "Numeric"),

	STRING(1, "String", "String");

	public static final int NUMERIC_VALUE = 0;

	public static final int STRING_VALUE = 1;

	private static final CustomDataType[] VALUES_ARRAY = new CustomDataType[] {
		NUMERIC,
		STRING
	};

	public static final List<CustomDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static CustomDataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomDataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CustomDataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CustomDataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the _VALUE constants, so 0 maps to NUMERIC and 1 maps to STRING. Any other
	 * integer, such as 2 or -1, returns null rather than throwing.
	 */
	public static CustomDataType get(int value) {
		switch (value) {
			case NUMERIC_VALUE: return NUMERIC;
			case STRING_VALUE: return STRING;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Each constant passes the same text as both name and literal. As a result, get(String) and
	 * getByName accept exactly the same strings.
	 */
	private CustomDataType(int value, String name, String literal) {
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

} //CustomDataType
