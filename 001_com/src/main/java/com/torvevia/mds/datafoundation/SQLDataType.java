/*
 * Lists the SQL column types as 21 EMF Enumerator constants, each with an int value, a name and a
 * literal. Values run from 0 for UNDEFINED to 20 for TIME_STAMP in declaration order. Lookup goes
 * through three static methods: by literal, by name or by int value. All three return null rather
 * than throwing when no constant matches, so callers must handle that result.
 */
package com.torvevia.mds.datafoundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SQLDataType implements Enumerator {
	
	/**
	 * Value 0 is a real constant, so get(0) returns UNDEFINED, not null; only values outside 0 to
	 * 20 produce null.
	 */
	UNDEFINED (0, "Undefined", "Undefined"), 
	
	CHAR (1, "Char", "Char"), 
	
	VAR_CHAR (2, "VarChar", "VarChar"), 
	
	LONG_VAR_CHAR (3, "LongVarChar", "LongVarChar"), 
	
	XML (4, "Xml", "Xml"), 
	
	BINARY (5, "Binary", "Binary"), 
	
	VAR_BINARY (6, "VarBinary", "VarBinary"), 
	
	LONG_VAR_BINARY (7, "LongVarBinary", "LongVarBinary"), 
	
	BIT (8, "Bit", "Bit"), 
	
	TINY_INT (9, "TinyInt", "TinyInt"), 
	
	SMALL_INT (10, "SmallInt", "SmallInt"), 
	
	INTEGER (11, "Integer", "Integer"), 
	
	BIG_INT (12, "BigInt", "BigInt"), 
	
	DECIMAL (13, "Decimal", "Decimal"), 
	
	NUMERIC (14, "Numeric", "Numeric"), 
	
	REAL (15, "Real", "Real"), 
	
	FLOAT (16, "Float", "Float"), 
	
	DOUBLE (17, "Double", "Double"), 
	
	TIME (18, "Time", "Time"), 
	
	DATE (19, "Date", "Date"), 
	
	TIME_STAMP (20, "TimeStamp", "TimeStamp");


	
	public static final int UNDEFINED_VALUE = 0;

	
	public static final int CHAR_VALUE = 1;

	
	public static final int VAR_CHAR_VALUE = 2;

	
	public static final int LONG_VAR_CHAR_VALUE = 3;

	
	public static final int XML_VALUE = 4;

	
	public static final int BINARY_VALUE = 5;

	
	public static final int VAR_BINARY_VALUE = 6;

	
	public static final int LONG_VAR_BINARY_VALUE = 7;

	
	public static final int BIT_VALUE = 8;

	
	public static final int TINY_INT_VALUE = 9;

	
	public static final int SMALL_INT_VALUE = 10;

	
	public static final int INTEGER_VALUE = 11;

	
	public static final int BIG_INT_VALUE = 12;

	
	public static final int DECIMAL_VALUE = 13;

	
	public static final int NUMERIC_VALUE = 14;

	
	public static final int REAL_VALUE = 15;

	
	public static final int FLOAT_VALUE = 16;

	
	public static final int DOUBLE_VALUE = 17;

	
	public static final int TIME_VALUE = 18;

	
	public static final int DATE_VALUE = 19;

	
	public static final int TIME_STAMP_VALUE = 20;

	
	/**
	 * Declaration order matches value order, so VALUES_ARRAY[i].getValue() equals i for every i
	 * from 0 to 20; adding a constant means adding it here, to the *_VALUE constants and to the
	 * switch in get(int).
	 */
	private static final SQLDataType[] VALUES_ARRAY = new SQLDataType[]{  UNDEFINED,  CHAR,  VAR_CHAR,  LONG_VAR_CHAR,  XML,  BINARY,  VAR_BINARY,  LONG_VAR_BINARY,  BIT,  TINY_INT,  SMALL_INT,  INTEGER,  BIG_INT,  DECIMAL,  NUMERIC,  REAL,  FLOAT,  DOUBLE,  TIME,  DATE,  TIME_STAMP, };

	
	/**
	 * Read-only view over the same array, in the same order; add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<SQLDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	
	/**
	 * Scans in array order and compares with toString(), which returns the literal, so
	 * get("VarChar") gives VAR_CHAR; matching is case-sensitive, so "varchar" and a null argument
	 * both return null.
	 */
	public static SQLDataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SQLDataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Name and literal are identical for every constant here, so this returns the same result as
	 * get(String); the two differ only if a constructor call gives a constant a different name and
	 * literal.
	 */
	public static SQLDataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SQLDataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	
	/**
	 * Switches on the *_VALUE constants instead of indexing the array, so an out-of-range input
	 * returns null instead of throwing: get(11) gives INTEGER, while get(21) or get(-1) return
	 * null.
	 */
	public static SQLDataType get(int value) {
		switch (value) {
		case UNDEFINED_VALUE:
			return UNDEFINED;
		case CHAR_VALUE:
			return CHAR;
		case VAR_CHAR_VALUE:
			return VAR_CHAR;
		case LONG_VAR_CHAR_VALUE:
			return LONG_VAR_CHAR;
		case XML_VALUE:
			return XML;
		case BINARY_VALUE:
			return BINARY;
		case VAR_BINARY_VALUE:
			return VAR_BINARY;
		case LONG_VAR_BINARY_VALUE:
			return LONG_VAR_BINARY;
		case BIT_VALUE:
			return BIT;
		case TINY_INT_VALUE:
			return TINY_INT;
		case SMALL_INT_VALUE:
			return SMALL_INT;
		case INTEGER_VALUE:
			return INTEGER;
		case BIG_INT_VALUE:
			return BIG_INT;
		case DECIMAL_VALUE:
			return DECIMAL;
		case NUMERIC_VALUE:
			return NUMERIC;
		case REAL_VALUE:
			return REAL;
		case FLOAT_VALUE:
			return FLOAT;
		case DOUBLE_VALUE:
			return DOUBLE;
		case TIME_VALUE:
			return TIME;
		case DATE_VALUE:
			return DATE;
		case TIME_STAMP_VALUE:
			return TIME_STAMP;
		}
		return null;
	}

	
	/**
	 * The int code that get(int) maps back to this constant; it is fixed per constant and never
	 * changes after construction.
	 */
	private final int value;

	
	private final String name;

	
	private final String literal;

	
	private SQLDataType(int value, String name, String literal) {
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
	 * Returns the literal rather than the Java constant name, so TIME_STAMP prints as "TimeStamp"
	 * and LONG_VAR_CHAR as "LongVarChar"; get(String) depends on this.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}
