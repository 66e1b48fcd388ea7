package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FormatType implements Enumerator {
    NONE		(-1, "NONE", "NONE"),
    DEFAULT		(0, "DEFAULT", "DEFAULT"),
    ALL		(1, "ALL", "ALL"),
    CUSTOM		(2, "CUSTOM", "CUSTOM"),
    NUMERICAL		(3, "NUMERICAL", "NUMERICAL"),
    CURRENCY		(4, "CURRENCY", "CURRENCY"),
    DATE_TIME		(5, "DATE_TIME", "DATE_TIME"),
    SCIENTIFIC		(6, "SCIENTIFIC", "SCIENTIFIC"),
    PERCENTAGE		(7, "PERCENTAGE", "PERCENTAGE"),
    CONDITIONAL		(8, "CONDITIONAL", "CONDITIONAL"),
    BOOLEAN		(9, "BOOLEAN", "BOOLEAN"),
    IMAGE		(10, "IMAGE", "IMAGE"),
    NULL		(11, "NULL", "NULL");

	/**
	 * These mirror the constructor values so they can be used as switch case labels. Both must be
	 * kept equal.
	 */
	public static final int NONE_VALUE = -1;
	public static final int DEFAULT_VALUE = 0;
	public static final int ALL_VALUE = 1;
	public static final int CUSTOM_VALUE = 2;
	public static final int NUMERICAL_VALUE = 3;
	public static final int CURRENCY_VALUE = 4;
	public static final int DATE_TIME_VALUE = 5;
	public static final int SCIENTIFIC_VALUE = 6;
	public static final int PERCENTAGE_VALUE = 7;
	public static final int CONDITIONAL_VALUE = 8;
	public static final int BOOLEAN_VALUE = 9;
	public static final int IMAGE_VALUE = 10;
	public static final int NULL_VALUE = 11;

	/**
	 * An array of all the '<em><b>Format Type</b></em>' enumerators.
	 */
    private static final FormatType[] VALUES_ARRAY =
		new FormatType[] {
			NONE,
			DEFAULT,
			ALL,
			CUSTOM,
			NUMERICAL,
			CURRENCY,
			DATE_TIME,
			SCIENTIFIC,
			PERCENTAGE,
			CONDITIONAL,
			BOOLEAN,
			IMAGE,
			NULL,
		}
	;

	/**
	 * A public read-only list of all the '<em><b>Format Type</b></em>' enumerators.
	 */
    public static final List<FormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified literal value.
	 */
    public static FormatType get(String literal) {
		// Matches on toString(), which returns the literal, not the name. An unknown or null
		// literal returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified name.
	 */
    public static FormatType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FormatType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified integer value.
	 */
    public static FormatType get(int value) {
		// Looks up by the numeric value, not by position. Any value outside -1 to 11 returns null.
		switch (value) {
			case NONE_VALUE: return NONE;
			case DEFAULT_VALUE: return DEFAULT;
			case ALL_VALUE: return ALL;
			case CUSTOM_VALUE: return CUSTOM;
			case NUMERICAL_VALUE: return NUMERICAL;
			case CURRENCY_VALUE: return CURRENCY;
			case DATE_TIME_VALUE: return DATE_TIME;
			case SCIENTIFIC_VALUE: return SCIENTIFIC;
			case PERCENTAGE_VALUE: return PERCENTAGE;
			case CONDITIONAL_VALUE: return CONDITIONAL;
			case BOOLEAN_VALUE: return BOOLEAN;
			case IMAGE_VALUE: return IMAGE;
			case NULL_VALUE: return NULL;
		}
		return null;	
	}

	/**
	 * Returns the '<em><b>Format Type</b></em>' literal with the specified index,
	 * where index -1 maps to the first enumerator.
	 */
    public static FormatType getByIndex(int index) {
		// NONE has the value -1, so index -1 maps to array slot 0 and index 11 maps to slot 12.
		// This only holds while VALUES_ARRAY keeps the declaration order.
		if(index < -1  || index > 11) {
			return null;
		}
		return VALUES_ARRAY[index + 1];
	}

	/**
	 * Only this class can construct instances.
	 */
    FormatType(int value, String name, String literal) {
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
	
	private final int value;
	private final String name;
	private final String literal;
}
