/*
 * Enumerates how an answer's values are chosen (single value, multi value, interval, complex or
 * skipped) as an EMF Enumerator holding an int value, a name and a literal per constant, with
 * three lookups that return null when nothing matches.
 */
package com.sap.sl.parameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SelectionType implements Enumerator {
	SINGLE_VALUE(0, "SingleValue", "SingleValue"), MULTI_VALUE(1,
			"MultiValue", "MultiValue"), INTERVAL(2, "Interval", "Interval"), COMPLEX(
			3, "Complex", "Complex"), SKIPPED(4, "Skipped", "Skipped");

	/**
	 * Each value equals its constant's index in VALUES_ARRAY and is used as a case label in
	 * get(int).
	 */
	public static final int SINGLE_VALUE_VALUE = 0;

	public static final int MULTI_VALUE_VALUE = 1;

	public static final int INTERVAL_VALUE = 2;

	public static final int COMPLEX_VALUE = 3;

	public static final int SKIPPED_VALUE = 4;

	/**
	 * @suppress *
	 */
	private static final SelectionType[] VALUES_ARRAY = new SelectionType[] {
			SINGLE_VALUE, MULTI_VALUE, INTERVAL, COMPLEX, SKIPPED };

	/**
	 * @suppress *
	 */
	public static final List<SelectionType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString(), i.e. the literal, case-sensitively; for example get("Skipped") gives
	 * SKIPPED and get("skipped") gives null.
	 */
	public static SelectionType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	public static SelectionType getByName(String name) {
		// Names equal literals for every constant, so this lookup and get(String) agree.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SelectionType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	public static SelectionType get(int value) {
		// Anything outside 0 to 4 returns null, e.g. get(4) is SKIPPED and get(-1) is null.
		switch (value) {
		case SINGLE_VALUE_VALUE:
			return SINGLE_VALUE;
		case MULTI_VALUE_VALUE:
			return MULTI_VALUE;
		case INTERVAL_VALUE:
			return INTERVAL;
		case COMPLEX_VALUE:
			return COMPLEX;
		case SKIPPED_VALUE:
			return SKIPPED;
		}
		return null;
	}

	/**
	 * @suppress *
	 */
	private final int value;

	/**
	 * @suppress *
	 */
	private final String name;

	/**
	 * @suppress *
	 */
	private final String literal;

	/**
	 * @suppress *
	 */
	private SelectionType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @suppress *
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * @suppress *
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @suppress *
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * @suppress *
	 */
	public String toString() {
		return this.literal;
	}

}
