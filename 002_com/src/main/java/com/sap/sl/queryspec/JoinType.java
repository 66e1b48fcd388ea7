/*
 * Defines three join kinds (none, inner and outer) as EMF Enumerator constants carrying an integer
 * value, a name and a literal. Lookups from a literal, name or integer return the matching
 * constant, and return null on no match.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JoinType</b></em>'.
 *
 * @model
 */
public enum JoinType implements Enumerator {
	NONE(0, "None", "None"),

	INNER(1, "Inner", "Inner"),

	OUTER(2, "Outer", "Outer");

	public static final int NONE_VALUE = 0;

	public static final int INNER_VALUE = 1;

	public static final int OUTER_VALUE = 2;

	private static final JoinType[] VALUES_ARRAY = new JoinType[] {
		NONE,
		INNER,
		OUTER
	};

	public static final List<JoinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JoinType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JoinType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			JoinType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0, 1 and 2 to NONE, INNER and OUTER. Other integers return null, so callers must check
	 * the result before using it.
	 */
	public static JoinType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case INNER_VALUE: return INNER;
			case OUTER_VALUE: return OUTER;
		}
		return null;
	}

	/**
	 * Set from the first constructor argument, which matches the _VALUE constant of the same name
	 * for every constant. If the two ever differ, getValue and get(int) stop agreeing with each
	 * other.
	 */
	private final int value;

	private final String name;

	private final String literal;

	private JoinType(int value, String name, String literal) {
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

} //JoinType
