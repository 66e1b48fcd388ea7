package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each value must stay equal to its *_VALUE constant and its place in VALUES_ARRAY. For every
 * constant the name and literal match.
 */
public enum LovType implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal object.
	 * @see #NONE_VALUE
	 */
	NONE(0, "None", "None"),
	/**
	 * The '<em><b>Business Object</b></em>' literal object.
	 * @see #BUSINESS_OBJECT_VALUE
	 */
	BUSINESS_OBJECT(1, "BusinessObject", "BusinessObject"),
	/**
	 * The '<em><b>Business Query</b></em>' literal object.
	 * @see #BUSINESS_QUERY_VALUE
	 */
	BUSINESS_QUERY(2, "BusinessQuery", "BusinessQuery"),
	/**
	 * The '<em><b>Sql Query</b></em>' literal object.
	 * @see #SQL_QUERY_VALUE
	 */
	SQL_QUERY(3, "SqlQuery", "SqlQuery"),
	/**
	 * The '<em><b>Static</b></em>' literal object.
	 * @see #STATIC_VALUE
	 */
	STATIC(4, "Static", "Static");

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Business Object</b></em>' literal value.
	 * @see #BUSINESS_OBJECT
	 */
	public static final int BUSINESS_OBJECT_VALUE = 1;

	/**
	 * The '<em><b>Business Query</b></em>' literal value.
	 * @see #BUSINESS_QUERY
	 */
	public static final int BUSINESS_QUERY_VALUE = 2;

	/**
	 * The '<em><b>Sql Query</b></em>' literal value.
	 * @see #SQL_QUERY
	 */
	public static final int SQL_QUERY_VALUE = 3;

	/**
	 * The '<em><b>Static</b></em>' literal value.
	 * @see #STATIC
	 */
	public static final int STATIC_VALUE = 4;

	/**
	 * An array of all the '<em><b>Lov Type</b></em>' enumerators.
	 */
	private static final LovType[] VALUES_ARRAY = new LovType[] {
			NONE, BUSINESS_OBJECT, BUSINESS_QUERY, SQL_QUERY, STATIC, };

	/**
	 * A public read-only list of all the '<em><b>Lov Type</b></em>' enumerators.
	 */
	public static final List<LovType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Lov Type</b></em>' literal with the specified literal value.
	 */
	public static LovType get(String literal) {
		// The match is on the literal and is case sensitive, so "SqlQuery" matches but "SQLQUERY"
		// does not.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null literal gives null, not NONE. Callers must tell "not found" apart
		// from NONE.
		return null;
	}

	/**
	 * Returns the '<em><b>Lov Type</b></em>' literal with the specified name.
	 */
	public static LovType getByName(String name) {
		// The scan is by name, which here is the same as the literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LovType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Lov Type</b></em>' literal with the specified integer value.
	 */
	public static LovType get(int value) {
		// The labels come from the *_VALUE constants; a new constant needs a case here too.
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case BUSINESS_OBJECT_VALUE:
			return BUSINESS_OBJECT;
		case BUSINESS_QUERY_VALUE:
			return BUSINESS_QUERY;
		case SQL_QUERY_VALUE:
			return SQL_QUERY;
		case STATIC_VALUE:
			return STATIC;
		}
		// Any int outside 0 to 4 gives null.
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private LovType(int value, String name, String literal) {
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

} // LovType
