package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Data Type</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XIDataType implements Enumerator {
	/**
	 * NULL is a real literal with value 0. It differs from the Java null that the lookups return
	 * for unknown input.
	 */
	NULL(0, "NULL", "Null"),
	NUMERIC(1, "NUMERIC", "Numeric"),
	STRING(2, "STRING", "String"),
	DATE(3, "DATE", "Date"),
	DATE_TIME(4, "DATE_TIME", "DateTime"),
	BLOB(5, "BLOB", "Blob");

	public static final int NULL_VALUE = 0;
	public static final int NUMERIC_VALUE = 1;
	public static final int STRING_VALUE = 2;
	public static final int DATE_VALUE = 3;
	public static final int DATE_TIME_VALUE = 4;
	public static final int BLOB_VALUE = 5;

	/**
	 * The order must equal the declaration order, because the literal and name lookups walk it
	 * front to back.
	 */
	private static final XIDataType[] VALUES_ARRAY =
		new XIDataType[] {
			NULL,
			NUMERIC,
			STRING,
			DATE,
			DATE_TIME,
			BLOB,
		};

	public static final List<XIDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XIDataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIDataType result = VALUES_ARRAY[i];
			// Matches capitalized literals such as "DateTime". get("Null") returns NULL, while
			// get(null) returns Java null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static XIDataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIDataType result = VALUES_ARRAY[i];
			// Matches upper-case names such as "DATE_TIME". An unknown or null name returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XIDataType get(int value) {
		// Unknown values, for example 6 or -1, return Java null, not the NULL literal.
		switch (value) {
			case NULL_VALUE: return NULL;
			case NUMERIC_VALUE: return NUMERIC;
			case STRING_VALUE: return STRING;
			case DATE_VALUE: return DATE;
			case DATE_TIME_VALUE: return DATE_TIME;
			case BLOB_VALUE: return BLOB;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIDataType(int value, String name, String literal) {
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
		// Returns the literal, as "DateTime", not the name "DATE_TIME".
		return literal;
	}
}
