/*
 * Defines the 17 query script property keys for data foundations, numbered 0 to 16; their names,
 * literals and values are the same as the first 17 business layer keys, but they form a separate
 * type. Each key carries an int value, a name and a literal, here all equal to the constant name.
 * Static lookups find a key by literal, by name or by int value and return null when nothing
 * matches. VALUES is a read-only list in declaration order, and adding a key means updating the
 * constant, its _VALUE field, VALUES_ARRAY and the switch in get(int).
 */
package com.sap.sl.sdk.authoring.commons;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Note that it is demanded on the API consumer to choose a concrete
 * DataFoundation query script property key by itself. It must respect both the
 * applicability to the matching backend and the matching backend version.
 * </p>
 * 
 */
public enum DataFoundationQueryScriptPropertyKey implements InternalDataFoundationQueryScriptPropertyKey {

	/**
	 * Each value equals the constant's ordinal and its index in VALUES_ARRAY.
	 */
	ANSI92(0, "ANSI92", "ANSI92"), 
	AUTO_UPDATE_QUERY(1, "AUTO_UPDATE_QUERY", "AUTO_UPDATE_QUERY"), 
	BEGIN_SQL(2, "BEGIN_SQL", "BEGIN_SQL"), 
	BLOB_COMPARISON(3, "BLOB_COMPARISON", "BLOB_COMPARISON"), 
	BOUNDARY_WEIGHT_TABLE(4, "BOUNDARY_WEIGHT_TABLE", "BOUNDARY_WEIGHT_TABLE"), 
	COMPARE_CONTEXTS_WITH_JOINS(5, "COMPARE_CONTEXTS_WITH_JOINS", "COMPARE_CONTEXTS_WITH_JOINS"), 
	END_SQL(6, "END_SQL", "END_SQL"), 
	FORCE_SORTED_LOV(7, "FORCE_SORTED_LOV", "FORCE_SORTED_LOV"), 
	INNERJOIN_IN_WHERE(8, "INNERJOIN_IN_WHERE", "INNERJOIN_IN_WHERE"), 
	JOIN_BY_SQL(9, "JOIN_BY_SQL", "JOIN_BY_SQL"), 
	MAX_INLIST_VALUES(10, "MAX_INLIST_VALUES", "MAX_INLIST_VALUES"), 
	REPLACE_COMMA_BY_CONCAT(11, "REPLACE_COMMA_BY_CONCAT", "REPLACE_COMMA_BY_CONCAT"), 
	SELFJOINS_IN_WHERE(12, "SELFJOINS_IN_WHERE", "SELFJOINS_IN_WHERE"), 
	SHORTCUT_BEHAVIOR(13, "SHORTCUT_BEHAVIOR", "SHORTCUT_BEHAVIOR"), 
	THOROUGH_PARSE(14, "THOROUGH_PARSE", "THOROUGH_PARSE"), 
	UNICODE_STRINGS(15, "UNICODE_STRINGS", "UNICODE_STRINGS"), 
	USE_ENHANCED_QUERY_STRIPPING(16, "USE_ENHANCED_QUERY_STRIPPING", "USE_ENHANCED_QUERY_STRIPPING");

	/**
	 * Compile-time constants used as case labels in get(int); each must equal its constant's
	 * value.
	 */
	public static final int ANSI92_VALUE = 0;

	public static final int AUTO_UPDATE_QUERY_VALUE = 1;

	public static final int BEGIN_SQL_VALUE = 2;

	public static final int BLOB_COMPARISON_VALUE = 3;

	public static final int BOUNDARY_WEIGHT_TABLE_VALUE = 4;

	public static final int COMPARE_CONTEXTS_WITH_JOINS_VALUE = 5;

	public static final int END_SQL_VALUE = 6;

	public static final int FORCE_SORTED_LOV_VALUE = 7;

	public static final int INNERJOIN_IN_WHERE_VALUE = 8;

	public static final int JOIN_BY_SQL_VALUE = 9;

	public static final int MAX_INLIST_VALUES_VALUE = 10;

	public static final int REPLACE_COMMA_BY_CONCAT_VALUE = 11;

	public static final int SELFJOINS_IN_WHERE_VALUE = 12;

