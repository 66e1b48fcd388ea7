package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Aggregation functions, each with an int code, a name and a literal. The code matches the
 * matching *_VALUE constant, so get(int) and getValue() round-trip.
 */
public enum AggregationFunction implements Enumerator {
	NONE(0, "None", "None"), //$NON-NLS-1$ //$NON-NLS-2$
	DELEGATED(1, "Delegated", "Delegated"), //$NON-NLS-1$ //$NON-NLS-2$
	SUM(2, "Sum", "Sum"), //$NON-NLS-1$ //$NON-NLS-2$
	COUNT(3, "Count", "Count"), //$NON-NLS-1$ //$NON-NLS-2$
	MIN(4, "Min", "Min"), //$NON-NLS-1$ //$NON-NLS-2$
	MAX(5, "Max", "Max"), //$NON-NLS-1$ //$NON-NLS-2$
	AVERAGE(6, "Average", "Average"), //$NON-NLS-1$ //$NON-NLS-2$
	FIRST(7, "First", "First"), //$NON-NLS-1$ //$NON-NLS-2$
	LAST(8, "Last", "Last"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 *
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>DELEGATED</b></em>' literal value.
	 *
	 */
	public static final int DELEGATED_VALUE = 1;

	/**
	 * The '<em><b>SUM</b></em>' literal value.
	 *
	 */
	public static final int SUM_VALUE = 2;

	/**
	 * The '<em><b>COUNT</b></em>' literal value.
	 *
	 */
	public static final int COUNT_VALUE = 3;

	/**
	 * The '<em><b>MIN</b></em>' literal value.
	 *
	 */
	public static final int MIN_VALUE = 4;

	/**
	 * The '<em><b>MAX</b></em>' literal value.
	 *
	 */
	public static final int MAX_VALUE = 5;

	/**
	 * The '<em><b>AVERAGE</b></em>' literal value.
	 *
	 */
	public static final int AVERAGE_VALUE = 6;

	/**
	 * The '<em><b>FIRST</b></em>' literal value.
	 *
	 */
	public static final int FIRST_VALUE = 7;

	/**
	 * The '<em><b>LAST</b></em>' literal value.
	 *
	 */
	public static final int LAST_VALUE = 8;

	/**
	 * An array of all the '<em><b>Aggregation Function</b></em>' enumerators.
	 *
	 */
	private static final AggregationFunction[] VALUES_ARRAY = new AggregationFunction[] { NONE, DELEGATED, SUM, COUNT,
			MIN, MAX, AVERAGE, FIRST, LAST, };

	/**
	 * A public read-only list of all the '<em><b>Aggregation Function</b></em>' enumerators.
	 *
	 */
	public static final List<AggregationFunction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Aggregation Function</b></em>' literal with the specified literal value.
	 *
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static AggregationFunction get(String literal) {
		// Linear scan in declaration order. The first literal equal to the argument wins, and a
		// null argument returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Aggregation Function</b></em>' literal with the specified name.
	 *
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static AggregationFunction getByName(String name) {
		// Matches on name, which for every constant here equals the literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AggregationFunction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Aggregation Function</b></em>' literal with the specified integer value.
	 *
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 *
	 */
	public static AggregationFunction get(int value) {
		// Codes outside 0..8 return null, not an exception.
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case DELEGATED_VALUE:
			return DELEGATED;
		case SUM_VALUE:
			return SUM;
		case COUNT_VALUE:
			return COUNT;
		case MIN_VALUE:
			return MIN;
		case MAX_VALUE:
			return MAX;
		case AVERAGE_VALUE:
			return AVERAGE;
		case FIRST_VALUE:
			return FIRST;
		case LAST_VALUE:
			return LAST;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 *
	 */
	private AggregationFunction(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 */
	@Override
	public String toString() {
		// toString returns the literal, not the Java constant name. SUM prints "Sum".
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 *
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 *
	 * @return the name.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 *
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

}
