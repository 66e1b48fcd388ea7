/*
 * Defines four query kinds as EMF Enumerator constants: the main query, plus filter, free and from
 * subqueries. Each constant carries an integer value, a name and a literal. Static lookups by
 * literal, name or integer return the matching constant, or null when none exists.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QueryType</b></em>'.
 *
 * @model
 */
public enum QueryType implements Enumerator {
	MAIN_QUERY(0, "MainQuery", "MainQuery"),

	COMPLEX_FILTER_SUB_QUERY(1, "ComplexFilterSubQuery", "ComplexFilterSubQuery"),

	FREE_SUB_QUERY(2, "FreeSubQuery", "FreeSubQuery"),

	FROM_SUB_QUERY(3, "FromSubQuery", "FromSubQuery");

	public static final int MAIN_QUERY_VALUE = 0;

	public static final int COMPLEX_FILTER_SUB_QUERY_VALUE = 1;

	public static final int FREE_SUB_QUERY_VALUE = 2;

	public static final int FROM_SUB_QUERY_VALUE = 3;

	/**
	 * Lists the four constants in value order, 0 to 3. This order is also the iteration order of
	 * VALUES and of the string lookups.
	 */
	private static final QueryType[] VALUES_ARRAY = new QueryType[] {
		MAIN_QUERY,
		COMPLEX_FILTER_SUB_QUERY,
		FREE_SUB_QUERY,
		FROM_SUB_QUERY
	};

	public static final List<QueryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal with a case-sensitive equals. For example, "FromSubQuery" gives
	 * FROM_SUB_QUERY, but "FROM_SUB_QUERY" gives null, because the literal uses camel case rather
	 * than the Java name.
	 */
	public static QueryType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QueryType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			QueryType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 to MAIN_QUERY, 1 to COMPLEX_FILTER_SUB_QUERY, 2 to FREE_SUB_QUERY and 3 to
	 * FROM_SUB_QUERY. Any other integer returns null.
	 */
	public static QueryType get(int value) {
		switch (value) {
			case MAIN_QUERY_VALUE: return MAIN_QUERY;
			case COMPLEX_FILTER_SUB_QUERY_VALUE: return COMPLEX_FILTER_SUB_QUERY;
			case FREE_SUB_QUERY_VALUE: return FREE_SUB_QUERY;
			case FROM_SUB_QUERY_VALUE: return FROM_SUB_QUERY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QueryType(int value, String name, String literal) {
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

} //QueryType
