package com.sap.sl.sdk.authoring.businesslayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Predefined number format types.
 * 
 */
public enum PredefinedNumberFormatType implements InternalPredefinedNumberFormatType
{
	/**
	 * Describes the default numeric format supposed to be used with numeric data.
	 */
	NUMERIC(0, "Numeric", "Numeric"),
	/**
	 * Describes the default format for values expressed as percentage.
	 */
	PERCENT(1, "Percent", "Percent"),
	/**
	 * Describes the default format for values using scientific notation.
	 */
	SCIENTIFIC(2, "Scientific", "Scientific"),
	/**
	 * Describes the default format for boolean values.
	 */
	BOOLEAN(3, "Boolean", "Boolean");
	
	/**
	 * The '<em><b>Numeric</b></em>' literal value.
	 * @see #NUMERIC
	 */
	public static final int NUMERIC_VALUE = 0;
	
	/**
	 * The '<em><b>Percent</b></em>' literal value.
	 * @see #PERCENT
	 */
	public static final int PERCENT_VALUE = 1;
	
	/**
	 * The '<em><b>Scientific</b></em>' literal value.
	 * @see #SCIENTIFIC
	 */
	public static final int SCIENTIFIC_VALUE = 2;
	
	/**
	 * The '<em><b>Boolean</b></em>' literal value.
	 * @see #BOOLEAN
	 */
	public static final int BOOLEAN_VALUE = 3;
	
	/**
	 * An array of all the '<em><b>Predefined Number Format Type</b></em>' enumerators.
	 */
	private static final PredefinedNumberFormatType[] VALUES_ARRAY =
		new PredefinedNumberFormatType[]
		{
			NUMERIC,
			PERCENT,
			SCIENTIFIC,
			BOOLEAN,
		};
	
	/**
	 * A public read-only list of all the '<em><b>Predefined Number Format Type</b></em>' enumerators.
	 */
	public static final List<PredefinedNumberFormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	/**
	 * Returns the '<em><b>Predefined Number Format Type</b></em>' literal with the specified literal value.
	 */
	public static PredefinedNumberFormatType get(String literal)
	{
		// Matching goes through toString(), which returns the literal; the comparison is
		// case-sensitive, so "numeric" does not find NUMERIC.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PredefinedNumberFormatType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// An unknown or null literal returns null instead of throwing, so callers must handle a
		// missing format.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Predefined Number Format Type</b></em>' literal with the specified name.
	 */
	public static PredefinedNumberFormatType getByName(String name)
	{
		// Names equal literals for every constant, so this finds the same constant as get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			PredefinedNumberFormatType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		// Null is returned when no name matches, including for a null argument.
		return null;
	}
	
	/**
	 * Returns the '<em><b>Predefined Number Format Type</b></em>' literal with the specified integer value.
	 */
	public static PredefinedNumberFormatType get(int value)
	{
		// Only 0 to 3 are mapped; BOOLEAN_VALUE is 3, so 4 or any negative value returns null.
		switch (value)
		{
			case NUMERIC_VALUE: return NUMERIC;
			case PERCENT_VALUE: return PERCENT;
			case SCIENTIFIC_VALUE: return SCIENTIFIC;
			case BOOLEAN_VALUE: return BOOLEAN;
		}
		return null;
	}
	
	/**
	 * The integer value of the enumerator.
	 */
	private final int value;
	
	/**
	 * The name of the enumerator.
	 */
	private final String name;
	
	/**
	 * The literal string of the enumerator.
	 */
	private final String literal;
	
	/**
	 * Creates an instance of the '<em><b>Predefined Number Format Type</b></em>' literal with the specified intrinsic value.
	 */
	private PredefinedNumberFormatType(int value, String name, String literal)
	{
		// The value must stay equal to the matching *_VALUE constant, or get(int) returns a
		// different constant.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	/**
	 * Returns the integer value of the '<em><b>Predefined Number Format Type</b></em>' literal.
	 * @return the integer value of this predefined number format type
	 */
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Returns the name of the '<em><b>Predefined Number Format Type</b></em>' literal.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Returns the literal value of the '<em><b>Predefined Number Format Type</b></em>' literal.
	 */
	public String getLiteral()
	{
		return literal;
	}
	
	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString()
	{
		// Returns the literal, which get(String) compares against, so changing it changes how
		// literals are parsed.
		return literal;
	}
	
}
