/*
 * Enumerates six answer kinds, each holding an int value, a name and a literal, and looks them up
 * by literal, by name or by value; every lookup returns null when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AnswerType implements Enumerator {

	SINGLE_VALUE(0, "SingleValue", "SingleValue"), 

	INTERVAL(1, "Interval", "Interval"), 

	COMPLEX(2, "Complex", "Complex"), 

	SKIPPED(3, "Skipped", "Skipped"), 

	ERROR(4, "Error", "Error"), 

	PERIOD(5, "Period", "Period"), 
	;

	/**
	 * These are compile-time constants so that get(int) can use them as switch labels; each equals
	 * the value of the enum constant it names.
	 */
	public static final int SINGLE_VALUE_VALUE = 0;
	public static final int INTERVAL_VALUE = 1;
	public static final int COMPLEX_VALUE = 2;
	public static final int SKIPPED_VALUE = 3;
	public static final int ERROR_VALUE = 4;
	public static final int PERIOD_VALUE = 5;

	/**
	 * Array order matches the values, so VALUES.get(3) is SKIPPED.
	 */
	private static final AnswerType[] VALUES_ARRAY =
		new AnswerType[] {
			SINGLE_VALUE,
			INTERVAL,
			COMPLEX,
			SKIPPED,
			ERROR,
			PERIOD,
		};

	public static final List<AnswerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;
	private final String name;
	private final String literal;

	AnswerType(int value, String name, String literal) {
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
	 * Compares against toString, which returns the literal; the match is exact and case-sensitive,
	 * so "Interval" gives INTERVAL but "interval" or null gives null.
	 */
	public static AnswerType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnswerType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AnswerType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AnswerType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 5, such as 6 or -1, falls through the switch to null.
	 */
	public static AnswerType get(int value) {
		switch (value) {
			case SINGLE_VALUE_VALUE: return SINGLE_VALUE;
			case INTERVAL_VALUE: return INTERVAL;
			case COMPLEX_VALUE: return COMPLEX;
			case SKIPPED_VALUE: return SKIPPED;
			case ERROR_VALUE: return ERROR;
			case PERIOD_VALUE: return PERIOD;
		}
		return null;
	}

	@Override
	public String toString() {
		return literal;
	}

} // AnswerType
