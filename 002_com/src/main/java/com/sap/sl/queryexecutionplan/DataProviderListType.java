/*
 * Maps three list kinds (MIN, MAX, LOV) to an integer value, a name and a literal, and turns each
 * of those back into a constant through static lookups. Every lookup returns null instead of
 * throwing when nothing matches, so callers must check the result.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataProviderListType</b></em>'.
 *
 * @model
 */
public enum DataProviderListType implements Enumerator {
	MIN(0, "Min", "Min"),

	MAX(1, "Max", "Max"),

	LOV(2, "Lov", "Lov");

	public static final int MIN_VALUE = 0;

	public static final int MAX_VALUE = 1;

	public static final int LOV_VALUE = 2;

	/**
	 * Keeps the constants in value order (MIN 0, MAX 1, LOV 2); the string lookups scan it, and
	 * VALUES wraps it as a read-only list.
	 */
	private static final DataProviderListType[] VALUES_ARRAY = new DataProviderListType[] {
		MIN,
		MAX,
		LOV
	};

	public static final List<DataProviderListType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches case-sensitively against toString, which is the literal: get("Lov") passes MIN and
	 * MAX and returns LOV, while get("lov") or get(null) gives null.
	 */
	public static DataProviderListType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataProviderListType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataProviderListType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataProviderListType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Depends on each *_VALUE constant equalling the number passed to its constructor; any value
	 * outside 0 to 2 yields null.
	 */
	public static DataProviderListType get(int value) {
		switch (value) {
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case LOV_VALUE: return LOV;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataProviderListType(int value, String name, String literal) {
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

} //DataProviderListType
