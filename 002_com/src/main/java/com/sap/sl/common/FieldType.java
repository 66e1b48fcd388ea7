/*
 * Enumerates the three field types STRING, DATE and DOUBLE as an EMF enumerator. Each carries an
 * int value, a name and a literal, and here the literal equals the name. Lookups by literal, by
 * name or by int value scan or switch over the fixed set. They return null, not an exception, for
 * anything unmatched, including a null argument.
 */
package com.sap.sl.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>FieldType</b></em>'.
 *
 * @model
 */
public enum FieldType implements Enumerator {
	STRING(0, "String", "String"),

	DATE(1, "Date", "Date"),

	DOUBLE(2, "Double", "Double");

	public static final int STRING_VALUE = 0;

	public static final int DATE_VALUE = 1;

	public static final int DOUBLE_VALUE = 2;

	private static final FieldType[] VALUES_ARRAY = new FieldType[] {
		STRING,
		DATE,
		DOUBLE
	};

	public static final List<FieldType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static FieldType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FieldType result = VALUES_ARRAY[i];
			// Matches on toString, which returns the literal, so get("Date") returns DATE.
			// Matching is case-sensitive, so "date" gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static FieldType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FieldType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Uses the *_VALUE constants, so get(2) is DOUBLE and get(3) is null.
	 */
	public static FieldType get(int value) {
		switch (value) {
			case STRING_VALUE: return STRING;
			case DATE_VALUE: return DATE;
			case DOUBLE_VALUE: return DOUBLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private FieldType(int value, String name, String literal) {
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

} //FieldType
