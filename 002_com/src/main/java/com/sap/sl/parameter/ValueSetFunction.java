/*
 * Holds a single value-set function, CHILDREN, as an EMF enumerator with value 0 and name and
 * literal "Children". The three static lookups map a literal, a name or an int back to CHILDREN
 * and return null for anything else.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>ValueSetFunction</b></em>'.
 *
 * @model
 */
public enum ValueSetFunction implements Enumerator {
	CHILDREN(0, "Children", "Children");

	public static final int CHILDREN_VALUE = 0;

	/**
	 * With one entry, each string lookup makes at most one comparison before returning.
	 */
	private static final ValueSetFunction[] VALUES_ARRAY = new ValueSetFunction[] {
		CHILDREN
	};

	public static final List<ValueSetFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ValueSetFunction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueSetFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ValueSetFunction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ValueSetFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 maps to CHILDREN; any other int, such as 1, returns null, so callers must check the
	 * result for null.
	 */
	public static ValueSetFunction get(int value) {
		switch (value) {
			case CHILDREN_VALUE: return CHILDREN;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ValueSetFunction(int value, String name, String literal) {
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
		// get(String) compares against this result, so changing it would change which strings that
		// lookup accepts.
		return literal;
	}

} //ValueSetFunction
