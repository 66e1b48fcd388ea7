/*
 * Defines three period kinds (min, max and complex) as EMF Enumerator constants holding an integer
 * value, a name and a literal. Lookups from a literal, name or integer give back the matching
 * constant, or null when none fits.
 */
package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>PeriodType</b></em>'.
 *
 * @model
 */
public enum PeriodType implements Enumerator {
	MIN(0, "Min", "Min"),

	MAX(1, "Max", "Max"),

	COMPLEX(2, "Complex", "Complex");

	public static final int MIN_VALUE = 0;

	public static final int MAX_VALUE = 1;

	public static final int COMPLEX_VALUE = 2;

	/**
	 * The constants appear in the same order as their values 0, 1 and 2. VALUES exposes this order
	 * as an unmodifiable list.
	 */
	private static final PeriodType[] VALUES_ARRAY = new PeriodType[] {
		MIN,
		MAX,
		COMPLEX
	};

	public static final List<PeriodType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PeriodType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PeriodType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the first constant whose name equals the argument exactly. For example, "Complex"
	 * gives COMPLEX, while "complex" or null gives null.
	 */
	public static PeriodType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PeriodType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static PeriodType get(int value) {
		switch (value) {
			case MIN_VALUE: return MIN;
			case MAX_VALUE: return MAX;
			case COMPLEX_VALUE: return COMPLEX;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Stores the value, name and literal exactly as given in the constant declarations. Here the
	 * name and the literal are the same text.
	 */
	private PeriodType(int value, String name, String literal) {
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

} //PeriodType
