/*
 * Defines two loading modes, BULK and INCREMENTAL, as EMF Enumerator constants that carry an int
 * value, a name and a literal. Static lookups find a constant from a literal, a name or an int,
 * and each returns null when no constant matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>DataSourceLoadingMode</b></em>'.
 *
 * @model
 */
public enum DataSourceLoadingMode implements Enumerator {
	BULK(0, "Bulk", "Bulk"),

	INCREMENTAL(1, "Incremental", "Incremental");

	public static final int BULK_VALUE = 0;

	public static final int INCREMENTAL_VALUE = 1;

	private static final DataSourceLoadingMode[] VALUES_ARRAY = new DataSourceLoadingMode[] {
		BULK,
		INCREMENTAL
	};

	public static final List<DataSourceLoadingMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Walks VALUES_ARRAY in order and compares each toString, which is the literal, with equals.
	 * The match is exact and case-sensitive, and a null argument yields null because equals(null)
	 * is false.
	 */
	public static DataSourceLoadingMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceLoadingMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataSourceLoadingMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSourceLoadingMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int other than 0 or 1 falls through the switch to null; for example, get(2) returns
	 * null.
	 */
	public static DataSourceLoadingMode get(int value) {
		switch (value) {
			case BULK_VALUE: return BULK;
			case INCREMENTAL_VALUE: return INCREMENTAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataSourceLoadingMode(int value, String name, String literal) {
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
		// get(String) matches on this method's result, so changing what it returns would change
		// which strings that lookup accepts.
		return literal;
	}

} //DataSourceLoadingMode
