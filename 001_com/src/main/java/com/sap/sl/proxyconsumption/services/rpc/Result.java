/*
 * Enumerates the two outcomes, OK and NOT_OK, as EMF enumerator literals with int values 0 and 1,
 * and offers lookups by literal, name or value.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Result</b></em>'.
 * Outcome of a custom SQL check.
 *
 * @model
 */
public enum Result implements Enumerator {
	OK(0, "Ok", "Ok"),

	NOT_OK(1, "NotOk", "NotOk");

	public static final int OK_VALUE = 0;

	public static final int NOT_OK_VALUE = 1;

	/**
	 * Listed in value order; this array backs VALUES and the scans below.
	 */
	private static final Result[] VALUES_ARRAY = new Result[] {
		OK,
		NOT_OK
	};

	public static final List<Result> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each literal with the argument; "Ok" yields OK, while "OK" or null yields null,
	 * since the match is case-sensitive.
	 */
	public static Result get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Result result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Looks up by name, which here equals the literal, and returns null when nothing matches.
	 */
	public static Result getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Result result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to constants; any other int returns null.
	 */
	public static Result get(int value) {
		switch (value) {
			case OK_VALUE: return OK;
			case NOT_OK_VALUE: return NOT_OK;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Result(int value, String name, String literal) {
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

} //Result
