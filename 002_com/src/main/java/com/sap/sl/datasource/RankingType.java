/*
 * Defines twelve ranking kinds as EMF Enumerator constants with values 0 to 11: top and bottom,
 * each in a count, percent and sum form, together with a matching set of _VALUE forms. Static
 * lookups return the constant for a literal, a name or an int, and return null when nothing
 * matches.
 */
package com.sap.sl.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>RankingType</b></em>'.
 *
 * @model
 */
public enum RankingType implements Enumerator {
	TOP(0, "Top", "Top"),

	BOTTOM(1, "Bottom", "Bottom"),

	TOP_PERCENT(2, "TopPercent", "TopPercent"),

	BOTTOM_PERCENT(3, "BottomPercent", "BottomPercent"),

	TOP_SUM(4, "TopSum", "TopSum"),

	BOTTOM_SUM(5, "BottomSum", "BottomSum"),

	TOP_VALUE(6, "TopValue", "TopValue"),

	BOTTOM_VALUE(7, "BottomValue", "BottomValue"),

	TOP_PERCENT_VALUE(8, "TopPercentValue", "TopPercentValue"),

	BOTTOM_PERCENT_VALUE(9, "BottomPercentValue", "BottomPercentValue"),

	TOP_SUM_VALUE(10, "TopSumValue", "TopSumValue"),

	BOTTOM_SUM_VALUE(11, "BottomSumValue", "BottomSumValue");

	/**
	 * An int field named TOP_VALUE would clash with the enum constant of that name, so these
	 * fields carry a second _VALUE suffix. Ranks 0 to 5 have no int field declared in this enum.
	 */
	public static final int TOP_VALUE_VALUE = 6;

	public static final int BOTTOM_VALUE_VALUE = 7;

	public static final int TOP_PERCENT_VALUE_VALUE = 8;

	public static final int BOTTOM_PERCENT_VALUE_VALUE = 9;

	public static final int TOP_SUM_VALUE_VALUE = 10;

	public static final int BOTTOM_SUM_VALUE_VALUE = 11;

	/**
	 * The array is in value order, so index equals value; for example, TOP_SUM_VALUE is at index
	 * 10 and has value 10.
	 */
	private static final RankingType[] VALUES_ARRAY = new RankingType[] {
		TOP,
		BOTTOM,
		TOP_PERCENT,
		BOTTOM_PERCENT,
		TOP_SUM,
		BOTTOM_SUM,
		TOP_VALUE,
		BOTTOM_VALUE,
		TOP_PERCENT_VALUE,
		BOTTOM_PERCENT_VALUE,
		TOP_SUM_VALUE,
		BOTTOM_SUM_VALUE
	};

	public static final List<RankingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * equals compares whole strings, so "TopSum" returns TOP_SUM and never TOP_SUM_VALUE, even
	 * though one literal is a prefix of the other.
	 */
	public static RankingType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RankingType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static RankingType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RankingType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches bare numerals for 0 to 5 and the named int fields for 6 to 11. For example, get(4)
	 * returns TOP_SUM, get(10) returns TOP_SUM_VALUE, and any int outside 0 to 11 returns null.
	 */
	public static RankingType get(int value) {
		switch (value) {
			case 0: return TOP;
			case 1: return BOTTOM;
			case 2: return TOP_PERCENT;
			case 3: return BOTTOM_PERCENT;
			case 4: return TOP_SUM;
			case 5: return BOTTOM_SUM;
			case TOP_VALUE_VALUE: return TOP_VALUE;
			case BOTTOM_VALUE_VALUE: return BOTTOM_VALUE;
			case TOP_PERCENT_VALUE_VALUE: return TOP_PERCENT_VALUE;
			case BOTTOM_PERCENT_VALUE_VALUE: return BOTTOM_PERCENT_VALUE;
			case TOP_SUM_VALUE_VALUE: return TOP_SUM_VALUE;
			case BOTTOM_SUM_VALUE_VALUE: return BOTTOM_SUM_VALUE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private RankingType(int value, String name, String literal) {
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
		// get(String) relies on this returning the literal.
		return literal;
	}

} //RankingType
