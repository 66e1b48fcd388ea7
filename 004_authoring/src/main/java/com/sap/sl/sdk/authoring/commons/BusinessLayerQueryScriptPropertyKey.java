/*
 * Defines the 27 query script property keys for business layers, numbered 0 to 26, each with an
 * int value, a name and a literal; here the name and literal equal the constant name. Three static
 * lookups find a key by literal (through toString), by name, or by int value, and each returns
 * null when nothing matches. VALUES exposes the keys as a read-only list in declaration order.
 * Each key appears in four places: the constant, its _VALUE field, VALUES_ARRAY and the switch in
 * get(int); adding a key means updating all four.
 */
package com.sap.sl.sdk.authoring.commons;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Note that it is demanded on the API consumer to choose a concrete
 * business layer query script property key by itself. It must respect both the
 * applicability to the matching backend and the matching backend version.
 * </p>
 * 
 */
public enum BusinessLayerQueryScriptPropertyKey implements InternalBusinessLayerQueryScriptPropertyKey {

	/**
	 * Each constant's int value equals its ordinal and its index in VALUES_ARRAY; for example
	 * END_SQL is 6 in all three.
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
	USE_ENHANCED_QUERY_STRIPPING(16, "USE_ENHANCED_QUERY_STRIPPING", "USE_ENHANCED_QUERY_STRIPPING"), 
	CUMULATIVE_OBJECT_WHERE(17, "CUMULATIVE_OBJECT_WHERE", "CUMULATIVE_OBJECT_WHERE"), 
	DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION(18, "DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION", "DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION"), 
	DISTINCT_VALUES(19, "DISTINCT_VALUES", "DISTINCT_VALUES"), 
	EVAL_WITHOUT_PARENTHESIS(20, "EVAL_WITHOUT_PARENTHESIS", "EVAL_WITHOUT_PARENTHESIS"), 
	FILTER_IN_FROM(21, "FILTER_IN_FROM", "FILTER_IN_FROM"), 
	GROUPBY_PRIMARY_KEY(22, "GROUPBY_PRIMARY_KEY", "GROUPBY_PRIMARY_KEY"), 
	NO_CUSTOM_SQL_CHECK(23, "NO_CUSTOM_SQL_CHECK", "NO_CUSTOM_SQL_CHECK"), 
	SMART_AGGREGATE(24, "SMART_AGGREGATE", "SMART_AGGREGATE"), 
	THOROUGH_AGGREGATE_AWARE(25, "THOROUGH_AGGREGATE_AWARE", "THOROUGH_AGGREGATE_AWARE"), 
	TRUST_CARDINALITIES(26, "TRUST_CARDINALITIES", "TRUST_CARDINALITIES");

	/**
	 * These are compile-time constants so that get(int) can use them as case labels; each must
	 * match the value passed to its enum constant.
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

	public static final int CUMULATIVE_OBJECT_WHERE_VALUE = 17;

	public static final int DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_VALUE = 18;

	public static final int DISTINCT_VALUES_VALUE = 19;

	public static final int EVAL_WITHOUT_PARENTHESIS_VALUE = 20;

	public static final int FILTER_IN_FROM_VALUE = 21;

	public static final int GROUPBY_PRIMARY_KEY_VALUE = 22;

	public static final int NO_CUSTOM_SQL_CHECK_VALUE = 23;

	public static final int SMART_AGGREGATE_VALUE = 24;

	public static final int THOROUGH_AGGREGATE_AWARE_VALUE = 25;

	public static final int TRUST_CARDINALITIES_VALUE = 26;

	/**
	 * Backing table for get(String), getByName and VALUES; a constant missing here cannot be found
	 * by string and does not appear in VALUES.
	 */
	private static final BusinessLayerQueryScriptPropertyKey[] VALUES_ARRAY = new BusinessLayerQueryScriptPropertyKey[] 
			{
				ANSI92, 
				AUTO_UPDATE_QUERY, 
				BEGIN_SQL, 
				BLOB_COMPARISON, 
				BOUNDARY_WEIGHT_TABLE, 
				COMPARE_CONTEXTS_WITH_JOINS, 
				END_SQL, 
				FORCE_SORTED_LOV,
				INNERJOIN_IN_WHERE, 
				JOIN_BY_SQL, 
				MAX_INLIST_VALUES, 
				REPLACE_COMMA_BY_CONCAT, 
				SELFJOINS_IN_WHERE, 
				SHORTCUT_BEHAVIOR, 
				THOROUGH_PARSE, 
				UNICODE_STRINGS,
				USE_ENHANCED_QUERY_STRIPPING, 
				CUMULATIVE_OBJECT_WHERE, 
				DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION, 
				DISTINCT_VALUES,
				EVAL_WITHOUT_PARENTHESIS, 
				FILTER_IN_FROM, 
				GROUPBY_PRIMARY_KEY,
				NO_CUSTOM_SQL_CHECK, 
				SMART_AGGREGATE, 
				THOROUGH_AGGREGATE_AWARE, 
				TRUST_CARDINALITIES
			};

	/**
	 * Wraps the private array in an unmodifiable list, so callers cannot change it and any write
	 * throws UnsupportedOperationException.
	 */
	public static final List<BusinessLayerQueryScriptPropertyKey> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans VALUES_ARRAY comparing each toString() (the literal) with equals. The match is
	 * case-sensitive: "END_SQL" gives END_SQL, while "end_sql" or null gives null.
	 */
	public static BusinessLayerQueryScriptPropertyKey get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BusinessLayerQueryScriptPropertyKey result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * Same linear scan as get(String), but on getName(); also case-sensitive, and returns null for
	 * an unknown or null name.
	 */
	public static BusinessLayerQueryScriptPropertyKey getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BusinessLayerQueryScriptPropertyKey result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}

		return null;
	}

	/**
	 * Maps a number straight to its constant; for example 10 gives MAX_INLIST_VALUES, while -1 or
	 * 27 falls through and gives null. The case order here does not matter.
	 */
	public static BusinessLayerQueryScriptPropertyKey get(int value) {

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
		case DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION_VALUE:
			return DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION;
		case CUMULATIVE_OBJECT_WHERE_VALUE:
			return CUMULATIVE_OBJECT_WHERE;
		case DISTINCT_VALUES_VALUE:
			return DISTINCT_VALUES;
		case EVAL_WITHOUT_PARENTHESIS_VALUE:
			return EVAL_WITHOUT_PARENTHESIS;
		case FILTER_IN_FROM_VALUE:
			return FILTER_IN_FROM;
		case GROUPBY_PRIMARY_KEY_VALUE:
			return GROUPBY_PRIMARY_KEY;
		case NO_CUSTOM_SQL_CHECK_VALUE:
			return NO_CUSTOM_SQL_CHECK;
		case SMART_AGGREGATE_VALUE:
			return SMART_AGGREGATE;
		case THOROUGH_AGGREGATE_AWARE_VALUE:
			return THOROUGH_AGGREGATE_AWARE;
		case TRUST_CARDINALITIES_VALUE:
			return TRUST_CARDINALITIES;
		}

		return null;
	}
	
	/**
	 * Numeric code reported by getValue and matched by get(int).
	 */
	private final int value;

	/**
	 * Compared by getByName; for every constant here it equals the literal, but the two lookups
	 * read separate fields.
	 */
	private final String name;

	/**
	 * Returned by both getLiteral and toString, which makes it the key that get(String) matches.
	 */
	private final String literal;

	private BusinessLayerQueryScriptPropertyKey(int value, String name, String literal) {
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
	 * Returns the literal rather than the constant name, and get(String) depends on this; changing
	 * it would change string lookup.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