	public static final int SHORTCUT_BEHAVIOR_VALUE = 13;

	public static final int THOROUGH_PARSE_VALUE = 14;

	public static final int UNICODE_STRINGS_VALUE = 15;

	public static final int USE_ENHANCED_QUERY_STRIPPING_VALUE = 16;

	/**
	 * Backing table for both string lookups and VALUES; every constant must be listed here to be
	 * found by literal or name.
	 */
	private static final DataFoundationQueryScriptPropertyKey[] VALUES_ARRAY = new DataFoundationQueryScriptPropertyKey[] {ANSI92, AUTO_UPDATE_QUERY, BEGIN_SQL, BLOB_COMPARISON,
			BOUNDARY_WEIGHT_TABLE, COMPARE_CONTEXTS_WITH_JOINS, END_SQL, FORCE_SORTED_LOV, INNERJOIN_IN_WHERE, JOIN_BY_SQL, MAX_INLIST_VALUES, REPLACE_COMMA_BY_CONCAT, SELFJOINS_IN_WHERE,
			SHORTCUT_BEHAVIOR, THOROUGH_PARSE, UNICODE_STRINGS, USE_ENHANCED_QUERY_STRIPPING};

	/**
	 * Read-only view of the private array; any write throws UnsupportedOperationException.
	 */
	public static final List<DataFoundationQueryScriptPropertyKey> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear, case-sensitive comparison of each literal with the argument; for example
	 * "THOROUGH_PARSE" gives THOROUGH_PARSE, and an unknown or null literal gives null.
	 */
	public static DataFoundationQueryScriptPropertyKey get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataFoundationQueryScriptPropertyKey result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * Same scan on getName(), returning null when no name equals the argument.
	 */
	public static DataFoundationQueryScriptPropertyKey getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataFoundationQueryScriptPropertyKey result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * For example 16 gives USE_ENHANCED_QUERY_STRIPPING, while 17 and above, or a negative number,
	 * give null; business layer keys 17 to 26 have no counterpart here.
	 */
	public static DataFoundationQueryScriptPropertyKey get(int value) {

		switch (value) {

		case ANSI92_VALUE:
			return ANSI92;
		case AUTO_UPDATE_QUERY_VALUE:
			return AUTO_UPDATE_QUERY;
		case BEGIN_SQL_VALUE:
			return BEGIN_SQL;
		case BLOB_COMPARISON_VALUE:
			return BLOB_COMPARISON;
		case BOUNDARY_WEIGHT_TABLE_VALUE:
			return BOUNDARY_WEIGHT_TABLE;
		case COMPARE_CONTEXTS_WITH_JOINS_VALUE:
			return COMPARE_CONTEXTS_WITH_JOINS;
		case END_SQL_VALUE:
			return END_SQL;
		case FORCE_SORTED_LOV_VALUE:
			return FORCE_SORTED_LOV;
		case INNERJOIN_IN_WHERE_VALUE:
			return INNERJOIN_IN_WHERE;
		case JOIN_BY_SQL_VALUE:
			return JOIN_BY_SQL;
		case MAX_INLIST_VALUES_VALUE:
			return MAX_INLIST_VALUES;
		case REPLACE_COMMA_BY_CONCAT_VALUE:
			return REPLACE_COMMA_BY_CONCAT;
		case SELFJOINS_IN_WHERE_VALUE:
			return SELFJOINS_IN_WHERE;
		case SHORTCUT_BEHAVIOR_VALUE:
			return SHORTCUT_BEHAVIOR;
		case THOROUGH_PARSE_VALUE:
			return THOROUGH_PARSE;
		case UNICODE_STRINGS_VALUE:
			return UNICODE_STRINGS;
		case USE_ENHANCED_QUERY_STRIPPING_VALUE:
			return USE_ENHANCED_QUERY_STRIPPING;
		}

		return null;
	}

	
	/**
	 * Numeric code returned by getValue and matched by get(int).
	 */
	private final int value;

	/**
	 * Read by getByName; it holds the same text as the literal for every constant here.
	 */
	private final String name;

	private final String literal;

	private DataFoundationQueryScriptPropertyKey(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal, which get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
