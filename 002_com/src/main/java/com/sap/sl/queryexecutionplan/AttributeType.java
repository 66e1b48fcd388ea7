/*
 * Enumerates seven attribute kinds used by OLAP query objects as an EMF Enumerator, each carrying
 * an int code, a name and a literal that toString() returns. Three static lookups turn a literal,
 * a name or a code back into a constant and return null when nothing matches, so callers must
 * check the result.
 */
package com.sap.sl.queryexecutionplan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AttributeType implements Enumerator {
	DIMENSION_PROPERTY(0, "DimensionProperty", "DimensionProperty"),

	CELL_PROPERTY(1, "CellProperty", "CellProperty"),

	UNIT(2, "Unit", "Unit"),

	FORMATTED_VALUE(3, "FormattedValue", "FormattedValue"),

	UNIQUE_NAME(4, "UniqueName", "UniqueName"),

	CURRENCY(5, "Currency", "Currency"),

	SCALING_FACTOR(6, "ScalingFactor", "ScalingFactor");

	public static final int DIMENSION_PROPERTY_VALUE = 0;

	public static final int CELL_PROPERTY_VALUE = 1;

	public static final int UNIT_VALUE = 2;

	public static final int FORMATTED_VALUE_VALUE = 3;

	public static final int UNIQUE_NAME_VALUE = 4;

	public static final int CURRENCY_VALUE = 5;

	public static final int SCALING_FACTOR_VALUE = 6;

	/**
	 * Scan order for the string lookups, the same as declaration order and codes 0 to 6; VALUES is
	 * a read-only view over it.
	 */
	private static final AttributeType[] VALUES_ARRAY = new AttributeType[] {
			DIMENSION_PROPERTY, CELL_PROPERTY, UNIT, FORMATTED_VALUE,
			UNIQUE_NAME, CURRENCY, SCALING_FACTOR, };

	public static final List<AttributeType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Case-sensitive literal match, so "Unit" gives UNIT while "unit" or a null argument gives
	 * null.
	 */
	public static AttributeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches getName(), not Enum.name(), so "UniqueName" gives UNIQUE_NAME but "UNIQUE_NAME"
	 * gives null.
	 */
	public static AttributeType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AttributeType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switch over the _VALUE codes, e.g. 4 gives UNIQUE_NAME; any code outside 0 to 6 returns
	 * null.
	 */
	public static AttributeType get(int value) {
		switch (value) {
		case DIMENSION_PROPERTY_VALUE:
			return DIMENSION_PROPERTY;
		case CELL_PROPERTY_VALUE:
			return CELL_PROPERTY;
		case UNIT_VALUE:
			return UNIT;
		case FORMATTED_VALUE_VALUE:
			return FORMATTED_VALUE;
		case UNIQUE_NAME_VALUE:
			return UNIQUE_NAME;
		case CURRENCY_VALUE:
			return CURRENCY;
		case SCALING_FACTOR_VALUE:
			return SCALING_FACTOR;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AttributeType(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}
}
