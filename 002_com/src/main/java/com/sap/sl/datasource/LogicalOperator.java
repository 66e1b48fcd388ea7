/*
 * Defines the two logical operators AND and OR as EMF Enumerator constants, each with an int
 * value, a name and a literal. Static lookups resolve a constant from a literal, a name or an int
 * and return null when nothing matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>LogicalOperator</b></em>'.
 *
 * @model
 */
public enum LogicalOperator implements Enumerator {
	AND(0, "And", "And"),

	OR(1, "Or", "Or");

	public static final int AND_VALUE = 0;

	public static final int OR_VALUE = 1;

	/**
	 * The array is in value order, so AND is at index 0 with value 0 and OR is at index 1 with
	 * value 1.
	 */
	private static final LogicalOperator[] VALUES_ARRAY = new LogicalOperator[] {
		AND,
		OR
	};

	public static final List<LogicalOperator> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The literal must match exactly, including case: "Or" returns OR, but "OR" (the constant's
	 * Java name) returns null.
	 */
	public static LogicalOperator get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicalOperator result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LogicalOperator getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicalOperator result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 are matched by the switch; any other int returns null.
	 */
	public static LogicalOperator get(int value) {
		switch (value) {
			case AND_VALUE: return AND;
			case OR_VALUE: return OR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private LogicalOperator(int value, String name, String literal) {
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

} //LogicalOperator
