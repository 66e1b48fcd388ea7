/*
 * Holds the two prompt types, Result and Filter, as EMF enumerator constants carrying value, name
 * and literal. Lookups by literal, name or int scan or switch over this fixed set and return null
 * for an unknown key instead of throwing.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PromptType</b></em>'.
 *
 * @model
 */
public enum PromptType implements Enumerator {
	RESULT(0, "Result", "Result"),

	FILTER(1, "Filter", "Filter");

	public static final int RESULT_VALUE = 0;

	public static final int FILTER_VALUE = 1;

	private static final PromptType[] VALUES_ARRAY = new PromptType[] {
		RESULT,
		FILTER
	};

	public static final List<PromptType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A null literal never matches, since equals(null) is false, so it returns null like any other
	 * unknown string.
	 */
	public static PromptType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PromptType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PromptType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PromptType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PromptType get(int value) {
		switch (value) {
			case RESULT_VALUE: return RESULT;
			case FILTER_VALUE: return FILTER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PromptType(int value, String name, String literal) {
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
		// get(String) matches on this result, so changing what toString returns would change which
		// strings that lookup accepts.
		return literal;
	}

} //PromptType
