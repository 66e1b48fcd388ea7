package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>XI Derived Date Type</b></em>'.
 * The values are the positions of the literals, which is also how the binary loader and writer
 * map them.
 */
public enum XIDerivedDateType implements Enumerator {
	/**
	 * The value of each literal is its position, and the binary loader and writer map it that way.
	 * NO_DERIVED_DATE must stay at 0, and new literals go at the end.
	 */
	NO_DERIVED_DATE(0, "NO_DERIVED_DATE", "noDerivedDate"),
	YEAR_DATE(1, "YEAR_DATE", "yearDate"),
	QUARTER_DATE(2, "QUARTER_DATE", "quarterDate"),
	MONTH_DATE(3, "MONTH_DATE", "monthDate"),
	WEEK_DATE(4, "WEEK_DATE", "weekDate");

	public static final int NO_DERIVED_DATE_VALUE = 0;
	public static final int YEAR_DATE_VALUE = 1;
	public static final int QUARTER_DATE_VALUE = 2;
	public static final int MONTH_DATE_VALUE = 3;
	public static final int WEEK_DATE_VALUE = 4;

	/**
	 * This array must match the declaration order, because get(String) and getByName search it in
	 * sequence.
	 */
	private static final XIDerivedDateType[] VALUES_ARRAY =
		new XIDerivedDateType[] {
			NO_DERIVED_DATE,
			YEAR_DATE,
			QUARTER_DATE,
			MONTH_DATE,
			WEEK_DATE,
		};

	public static final List<XIDerivedDateType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the specified literal value, or null.
	 */
	public static XIDerivedDateType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIDerivedDateType result = VALUES_ARRAY[i];
			// Compares the camel-case literal, as "quarterDate". A null or unknown literal returns
			// null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified name, or null.
	 */
	public static XIDerivedDateType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XIDerivedDateType result = VALUES_ARRAY[i];
			// Compares the upper-case name, as "QUARTER_DATE". A null or unknown name returns
			// null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the specified integer value, or null.
	 */
	public static XIDerivedDateType get(int value) {
		// Values outside 0 to 4 return null rather than NO_DERIVED_DATE.
		switch (value) {
			case NO_DERIVED_DATE_VALUE: return NO_DERIVED_DATE;
			case YEAR_DATE_VALUE: return YEAR_DATE;
			case QUARTER_DATE_VALUE: return QUARTER_DATE;
			case MONTH_DATE_VALUE: return MONTH_DATE;
			case WEEK_DATE_VALUE: return WEEK_DATE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private XIDerivedDateType(int value, String name, String literal) {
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
		// Returns the literal rather than the name, so the result can be passed back to
		// get(String).
		return literal;
	}
}
