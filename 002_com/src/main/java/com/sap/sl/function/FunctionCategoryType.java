/*
 * Function category kinds with int values, names and literals, looked up by literal, name or int,
 * and returning null when nothing matches. The int values are 1 to 11 with 8 unused, so they do
 * not match the ordinals.
 */
package com.sap.sl.function;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

@SuppressWarnings("nls")
public enum FunctionCategoryType implements Enumerator {
	ALL(1, "ALL", "ALL"),
	AGGREGATE(2, "AGGREGATE", "AGGREGATE"),
	CHARACTER(3, "CHARACTER", "CHARACTER"),
	DATAPROVIDER(4, "DATAPROVIDER", "DATAPROVIDER"),
	DATETIME(5, "DATETIME", "DATETIME"),
	DOCUMENT(6, "DOCUMENT", "DOCUMENT"),
	MISC(7, "MISC", "MISC"),
	LOGICAL(9, "LOGICAL", "LOGICAL"),
	NUMERIC(10, "NUMERIC", "NUMERIC"),
	SET(11, "SET", "SET");

	/**
	 * Because 8 is skipped, `get(8)` returns null. So does `get(0)`.
	 */
	public static final int ALL_VALUE = 1;
	public static final int AGGREGATE_VALUE = 2;
	public static final int CHARACTER_VALUE = 3;
	public static final int DATAPROVIDER_VALUE = 4;
	public static final int DATETIME_VALUE = 5;
	public static final int DOCUMENT_VALUE = 6;
	public static final int MISC_VALUE = 7;
	public static final int LOGICAL_VALUE = 9;
	public static final int NUMERIC_VALUE = 10;
	public static final int SET_VALUE = 11;

	private static final FunctionCategoryType[] VALUES_ARRAY = new FunctionCategoryType[]{
		ALL,
		AGGREGATE,
		CHARACTER,
		DATAPROVIDER,
		DATETIME,
		DOCUMENT,
		MISC,
		LOGICAL,
		NUMERIC,
		SET,
	};

	/**
	 * Unmodifiable view in declaration order. Indexing it by `getValue()` is wrong:
	 * `VALUES.get(9)` is `NUMERIC`, not `LOGICAL`, whose value is 9 but whose position is 7.
	 */
	public static final List<FunctionCategoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan over literals. A null or unknown string returns null.
	 */
	public static FunctionCategoryType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FunctionCategoryType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static FunctionCategoryType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FunctionCategoryType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Example: 9 → `LOGICAL`, and 12 → null. Values that are not listed fall through to null.
	 */
	public static FunctionCategoryType get(int value) {
		switch (value) {
			case ALL_VALUE: return ALL;
			case AGGREGATE_VALUE: return AGGREGATE;
			case CHARACTER_VALUE: return CHARACTER;
			case DATAPROVIDER_VALUE: return DATAPROVIDER;
			case DATETIME_VALUE: return DATETIME;
			case DOCUMENT_VALUE: return DOCUMENT;
			case MISC_VALUE: return MISC;
			case LOGICAL_VALUE: return LOGICAL;
			case NUMERIC_VALUE: return NUMERIC;
			case SET_VALUE: return SET;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FunctionCategoryType(int value, String name, String literal) {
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
	 * Returns the literal, which is what `get(String)` matches against.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
